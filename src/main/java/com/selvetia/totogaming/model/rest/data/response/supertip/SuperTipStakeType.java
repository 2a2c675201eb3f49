/*
 * Maps a stake type of a super tip together with its stakes. asStakeType gives the type's id and
 * name as a feed StakeType, and getOriginalStakes picks out the stakes of one match.
 */
package com.selvetia.totogaming.model.rest.data.response.supertip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.websocket.data.response.Stake;
import com.selvetia.totogaming.model.websocket.data.response.StakeType;
import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SuperTipStakeType {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("stakes")
    private List<Stake> mStakes;

    /**
     * Copies only the id and name; the stakes are not carried into the StakeType.
     */
    public StakeType asStakeType() {
        StakeType stakeType = new StakeType();
        stakeType.setId(mId);
        stakeType.setName(mName);
        return stakeType;
    }

    /** The stakes of this type that belong to the given match. */
    public List<Stake> getOriginalStakes(int matchId) {
        // Builds a new list on each call, so adding to it leaves mStakes unchanged, although it
        // holds the same Stake objects. When there is no stakes key the result is empty rather
        // than null. For example, stakes with match ids 5, 7 and 5 and a matchId of 5 give two
        // stakes.
        List<Stake> result = new ArrayList<>();
        if (mStakes != null) {
            for (Stake stake : mStakes) {
                if (stake.getMatchId() == matchId) {
                    result.add(stake);
                }
            }
        }
        return result;
    }
}
