/*
 * Adapter that keeps its own copy of the stake list; the mode fixed at construction picks one row
 * type for all rows. Single-bet rows bind the match name and stake through data binding and fill
 * the amount field from the stake. User edits in that field become the stake's single amount and
 * are passed to the BetSlipListener. Combined rows write the match name and the stake text into
 * two text views. Both row types route taps through onRowClick with the row's current adapter
 * position.
 */
package stakes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.BaseData;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import java.util.ArrayList;
import java.util.List;

import app.core.GamesStorage;
import app.binding.BetslipMatchBinding;
import app.velderio.AmountFormatter;
import bindings.BetslipMatchSinglBinding;
import listeners.BetSlipListener;
import listeners.ItemClickListener;

/**
 * Stakes of the bet slip. In mode 0 (single bets) each row has its own amount field, whose edits
 * are stored on the stake and reported to the BetSlipListener; in the other modes a row shows the
 * match and the stake. A tap on a row goes to the ItemClickListener, which removes the stake.
 */
public final class StakesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A private copy, so changes to the list passed in do not reach the adapter until setStakes is
     * called.
     */
    private final List<Stake> stakes = new ArrayList<>();
    private final int mode;
    private final ItemClickListener itemClickListener;
    private final BetSlipListener betSlipListener;

    public StakesAdapter(List<Stake> stakes, int mode, ItemClickListener itemClickListener,
                         BetSlipListener betSlipListener) {
        this.stakes.addAll(stakes);
        this.mode = mode;
        this.itemClickListener = itemClickListener;
        this.betSlipListener = betSlipListener;
    }

    public void setStakes(List<Stake> newStakes) {
        stakes.clear();
        stakes.addAll(newStakes);
        notifyDataSetChanged();
    }

    /** Rebinds the rows so they show the stakes' current amounts. */
    public void refreshAmounts() {
        // Rebinds the rows, which refills each amount field from its stake without passing that
        // text back to the listener.
        notifyItemRangeChanged(0, stakes.size());
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type because mode never changes: 0 for single bets, 1 for any other
        // mode.
        return mode == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new SingleHolder(DataBindingUtil.inflate(inflater, R.layout.item_jalvedor_match_singl, parent, false));
        }
        return new BonusHolder(DataBindingUtil.inflate(inflater, R.layout.item_jalvedor_match, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Stake stake = stakes.get(position);
        if (holder instanceof SingleHolder) {
            ((SingleHolder) holder).bind(stake);
        } else {
            ((BonusHolder) holder).bind(stake);
        }
    }

    @Override
    public int getItemCount() {
        return stakes.size();
    }

    private static String describe(Stake stake) {
        // Two spaces separate the stake name from its formatted odds.
        return stake.getStakeFullName() + "  " + AmountFormatter.format(stake.getFactor());
    }

    /** "Home - Away" for a match, else the name the feed gives the event. */
    private static String matchName(Stake stake) {
        // The event is looked up by the stake's real match id; an id not in GamesStorage gives
        // null, and the row shows no match name.
        BaseData data = GamesStorage.getInstance().getDataById(stake.getRealMatchId());
        if (data instanceof Match) {
            return ((Match) data).getHomeCompetitorName() + " - " + ((Match) data).getAwayCompetitorName();
        }
        return data != null ? data.getName() : null;
    }

    private void onRowClick(RecyclerView.ViewHolder holder, View view) {
        // A holder that is being removed or is not yet laid out reports NO_POSITION, and such taps
        // are dropped.
        if (itemClickListener != null && holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            itemClickListener.onItemClick(view, holder.getBindingAdapterPosition());
        }
    }

    /** Row of a single bet: the match, the stake with its market and odds, and its own amount. */
    public final class SingleHolder extends RecyclerView.ViewHolder implements TextWatcher {

        private final BetslipMatchSinglBinding rowBinding;
        /**
         * True while bind writes the amount field, so afterTextChanged ignores text set by the
         * code rather than by the user.
         */
        private boolean binding;

        SingleHolder(BetslipMatchSinglBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
            rowBinding.singleAmountEditText.addTextChangedListener(this);
            itemView.setOnClickListener(view -> onRowClick(this, view));
        }

        void bind(Stake stake) {
            rowBinding.setMatchName(matchName(stake));
            rowBinding.setStake(stake);
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not briefly show the previous stake.
            rowBinding.executePendingBindings();
            binding = true;
            // A zero amount leaves the field blank instead of showing 0; any other amount is shown
            // in its input format.
            rowBinding.singleAmountEditText.setText(stake.getSingleBetAmount() == 0 ? null : AmountFormatter.formatInput(stake.getSingleBetAmount()));
            binding = false;
        }

        public Stake getStake() {
            return rowBinding.getStake();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Stake stake = getStake();
            // getStake is null before the first bind.
            if (binding || stake == null) {
                return;
            }
            String text = s.toString().trim();
            // Empty text or a lone dot count as 0, so starting a number with "." does not throw;
            // other text is parsed, so "2.50" gives 2.5.
            double amount = TextUtils.isEmpty(text) || ".".equals(text) ? 0 : Double.parseDouble(text);
            stake.setSingleBetAmount(amount);
            if (betSlipListener != null) {
                betSlipListener.onStakeAmountChanged(stake, amount);
            }
        }
    }

    /** Row of a combined bet: the match and the chosen stake. */
    public final class BonusHolder extends RecyclerView.ViewHolder {

        private final BetslipMatchBinding rowBinding;
        /**
         * Kept so getBonusStake can return the stake this row was last bound to.
         */
        private Stake stake;

        BonusHolder(BetslipMatchBinding rowBinding) {
            super(rowBinding.getRoot());
            this.rowBinding = rowBinding;
            itemView.setOnClickListener(view -> onRowClick(this, view));
        }

        void bind(Stake stake) {
            this.stake = stake;
            // The home-team view carries the whole match name, for example "A - B", and the
            // away-team view carries the stake name with its formatted odds.
            rowBinding.homeTeamText.setText(matchName(stake));
            rowBinding.awayTeamText.setText(describe(stake));
        }

        public Stake getBonusStake() {
            return stake;
        }
    }
}
