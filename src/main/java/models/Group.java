/*
 * Holds a group's name with its competitors and rounds; both lists are stored as passed, so
 * changes made through a getter show in the caller's list too.
 */
package models;

import java.util.List;

public class Group {
    private String mName;
    private List<Competitor> mCompetitors;
    private List<GroupRound> mRounds;

    public Group(String name, List<Competitor> competitors, List<GroupRound> rounds) {
        mName = name;
        mCompetitors = competitors;
        mRounds = rounds;
    }

    public String getName() { return mName; }
    public List<Competitor> getCompetitors() { return mCompetitors; }
    public List<GroupRound> getRounds() { return mRounds; }
}
