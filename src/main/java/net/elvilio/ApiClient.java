package net.elvilio;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import com.fasterxml.jackson.core.type.TypeReference;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * Sports feed socket client. Requests are msgpack maps sent with a message id (MID); the answer
 * to a request comes back under the same MID. Pushed updates carry their request type (RT) and
 * go to every listener registered for that type, each under its own key (usually the owner's
 * hashCode). Requests made before the socket is open are sent once it opens.
 */
public final class ApiClient extends WebSocketListener {

    private static final ApiClient INSTANCE = new ApiClient();

    private final SparseArray<Object> pendingCallbacks = new SparseArray<>();
    private final SparseArray<SparseArray<Object>> pendingByKey = new SparseArray<>();
    private final List<ByteString> queued = new ArrayList<>();
    private final ObjectMapper jsonMapper = new ObjectMapper();
    private final ObjectMapper packMapper = new ObjectMapper(new MessagePackFactory());
    private final AtomicInteger nextMessageId = new AtomicInteger(1000000);
    /**
     * One thread, so frames are decoded in arrival order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Nullable
    private WebSocket socket;
    @Nullable
    private SocketListener listener;
    private boolean open;

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the socket unless one exists already.
     */
    public synchronized ApiClient connect(String url) {
        if (socket == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .pingInterval(20L, TimeUnit.SECONDS)
                    .build();
            socket = client.newWebSocket(new Request.Builder().url(url).build(), this);
        }
        return this;
    }

    /**
     * Closes the socket. Unanswered requests are dropped; type listeners stay registered.
     */
    public synchronized void disconnect() {
        if (socket != null) {
            socket.close(1000, null);
            socket = null;
        }
        open = false;
        queued.clear();
        pendingCallbacks.clear();
    }

    public synchronized boolean isConnected() {
        return socket != null && open;
    }

    public synchronized void setListener(@Nullable SocketListener listener) {
        this.listener = listener;
    }

    /**
     * Sends a request; the answer with the same message id goes to the callback. The payload's
     * own MID is kept when it has one.
     */
    public <T> void send(Object payload, TypeReference type, Callback<T> callback) {
        Map<String, Object> message;
        try {
            message = toMessage(payload);
        } catch (IllegalArgumentException e) {
            callback.onFailure(e);
            return;
        }
        int messageId = ((Number) message.get("MID")).intValue();
        final ByteString bytes;
        try {
            bytes = ByteString.of(packMapper.writeValueAsBytes(message));
        } catch (IOException e) {
            callback.onFailure(e);
            return;
        }
        synchronized (this) {
            pendingCallbacks.put(messageId, new RequestEntry<>(callback, type));
            if (socket != null && open) {
                socket.send(bytes);
            } else {
                queued.add(bytes);
            }
        }
    }

    /**
     * Registers the callback for pushed updates of the request type under the key; a second
     * registration under the same key replaces the first.
     */
    public synchronized <T> void subscribe(int requestType, int key, TypeReference type, Callback<T> callback) {
        SparseArray<Object> listeners = pendingByKey.get(requestType);
        if (listeners == null) {
            listeners = new SparseArray<>();
            pendingByKey.put(requestType, listeners);
        }
        listeners.put(key, new RequestEntry<>(callback, type));
    }

    public <T> void addListener(int requestType, int key, TypeReference type, Callback<T> callback) {
        subscribe(requestType, key, type, callback);
    }

    public <T> void request(int requestType, int key, TypeReference type, Callback<T> callback) {
        subscribe(requestType, key, type, callback);
    }

    public synchronized void unsubscribe(int requestType, int key) {
        SparseArray<Object> listeners = pendingByKey.get(requestType);
        if (listeners != null) {
            listeners.remove(key);
            if (listeners.size() == 0) {
                pendingByKey.remove(requestType);
            }
        }
    }

    public void removeListener(int requestType, int key) {
        unsubscribe(requestType, key);
    }

    public void cancelRequest(int requestType, int key) {
        unsubscribe(requestType, key);
    }

    /**
     * Drops the request with this message id and every listener of this request type.
     */
    public synchronized void unsubscribe(int id) {
        pendingCallbacks.remove(id);
        pendingByKey.remove(id);
    }

    /**
     * Drops the request with this message id; a late answer is ignored.
     */
    public synchronized void cancelRequest(int messageId) {
        pendingCallbacks.remove(messageId);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> toMessage(Object payload) {
        Map<String, Object> message = new LinkedHashMap<>(jsonMapper.convertValue(payload, Map.class));
        Object id = message.get("MID");
        if (!(id instanceof Number) || ((Number) id).intValue() == 0) {
            message.put("MID", nextMessageId.incrementAndGet());
        }
        return message;
    }

    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        SocketListener current;
        synchronized (this) {
            if (webSocket != socket) {
                return;
            }
            open = true;
            for (ByteString bytes : queued) {
                webSocket.send(bytes);
            }
            queued.clear();
            current = listener;
        }
        if (current != null) {
            current.onOpen(webSocket, response);
        }
    }

    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString bytes) {
        executor.submit(() -> decode(bytes));
    }

    private void decode(ByteString bytes) {
        try {
            synchronized (this) {
                MapMessageDecoder.decodeMap(bytes, pendingCallbacks, pendingByKey);
            }
        } catch (IOException | RuntimeException e) {
            Log.e(ApiClient.class.getSimpleName(), String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        synchronized (this) {
            if (webSocket == socket) {
                socket = null;
                open = false;
            }
        }
    }

    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        SocketListener current;
        synchronized (this) {
            if (webSocket != socket) {
                return;
            }
            socket = null;
            open = false;
            current = listener;
        }
        if (current != null) {
            current.onFailure(webSocket, t, response);
        }
    }
}
