package supertipitems;

/** Told how many super-tip stakes are selected and whether they form a coupon. */
public interface SelectionListener {

    void onSelectionChanged(int selectedCount, boolean stakeCouponType);
}
