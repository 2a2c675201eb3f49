package stakes;

/** Told which bet mode (0 single, others combined) a bet slip screen was opened in. */
public interface StakeListener {

    void onModeSet(int mode);
}
