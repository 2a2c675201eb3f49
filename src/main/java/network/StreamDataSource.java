/*
 * open issues a blocking OkHttp GET and records how many bytes remain. read copies from the body
 * stream, never past that count, and close releases the response. The BaseDataSource transfer
 * callbacks fire as initializing, started, one per read, then ended; instances come only from the
 * nested Factory.
 */
package network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Player data source that reads stream bytes through OkHttp, resuming at the requested position
 * with a Range header.
 */
public final class StreamDataSource extends BaseDataSource {

    /**
     * One client shared by every instance, so loads reuse its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    @Nullable
    private Uri uri;
    @Nullable
    private Response response;
    @Nullable
    private InputStream stream;
    private long bytesRemaining;

    private StreamDataSource() {
        // true marks this source as network-backed for the transfer listeners.
        super(true);
    }

    @Override
    public long open(@NonNull DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            // Inclusive end: position 100 with length 50 gives bytes=100-149, and without a length
            // the range is left open as bytes=100-.
            String end = dataSpec.length != C.LENGTH_UNSET ? String.valueOf(dataSpec.position + dataSpec.length - 1) : "";
            request.addHeader("Range", "bytes=" + dataSpec.position + "-" + end);
        }
        response = CLIENT.newCall(request.build()).execute();
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            int code = response.code();
            closeQuietly();
            // The code is read before closeQuietly nulls the response, and the response is closed
            // before throwing so its connection is released.
            throw new HttpDataSource.InvalidResponseCodeException(code, null, null, java.util.Collections.emptyMap(), dataSpec, new byte[0]);
        }
        stream = body.byteStream();
        long contentLength = body.contentLength();
        // A known spec length wins over the body's Content-Length; when neither is known, the
        // count stays LENGTH_UNSET and read runs until the stream ends.
        bytesRemaining = dataSpec.length != C.LENGTH_UNSET ? dataSpec.length
                : contentLength >= 0 ? contentLength : C.LENGTH_UNSET;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0 || stream == null) {
            return C.RESULT_END_OF_INPUT;
        }
        // With 30 bytes left and a 4096-byte request, only 30 are asked for; the cast cannot
        // overflow since the minimum is at most length.
        int toRead = bytesRemaining == C.LENGTH_UNSET ? length : (int) Math.min(bytesRemaining, length);
        int read = stream.read(buffer, offset, toRead);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (bytesRemaining != C.LENGTH_UNSET) {
            bytesRemaining -= read;
        }
        bytesTransferred(read);
        return read;
    }

    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        // transferEnded is reported only when open got as far as keeping a response, which pairs
        // it with the earlier transferStarted.
        boolean wasOpen = response != null;
        closeQuietly();
        uri = null;
        if (wasOpen) {
            transferEnded();
        }
    }

    private void closeQuietly() {
        if (response != null) {
            response.close();
            response = null;
        }
        stream = null;
    }

    /**
     * Creates a new stream data source per load.
     */
    public static final class Factory implements DataSource.Factory {
        @NonNull
        @Override
        public DataSource createDataSource() {
            return new StreamDataSource();
        }
    }
}
