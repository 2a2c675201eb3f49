/*
 * Turns the cached super tips into one Match per tip, holding every stake of the tip's stake
 * types, and publishes that list in stakesLiveData. It then subscribes the tipped matches for
 * updates. The constructor observes the cache's tips without a lifecycle owner, so onTipsChanged
 * runs on each change until onCleared removes the observer. onItemClick and onItemSelected change
 * the stakes of the published matches in place and set the same list again so observers redraw.
 * Selection goes through the inherited syncStakeSelection and selectAllStakes.
 */
package com.selvetia.totogaming.application.sports.supertip;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.base.viewmodel.BaseMatchUpdateViewModel;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipStakeType;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import app.core.AppCache;
import app.core.SportTreeCache;
import icons.MatchIconUtils;
import jalvedor.SettingsStore;
import utils.SportIconUtils;

/**
 * The super tips: each tipped match with the stakes of its tip, kept in step with the cached tips
 * and with the bet slip. The tipped matches are subscribed for updates.
 */
public final class SuperTipViewModel extends BaseMatchUpdateViewModel {

    private final MutableLiveData<List<Match>> stakesLiveData = new MutableLiveData<>();
    /**
     * Kept as a field so onCleared can remove this exact instance; a new method reference there
     * would not match the registered observer.
     */
    private final Observer<List<SuperTipMatch>> tipsObserver = this::onTipsChanged;

    public SuperTipViewModel(@NonNull Application application) {
        super(application);
        addFavoritesListener();
        // observeForever has no owner to end it, so this observation lasts until the
        // removeObserver in onCleared. If the cache already holds tips, the current value is
        // delivered at once.
        AppCache.getInstance().getSuperTipsLiveData().observeForever(tipsObserver);
    }

    public MutableLiveData<List<Match>> getStakesLiveData() {
        return stakesLiveData;
    }

    /**
     * A null tip list publishes an empty list and starts no match load.
     */
    private void onTipsChanged(List<SuperTipMatch> tips) {
        List<Match> tipMatches = new ArrayList<>();
        if (tips != null) {
            for (SuperTipMatch tip : tips) {
                BaseData sport = SportTreeCache.getInstance().getSportByMatchId(tip.getId());
                // When the sport tree does not know the match, the icon stays null.
                String icon = sport != null
                        ? MatchIconUtils.parseIcon(SportIconUtils.getIconUrl(getApplication(), sport.getGId())) : null;
                Match match = tip.asMatch(icon);
                // Stake types or stake lists that are null are skipped, so a tip can end with no
                // stakes; stakes are appended in stake-type order.
                if (tip.getStakeTypes() != null) {
                    for (SuperTipStakeType stakeType : tip.getStakeTypes()) {
                        List<Stake> stakes = stakeType.getOriginalStakes(tip.getId());
                        if (stakes != null) {
                            match.getStakes().addAll(stakes);
                        }
                    }
                }
                // Selection flags are set before the list is published, so the first draw already
                // shows which stakes are in the bet slip.
                syncStakeSelection(match.getStakes());
                tipMatches.add(match);
            }
        }
        stakesLiveData.setValue(tipMatches);
        // Subscribing is skipped for an empty list.
        if (!tipMatches.isEmpty()) {
            loadMatchesFor(tipMatches, 144, false, false, false, true);
        }
    }

    /**
     * Takes the tip at the position: all of its stakes go into the bet slip.
     */
    public void onItemClick(View view, int position) {
        List<Match> tips = stakesLiveData.getValue();
        // Guards against a position that no longer fits the published list, for example a click
        // that arrives after the tips shrank.
        if (tips == null || position < 0 || position >= tips.size()) {
            return;
        }
        // Every stake of the tip is marked with the page, marked selected and handed to
        // SettingsStore.
        for (Stake stake : tips.get(position).getStakes()) {
            stake.setFromPage("SPORT_PAGE");
            stake.setSelected(true);
            SettingsStore.getInstance().addStake(stake);
        }
        // Setting the same list again makes observers redraw with the new selected flags.
        stakesLiveData.setValue(tips);
    }

    /**
     * With all stakes to be selected, every tip stake in the coupon being edited shows selected;
     * otherwise the selection follows the bet slip.
     */
    public void onItemSelected(boolean selectAll, int selectedCount) {
        // Only a true selectAll with a positive count turns it on; selectAll true with a count of
        // 0 gives false.
        selectAllStakes = selectAll && selectedCount > 0;
        List<Match> tips = stakesLiveData.getValue();
        if (tips != null) {
            for (Match tip : tips) {
                syncStakeSelection(tip.getStakes());
            }
            stakesLiveData.setValue(tips);
        }
    }

    /**
     * Removes this owner's observers from the inherited LiveData and from stakesLiveData.
     */
    public void unregisterListener(LifecycleOwner owner) {
        removeObservers(owner);
        stakesLiveData.removeObservers(owner);
    }

    @Override
    protected void onCleared() {
        // Stopping tip updates first means no new match load can start while the subscriptions are
        // dropped.
        AppCache.getInstance().getSuperTipsLiveData().removeObserver(tipsObserver);
        removeFavoritesListener();
        unsubscribeAll();
        super.onCleared();
    }
}
