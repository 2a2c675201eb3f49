package wa;

/** Activity that restarts the app from the splash screen, e.g. after a logout. */
public interface SessionController {

    void restartApp();
}
