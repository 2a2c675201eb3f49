/*
 * Holds a competitor's name and a flag id, both fixed at construction.
 */
package models;

public class Competitor {
    private String mName;
    private int mFlagId;

    public Competitor(String name, int flagId) {
        mName = name;
        mFlagId = flagId;
    }

    public String getName() { return mName; }
    public int getFlagId() { return mFlagId; }
}
