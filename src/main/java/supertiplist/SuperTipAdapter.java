/*
 * Shows super-tip matches as a list, one row per match with a StakeView for each of its stakes.
 * Each holder keeps the match it last bound, so taps on the row, details and favourite reach the
 * listeners given to the constructor. A stake tap goes first to the stake listener. The adapter
 * then walks every stake of every listed match and reports how many are selected to the selection
 * listener.
 */
package supertiplist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.binding.MatchItemBinding;
import callbacks.MatchUpdateListener;
import matchlist.MatchClickListener;
import supertipitems.SelectionListener;
import supertipitems.SuperTipClickListener;

/**
 * Super-tip matches, each with its tipped stakes. A tap on a stake goes to the stake listener and
 * then the number of selected stakes in the list is reported; the details button opens the match,
 * the favourite button toggles its reminder, and a tap on the row goes to the super-tip listener.
 */
public final class SuperTipAdapter extends BaseListAdapter<Match> {

    /**
     * Any of these listeners may be null; every place that calls one checks it first.
     */
    private final SuperTipClickListener superTipClickListener;
    private final StakeView.OnStakeClickListener stakeClickListener;
    private final MatchClickListener matchClickListener;
    private final MatchUpdateListener matchUpdateListener;
    private final SelectionListener selectionListener;

    public SuperTipAdapter(SuperTipClickListener superTipClickListener,
                           StakeView.OnStakeClickListener stakeClickListener,
                           MatchClickListener matchClickListener,
                           MatchUpdateListener matchUpdateListener,
                           SelectionListener selectionListener) {
        // Starts with an empty list; the listeners are kept for the whole life of the adapter.
        super(new ArrayList<>());
        this.superTipClickListener = superTipClickListener;
        this.stakeClickListener = stakeClickListener;
        this.matchClickListener = matchClickListener;
        this.matchUpdateListener = matchUpdateListener;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Match> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row comes from the match item layout only; its stake views are added later, in bind.
        return new SuperTipHolder(MatchItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The stake listener runs first, so the count below sees any selection change it makes. The
     * count covers all stakes of all matches in the list, not just the tapped row. One selected
     * stake reports (1, false); stakes selected in two matches report (2, true).
     */
    private void onStakeClicked(View view, Stake stake) {
        if (stakeClickListener != null) {
            stakeClickListener.onStakeClick(view, stake);
        }
        if (selectionListener != null) {
            int selected = 0;
            for (Match match : items) {
                for (Stake item : match.getStakes()) {
                    if (item.isSelected()) {
                        selected++;
                    }
                }
            }
            // More than one selected stake makes an express coupon.
            selectionListener.onSelectionChanged(selected, selected > 1);
        }
    }

    private final class SuperTipHolder extends BaseViewHolder<Match> {

        private final MatchItemBinding binding;
        private Match match;

        SuperTipHolder(MatchItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The details and favourite taps act on the match last bound; before the first bind
            // the match is null and the tap is ignored.
            binding.getRoot().setOnClickListener(this::onRowClick);
            binding.detailsButton.setOnClickListener(view -> {
                if (match != null && matchUpdateListener != null) {
                    matchUpdateListener.onMatchDetails(match);
                }
            });
            binding.favoriteButton.setOnClickListener(view -> {
                if (match != null && matchClickListener != null) {
                    matchClickListener.onMatchClick(view, match);
                }
            });
        }

        private void onRowClick(View view) {
            // getBindingAdapterPosition gives -1 (RecyclerView.NO_POSITION) while the row is being
            // removed or not yet laid out, so such taps are dropped.
            if (superTipClickListener != null && getBindingAdapterPosition() != -1) {
                superTipClickListener.onSuperTipClick(view, getBindingAdapterPosition());
            }
        }

        @Override
        public void bind(Match item) {
            // Kept so the button listeners set up in the constructor act on the current match.
            match = item;
            binding.setMatch(item);
            binding.executePendingBindings();
            // Holders are reused, so stake views left from the previous match are removed first.
            // Walking from the last child down keeps the indices of unvisited children valid. Only
            // StakeView children are removed, so the rest of the row layout stays.
            for (int i = binding.contentView.getChildCount() - 1; i >= 0; i--) {
                if (binding.contentView.getChildAt(i) instanceof StakeView) {
                    binding.contentView.removeViewAt(i);
                }
            }
            // One StakeView per stake, in the match's stake order, each reporting its taps to
            // onStakeClicked.
            for (Stake stake : item.getStakes()) {
                binding.contentView.addView(StakeView.of(context, stake, SuperTipAdapter.this::onStakeClicked));
            }
        }
    }
}
