/*
 * Feeds a RecyclerView from one mixed list of BaseData items, choosing a tournament row for view
 * type 3 and a match row for every other type. setItems stores the list and a sport id. Binding
 * reads each item's view type, and match rows take either a market from the list's first item or
 * the match's own market. Match rows forward clicks to the listeners passed to the constructor and
 * report swipe-menu openings to the adapter, which tracks at most one open menu. The details-click
 * time and the sport id are static, so every adapter instance shares them.
 */
package app.sports;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MatchItemBinding;
import app.binding.TournamentItemBinding;

import app.velderio.CollectionUtils;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Market;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.ArrayList;
import java.util.List;

import app.listener.MatchClickListener;

import markets.MarketListener;

import listeners.ItemActionListener;

import favorites.FavoriteListener;

public final class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeLayout.MenuStateListener {

    private final StakeView.StakeListener stakeListener;

    private final ItemActionListener itemListener;
    private final MarketListener marketListener;

    /**
     * Mixed tournaments, matches and possibly a leading market, told apart by each item's view
     * type.
     */
    private List<BaseData> items;

    /**
     * Static, so the details-click debounce is shared by every row of every MatchAdapter instance.
     */
    private static long lastClickTime;
    /**
     * Static and overwritten by each setItems call; rows read it at bind time, so all adapters
     * show the last sport id set.
     */
    private static int sportId;
    private final MatchClickListener matchListener;
    /**
     * The row menu currently tracked as open, or null.
     */
    private SwipeLayout openSwipeLayout;
    private final FavoriteListener favoriteListener;

    static final class TournamentViewHolder extends RecyclerView.ViewHolder {

        private final TournamentItemBinding binding;

        TournamentViewHolder(final TournamentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindTournament(final Tournament tournament) {
            binding.setTournament(tournament);
            binding.executePendingBindings();
        }
    }

    public static final class MatchViewHolder extends RecyclerView.ViewHolder {

        private final MatchItemBinding binding;
        private final ItemActionListener callback;
        private final MarketListener marketListener;
        private final MatchClickListener matchListener;

        private Match match;
        private final FavoriteListener favoriteListener;

        public MatchViewHolder(final MatchItemBinding binding, ItemActionListener callback, final StakeView.StakeListener stakeListener, MatchClickListener listener, MarketListener marketClickListener, SwipeLayout.MenuStateListener menuListener, FavoriteListener favoriteListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.marketListener = marketClickListener;
            this.matchListener = listener;
            binding.setStakeListener(stakeListener);
            this.callback = callback;
            this.favoriteListener = favoriteListener;
            binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            binding.swipeLayout.addMenu(SwipeLayout.Side.Left, binding.swipeMenu);

            // Content taps are wired only when an item listener exists; the markets and favorite
            // buttons are always wired and check for null at click time.
            if (callback != null) {
                binding.contentView.setOnClickListener(this::onItemClick);
            }
            binding.marketsButton.setOnClickListener(this::onMarketClick);
            binding.favoriteButton.setOnClickListener(this::onFavoriteClick);
            binding.swipeLayout.setOnMenuStateListener(menuListener);
            binding.detailsButton.setOnClickListener(v -> onDetailsClick(menuListener, v));
        }

        private void bindMatch(final Match match, final Market market) {
            this.match = match;
            // Uses the shared static sport id as it is at bind time, not the value current when
            // the holder was created.
            binding.setSportId(sportId);
            binding.setMatch(match);
            binding.setMarket(market);
            binding.executePendingBindings();
        }

        private void onItemClick(final View view) {
            // Passes the match id in the position argument, not the adapter position.
            callback.onItemClick(view, match.getId());
        }

        private void onMarketClick(final View view) {
            if (marketListener != null) {
                marketListener.onMarketClick(view, match.getId(), match.getHeadToHeadId());
            }
        }

        private void onFavoriteClick(final View view) {
            if (favoriteListener != null && match != null) {
                favoriteListener.onFavoriteClick(view, match);
            }
        }

        private void onDetailsClick(SwipeLayout.MenuStateListener menuStateListener, View view){
            // Ignore repeated clicks within 600 ms
            long currentTimeMillis = System.currentTimeMillis();
            // For example, with clicks at 1000, 1400 and 1700 ms, the first passes and stores
            // 1000, the second comes 400 ms later and is ignored, and the third comes 700 ms later
            // and passes.
            if (currentTimeMillis - lastClickTime < 600) {
                return;
            }
            lastClickTime = currentTimeMillis;
            if (matchListener != null && match != null) {
                matchListener.onMatchClicked(match);
            }
            // Closes whichever menu the adapter tracks, if any; reset then clears the tracking, so
            // no menu stays tracked after opening details.
            if (menuStateListener != null) {
                menuStateListener.onMenuOpened(binding.swipeLayout);
                menuStateListener.reset();
            }
        }

        static void bindHolder(final MatchViewHolder holder, final Match match, final Market market) {
            holder.bindMatch(match, market);
        }
    }

    public MatchAdapter(final StakeView.StakeListener stakeClickListener, final ItemActionListener onClick,
                        final MarketListener marketListener, final MatchClickListener listener, final FavoriteListener favoriteListener) {
        items = new ArrayList<>();
        this.marketListener = marketListener;
        this.stakeListener = stakeClickListener;
        this.itemListener = onClick;
        this.matchListener = listener;
        this.favoriteListener = favoriteListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when CollectionUtils.isEmpty accepts the list, otherwise its size.
        return CollectionUtils.isEmpty(items) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // View type 3 binds a tournament row; every other type is cast to Match and bound as a
        // match row.
        switch (getItemViewType(position)) {
            case 3:
                ((TournamentViewHolder) holder).bindTournament((Tournament) items.get(position));
                break;

            default:
                final Match match = (Match) items.get(position);
                // A match row takes the list's first item as its market when that item has view
                // type 5. For example, with [market(5), tournament(3), match], the match shows the
                // leading market instead of its own getMarket().
                final BaseData baseData = items.get(0);
                if (baseData.getViewType() == 5) {
                    final Market market = (Market) baseData;
                    MatchViewHolder.bindHolder((MatchViewHolder) holder, match, market);
                } else {
                    MatchViewHolder.bindHolder((MatchViewHolder) holder, match, match.getMarket());
                }
                break;
        }

    }

    public void setItems(List<BaseData> items, int sportId) {
        this.sportId = sportId;
        // While the list is empty, the caller's list becomes the backing list itself, so later
        // calls clear and refill that same object.
        if (CollectionUtils.isEmpty(this.items)) {
            this.items = items;
        } else {
            // Copies first because the given list may be the backing list itself; clearing before
            // copying would then lose every item.
            final List<BaseData> copy = new ArrayList<>(items);
            this.items.clear();
            this.items.addAll(copy);
        }
        notifyDataSetChanged();
    }

    @SuppressLint("SwitchIntDef")
    private RecyclerView.ViewHolder createViewHolder(final LayoutInflater inflater, final ViewGroup parent, final int viewType) {
        // Must match the view types handled in onBindViewHolder. Type 3 gives a tournament holder;
        // any other type gives a match holder with this adapter as its menu listener.
        switch (viewType) {

            case 3:
                return new TournamentViewHolder(
                        TournamentItemBinding.inflate(inflater, parent, false)
                );

            default:
                return new MatchViewHolder(
                        MatchItemBinding.inflate(inflater, parent, false),
                        itemListener, stakeListener, matchListener, marketListener, this, favoriteListener
                );

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public void onMenuOpened(SwipeLayout swipeLayout) {
        // Closes the tracked menu before tracking the new one, and reopening the same row closes
        // it and tracks nothing. For example, opening A, then B, closes A; opening B again then
        // closes B.
        if (openSwipeLayout != null){
            openSwipeLayout.closeMenu();
            if (openSwipeLayout.equals(swipeLayout)) {
                swipeLayout = null;
            }
        }
        openSwipeLayout = swipeLayout;
    }

    @Override
    public void reset() {
        openSwipeLayout = null;
    }

    /**
     * Static accessors for the debounce time shared by all match rows.
     */
    static long getLastClickTime() {
        return lastClickTime;
    }

    static void setLastClickTime(long lastClickTime) {
        MatchAdapter.lastClickTime = lastClickTime;
    }

    /**
     * Returns the sport id last passed to setItems on any instance.
     */
    static int getSportId() {
        return sportId;
    }
}
