/*
 * Shows a sport tournament's daily leaderboard for one chosen day. On view creation it gets
 * LeaderBoardViewModel, reads tournament info from the NotificationHandler singleton, binds the
 * prize and gift views, picks a day and calls loadDate. Results arrive through the leaderboard
 * LiveData into showLeaderBoard, which fills or updates the list and toggles the empty view. The
 * date field opens a picker bounded by the tournament range and today, and each new choice calls
 * loadDate again. The fields selectedDate, minDate, maxDate, adapter, tournamentInfo, viewModel
 * and binding are inherited.
 */
package leaderboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LeaderBoardBinding;
import app.core.AppSession;
import notification.NotificationHandler;
import app.velderio.AmountFormatter;
import app.velderio.DateFormatter;
import app.velderio.ImageDecoder;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.sporttournament.leaderboard.BaseLeaderBoardFragment;
import com.selvetia.totogaming.application.sporttournament.leaderboard.LeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DailyLeaderBoardFragment extends BaseLeaderBoardFragment implements View.OnClickListener {

    /**
     * The tab position is stored under "LEADER_BOARD_TAB". Arguments must be present, because
     * onViewCreated loads tournament info only when getArguments() is non-null.
     */
    public static DailyLeaderBoardFragment newInstance(int selectedPosition) {
        Bundle bundle = new Bundle(1);
        bundle.putInt("LEADER_BOARD_TAB", selectedPosition);

        DailyLeaderBoardFragment fragment = new DailyLeaderBoardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The picker opens on selectedDate. Its upper bound is the earlier of the tournament's max
     * date and now, so future days cannot be chosen; nothing is shown while detached.
     */
    private void showDatePicker() {
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int dayOfMonth = selectedDate.get(Calendar.DAY_OF_MONTH);
        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(getActivity(), R.style.DarkDialogTheme_DatePicker,
                    this::onDateSet, year, month, dayOfMonth);

            DatePicker datePicker = dialog.getDatePicker();
            datePicker.setMinDate(minDate.getTimeInMillis());
            datePicker.setMaxDate(Math.min(maxDate.getTimeInMillis(), System.currentTimeMillis()));
            dialog.show();
        }
    }

    private void updateEmptyState(boolean shouldDisplayEmpty) {

        // The stub is null once it has been inflated, so the check below inflates it only the
        // first time an empty state is needed.
        ViewStub emptyStub = binding.emptyView.getViewStub();

        if (shouldDisplayEmpty && emptyStub != null) {
            emptyStub.inflate();
        }

        if (binding.emptyView.isInflated()) {
            binding.emptyView.getRoot().setVisibility(shouldDisplayEmpty ? View.VISIBLE : View.GONE);
        }

        // The loading controller is hidden while the empty view is visible and shown otherwise.
        if (loadingController != null) {
            loadingController.setVisible(!shouldDisplayEmpty);
        }
    }

    private void setupViewModel() {
        observeViewModel(viewModel = new ViewModelProvider(this).get(LeaderBoardViewModel.class));
        viewModel.getLeaderBoardLiveData().observe(getViewLifecycleOwner(), this::onLeaderBoardChanged);
    }

    private void showLeaderBoard(List<SportTournamentDetail> data) {

        // Results arriving while isAdded() is false are dropped. The adapter is created on first data
        // and reused afterwards.
        if (isAdded()) {

            if (adapter == null) {
                initAdapter(data);
            } else {
                adapter.submitItems(data);
            }

            updateEmptyState(data.isEmpty());
            binding.dailyFilterEditText.setText(DateFormatter.format(selectedDate, false));
            // Reads the tournamentInfo field, so it must be set before leaderboard data arrives;
            // onViewCreated sets it.
            binding.endDateText.setText(DateFormatter.formatDate(tournamentInfo.getEndDate()));
        }
    }

    /**
     * The end date, title and gifts come from the parameter, while the fund amount reads the
     * tournamentInfo field; when called from onViewCreated both are the same object.
     */
    private void bindTournamentInfo(SportTournamentInfo tournamentInfo) {
        String prizeFoundDescription = getResources().getString(R.string.prize_fund_format);

        binding.endDateText.setText(DateFormatter.formatDate(tournamentInfo.getEndDate()));
        binding.prizeFundTitle.setText(String.format(getResources().getString(R.string.sport_tournament_prize_found_title), tournamentInfo.getDailyPricePlaceCount()));
        binding.prizeFundText.setText(String.format(prizeFoundDescription,
                AmountFormatter.formatAmount(DailyLeaderBoardFragment.this.tournamentInfo.getDailyFund()),
                AppSession.getCurrencyShortName()));

        // Gift images are rebuilt only when the list has entries; an empty list leaves the
        // container as it was. Each entry is cast to byte[] and decoded into its own ImageView.
        if (tournamentInfo.getmDailyGifts().size() > 0) {
            binding.giftsContainer.removeAllViews();
            binding.giftsContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < tournamentInfo.getmDailyGifts().size(); i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageBitmap(ImageDecoder.decode((byte[]) tournamentInfo.getmDailyGifts().get(i)));
                binding.giftsContainer.addView(imageView);
            }
        }
    }

    /**
     * Both the filter field and its surrounding layout open the picker through onClick.
     */
    private void setupListeners(SportTournamentInfo tournamentInfo) {

        binding.dailyFilterLayout.setOnClickListener(this);
        binding.dailyFilterEditText.setOnClickListener(this);
        bindTournamentInfo(tournamentInfo);
    }

    /**
     * Only HOUR_OF_DAY is reset to 0; minutes, seconds and milliseconds keep the current time's
     * values. The result is copied into selectedDate before reloading.
     */
    private void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        selectedDate.setTime(calendar.getTime());
        loadDate(selectedDate);
    }

    /**
     * Null lists from the LiveData are ignored.
     */
    private void onLeaderBoardChanged(List leaderBoardData) {

        if (leaderBoardData != null) {
            showLeaderBoard(leaderBoardData);
        }
    }

    /**
     * Scrolls to the position the view model reports for selectedTab and returns true. When that
     * position is NO_POSITION it scrolls to the top and returns false, and it also returns false
     * without a layout manager or view model.
     */
    public boolean scrollToCurrentPosition() {

        RecyclerView.LayoutManager manager = binding.recyclerView.getLayoutManager();

        if (manager != null && viewModel != null) {
            int viewedUsername = viewModel.getPosition(selectedTab);
            if (viewedUsername != RecyclerView.NO_POSITION) {
                manager.scrollToPosition(viewedUsername);
                return true;
            } else {
                scrollToTop();
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = LeaderBoardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onTournamentInfoLoaded(SportTournamentInfo tournamentInfo) {
        super.onTournamentInfoLoaded(tournamentInfo);

        bindTournamentInfo(tournamentInfo);

        final Calendar dateNow = Calendar.getInstance();
        dateNow.set(Calendar.HOUR_OF_DAY, 0);

        final Date currentDate = dateNow.getTime();

        // Today, with its hour set to 0, is chosen only when strictly between minDate and maxDate;
        // otherwise the first tournament day is used. For example, a tournament that ended last
        // week has maxDate before today, so selectedDate becomes minDate.
        if (currentDate.compareTo(minDate.getTime()) > 0
                && currentDate.compareTo(maxDate.getTime()) < 0) {
            selectedDate.setTime(dateNow.getTime());
        } else {
            selectedDate.setTime(minDate.getTime());
        }

        loadDate(selectedDate);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.leader_board_daily_filter_edit_text:
            case R.id.leader_board_daily_filter_layout:
                showDatePicker();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The leaderboard observer is registered before setup below reaches loadDate, so the first
        // results have a receiver.
        setupViewModel();

        setupLinearList(binding.recyclerView, false, false);

        if (getArguments() != null) {

            tournamentInfo = NotificationHandler.getInstance().getSportTournamentInfo();

            if (tournamentInfo != null) {

                // Tournament info is bound twice on creation, once here through setupListeners and
                // again in onTournamentInfoLoaded.
                setupListeners(tournamentInfo);

                onTournamentInfoLoaded(tournamentInfo);
            }
        }
    }
}
