/*
 * Shows the super tip list of matches and stakes and turns clicks in it into calls on
 * SuperTipViewModel. The view model is obtained in onCreateView so that setupList can observe its
 * stakes from onViewCreated. The fragment fills all five listener arguments of SuperTipAdapter
 * with itself. A flag from the arguments switches stake clicks between cheque-redact handling and
 * normal selection, and it also picks the container that match details open in. The fragment
 * unregisters itself from the view model when its view is destroyed.
 */
package sports.supertip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.app.binding.SuperTipBinding;
import app.core.CalendarReminder;
import app.core.EventBus;
import app.velderio.FragmentNavigator;
import com.selvetia.totogaming.application.details.MatchDetailsFragment;
import com.selvetia.totogaming.application.sports.supertip.SuperTipViewModel;
import base.BaseFragment;
import com.selvetia.totogaming.base.view.widgets.StakeView;
import com.selvetia.totogaming.model.websocket.data.response.Match;
import com.selvetia.totogaming.model.websocket.data.response.Stake;

import common.ItemMoveListener;
import supertiplist.SuperTipAdapter;

import matchlist.MatchClickListener;
import supertipitems.SelectionListener;
import supertipitems.SuperTipClickListener;

import callbacks.MatchUpdateListener;

import betting.StakeSelectionListener;

public class SuperTipFragment extends BaseFragment<SuperTipBinding> implements MatchClickListener,
        SuperTipClickListener, StakeView.OnStakeClickListener, MatchUpdateListener, StakeSelectionListener,
        SelectionListener, ItemMoveListener {

    /**
     * The flag is stored in the arguments so it survives fragment recreation; onViewCreated reads
     * it back under the same key.
     */
    public static SuperTipFragment newInstance(boolean isFromChequeRedact) {
        Bundle arguments = new Bundle(1);
        arguments.putBoolean("is_from_cheque_redact_page_key", isFromChequeRedact);
        SuperTipFragment fragment = new SuperTipFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private SuperTipViewModel viewModel;
    private boolean isFromChequeRedact;

    @Override
    protected boolean useChildFragments() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireArguments throws if the fragment was created without arguments.
        isFromChequeRedact = requireArguments().getBoolean("is_from_cheque_redact_page_key");

        navigateTo(2, this);

        setupList();
    }

    private void setupList() {
        SuperTipAdapter adapter = new SuperTipAdapter(this, this,this, this, this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        // Each stakes emission replaces the adapter's items, and updates stop when the view is
        // destroyed.
        viewModel.getStakesLiveData().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    @Override
    public void onStakeClick(View view, @Nullable Stake stake) {
        // Clicks are ignored while betting is blocked, before the view model exists, without a
        // stake, or when the stake's factor is not above zero.
        if (getBetViewModel().isBlocked() || viewModel == null || stake == null || !(stake.getFactor() > 0)) {
            return;
        }

        StakeView stakeView = (StakeView)view;
        // Starts as the opposite of the view's current state, which is the state this click asks
        // for.
        boolean isSelected = !stakeView.isSelected();
        // In cheque-redact mode the view model decides what is shown and no event is posted. On a
        // select, the result of tryRemoveStake is shown. On a deselect, the view stays selected
        // while the stake is not a favorite.
        if (isFromChequeRedact) {
            if (isSelected) {
                isSelected = viewModel.tryRemoveStake(stake);
                stakeView.setOddSelected(isSelected);
            } else {
                isSelected = !viewModel.isFavorite(stake);
                stakeView.setOddSelected(isSelected);
            }
        } else {
            // Outside that mode the view is toggled first. The view model is told next, and the
            // stake is then posted on EventBus.
            stakeView.setOddSelected(isSelected);

            if (isSelected) {
                stake.setFromPage("SPORT_PAGE");
                viewModel.onStakeRemoved(stake);
            } else {
                viewModel.deselectStake(stake);
            }

            EventBus.post(stake);
        }
    }

    @Override
    public void onMatchUpdated(int selectedCount, @NonNull String stakeCouponType) {
        if (viewModel != null) {
            viewModel.selectStakeById(selectedCount, stakeCouponType);
        }
    }

    @Override
    public void onMatchDetails(Match match) {
        boolean isFromChequeRedact = this.isFromChequeRedact;
        // Details open in the cheque-redact container when the flag is set, and in the event child
        // container otherwise.
        int containerId = isFromChequeRedact
                ? R.id.child_container_cheque_redact
                : R.id.event_child_container;
        MatchDetailsFragment fragment = MatchDetailsFragment.newInstance(isFromChequeRedact, match.getId(), true);
        fragment.setListener(this);
        FragmentNavigator.addFragment(fragment, requireActivity().getSupportFragmentManager(), containerId, true, 2);
    }

    @Override
    public void onSuperTipClick(View view, int position) {
        if (viewModel != null) {
            viewModel.onItemClick(view, position);
        }
    }

    @Override
    public void onItemChanged(View view, int position) {}

    @Override
    public void onItemMoved(View view, int fromPosition, int toPosition) {
        // Move events are forwarded to openDetail with both positions, while change events are
        // ignored.
        openDetail(fromPosition, toPosition, this);
    }

    @Override
    public void onSelectionChanged(int selectedCount, boolean stakeCouponType) {
        if (viewModel != null) {
            viewModel.onItemSelected(stakeCouponType, selectedCount);
        }
    }

    @Override
    public void onMatchClick(View view, Match match) {
        CalendarReminder.onReminderToggled(view, this, match);
    }

    @Override
    public boolean onStakeSelected(View view, Stake stake, boolean isCorrect) {
        return false;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = SuperTipBinding.inflate(inflater, container, false);
        // Created here rather than in onViewCreated because setupList, which runs from there,
        // already observes it.
        viewModel = new ViewModelProvider(this).get(SuperTipViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Removes this fragment from the view model's listeners before the view is torn down.
        viewModel.unregisterListener(this);
        super.onDestroyView();
    }
}
