/*
 * Shows one tournament leaderboard page, daily or final as chosen by the leaderboard_type
 * argument. onViewCreated reads the arguments and the date bounds, then setupViewModel fills the
 * header, wires the date controls, requests data for the selected day and observes the result.
 * Each response goes to onLeaderboardLoaded, which picks the daily or final prize lists and feeds
 * the prize list, the user's own place and the prize summary. Picking a day in the dialog updates
 * selectedDate and requests that day again, so selectedDate is the shared state behind the header
 * text, the picker and every request.
 */
package app.mivolia.leaderboard;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import velderio.BitmapUtils;
import app.velderio.CollectionUtils;
import app.velderio.DateFormatter;
import app.velderio.AmountFormatter;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.mivolia.details.leaderboard.MivoLiaTournamentDetailsLeaderBoardViewModel;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaDailyPrizeGifts;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderPrizes;
import com.selvetia.totogaming.model.rest.data.response.mivolia.MivoLiaLeaderboardResponse;
import com.google.android.material.textview.MaterialTextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import base.BaseFragment;

import app.binding.FragmentLeaderboardBinding;

import app.core.AppSession;

public final class LeaderboardFragment extends BaseFragment<FragmentLeaderboardBinding> {

    /**
     * Day whose leaderboard is requested; it starts as now, has its hour set to 0 before the first
     * request and is replaced by each picked date.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Picker bounds set from start_date and end_date in onViewCreated; with no arguments both stay
     * at the fragment's creation time.
     */
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();

    /**
     * Copied from the arguments in onViewCreated; the header and every request read them, so they
     * must be set before setupViewModel runs.
     */
    private int tournamentId;
    private String startDate;
    private String endDate;
    // 1 = daily leaderboard, 2 = final leaderboard
    private int leaderboardType;

    private MivoLiaTournamentDetailsLeaderBoardViewModel viewModel;

    /**
     * The title counts prize entries, not winners; prizeFound is shown only when there are no gift
     * images.
     */
    private void showPrizeSummary(List<MivoLiaLeaderPrizes> prizes, List<MivoLiaDailyPrizeGifts> giftsList, int prizeFound) {
        binding.prizeFoundTitle.setText(getString(R.string.sport_tournament_prize_found_title, prizes.size()));
        // Cleared first because this runs on every response, and old icons or text would otherwise
        // stack up.
        binding.prizeGiftsContainer.removeAllViews();
        if (!CollectionUtils.isEmpty(giftsList)) {
            // One params object is shared by all icons, giving each a 20dp square with a 4dp start
            // margin.
            ViewGroup.MarginLayoutParams giftParams = new LinearLayout.LayoutParams(AmountFormatter.dpToPx(20), AmountFormatter.dpToPx(20));
            giftParams.setMarginStart(AmountFormatter.dpToPx(4));

            for (MivoLiaDailyPrizeGifts gift : giftsList) {
                ImageView image = new ImageView(getContext());
                image.setLayoutParams(giftParams);
                image.setImageBitmap(BitmapUtils.decode(gift.getGiftImageString()));
                binding.prizeGiftsContainer.addView(image);
            }
        } else {
            // No gifts: a single text shows the prize fund, e.g. prizeFound 500 formatted with the
            // session currency short name.
            MaterialTextView textView = new MaterialTextView(requireContext());
            textView.setText(String.format(getContext().getString(R.string.bet_race_prize_text), prizeFound, AppSession.getCurrencyShortName()));
            binding.prizeGiftsContainer.addView(textView);
        }
    }

    /**
     * Scans every prize's winners for the current user; place stays "-" when no winner is flagged
     * as current. The break leaves only the inner loop, so later prizes are still scanned and a
     * later match overwrites place and points.
     */
    private void updateUserPlace(List<MivoLiaLeaderPrizes> prizes) {
        binding.userPlaceLayout.setVisibility(View.VISIBLE);
        binding.userIdText.setText(String.valueOf(AppSession.getInstance().getUserData().getSportCasinoUniqueID()));

        String place = "-";

        for (MivoLiaLeaderPrizes item : prizes) {
            if (!CollectionUtils.isEmpty(item.getWinners())) {

                for (int i = 0; i < item.getWinners().size(); i++) {
                    if (item.getWinners().get(i).isCurrentUser()) {
                        place = String.valueOf(item.getPlace());
                        binding.userPointsText.setText(String.valueOf(item.getPoints()));
                        break;
                    }
                }

            }
        }

        binding.userPlaceText.setText(place);
    }

    /**
     * Type 1 shows the picked day, the calendar icon and the time left until endDate; any other
     * type shows the fixed start to end range and hides the calendar icon.
     */
    private void updateHeader() {
        if (leaderboardType == 1) {
            binding.calendarIcon.setVisibility(View.VISIBLE);
            binding.dateText.setText(DateFormatter.formatDate(selectedDate, false));
            binding.tournamentTypeText.setText(getString(R.string.daily_tournament));
            binding.periodText.setText(String.format(getString(R.string.ends_in), DateFormatter.formatRemaining(endDate)));
        } else {
            String date = DateFormatter.formatDateString(startDate, false) + " - " + DateFormatter.formatDateString(endDate, false);
            binding.periodText.setText(date);
            binding.calendarIcon.setVisibility(View.GONE);
            binding.tournamentTypeText.setText(getString(R.string.final_tournament));
        }
    }

    /**
     * A new adapter and layout manager are built on each response, replacing the previous list
     * rather than updating it.
     */
    private void setupPrizeList(List<MivoLiaLeaderPrizes> prizes) {
        final PrizeListAdapter adapter = new PrizeListAdapter(prizes);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        binding.prizeRecyclerView.setVisibility(View.VISIBLE);
        binding.prizeRecyclerView.setLayoutManager(layoutManager);
        binding.prizeRecyclerView.setAdapter(adapter);
        binding.prizeRecyclerView.setHasFixedSize(true);
    }


    /**
     * Builds a Calendar from the picked year, month (0-based, as Calendar uses) and day, sets the
     * hour to 0 as setupViewModel does for the first request, then stores it, refreshes the date
     * text and requests that day.
     */
    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        selectedDate.setTime(calendar.getTime());
        binding.dateText.setText(DateFormatter.formatDate(selectedDate, false));
        viewModel.loadLeaderboard(tournamentId, DateFormatter.formatRequestDate(selectedDate));
    }


    private void onCalendarIconClick(View v) {
        showDatePicker();
    }

    private void onDateTextClick(View v) {
        showDatePicker();
    }

    /**
     * Type 1 reads the daily lists and fund, any other value the final ones; all three views take
     * the same list, so the title count, rows and user place agree.
     */
    private void onLeaderboardLoaded(MivoLiaLeaderboardResponse response) {
        if (leaderboardType == 1) {
            setupPrizeList(response.getDailyLeaderPrizes());
            updateUserPlace(response.getDailyLeaderPrizes());
            showPrizeSummary(response.getDailyLeaderPrizes(), response.getRaceDailyPrizeGifts(), response.getDailyPrizeFund());
        } else {
            updateUserPlace(response.getFinalLeaderPrizes());
            setupPrizeList(response.getFinalLeaderPrizes());
            showPrizeSummary(response.getFinalLeaderPrizes(), response.getRaceFinalPrizeGifts(), response.getFinalPrizeFund());
        }
    }

    /**
     * The keys put here must match the ones read in onViewCreated; the Bundle is kept as the
     * fragment's arguments.
     */
    public static LeaderboardFragment newInstance(int tournamentId, String startDate, String endDate, int leaderboardType) {
        final Bundle bundle = new Bundle(4);
        bundle.putInt("tournament_id", tournamentId);
        bundle.putString("start_date", startDate);
        bundle.putString("end_date", endDate);
        bundle.putInt("leaderboard_type", leaderboardType);

        final LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Opens on the currently selected day; nothing is shown when the fragment has no activity.
     */
    private void showDatePicker() {
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);

        if (getActivity() != null) {
            DatePickerDialog dialog = new DatePickerDialog(
                    getActivity(),
                    R.style.DarkDialogTheme_DatePicker,
                    this::onDateSet,
                    year,
                    month,
                    day
            );

            DatePicker datePicker = dialog.getDatePicker();

            datePicker.setMinDate(minDate.getTimeInMillis());
            // The upper bound is the earlier of the tournament end and now, so a tournament ending
            // next week can only be picked up to today.
            datePicker.setMaxDate(Math.min(maxDate.getTimeInMillis(), System.currentTimeMillis()));

            dialog.show();
        }
    }


    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MivoLiaTournamentDetailsLeaderBoardViewModel.class);

        // The header reads leaderboardType, startDate and endDate, already read in onViewCreated.
        updateHeader();

        binding.calendarIcon.setOnClickListener(this::onCalendarIconClick);
        binding.dateText.setOnClickListener(this::onDateTextClick);

        // Only the hour is cleared for the first request, matching onDateSet.
        selectedDate.set(Calendar.HOUR_OF_DAY, 0);
        viewModel.loadLeaderboard(tournamentId, DateFormatter.formatRequestDate(selectedDate));
        // Observing with the view lifecycle owner ties delivery to this view, so callbacks that
        // touch binding stop once the view is destroyed.
        viewModel.getLeaderboardData().observe(getViewLifecycleOwner(), this::onLeaderboardLoaded);

        // Hands the ViewModel to BaseFragment's own observation.
        super.observeViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is assigned here and every other method reads it, so none of them may run before
        // onCreateView.
        binding = FragmentLeaderboardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            tournamentId = getArguments().getInt("tournament_id");
            startDate = getArguments().getString("start_date");
            endDate = getArguments().getString("end_date");
            leaderboardType = getArguments().getInt("leaderboard_type");

            // parseDate yields a Calendar whose time becomes the picker's lower and upper bound.
            final Date start = DateFormatter.parseDate(startDate).getTime();
            minDate.setTime(start);

            final Date end = DateFormatter.parseDate(endDate).getTime();
            maxDate.setTime(end);
        }

        setupViewModel();
    }

}
