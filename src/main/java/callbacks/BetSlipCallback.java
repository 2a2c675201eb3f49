package callbacks;

/** Marks a screen that shows the bet slip. */
public interface BetSlipCallback {
}
