/*
 * Keeps its own copy of the items and the searched text; updateData replaces both and redraws
 * every row. Each row uses the item_match_detail_market layout, and binding empties its odds
 * container and refills it, so a recycled row never keeps another match's odds. An odd's picked
 * state is read from SettingsStore, and after a tap the odd shows whatever the DetailListener
 * answers.
 */
package com.selvetia.totogaming.application.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemMatchDetailMarketBinding;
import detail.DetailListener;
import jalvedor.SettingsStore;
import listeners.MatchListener;

/**
 * Search results: a row per item with its name; a match also shows its odds. A tap on a match
 * opens it, a tap on an odd picks or drops the stake.
 */
final class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<BaseData> items = new ArrayList<>();
    private final SearchListener itemListener;
    private final MatchListener matchListener;
    private final DetailListener detailListener;
    private String searchedText;

    SearchResultsAdapter(List<BaseData> items, String searchedText, SearchListener itemListener,
                         MatchListener matchListener, listeners.FilterListener filterListener,
                         DetailListener detailListener) {
        this.itemListener = itemListener;
        this.matchListener = matchListener;
        this.detailListener = detailListener;
        updateData(items, searchedText);
    }

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list do not
     * alter the rows until updateData is called again.
     */
    void updateData(List<BaseData> data, String searchedText) {
        this.searchedText = searchedText;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A plain anonymous holder is enough, because onBindViewHolder gets the binding back from
        // the row view with DataBindingUtil.getBinding.
        return new RecyclerView.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_match_detail_market, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = items.get(position);
        ItemMatchDetailMarketBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.marketNameText.setText(item.getName());
        View row = holder.itemView;
        LinearLayout odds = binding.stakesLayout;
        // Rows are recycled, so the odds of the item bound before are removed first.
        odds.removeAllViews();
        // The position is read when the click happens, not when the row is bound, so a row that
        // has moved since reports where it is now.
        row.setOnClickListener(v -> onRowClick(v, holder.getBindingAdapterPosition()));
        row.setOnLongClickListener(v -> {
            itemListener.onItemLongClick(v, holder.getBindingAdapterPosition());
            return true;
        });
        if (item instanceof Match && ((Match) item).getStakes() != null) {
            for (Stake stake : ((Match) item).getStakes()) {
                StakeView stakeView = new StakeView(row.getContext());
                // Shows name and factor, e.g. a stake named "1" with factor 2.15 reads "1 2.15";
                // weight 1 and width 0 give every odd an equal share, e.g. three odds each take a
                // third of the row.
                stakeView.setText(String.format("%s %s", stake.getName(), stake.getFactor()));
                stakeView.setOddSelected(SettingsStore.getInstance().containsStake(stake));
                stakeView.setOnClickListener(v -> onStakeClick(stakeView, stake));
                odds.addView(stakeView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    private void onRowClick(View view, int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseData item = items.get(position);
        // Only a match opens; every row, match or not, is still reported to onItemClick.
        if (item instanceof Match) {
            matchListener.onMatchClick((Match) item);
        }
        itemListener.onItemClick(view, position);
    }

    private void onStakeClick(StakeView view, Stake stake) {
        itemListener.onStakeClick(view, stake);
        // The listener is asked for the opposite of the shown state, and its answer is shown, e.g.
        // while betting is blocked it returns the current state and the odd does not change.
        view.setOddSelected(detailListener.onStakeSelected(view, stake, !view.isSelected()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
