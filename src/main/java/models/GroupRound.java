/*
 * Pairs a round number with its list of GroupEvent items; both are set once in the constructor and
 * only read afterwards.
 */
package models;

import java.util.List;

public class GroupRound {
    private int mRoundNumber;
    private List<GroupEvent> mEvents;

    public GroupRound(int roundNumber, List<GroupEvent> events) {
        mRoundNumber = roundNumber;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getEvents.
        mEvents = events;
    }

    public int getRoundNumber() { return mRoundNumber; }
    public List<GroupEvent> getEvents() { return mEvents; }
}
