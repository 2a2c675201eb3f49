package offlinedeposit;

import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import app.deposit.DepositItemListener;
import onlinedeposit.DepositOnlineAdapter;

/**
 * Grid of offline deposit methods (betting shops, terminals); rows look and behave like the
 * online ones.
 */
public final class DepositOfflineAdapter extends DepositOnlineAdapter {

    public DepositOfflineAdapter(List<DepositItem> items, DepositItemListener listener) {
        super(items, listener);
    }
}
