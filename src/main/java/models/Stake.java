/*
 * Holds one outcome of a group event: its id, owning event id, name, integer status, percent value
 * and whether it may be selected, all set in the constructor with no setters.
 */
package models;

public class Stake {
    private int mId;
    private int mEventId;
    private String mName;
    private int mStatus;
    private double mPercent;
    private boolean mSelectable;

    public Stake(int id, int eventId, String name, int status, double percent, boolean selectable) {
        mId = id;
        mEventId = eventId;
        mName = name;
        mStatus = status;
        mPercent = percent;
        mSelectable = selectable;
    }

    public int getId() { return mId; }
    public int getEventId() { return mEventId; }
    public String getName() { return mName; }
    public int getStatus() { return mStatus; }
    public double getPercent() { return mPercent; }
    public boolean isSelectable() { return mSelectable; }
}
