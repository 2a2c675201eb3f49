package balance;

import androidx.lifecycle.MutableLiveData;

/** The client's current balance as shown in the toolbars; null until it is known. */
public final class BalanceHolder extends MutableLiveData<Integer> {

    private static final BalanceHolder INSTANCE = new BalanceHolder();

    private BalanceHolder() {
    }

    public static BalanceHolder getInstance() {
        return INSTANCE;
    }
}
