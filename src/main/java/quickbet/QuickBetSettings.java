/*
 * Holds mutable quick bet settings: the stake amount as text, the on/off switch and a language id,
 * set through the constructor or the setters.
 */
package quickbet;

public class QuickBetSettings {
    private String mStakeAmount;
    private boolean mQuickBetOn;
    private int mLanguageId;

    /**
     * The no-argument constructor leaves the amount null, quick bet off and the language id 0.
     */
    public QuickBetSettings() {
    }

    public QuickBetSettings(String stakeAmount, boolean quickBetOn) {
        mStakeAmount = stakeAmount;
        mQuickBetOn = quickBetOn;
    }

    /**
     * getAmount and getStakeAmount return the same field, as do isEnabled and isQuickBetOn.
     */
    public String getAmount() { return mStakeAmount; }

    public boolean isEnabled() { return mQuickBetOn; }

    public String getStakeAmount() { return mStakeAmount; }
    public void setStakeAmount(String stakeAmount) { mStakeAmount = stakeAmount; }
    public boolean isQuickBetOn() { return mQuickBetOn; }
    public void setQuickBetOn(boolean quickBetOn) { mQuickBetOn = quickBetOn; }
    public void setLanguageId(int languageId) { mLanguageId = languageId; }
}
