/*
 * Lists the winners who share one prize place, reusing the winner row layout. Every row takes the
 * prize type, points and gift image from the shared MivoLiaLeaderPrizes item; only the amount text
 * comes from each winner.
 */
package app.mivolia.leaderboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.WinnerItemBinding;

import velderio.BitmapUtils;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderBoardWinners;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import adapter.BaseViewHolder;

public final class WinnerListAdapter extends RecyclerView.Adapter<WinnerListAdapter.WinnerViewHolder> {

    private final List<MivoLiaLeaderBoardWinners> winners;

    /**
     * Shared prize item handed to every view holder.
     */
    private final MivoLiaLeaderPrizes prizes;

    public WinnerListAdapter(List<MivoLiaLeaderBoardWinners> winners, MivoLiaLeaderPrizes baseItem) {
        this.winners = winners;
        this.prizes = baseItem;
    }

    @Override
    public WinnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final WinnerItemBinding binding = WinnerItemBinding.inflate(inflater, parent, false);
        return new WinnerViewHolder(binding, prizes);
    }

    @Override
    public void onBindViewHolder(WinnerViewHolder holder, int position) {
        holder.bind(winners.get(position));
    }

    @Override
    public int getItemCount() {
        return winners.size();
    }

    protected static final class WinnerViewHolder extends BaseViewHolder<MivoLiaLeaderBoardWinners> {

        private final MivoLiaLeaderPrizes prizes;
        private final WinnerItemBinding binding;

        WinnerViewHolder(WinnerItemBinding binding, MivoLiaLeaderPrizes prizes) {
            super(binding.getRoot());
            this.binding = binding;
            this.prizes = prizes;
        }

        // 1 = real money, 2 = gift (its own name), 3 = free bet
        private String prizeTypeName(int prizeTypeValue, String giftName) {
            String name = "";
            final Context context = binding.getRoot().getContext();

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


        @Override
        public void bind(MivoLiaLeaderBoardWinners winners) {
            // Place is hidden here because the enclosing prize row already shows it.
            binding.placeText.setVisibility(View.GONE);
            binding.prizeTypeText.setText(prizeTypeName(prizes.getPrizeTypeValue(), prizes.getGiftName()));
            binding.pointsText.setText(prizes.getPoints());

            final AppCompatImageView giftImage = binding.giftImage;
            // Unlike PrizeViewHolder's single-winner row, the gift image and the amount can both
            // be visible here.
            if (prizes.getGiftImageString() != null) {
                giftImage.setVisibility(View.VISIBLE);
                giftImage.setImageBitmap(BitmapUtils.decode(prizes.getGiftImageString()));
            } else {
                giftImage.setVisibility(View.GONE);
            }

            final MaterialTextView amountText = binding.amountText;
            // Visibility depends on the prize-level amount while the text is the winner's own
            // amount, so a prize amount of 0 hides every winner's amount.
            if (prizes.getAmount() > 0) {
                amountText.setVisibility(View.VISIBLE);
                amountText.setText(winners.getAmount());
            } else {
                amountText.setVisibility(View.GONE);
            }
        }
    }
}
