/*
 * Lists top tournaments, each row with a name and a favourite star. Each holder keeps the
 * tournament it last bound. A tap on the row passes that tournament's id to onMatchesClick; a tap
 * on the star passes the view and the tournament to onTopTournamentClick. The listener may be null
 * and is handed to each holder when it is created.
 */
package tournaments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.binding.ItemTopLeaguesBinding;

/**
 * Top tournaments (leagues) of the sports screens; a tap on a row opens its matches, one on its
 * star toggles the favourite.
 */
public final class TournamentListAdapter extends BaseListAdapter<TopTournament> {

    private final TopTournamentListener listener;

    public TournamentListAdapter(TopTournamentListener listener) {
        super(new ArrayList<>());
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<TopTournament> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTopLeaguesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_top_leagues, parent, false);
        return new TournamentViewHolder(binding, listener);
    }

    /**
     * Static, so the holder gets the listener through its constructor instead of from the adapter.
     */
    private static final class TournamentViewHolder extends BaseViewHolder<TopTournament> {

        private final ItemTopLeaguesBinding binding;
        private TopTournament tournament;

        TournamentViewHolder(ItemTopLeaguesBinding binding, TopTournamentListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps before the first bind find the tournament null and do nothing.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null && tournament != null) {
                    listener.onMatchesClick(tournament.getTournamentId());
                }
            });
            binding.favoriteView.setOnClickListener(view -> onClick(listener, view));
        }

        private void onClick(TopTournamentListener listener, View view) {
            if (listener != null && tournament != null) {
                listener.onTopTournamentClick(view, tournament);
            }
        }

        @Override
        public void bind(TopTournament item) {
            tournament = item;
            binding.nameText.setText(item.getName());
            // The name also serves as the row's accessibility description.
            itemView.setContentDescription(item.getName());
            // Both selected states are set on every bind because holders are reused. Otherwise a
            // row would keep the current or favourite marking of the tournament it showed before.
            itemView.setSelected(item.isCurrentItem());
            binding.favoriteView.setSelected(item.isFavorite());
        }
    }
}
