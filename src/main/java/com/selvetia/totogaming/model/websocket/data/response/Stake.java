package com.selvetia.totogaming.model.websocket.data.response;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One odd (stake) of a match. factor is the feed value; factorUpdate is the value after the app's
 * margins, and calculatedFactor a margin-free factor pushed by the server. The bet-slip fields
 * (selection, parent match, period, amount) are kept with the stake when the slip is saved.
 * The feed changes a stake in place; a new factor is told to the bindings that show the stake.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Stake extends BaseObservable {
    @JsonProperty("id")
    private long mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("matchId")
    private int mMatchId;
    @JsonProperty("parentMatchId")
    private int mParentMatchId;
    @JsonProperty("factor")
    private double mFactor;
    @JsonProperty("factorUpdate")
    private double mFactorUpdate;
    @JsonProperty("calculatedFactor")
    private Double mCalculatedFactor;
    @JsonProperty("argument")
    private double mArgument;
    @JsonProperty("stakeTypeId")
    private int mStakeTypeId;
    @JsonProperty("stakeTypeName")
    private String mStakeTypeName;
    @JsonProperty("stakeOrderingId")
    private int mStakeOrderingId;
    @JsonProperty("isLive")
    private boolean mLive;
    @JsonProperty("isMain")
    private boolean mMain;
    @JsonProperty("isSuperMain")
    private boolean mSuperMain;
    @JsonProperty("isActive")
    private boolean mActive = true;
    @JsonProperty("selected")
    private boolean mSelected;
    @JsonProperty("periodName")
    private String mPeriodName;
    @JsonProperty("matchPeriodTypeId")
    private int mMatchPeriodTypeId;
    @JsonProperty("singleBetAmount")
    private double mSingleBetAmount;
    @JsonProperty("fromPage")
    private String mFromPage;
    @JsonProperty("isESports")
    private boolean mESports;

    public long getId() { return mId; }
    public String getName() { return mName; }
    public int getMatchId() { return mMatchId; }
    public int getParentMatchId() { return mParentMatchId; }
    public void setParentMatchId(int parentMatchId) { mParentMatchId = parentMatchId; }
    public double getFactor() { return mFactor; }
    public void setFactor(double factor) {
        mFactor = factor;
        notifyChange();
    }
    public double getFactorUpdate() { return mFactorUpdate; }
    public void setFactorUpdate(double factorUpdate) { mFactorUpdate = factorUpdate; }
    public Double getCalculatedFactor() { return mCalculatedFactor; }
    public void setCalculatedFactor(Double calculatedFactor) { mCalculatedFactor = calculatedFactor; }
    public double getArgument() { return mArgument; }
    public void setArgument(double argument) { mArgument = argument; }
    public int getStakeTypeId() { return mStakeTypeId; }
    public String getStakeTypeName() { return mStakeTypeName; }
    public int getStakeOrderingId() { return mStakeOrderingId; }
    public boolean isLive() { return mLive; }
    public boolean isMain() { return mMain; }
    public boolean isSuperMain() { return mSuperMain; }
    public boolean isActive() { return mActive; }
    public void setActive(boolean active) { mActive = active; }
    public boolean isSelected() { return mSelected; }
    public void setSelected(boolean selected) { mSelected = selected; }
    public String getPeriodName() { return mPeriodName; }
    public void setPeriodName(String periodName) { mPeriodName = periodName; }
    public int getMatchPeriodTypeId() { return mMatchPeriodTypeId; }
    public void setMatchPeriodTypeId(int matchPeriodTypeId) { mMatchPeriodTypeId = matchPeriodTypeId; }
    public double getSingleBetAmount() { return mSingleBetAmount; }
    public void setSingleBetAmount(double singleBetAmount) { mSingleBetAmount = singleBetAmount; }
    public String getFromPage() { return mFromPage; }
    public void setFromPage(String fromPage) { mFromPage = fromPage; }
    public boolean isESports() { return mESports; }
    public void setIsESports(boolean eSports) { mESports = eSports; }

    /** The match the margins belong to: the parent match for a period stake, else its own match. */
    public int getRealMatchId() { return mParentMatchId != 0 ? mParentMatchId : mMatchId; }

    /** The name with the argument, e.g. "Over (2.5)"; just the name when there is no argument. */
    public String getStakeFullName() {
        if (mArgument == 0) {
            return mName;
        }
        String argument = mArgument == Math.rint(mArgument) ? String.valueOf((long) mArgument) : String.valueOf(mArgument);
        return mName + " (" + argument + ")";
    }

    /** Takes over the feed values of other, which fills the same slot of the market. */
    public void update(Stake other) {
        mId = other.mId;
        mName = other.mName;
        mFactor = other.mFactor;
        mFactorUpdate = other.mFactorUpdate;
        mCalculatedFactor = other.mCalculatedFactor;
        mArgument = other.mArgument;
        mStakeTypeName = other.mStakeTypeName;
        mLive = other.mLive;
        mMain = other.mMain;
        mSuperMain = other.mSuperMain;
        mActive = other.mActive;
        notifyChange();
    }
}
