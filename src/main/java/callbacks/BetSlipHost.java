package callbacks;

/** The screen hosting the bet slip: its badge, empty state and progress. */
public interface BetSlipHost {

    void updateBetCount(int count);

    void setEmptyStateVisible(boolean isVisible);

    void setProgressVisible(boolean isVisible);
}
