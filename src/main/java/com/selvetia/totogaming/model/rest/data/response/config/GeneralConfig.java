/*
 * Jackson model of the app's general configuration: version, default country id, minimum age,
 * support number, languages, live chat settings, a set of URLs and many feature flags. Two static
 * nested classes hold the liveChat and urls objects, and any key the model lacks is skipped. Every
 * flag reads false and every number zero when its key is missing, so a short config leaves those
 * values at their defaults instead of failing to parse.
 */
package com.selvetia.totogaming.model.rest.data.response.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GeneralConfig {
    @JsonProperty("version")
    private int mVersion;
    /**
     * The default country is given as an int, not as a Country object.
     */
    @JsonProperty("defaultCountry")
    private int mDefaultCountry;
    /**
     * Minimum age as a whole number; zero when missing.
     */
    @JsonProperty("minAge")
    private int mMinAge;
    @JsonProperty("supportCallNumber")
    private String mSupportCallNumber;
    @JsonProperty("hasCallBack")
    private boolean mHasCallBack;
    /**
     * List of LanguagesItem objects; null when languages is absent.
     */
    @JsonProperty("languages")
    private List<LanguagesItem> mLanguagesItems;
    /**
     * Nested object read into LiveChat; null when the config has no liveChat key.
     */
    @JsonProperty("liveChat")
    private LiveChat mLiveChat;
    /**
     * Nested object read into Urls; null when urls is absent, so callers must check it before
     * reading its getters.
     */
    @JsonProperty("urls")
    private Urls mUrls;
    /**
     * The flags from here on read false when missing.
     */
    @JsonProperty("acceptHigherOddsChanges")
    private boolean mAcceptHigherOddsChanges;
    @JsonProperty("allowAttachDocuments")
    private boolean mAllowAttachDocuments;
    @JsonProperty("friendToFriend")
    private boolean mFriendToFriend;
    @JsonProperty("groupStagePromo")
    private boolean mGroupStagePromo;
    @JsonProperty("kickAndWin")
    private boolean mKickAndWin;
    @JsonProperty("shareBet")
    private boolean mShareBet;
    @JsonProperty("shareJalveDor")
    private boolean mShareJalveDor;
    @JsonProperty("showGoToCasinoBtn")
    private boolean mShowGoToCasinoBtn;
    @JsonProperty("showJackPot")
    private boolean mShowJackPot;
    @JsonProperty("sportNRoll")
    private boolean mSportNRoll;
    @JsonProperty("showNotificationHistory")
    private boolean mShowNotificationHistory;

    public int getVersion() { return mVersion; }
    public int getDefaultCountry() { return mDefaultCountry; }
    public int getMinAge() { return mMinAge; }
    public String getSupportCallNumber() { return mSupportCallNumber; }
    public boolean getHasCallBack() { return mHasCallBack; }
    public List<LanguagesItem> getLanguagesItems() { return mLanguagesItems; }
    public LiveChat getLiveChat() { return mLiveChat; }
    public Urls getUrls() { return mUrls; }
    public boolean isAcceptHigherOddsChanges() { return mAcceptHigherOddsChanges; }
    public boolean isAllowAttachDocuments() { return mAllowAttachDocuments; }
    public boolean isFriendToFriend() { return mFriendToFriend; }
    public boolean isGroupStagePromo() { return mGroupStagePromo; }
    public boolean isKickAndWin() { return mKickAndWin; }
    public boolean isShareBet() { return mShareBet; }
    public boolean isShareJalveDor() { return mShareJalveDor; }
    public boolean isShowGoToCasinoBtn() { return mShowGoToCasinoBtn; }
    public boolean isShowJackPot() { return mShowJackPot; }
    public boolean isSportNRoll() { return mSportNRoll; }
    /**
     * Unlike the other flags, this getter has no is or get prefix, so Jackson's bean rules do not
     * treat it as a property getter; the field annotation still fills the value.
     */
    public boolean showNotificationHistory() { return mShowNotificationHistory; }

    /**
     * Static nested, so Jackson can create it on its own; only the chat type code is kept.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LiveChat {
        /**
         * The type is passed through as an int code; zero when absent.
         */
        @JsonProperty("type")
        private int mType;

        public int getType() { return mType; }
    }

    /**
     * Static nested holder of the service addresses; every entry is a String taken as sent, with
     * no checks, and null when missing.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Urls {
        @JsonProperty("webApiUrl")
        private String mWebApiUrl;
        @JsonProperty("webApiUT")
        private String mWebApiUT;
        @JsonProperty("platformUrl")
        private String mPlatformUrl;
        @JsonProperty("webSocketUrl")
        private String mWebSocketUrl;
        @JsonProperty("jackpotUrl")
        private String mJackpotUrl;
        @JsonProperty("imageUrl")
        private String mImageUrl;
        @JsonProperty("origin")
        private String mOrigin;
        @JsonProperty("originSport")
        private String mOriginSport;
        @JsonProperty("liveScore")
        private String mLiveScore;
        /**
         * Payment, cash-out and withdrawal addresses are separate keys, so each can point to a
         * different place.
         */
        @JsonProperty("paymentUrl")
        private String mPaymentUrl;
        @JsonProperty("cashOutMethodsUrl")
        private String mCashOutMethodsUrl;
        @JsonProperty("withdrawalMethodsUrl")
        private String mWithdrawalMethodsUrl;
        @JsonProperty("rulesUrl")
        private String mRulesUrl;
        @JsonProperty("superTotoWin")
        private String mSuperTotoWin;

        public String getWebApiUrl() { return mWebApiUrl; }
        public String getWebApiUT() { return mWebApiUT; }
        public String getPlatformUrl() { return mPlatformUrl; }
        public String getWebSocketUrl() { return mWebSocketUrl; }
        public String getJackpotUrl() { return mJackpotUrl; }
        public String getImageUrl() { return mImageUrl; }
        public String getOrigin() { return mOrigin; }
        public String getOriginSport() { return mOriginSport; }
        public String getLiveScore() { return mLiveScore; }
        public String getPaymentUrl() { return mPaymentUrl; }
        public String getCashOutMethodsUrl() { return mCashOutMethodsUrl; }
        public String getWithdrawalMethodsUrl() { return mWithdrawalMethodsUrl; }
        public String getRulesUrl() { return mRulesUrl; }
        public String getSuperTotoWin() { return mSuperTotoWin; }
    }
}
