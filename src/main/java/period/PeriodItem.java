/*
 * One month or year entry of the period picker: its number, year, shown text and selection flag,
 * which the picker marks as selected.
 */
package period;

public class PeriodItem {
    private int mMonth;
    private int mYear;
    private String mText;
    private boolean mSelected;

    /**
     * Leaves month and year at 0 and the text null until setName is called.
     */
    public PeriodItem() {
    }

    public PeriodItem(int month, int year, String text) {
        mMonth = month;
        mYear = year;
        mText = text;
    }

    /** The name is the text the picker shows. */
    public void setName(String name) { mText = name; }

    public int getMonth() { return mMonth; }
    public int getYear() { return mYear; }
    public String getText() { return mText; }
    public boolean isSelected() { return mSelected; }
    public void setSelected(boolean selected) { mSelected = selected; }
}
