/*
 * Lays out championships as expandable parents whose children are tournaments or matches, on top
 * of an expandable recycler adapter. View types keep the rows apart: parents always get 2, match
 * children 1 and other children 0, and isParentViewType relies on 2 being used by parents only.
 * This class inflates parent and tournament rows and binds tournaments, and it keeps the click and
 * odds listeners for subclasses to use. When a parent row opens, its holder passes its positions
 * and measurements to the scroll listener so the list can bring the new children into view.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

import app.listener.MatchClickListener;
import app.velderio.ImageDecoder;

import betting.Odd1x2ClickListener;

import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.base.view.widgets.SwipeLayout;
import com.selvetia.totogaming.model.websocket.data.response.Championship;
import com.selvetia.totogaming.model.websocket.data.response.ChampionshipChild;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Tournament;

import java.util.List;

import databinding.ChampionshipItemBinding;
import databinding.TournamentItemBinding;

import listeners.ScrollRequestListener;

import odds.LiveOddUpdateListener;
import utils.FlagUtils;

/**
 * Championships as expandable groups with their tournaments and matches as children. Match
 * children have view type 1 and get their rows from subclasses; other children show as
 * tournament rows. Expanding a group asks the list to scroll its children into view.
 */
public abstract class ChampionshipMatchesAdapter extends ExpandableRecyclerAdapter
        <Championship, ChampionshipChild, ChampionshipMatchesAdapter.ChampionshipViewHolder, ChildViewHolder<ChampionshipChild>>
        implements SwipeLayout.ItemStateManager {

    /**
     * The same list handed to the superclass; getChildViewType reads it by position, so it must
     * stay in step with the rows the adapter shows.
     */
    protected final List<Championship> championships;
    protected final StakeView.OnStakeClickListener stakeClickListener;
    protected final LiveOddUpdateListener liveOddUpdateListener;
    protected final MatchClickListener matchClickListener;
    /**
     * May be null, so each use has to check it first.
     */
    @Nullable
    protected final Odd1x2ClickListener odd1x2ClickListener;
    protected final ScrollRequestListener childClickListener;

    protected ChampionshipMatchesAdapter(@NonNull List<Championship> championships,
                                         @NonNull StakeView.OnStakeClickListener stakeClickListener,
                                         @NonNull LiveOddUpdateListener liveOddUpdateListener,
                                         @NonNull MatchClickListener matchClickListener,
                                         @Nullable Odd1x2ClickListener odd1x2ClickListener,
                                         @NonNull ScrollRequestListener childClickListener) {
        super(championships);
        this.championships = championships;
        this.stakeClickListener = stakeClickListener;
        this.liveOddUpdateListener = liveOddUpdateListener;
        this.matchClickListener = matchClickListener;
        this.odd1x2ClickListener = odd1x2ClickListener;
        this.childClickListener = childClickListener;
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        // Example: a championship whose children are a Tournament and then a Match gives 0 for
        // child position 0 and 1 for child position 1.
        return championships.get(parentPosition).getChildList().get(childPosition) instanceof Match ? 1 : 0;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        // Only 2 counts as a parent type, so child types must stay different from 2 for parents
        // and children to be told apart.
        return viewType == 2;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        // Every parent uses one type, so all championship rows share ChampionshipViewHolder.
        return 2;
    }

    @Override
    public ChampionshipViewHolder onCreateParentViewHolder(ViewGroup parent, int viewType) {
        ChampionshipItemBinding binding = ChampionshipItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each parent holder gets the scroll listener and calls it when its group is opened.
        return new ChampionshipViewHolder(binding, childClickListener);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ChampionshipViewHolder holder, int groupPosition, @Nullable Championship group) {
        holder.bind(group);
    }

    @Override
    public ChildViewHolder<ChampionshipChild> onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Builds a tournament row for whatever viewType it receives.
        TournamentItemBinding binding = TournamentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TournamentViewHolder(binding);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, @Nullable ChampionshipChild child) {
        // Both checks are needed because the holder arrives untyped; a match child or a null child
        // passes through here without being bound.
        if (holder instanceof TournamentViewHolder && child instanceof Tournament) {
            ((TournamentViewHolder) holder).binding.setTournament((Tournament) child);
        }
    }

    static final class TournamentViewHolder extends ChildViewHolder<ChampionshipChild> {
        private final TournamentItemBinding binding;

        TournamentViewHolder(@NonNull TournamentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class ChampionshipViewHolder extends ParentViewHolder<Championship, ChampionshipChild> {
        private final ChampionshipItemBinding binding;
        private final ScrollRequestListener scrollListener;

        ChampionshipViewHolder(@NonNull ChampionshipItemBinding binding, ScrollRequestListener scrollListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.scrollListener = scrollListener;
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            // The arrow's selected state follows the group's new open state, which is the same
            // value bind reads from isExpanded().
            binding.arrowImage.setSelected(!expanded);
            // onExpansionToggled reports the state before the toggle, so false means it opens now.
            if (!expanded) {
                // Passes the adapter position, the value ImageDecoder.getScreenY gives for the
                // row, the row's height and the parent position.
                scrollListener.onScrollRequested(getAdapterPosition(), ImageDecoder.getScreenY(itemView),
                        itemView.getHeight(), getParentAdapterPosition());
            }
        }

        void bind(@Nullable Championship championship) {
            // The arrow is set again on every bind because holders are recycled between groups
            // whose open state differs.
            binding.arrowImage.setSelected(isExpanded());
            binding.setChampionship(championship);
            // With a null championship the flag image is not touched, so a recycled holder keeps
            // the flag it showed before.
            if (championship != null) {
                binding.flagImage.setImageResource(FlagUtils.getFlagResId(championship.getDefaultLanguageId()));
            }
        }
    }
}
