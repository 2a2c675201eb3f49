package callbacks;

/** The two login switches of the settings list. */
public interface LoginOptionListener {

    void onFingerprintToggled(boolean isEnabled);

    void onSavePasswordToggled(boolean isEnabled);
}
