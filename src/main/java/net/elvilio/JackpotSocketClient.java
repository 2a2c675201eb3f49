/*
 * Keeps one process-wide OkHttp WebSocket connection and passes its events to registered
 * listeners. connect opens a socket only when none is held. onOpen and onFailure update an int
 * state and forward to the SocketListener. Binary frames are queued onto a thread pool and decoded
 * by BinaryMessageParser, which reads the current ResultListener and Completion at decode time and
 * stores its odds list as items. close shuts the socket and marks the state closed; reset forgets
 * listeners, the socket, items and both pending maps.
 */
package net.elvilio;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.ByteString;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;
public final class JackpotSocketClient extends WebSocketListener {

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static final JackpotSocketClient INSTANCE = new JackpotSocketClient();

    private final SparseArray<Object> pendingCallbacks = new SparseArray<>();
    private final SparseArray<SparseArray<Object>> pendingByKey = new SparseArray<>();

    private WebSocket socket;
    private SocketListener listener;
    private Completion completion;
    private ResultListener resultListener;
    /**
     * The last odds list from the parser. setItems writes it on an executor thread, and getItems
     * returns that same list object.
     */
    private List<OddsEntry> items;
    private int state = State.DISCONNECTED;

    /**
     * One thread per available processor. Because decodeMessage is synchronized, frames still
     * decode one at a time, but the order they are decoded in may differ from the order they
     * arrived.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

    private JackpotSocketClient() {

    }

    public static JackpotSocketClient getInstance() {
        return INSTANCE;
    }


    private void setItems(final List<OddsEntry> items) {
        this.items = items;
    }

    /**
     * Runs on an executor thread. An IOException from unpacking is printed and the frame is
     * dropped; other runtime exceptions end up in the Future returned by submit.
     */
    private synchronized void decodeMessage(final ByteString bytes) {
        try {
            BinaryMessageParser.parseBinary(bytes, resultListener, completion, pendingByKey,
                    this::setItems);
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    // Called when the socket connection fails.
    @Override
    public void onFailure(@NonNull final WebSocket webSocket, @NonNull final Throwable t,
                  @Nullable final Response response) {
        super.onFailure(webSocket, t, response);
        // A "Socket closed" SocketException, matched ignoring case, counts as a disconnect. Any
        // other error marks the client failed. The failed socket is dropped, so connect opens a
        // new one.
        if (socket == webSocket) {
            socket = null;
        }
        if (t instanceof SocketException && t.getMessage().equalsIgnoreCase("Socket closed")) {
            state = State.DISCONNECTED;
        } else {
            state = State.FAILED;
        }
        if (listener != null) {
            listener.onFailure(webSocket, t, response);
        }
    }

    // Called when a binary message arrives; decoding runs on the executor.
    @Override
    public void onMessage(@NonNull final WebSocket webSocket, @NonNull final ByteString bytes) {
        if (bytes == null) {
            return;
        }

        // Hands decoding to the executor so this callback returns at once to OkHttp's reader
        // thread.
        executor.submit(() -> decodeMessage(bytes));


    }

    // Called when the socket connection is opened.
    @Override
    public void onOpen(@NonNull final WebSocket webSocket, @NonNull final Response response) {
        super.onOpen(webSocket, response);
        Log.d(JackpotSocketClient.class.getSimpleName(), "OnOpen");
        state = State.CONNECTED;
        if (listener != null) {
            listener.onOpen(webSocket, response);
        }
    }

    public void setCompletion(final Completion completion) {
        this.completion = completion;
    }

    public void setResultListener(final ResultListener resultListener) {
        this.resultListener = resultListener;
    }


    /**
     * Forgets the socket reference without closing it or changing state, so the next connect
     * builds a new socket. The items list is cleared in place before being dropped, which also
     * empties any list a caller got earlier from getItems.
     */
    public synchronized void reset() {
        completion = null;
        resultListener = null;
        socket = null;
        listener = null;
        if (items != null) {
            items.clear();
            items = null;
        }
        pendingByKey.clear();
        pendingCallbacks.clear();

    }

    /**
     * Sends close code 1000 and then cancels at once, clears both pending maps and forgets the
     * socket so a later connect can open a fresh one. Listeners and items are kept.
     */
    public synchronized void close() {
        state = State.CLOSED;
        if (socket != null) {
            socket.close(1000, null);
            socket.cancel();
        }
        pendingCallbacks.clear();
        pendingByKey.clear();
        socket = null;
    }

    public List<OddsEntry> getItems() {
        return items;
    }

    /**
     * True while the handshake is in progress as well as once the connection is open.
     */
    public boolean isConnecting() {
        return state == State.CONNECTING
                || state == State.CONNECTED;
    }

    public boolean isFailed() {
        return state == State.FAILED;
    }

    /**
     * Builds a new OkHttpClient with a 20-second ping on every call but uses it only when no
     * socket is held; otherwise this just returns the client unchanged. Shutting down the
     * dispatcher's executor right after newWebSocket lets tasks already submitted finish while
     * refusing new ones.
     */
    public JackpotSocketClient connect(final String url) {
        Log.d(JackpotSocketClient.class.getSimpleName(), "OnJackpotConnect");

        final OkHttpClient client =
                new OkHttpClient.Builder()
                        .pingInterval(20L, TimeUnit.SECONDS)
                        .build();

        final Request request = new Request.Builder().url(url).build();

        if (socket == null) {
            state = State.CONNECTING;
            socket = client.newWebSocket(request, this);
            client.dispatcher().executorService().shutdown();
        }

        return this;
    }

    public void setListener(final SocketListener listener) {
        this.listener = listener;
    }


    /**
     * Plain int codes for the connection state; the shown code only compares them for equality.
     */
    private static final class State {
        private static final int DISCONNECTED = 4;
        private static final int CONNECTED = 2;
        private static final int CONNECTING = 1;
        private static final int CLOSED = 3;
        private static final int FAILED = 5;
    }

    /**
     * Receives each decoded odds list; this client supplies setItems as the implementation.
     */
    public interface ItemsCallback {

        void onItems(List<OddsEntry> oddsEntries);
    }
}
