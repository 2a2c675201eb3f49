package com.selvetia.totogaming.model.websocket.data.payload;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Asks for matches by id, with what to include: stake counts, stakes, stake types and periods,
 * and whether to subscribe to their updates. Built through Builder, whose id identifies the
 * request so it can be cancelled.
 */
public class MatchesV1Payload {
    /** Command of a request answered with one match. */
    private static final int COMMAND_MATCH = 11;
    /** Command of a request answered with a list of matches. */
    private static final int COMMAND_MATCHES = 12;

    @JsonProperty("matchIds")
    private List<Integer> mMatchIds;
    @JsonProperty("stakeTypeIds")
    private List<Integer> mStakeTypeIds;
    @JsonProperty("stakesCount")
    private boolean mStakesCount;
    @JsonProperty("stakes")
    private boolean mStakes;
    @JsonProperty("stakeTypes")
    private boolean mStakeTypes;
    @JsonProperty("periods")
    private boolean mPeriods;
    @JsonProperty("subscribe")
    private boolean mSubscribe;

    public static class Builder {
        private final int mRequestType;
        private final MatchesV1Payload mPayload = new MatchesV1Payload();

        public Builder(int requestType) {
            mRequestType = requestType;
        }

        public Builder setMatchIds(List<Integer> matchIds) {
            mPayload.mMatchIds = matchIds;
            return this;
        }

        public Builder setStakeTypeIds(List<Integer> stakeTypeIds) {
            mPayload.mStakeTypeIds = stakeTypeIds;
            return this;
        }

        public Builder setStakesCount(boolean stakesCount) {
            mPayload.mStakesCount = stakesCount;
            return this;
        }

        public Builder setStakes(boolean stakes) {
            mPayload.mStakes = stakes;
            return this;
        }

        public Builder setStakeTypes(boolean stakeTypes) {
            mPayload.mStakeTypes = stakeTypes;
            return this;
        }

        public Builder setPeriods(boolean periods) {
            mPayload.mPeriods = periods;
            return this;
        }

        public Builder setSubscribe(boolean subscribe) {
            mPayload.mSubscribe = subscribe;
            return this;
        }

        public BasePayload<MatchesV1Payload> buildMatch() {
            return new BasePayload<>(mRequestType, COMMAND_MATCH, mPayload);
        }

        public BasePayload<MatchesV1Payload> buildMatches() {
            return new BasePayload<>(mRequestType, COMMAND_MATCHES, mPayload);
        }
    }
}
