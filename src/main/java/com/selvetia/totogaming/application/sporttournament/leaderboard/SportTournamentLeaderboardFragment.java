/*
 * Shows a sport tournament's monthly leaderboard with month and year filters and a prize fund
 * header. onViewCreated registers the leaderboard observer, reads the tab index from the arguments
 * and the tournament info from NotificationHandler, then binds the header and calls
 * onTournamentInfoLoaded. That method rebuilds the period lists, starts the load and picks a
 * starting date. Loaded lists arrive through applyLeaderboard and updateList, which fill the
 * adapter and switch the empty view. Picking a filter opens PeriodPickerDialog, and its callback
 * onFilterSelected updates the view model's selection, builds the first day of the chosen month
 * and passes it to onDateSelected.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

import app.velderio.AmountFormatter;
import app.velderio.DateFormatter;
import app.velderio.FragmentNavigator;
import app.velderio.ImageDecoder;
import databinding.SportTournamentLeaderboardBinding;
import app.core.AppSession;

import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import period.MonthUtils;
import period.PeriodItem;
import period.PeriodPickerDialog;
import period.PeriodSelectListener;

import notification.NotificationHandler;

public final class SportTournamentLeaderboardFragment extends BaseLeaderBoardFragment
        implements View.OnClickListener, PeriodSelectListener {

    private SportTournamentLeaderboardBinding binding;
    /**
     * Month items shown by the last month picker, kept so mapToFullPosition can turn a picked
     * position back into an index in the view model's full month list; set to null in
     * onDestroyView.
     */
    private ArrayList<PeriodItem> filteredItems;

    private void applyLeaderboard(List<SportTournamentDetail> leaderboard) {
        // A null list is ignored, leaving the current items and empty state as they are.
        if (leaderboard != null) {
            updateList(leaderboard);
        }
    }

    /**
     * The tab index is stored under "LEADER_BOARD_TAB", which onViewCreated reads back, so both places must
     * use the same key.
     */
    public static SportTournamentLeaderboardFragment newInstance(int selectedTab) {
        Bundle args = new Bundle(1);
        args.putInt("LEADER_BOARD_TAB", selectedTab);
        SportTournamentLeaderboardFragment fragment = new SportTournamentLeaderboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Mode 1 is the month picker and 2 the year picker. onFilterSelected receives the same value
     * as modeYear. The items are handed over through NotificationHandler, not through the dialog.
     * Nothing is shown when getActivity() returns null.
     */
    private void showPeriodPicker(ArrayList<PeriodItem> source, int mode) {
        if (getActivity() != null) {
            NotificationHandler.getInstance().setPeriodItems(source);
            PeriodPickerDialog periodFilterPopupWindow =
                    PeriodPickerDialog.newInstance(mode);
            periodFilterPopupWindow.setPeriodSelectListener(this);
            FragmentNavigator.addFragment(
                    periodFilterPopupWindow,
                    getActivity().getSupportFragmentManager(),
                    R.id.content_holder_full,
                    true
            );
        }
    }

    private void setEmptyState(boolean isEmpty) {
        // The stub is inflated lazily, on the first empty list; for a non-empty list it stays
        // uninflated and the visibility step below is skipped.
        ViewStub stub = binding.emptyViewStub.getViewStub();
        if (isEmpty && stub != null) {
            stub.inflate();
        }

        if (binding.emptyViewStub.isInflated()) {
            binding.emptyViewStub.getRoot().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }

        // The content area is visible exactly when the list has items, the opposite of the empty
        // view.
        if (loadingController != null) {
            loadingController.setContentVisible(!isEmpty);
        }
    }

    private void observeViewModel() {
        // The view model is scoped to this fragment and assigned to the inherited field before
        // registerViewModel receives it, so every later step here uses the same instance.
        super.registerViewModel(viewModel = new ViewModelProvider(this)
                .get(LeaderBoardViewModel.class));
        viewModel.getLeaderBoard()
                .observe(getViewLifecycleOwner(), this::applyLeaderboard);
    }

    /**
     * Does nothing unless isAdded() holds. The first list creates the adapter and later lists replace
     * its items. Both filter texts are re-synced from the view model's selection after every
     * update.
     */
    private void updateList(List<SportTournamentDetail> list) {
        if (isAdded()) {
            if (adapter == null) {
                initAdapter(list);
            } else {
                adapter.updateItems(list);
            }
            // An empty list shows the empty view and hides the content.
            setEmptyState(list.isEmpty());
            if (viewModel != null) {
                PeriodItem selectedMonth = viewModel.getSelectedMonth();
                if (selectedMonth != null) {
                    binding.monthlyFilterByMonthEditText.setText(selectedMonth.getText());
                }
                PeriodItem selectedYear = viewModel.getSelectedYear();
                if (selectedYear != null) {
                    binding.monthlyFilterByYearEditText.setText(selectedYear.getText());
                }
            }
        }
    }

    /**
     * bindInfo and onTournamentInfoLoaded both call this from onViewCreated. The container is cleared before
     * images are added, so repeated calls do not stack duplicate images. When there are no monthly
     * gifts, the container is left untouched.
     */
    private void bindPrizeFund(SportTournamentInfo tournamentInfo) {
        final String fundFormat = getResources().getString(R.string.prize_fund_format);
        String prizeFundPlace = getResources().getString(R.string.sport_tournament_prize_found_title);
        binding.endDateText.setText(DateFormatter.format(tournamentInfo.getEndDate(), false));
        binding.prizePlacesTitle.setText(String.format(prizeFundPlace, tournamentInfo.getMonthlyPricePlaceCount()));

        // The fund amount is taken from the stored tournament info, not from the argument
        binding.prizeFundText.setText(String.format(fundFormat, AmountFormatter.formatAmount(this.tournamentInfo.getmMonthlyFund()), AppSession.getCurrencyShortName()));

        if (tournamentInfo.getmMonthlyGifts().size() > 0) {
            binding.giftsContainer.removeAllViews();
            binding.giftsContainer.setVisibility(View.VISIBLE);

            for (int i = 0; i < tournamentInfo.getmMonthlyGifts().size(); i++) {
                ImageView image = new ImageView(getContext());

                // Each gift entry is decoded by ImageDecoder into a bitmap and shown in its own
                // ImageView, in list order.
                image.setImageBitmap(ImageDecoder.decode(tournamentInfo.getmMonthlyGifts().get(i)));
                binding.giftsContainer.addView(image);
            }
        }

    }

    /**
     * Rebuilds the month and year lists for startDate..endDate. It must run before
     * requestLeaderboard in onTournamentInfoLoaded. It is skipped when there is no view model or
     * getContext() is null.
     */
    private void refreshHeader() {
        if (viewModel != null && getContext() != null) {
            // initPeriods builds the month and year lists from the inherited startDate and
            // endDate; only after it returns is the selected month, if any, copied to the month
            // field.
            viewModel.initPeriods(getContext(), startDate, endDate);
            if (viewModel.getSelectedMonth() != null) {
                binding.monthlyFilterByMonthEditText.setText(viewModel.getSelectedMonth().getText());
            }
        }
    }

    private void requestLeaderboard() {
        if (viewModel != null) {
            // Requests the leaderboard for the whole startDate..endDate range; the result comes
            // back through the LiveData observed in observeViewModel.
            viewModel.loadLeaderBoard(startDate, endDate);
        }
    }

    /**
     * Builds the list the month picker shows: only months whose year equals the selected year, or
     * every month when no year is selected. For example, with months spanning two years and the
     * later year selected, only that year's months are returned. The result is also kept in
     * filteredItems for mapToFullPosition.
     */
    private ArrayList<PeriodItem> filterByPeriod(ArrayList<PeriodItem> fullMonthList) {
        filteredItems = new ArrayList<>();
        if (viewModel != null && viewModel.getSelectedYear() != null) {
            for (PeriodItem item : fullMonthList) {
                if (item.getYear() == viewModel.getSelectedYear().getYear()) {
                    filteredItems.add(item);
                }
            }
        } else {
            filteredItems.addAll(fullMonthList);
        }

        return filteredItems;
    }

    /**
     * Finds the index in viewModel.getMonths() of the month with the same month and year as the
     * picked filtered item. For example, if the selected year's months sit at full indexes 12
     * onward in the same order, filtered position 2 maps to 14. The filtered position is returned
     * unchanged when there is no view model or no match.
     */
    private int mapToFullPosition(int filteredPosition) {
        PeriodItem selectedItem = filteredItems.get(filteredPosition);
        if (viewModel != null) {
            for (int i = 0; i < viewModel.getMonths().size(); i++) {
                if (viewModel.getMonths().get(i).getMonth() == selectedItem.getMonth() && viewModel.getMonths().get(i).getYear() == selectedItem.getYear()) {
                    return i;
                }
            }
        }

        return filteredPosition;
    }

    /**
     * Returns the index of the first month whose year equals the selected year, or 0 when there is
     * no view model, no selected year or no such month.
     */
    private int findSelectedIndex() {
        if (viewModel != null) {
            for (int i = 0; i < viewModel.getMonths().size(); i++) {
                PeriodItem currentMonth = viewModel.getSelectedYear();
                if (currentMonth != null && viewModel.getMonths().get(i).getYear() == currentMonth.getYear()) {
                    return i;
                }
            }
        }

        return 0;
    }

    /**
     * Binds the prize header and routes clicks on both filter labels and both filter fields to
     * onClick.
     */
    private void bindInfo(SportTournamentInfo tournamentInfo) {
        String fundFormat = getResources().getString(R.string.prize_fund_format);
        bindPrizeFund(tournamentInfo);
        binding.leaderBoardMonthlyFilterByMonth.setOnClickListener(this);
        binding.monthlyFilterByMonthEditText.setOnClickListener(this);
        binding.leaderBoardMonthlyFilterByYear.setOnClickListener(this);
        binding.monthlyFilterByYearEditText.setOnClickListener(this);
    }

    /**
     * Scrolls to the row that getTabPosition reports for selectedTab and returns true. When it
     * reports -1, resetScrollPosition runs and the result is false. False is also returned without
     * a layout manager or view model.
     */
    public boolean scrollToTab() {
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null && viewModel != null) {
            int currentTab = viewModel.getTabPosition(selectedTab);
            if (currentTab != -1) {
                layoutManager.scrollToPosition(currentTab);
                return true;
            } else {
                resetScrollPosition();
            }
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root.
        binding = SportTournamentLeaderboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding and the filtered list are released so the old view hierarchy is not held
        // while the fragment instance lives on; the binding must not be used after this point.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        filteredItems = null;
        super.onDestroyView();
    }

    @Override
    public void onTournamentInfoLoaded(SportTournamentInfo tournamentInfo) {
        super.onTournamentInfoLoaded(tournamentInfo);
        refreshHeader();
        requestLeaderboard();
        bindPrizeFund(tournamentInfo);
        Calendar now = Calendar.getInstance();
        // Only the hour is set to midnight; minutes, seconds and milliseconds keep their current
        // values.
        now.set(Calendar.HOUR_OF_DAY, 0);
        Date currentTime = now.getTime();
        // Today is used only when it lies strictly between the tournament's start and end;
        // otherwise the calendar falls back to the start date, so a finished or future tournament
        // opens on its first day.
        if (currentTime.compareTo(startDate.getTime()) > 0 &&
                currentTime.compareTo(endDate.getTime()) < 0) {
            calendar.setTime(now.getTime());
        } else {
            calendar.setTime(startDate.getTime());
        }

        // This step needs viewModel to be set, which observeViewModel does before onViewCreated
        // calls this method.
        if (viewModel.getSelectedYear() != null && viewModel.getSelectedYear().getText() != null) {
            binding.monthlyFilterByYearEditText.setText(viewModel.getSelectedYear().getText());
        }

        onDateSelected(calendar);
    }

    @Override
    public void onClick(View view) {
        // Both the label and the field of each filter open the same picker. The month picker lists
        // only the selected year's months, while the year picker lists all years.
        switch (view.getId()) {
            case R.id.leader_board_monthly_filter_by_month:
            case R.id.monthly_filter_by_month_edit_text:
                if (viewModel != null) {
                    showPeriodPicker(filterByPeriod(viewModel.getMonths()), 1);
                }
                break;
            case R.id.leader_board_monthly_filter_by_year:
            case R.id.monthly_filter_by_year_edit_text:
                if (viewModel != null) {
                    showPeriodPicker(viewModel.getYears(), 2);
                }
                break;
        }
    }

    /**
     * The observer is registered before the tournament info is bound, so the load started by
     * onTournamentInfoLoaded reaches applyLeaderboard. Nothing is bound when getArguments() or the stored
     * tournament info is null.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
        setupRecyclerView(binding.recyclerView, false, false);
        if (getArguments() != null) {
            // The tab index defaults to 0 when the key is absent.
            selectedTab = getArguments().getInt("LEADER_BOARD_TAB");
            // Stored in the inherited field that bindPrizeFund reads for the fund amount.
            tournamentInfo = NotificationHandler.getInstance().getSportTournamentInfo();
            if (tournamentInfo != null) {
                bindInfo(tournamentInfo);
                onTournamentInfoLoaded(tournamentInfo);
            }
        }
    }

    @SuppressLint("SwitchIntDef")
    @Override
    public void onFilterSelected(int position, int modeYear) {

        // Without a view model the selection is ignored and no date is sent.
        if (viewModel != null) {
            // Starts at the current time; if no month can be resolved below, this current date is
            // what onDateSelected receives.
            Calendar calendarTemp = Calendar.getInstance();

            switch (modeYear) {
                case 1:
                    // position indexes the filtered list the month picker showed, so it is mapped
                    // back to the full month list first.
                    viewModel.selectMonth(mapToFullPosition(position));

                    PeriodItem selectedMonth = viewModel.getSelectedMonth();
                    if (selectedMonth != null) {
                        binding.monthlyFilterByMonthEditText.setText(selectedMonth.getText());

                        PeriodItem year = viewModel.getSelectedYear();
                        if (year != null) {
                            // MonthUtils.toCalendarMonth converts the item's month value into the
                            // form Calendar.MONTH takes.
                            int month = MonthUtils.toCalendarMonth(selectedMonth.getMonth());

                            // Builds the first day of the selected month, keeping the current time
                            // of day. The year is parsed from the year item's text, so text that
                            // is not a number throws NumberFormatException.
                            calendarTemp.set(Calendar.DAY_OF_MONTH, 1);
                            calendarTemp.set(Calendar.MONTH, month);
                            calendarTemp.set(Calendar.YEAR, Integer.parseInt(year.getText()));
                        }
                    }
                    break;
                case 2:
                    // Year items are not filtered, so position is used directly.
                    viewModel.selectYear(position);

                    PeriodItem selectedYear = viewModel.getSelectedYear();
                    if (selectedYear != null) {
                        binding.monthlyFilterByYearEditText.setText(selectedYear.getText());

                        PeriodItem month = null;
                        if (viewModel != null) {
                            if (viewModel.getSelectedMonth() != null) {
                                // Move the month selection into the newly selected year
                                if (viewModel.getSelectedMonth().getYear() != viewModel.getSelectedYear().getYear()) {
                                    // findSelectedIndex gives the first month of the new year, or
                                    // index 0 when that year has none.
                                    viewModel.selectMonth(findSelectedIndex());
                                }
                                month = viewModel.getSelectedMonth();
                            }
                        }
                        if (month != null) {
                            calendarTemp.set(Calendar.MONTH, MonthUtils.toCalendarMonth(month.getMonth()));
                            calendarTemp.set(Calendar.DAY_OF_MONTH, 1);
                            calendarTemp.set(Calendar.YEAR, Integer.parseInt(selectedYear.getText()));
                        }
                    }
                    break;
            }
            // Both branches end here, so onDateSelected gets either the first day of the chosen
            // month or, when nothing could be resolved, the current time.
            calendar.setTime(calendarTemp.getTime());
            onDateSelected(calendar);
        }
    }
}
