/*
 * Holds one event of a group round: its id, home and away team names, date text, active flag and
 * stakes list, all set in the constructor and read only through getters.
 */
package models;

import java.util.List;

public class GroupEvent {
    private int mId;
    private String mHomeTeam;
    private String mAwayTeam;
    /**
     * The date is kept as the text passed in; nothing here parses it.
     */
    private String mDate;
    private boolean mActive;
    private List<Stake> mStakes;

    /** active is set for events in state 1. */
    public GroupEvent(int id, String homeTeam, String awayTeam, String date, boolean active, List<Stake> stakes) {
        mId = id;
        mHomeTeam = homeTeam;
        mAwayTeam = awayTeam;
        mDate = date;
        mActive = active;
        mStakes = stakes;
    }

    public int getId() { return mId; }
    public String getHomeTeam() { return mHomeTeam; }
    public String getAwayTeam() { return mAwayTeam; }
    public String getDate() { return mDate; }
    public boolean isActive() { return mActive; }
    public List<Stake> getStakes() { return mStakes; }
}
