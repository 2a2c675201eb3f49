package com.selvetia.totogaming.application.redact;

import androidx.databinding.BaseObservable;

/**
 * Progress of editing a placed coupon: the events chosen as replacements (current count) against
 * the most that may be replaced (max count, 0 when the limit is not known) and the events of the
 * coupon (count).
 */
public final class ChequeRedactState extends BaseObservable {

    private int count;
    private int currentCount;
    private int maxCount;

    public int getCount() {
        return count;
    }

    public int getCurrentCount() {
        return currentCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** At least one replacement and no more than allowed. */
    public boolean isValid() {
        return currentCount > 0 && (maxCount == 0 || currentCount <= maxCount);
    }

    void setCurrentCount(int currentCount) {
        this.currentCount = currentCount;
        this.count = Math.max(count, currentCount);
        notifyChange();
    }
}
