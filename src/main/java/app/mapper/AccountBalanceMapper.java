/*
 * Converts a wallet balance response into the app's ClientBalance model. It copies the available,
 * withdrawal and bonus amounts and rebuilds each wallet balance item as a BalancesItem holding its
 * type id and amount.
 */
package app.mapper;

import app.velderio.CollectionUtils;

import com.selvetia.totogaming.model.rest.data.response.account.balance.BalancesItem;
import com.selvetia.totogaming.model.rest.data.response.account.balance.ClientBalance;

import java.util.ArrayList;
import java.util.List;

public final class AccountBalanceMapper {

    public ClientBalance toClientBalance(wallet.BalanceResponse balanceInfo) {
        ClientBalance clientBalance = new ClientBalance();
        clientBalance.setAvailableBalance(balanceInfo.getAvailableBalance());
        List<wallet.BalanceItem> balances = balanceInfo.getBalances();
        // When the wallet list is null or empty, setBalances is never called, so the balances
        // field keeps whatever default ClientBalance gives it rather than becoming an empty list.
        if (CollectionUtils.isNotEmpty(balances)) {
            // The list is presized to the source count, and one BalancesItem is added per source
            // entry in source order.
            ArrayList<BalancesItem> balancesItems = new ArrayList<>(balances.size());
            for (wallet.BalanceItem balance : balances) {
                BalancesItem balancesItem = new BalancesItem();
                balancesItem.setTypeId(balance.getTypeId());
                balancesItem.setBalance(balance.getBalance());
                balancesItems.add(balancesItem);
                // The same list instance is passed on every pass, so the items added later also
                // show up in it.
                clientBalance.setBalances(balancesItems);
            }
        }
        clientBalance.setWithdrawalBalance(balanceInfo.getWithdrawalBalance());
        clientBalance.setBonusBalance(balanceInfo.getBonusBalance());
        return clientBalance;
    }
}
