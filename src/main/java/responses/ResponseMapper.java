package responses;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Reads a raw response body as text. */
public final class ResponseMapper {

    private ResponseMapper() {
    }

    public static String asString(ResponseBody body) throws IOException {
        try {
            return body.string();
        } finally {
            body.close();
        }
    }
}
