package balance;

import androidx.lifecycle.MediatorLiveData;

import core.AppStateHolder;

/**
 * The client's current balance as shown in the toolbars; null until it is known. It follows the
 * balance of the signed-in user as the balance tracker publishes it.
 */
public final class BalanceHolder extends MediatorLiveData<Integer> {

    private static final BalanceHolder INSTANCE = new BalanceHolder();

    private BalanceHolder() {
        addSource(AppStateHolder.getInstance().getUserState(), user -> {
            if (user != null && user.getUserBalanceDetails() != null) {
                setValue((int) user.getUserBalanceDetails().getBalance());
            }
        });
    }

    public static BalanceHolder getInstance() {
        return INSTANCE;
    }
}
