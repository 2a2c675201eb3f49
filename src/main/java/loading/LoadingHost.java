package loading;

import android.view.ViewGroup;

import app.velderio.ErrorResult;

/**
 * Activity that shows the loading indicators and the messages of its screens.
 */
public interface LoadingHost {

    void setLoading(boolean isLoading);

    void setLayoutLoading(boolean isLoading, ViewGroup parent);

    void showMessage(ErrorResult message);
}
