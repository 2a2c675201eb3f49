package app.loading;

/** Told by a child screen when its progress should show or hide. */
public interface LoadingController {

    void onProgressVisibilityChanged(boolean isVisible);
}
