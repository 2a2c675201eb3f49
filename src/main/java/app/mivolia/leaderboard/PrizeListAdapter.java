/*
 * Lists the prize places of a leaderboard, one row per MivoLiaLeaderPrizes entry. Each row picks
 * one of three layouts from its winner count: no winners shows the prize itself, one winner shows
 * that winner inline plus a nested WinnerListAdapter list, and two or more show only the place,
 * winner count and points. Because rows are recycled, each branch sets the visibility of every
 * container it uses so no earlier layout shows through.
 */
package app.mivolia.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PrizeItemBinding;
import app.binding.WinnerItemBinding;

import app.core.AppSession;

import velderio.BitmapUtils;
import app.velderio.CollectionUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;

import java.util.List;

import adapter.BaseViewHolder;

public final class PrizeListAdapter extends RecyclerView.Adapter<PrizeListAdapter.PrizeViewHolder> {

    /**
     * Held as given; LeaderboardFragment builds a new adapter per response instead of changing
     * this list.
     */
    private final List<MivoLiaLeaderPrizes> prizes;

    public PrizeListAdapter(List<MivoLiaLeaderPrizes> prizes) {
        this.prizes = prizes;
    }

    @Override
    public PrizeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final PrizeItemBinding binding = PrizeItemBinding.inflate(inflater, parent, false);
        return new PrizeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PrizeViewHolder holder, int position) {
        holder.bind(prizes.get(position));
    }

    @Override
    public int getItemCount() {
        return prizes.size();
    }

    public static final class PrizeViewHolder extends BaseViewHolder<MivoLiaLeaderPrizes> {

        private final PrizeItemBinding binding;

        PrizeViewHolder(PrizeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // 1 = real money, 2 = gift (its own name), 3 = free bet
        private String prizeTypeName(int prizeTypeValue, String giftName, Context context) {
            String name = "";
            switch (prizeTypeValue) {
                case 1:
                    name = context.getString(R.string.bet_race_prize_type_real_moneyy);
                    break;
                case 2:
                    name = giftName;
                    break;
                case 3:
                    name = context.getString(R.string.bet_race_prize_type_free_bet);
                    break;
            }

            return name;
        }

        private void setupWinnersList(MivoLiaLeaderPrizes item, Context context) {
            // The nested list also gets the prize item, because each winner row shows the prize's
            // type, points and gift.
            final WinnerListAdapter adapter = new WinnerListAdapter(item.getWinners(), item);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            binding.winnersRecycler.setVisibility(View.VISIBLE);
            binding.winnersRecycler.setLayoutManager(layoutManager);
            binding.winnersRecycler.setAdapter(adapter);
            binding.winnersRecycler.setHasFixedSize(true);
        }

        @Override
        public void bind(MivoLiaLeaderPrizes item) {
            final List<MivoLiaLeaderBoardWinners> winners = item.getWinners();
            final Context context = itemView.getContext();
            final WinnerItemBinding listItem = binding.winnerItem;

            // No winners: only the free prize block shows, with place, type, and gift image or
            // amount.
            if (CollectionUtils.isEmpty(winners)) {
                listItem.container.setVisibility(View.GONE);
                binding.multiWinnersContainer.setVisibility(View.GONE);
                binding.freePrizeContainer.setVisibility(View.VISIBLE);
                binding.winnersRecycler.setVisibility(View.GONE);
                binding.placeText.setText(String.valueOf(item.getPlace()));
                binding.prizeTypeText.setText(prizeTypeName(item.getPrizeTypeValue(), item.getGiftName(), context));

                if (item.getGiftImageString() != null) {
                    binding.giftImage.setVisibility(View.VISIBLE);
                    binding.giftImage.setImageBitmap(BitmapUtils.decode(item.getGiftImageString()));
                } else {
                    binding.giftImage.setVisibility(View.GONE);
                }

                // The amount shows only when positive and there is no gift image, so a gift prize
                // shows its image alone; e.g. amount 50 with no image shows 50 with the currency.
                if (item.getAmount() > 0 && item.getGiftImageString() == null) {
                    binding.amountText.setVisibility(View.VISIBLE);
                    binding.amountText.setText(String.format(context.getString(R.string.bet_race_prize_text), item.getAmount(), AppSession.getCurrencyShortName()));
                } else {
                    binding.amountText.setVisibility(View.GONE);
                }

                return;
            }

            // Single winner: unlike the free case, the amount shows whenever there is no gift
            // image, even when it is 0.
            if (winners.size() == 1) {
                listItem.container.setVisibility(View.VISIBLE);
                binding.multiWinnersContainer.setVisibility(View.GONE);
                binding.freePrizeContainer.setVisibility(View.GONE);

                listItem.userNameText.setText(winners.get(0).getUserId());
                listItem.placeText.setText(String.valueOf(item.getPlace()));
                listItem.prizeTypeText.setText(prizeTypeName(item.getPrizeTypeValue(), item.getGiftName(), context));
                listItem.pointsText.setText(item.getPoints());

                if (item.getGiftImageString() == null) {
                    listItem.amountText.setVisibility(View.VISIBLE);
                    listItem.giftImage.setVisibility(View.GONE);
                    listItem.amountText.setText(String.format(context.getString(R.string.bet_race_prize_text), item.getAmount(), AppSession.getCurrencyShortName()));
                } else {
                    listItem.amountText.setVisibility(View.GONE);
                    listItem.giftImage.setVisibility(View.VISIBLE);
                    listItem.giftImage.setImageBitmap(BitmapUtils.decode(item.getGiftImageString()));
                }

                // Also fills the nested winners list, which for this row holds that one winner.
                setupWinnersList(item, context);
                return;
            }



            // Two or more winners: only the summary shows and the nested list stays hidden, e.g.
            // three winners sharing place 2 show place 2 and count 3.
            listItem.container.setVisibility(View.GONE);
            binding.multiWinnersContainer.setVisibility(View.VISIBLE);
            binding.winnersRecycler.setVisibility(View.GONE);
            binding.freePrizeContainer.setVisibility(View.GONE);
            binding.multiPlaceText.setText(String.valueOf(item.getPlace()));
            binding.winnersCountText.setText(String.valueOf(winners.size()));
            binding.multiPointsText.setText(item.getPoints());
        }
    }
}
