package period;

/**
 * Receives the position picked in a period picker and the picker's mode (1 month, 2 year).
 */
public interface PeriodSelectListener {

    void onFilterSelected(int position, int mode);
}
