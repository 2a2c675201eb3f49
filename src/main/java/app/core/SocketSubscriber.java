package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.velderio.UrlProvider;

import net.elvilio.ApiClient;
import net.elvilio.SocketListener;

import okhttp3.Response;
import okhttp3.WebSocket;

/**
 * Keeps the sports-feed socket connected for the tree cache. Each time the socket opens, and on
 * a request for missing data, the listener is told on the main thread that it can load; while
 * paused, an opened socket waits for startUpdates.
 */
final class SocketSubscriber implements SocketListener {

    interface SubscriberListener {
        void onConnected();
    }

    private final SubscriberListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean connected;
    private volatile boolean paused;

    SocketSubscriber(SubscriberListener listener) {
        this.listener = listener;
    }

    void subscribe() {
        paused = false;
        ApiClient client = ApiClient.getInstance();
        client.setListener(this);
        if (connected) {
            notifyConnected();
        } else {
            client.connect(UrlProvider.getWebSocketUrl2());
        }
    }

    void unsubscribe() {
        connected = false;
        ApiClient.getInstance().setListener(null);
        ApiClient.getInstance().disconnect();
    }

    void pause() {
        paused = true;
    }

    void startUpdates() {
        subscribe();
    }

    void onDisconnected() {
        connected = false;
    }

    void requestMissingData() {
        if (connected && !paused) {
            notifyConnected();
        }
    }

    private void notifyConnected() {
        mainHandler.post(listener::onConnected);
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        connected = true;
        if (!paused) {
            notifyConnected();
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        connected = false;
    }
}
