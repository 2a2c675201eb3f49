package net.elvilio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rl.d0_2;
import rl.h0_2;

/**
 * A listener to receive WebSocket connection events.
 */
public interface SocketListener {

    /**
     * Invoked when a Web Socket has been accepted by the remote peer and may begin transmitting
     * messages.
     */
    void onOpen(@NonNull h0_2 webSocket, @NonNull d0_2 response);

    /**
     * Invoked when the connection fails.
     */
    void onFailure(@NonNull h0_2 webSocket, @NonNull Throwable t, @Nullable d0_2 response);

}
