package funds;

import com.selvetia.totogaming.application.deposit.IdramDepositFragment;

/**
 * Deposit screen of fund 16: the single-fund form of IdramDepositFragment, opened without the
 * history refresh callback.
 */
public final class FundDepositFragment extends IdramDepositFragment {

    public static FundDepositFragment newInstance() {
        return new FundDepositFragment();
    }
}
