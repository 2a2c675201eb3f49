/*
 * List adapter of sports. Each row is inflated through data binding and shows the sport's name and
 * event count, and a tap reports the sport's id and name to the ChampionshipListener.
 */
package sportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Sport;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.binding.ItemSportBinding;

/**
 * Grid of the pre-match sports with their event counts; a tap opens the sport's championships.
 */
public final class SportsAdapter extends BaseListAdapter<Sport> {

    private final ChampionshipListener listener;

    public SportsAdapter(List<Sport> sports, ChampionshipListener listener) {
        super(sports);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<Sport> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_sport, parent, false);
        return new SportViewHolder(binding);
    }

    private final class SportViewHolder extends BaseViewHolder<Sport> {

        private final ItemSportBinding binding;
        /**
         * Last sport bound into this holder. The click handler reads it at tap time, so a recycled
         * row reports the sport it shows now.
         */
        private Sport sport;

        SportViewHolder(ItemSportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder, not on each bind.
            itemView.setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            // A null listener, or a holder that has not been bound yet, makes the tap do nothing.
            if (listener != null && sport != null) {
                listener.onChampionshipClick(sport.getGId(), sport.getName());
            }
        }

        @Override
        public void bind(Sport item) {
            sport = item;
            binding.sportNameText.setText(item.getName());
            binding.eventsCountText.setText(String.valueOf(item.getEventsCount()));
            // Joins the name and count, so Tennis with 12 events reads "Tennis (12)".
            itemView.setContentDescription(item.getName() + " (" + item.getEventsCount() + ")");
        }
    }
}
