package net.elvilio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
/**
 * A listener to receive WebSocket connection events.
 */
public interface SocketListener {

    /**
     * Invoked when a Web Socket has been accepted by the remote peer and may begin transmitting
     * messages.
     */
    void onOpen(@NonNull WebSocket webSocket, @NonNull Response response);

    /**
     * Invoked when the connection fails.
     */
    void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response);

}
