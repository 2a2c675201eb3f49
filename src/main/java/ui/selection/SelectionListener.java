package ui.selection;

/** Selection callback. */
public interface SelectionListener {
    /** On value selected. */
    void onSelected(int value);
}
