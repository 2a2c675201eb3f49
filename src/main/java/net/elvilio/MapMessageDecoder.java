/*
 * Decodes a MessagePack map reply and routes it to waiting callbacks. It reads the keys MID into
 * requestId, RR into errorCode, RT into errorRequestId and INF into message, and ignores every
 * other key. With a non-zero RR, the whole map is converted to JSON and read by Jackson into the
 * type held in a RequestEntry. That entry is taken from pendingCallbacks by MID, or every entry
 * under RT in pendingByKey is used when MID is 0 or absent. With RR equal to 0, only an entry
 * matched by MID receives a Response with no body and a ResponseError built from RR, RT and INF.
 */
package net.elvilio;

import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;
import org.msgpack.core.MessagePack;
import org.msgpack.jackson.dataformat.MessagePackFactory;
import org.msgpack.value.ImmutableMapValue;
import org.msgpack.value.Value;
import org.msgpack.value.impl.ImmutableMapValueImpl;

final class MapMessageDecoder {

    synchronized static <T> void decodeMap(final ByteString s,  final SparseArray<Object> pendingCallbacks, final SparseArray<SparseArray<Object>> pendingByKey) throws IOException {
       final Value value= MessagePack.newDefaultUnpacker(s.toByteArray()).unpackValue();
       // The cast requires the unpacked value to be an immutable map; any other frame throws here.
       final ImmutableMapValue map = (ImmutableMapValue) value.asMapValue();
       map.getKeyValueArray();
            String key;
            String message = null;
            int errorCode = 0;
            int errorRequestId = 0;
            int requestId = 0;
            // Keys must be strings, or a MessageTypeCastException is thrown. asInt throws if a
            // number does not fit in an int. A nil INF leaves message null.
            for (Map.Entry<Value, Value> entry : ((ImmutableMapValueImpl) value).entrySet()) {
                key = entry.getKey().asStringValue().asString();
                switch (key) {
                    case "MID":
                        requestId = entry.getValue().asIntegerValue().asInt();
                        break;
                    case "RR":
                        errorCode = entry.getValue().asIntegerValue().asInt();
                        break;
                    case "RT":
                        errorRequestId = entry.getValue().asIntegerValue().asInt();
                        break;
                    case "INF":
                        message = entry.getValue().isNilValue() ? null : entry.getValue().asStringValue().asString();
                        break;
                    default:
                        // skip undeclared field value
                }
            }



        @SuppressWarnings("unchecked") final Response<T> response = new Response<>();

        // A non-zero RR takes the body-decoding path; an RR equal to 0, including an RR that is
        // absent, takes the error path further below.
        if (errorCode != 0) {
            final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper(new MessagePackFactory());

            // Without MID, every entry under the RT key in pendingByKey gets the same body. The
            // body is decoded once with the first entry's type, so all entries there must share
            // it. A decode failure goes to the onFailure of every entry there.
            if (requestId == 0) {
                final SparseArray<Object> callbacks = pendingByKey.get(errorRequestId);

                // With no entries under that key there is nobody to deliver to, so the message is
                // dropped.
                if (callbacks == null
                        || callbacks.size() <= 0) {
                    return;
                }

                // The cast is unchecked: a stored value that is not a RequestEntry causes a
                // ClassCastException when its members are used.
                final RequestEntry<T> first = (RequestEntry<T>) callbacks.valueAt(0);

                if (first == null) {
                    return;
                }

                final T body;

                try {
                    body = mapper.readValue(value.toJson(), first.getType());
                } catch (final Exception e) {
                    for (int i = 0; i < callbacks.size(); i++) {
                        final RequestEntry<T> failedEntry = (RequestEntry<T>) callbacks.valueAt(i);
                        if (failedEntry != null) {
                            failedEntry.getCallback().onFailure(e);
                        }
                    }
                    Log.e(MapMessageDecoder.class.getSimpleName(), e.getMessage());
                    e.printStackTrace();
                    return;
                }

                // One Response object is shared by every callback in the loop, so a change made by
                // one callback is seen by the ones after it.
                response.setBody(body);

                for (int i = 0; i < callbacks.size(); i++) {
                    final RequestEntry<T> requestEntry = (RequestEntry<T>) callbacks.valueAt(i);
                    if (requestEntry != null) {
                        requestEntry.getCallback().onResponse(response);
                    }
                }

            } else {
                // Entries are looked up here but never removed, so a repeated MID reaches the same
                // callback again.
                final RequestEntry<T> requestEntry = (RequestEntry<T>) pendingCallbacks.get(requestId);

                if (requestEntry == null) {
                    return;
                }

                final T body;

                try {
                    body = mapper.readValue(value.toJson(), requestEntry.getType());
                } catch (final Exception e) {
                    requestEntry.getCallback().onFailure(e);
                    Log.e(MapMessageDecoder.class.getSimpleName(), e.getMessage());
                    e.printStackTrace();
                    return;
                }

                response.setBody(body);
                requestEntry.getCallback().onResponse(response);
            }
        } else {
            // With RR 0 and no MID there is no entry to notify, so the message is dropped; this
            // path never reads pendingByKey.
            if (requestId == 0) {
                return;
            }

            final RequestEntry<T> requestEntry = (RequestEntry<T>) pendingCallbacks.get(requestId);

            if (requestEntry == null) {
                return;
            }

            response.setBody(null);

            // For example, the map {MID: 12, RT: 7, INF: "x"} gives the MID 12 callback a Response
            // with no body and ResponseError(0, 7, "x").
            final ResponseError responseError = new ResponseError(errorCode, errorRequestId, message);
            response.setError(responseError);
            requestEntry.getCallback().onResponse(response);
        }
    }
}
