/*
 * Fetches the general configuration JSON from a URL on a background thread and publishes it on the
 * main thread. doInBackground returns the body only for HTTP 200 and reports host, timeout and TLS
 * handshake failures through AppCache's connection-error LiveData. onPostExecute then parses the
 * body, stores it in AppSession and routes it to the config-update or general-config LiveData
 * depending on its version. The optional callback runs only after a body was received.
 */
package app.core;

import android.os.AsyncTask;
import android.util.Pair;

import com.selvetia.totogaming.model.rest.data.response.config.GeneralConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public final class UpdateCheckTask extends AsyncTask<String, Void, String> {

    private final UpdateCallback listener;

    UpdateCheckTask(UpdateCallback callback) {
        this.listener = callback;
    }

    private void handleConfig(String json) {
        GeneralConfig config = JsonUtils.fromJson(json, GeneralConfig.class);
        if (config != null) {
            AppSession.getInstance().setGeneralConfig(config);

            // Versions above 9 count as an update: version 10 goes to getConfigUpdate and turns on
            // the show-notes flag, while 9 or less goes to getGeneralConfig. setValue is allowed
            // because onPostExecute runs on the main thread.
            if (9 < config.getVersion()) {
                AppCache.getInstance().getConfigUpdate().setValue(config);
                AppPreferences.setShowNotes(true);
            } else {
                AppCache.getInstance().getGeneralConfig().postValue(config);
            }
        }

        // Runs even when the body failed to parse, but not when the request produced no body.
        if (listener != null) {
            listener.onFinished();
        }
    }

    private String readStream(InputStream stream) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(stream));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without separators, which leaves JSON content intact.
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return sb.toString();
    }

    @Override
    protected String doInBackground(String... params) {
        String result = null;
        HttpURLConnection connection = null;

        try {
            // params[0] must be the URL; any further parameters are ignored.
            connection =
                    (HttpURLConnection) new URL(params[0]).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);

            // Any status other than 200 leaves the result null, so onPostExecute does nothing.
            int code = connection.getResponseCode();
            if (code == 200) {
                result = readStream(connection.getInputStream());
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            if (e instanceof UnknownHostException
                    || e instanceof SocketTimeoutException
                    || e instanceof SSLHandshakeException) {
                // Only these three failures are reported, tagged "checkUpdate"; other IO errors
                // and malformed URLs are only logged.
                AppCache.getInstance().getConnectionError()
                        .postValue(new Pair<>("checkUpdate", SportTreeCache.getInstance()));
            }
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result != null) {
            handleConfig(result);
        }
    }

    public interface UpdateCallback {
        void onFinished();
    }
}
