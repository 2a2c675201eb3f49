package callbacks;

/** A championship group was collapsed: its position, screen Y, height and parent position. */
public interface GroupToggleListener {

    void onGroupToggled(int position, int screenY, int height, int parentPosition);
}
