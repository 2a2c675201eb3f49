/*
 * Loads a sport tournament leaderboard for one day or one month. The request runs on the io
 * scheduler, and the rows are published in a single LiveData that two getters expose. initPeriods
 * builds the month and year choices covering a date range and selects the current month or the
 * first one. selectMonth also selects that month's year. loadLeaderBoard requests the selected
 * month. getPosition looks up the signed-in user's row in the published rows.
 */
package com.selvetia.totogaming.application.sporttournament.leaderboard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentDetail;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentInfo;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.AccountServiceProvider;
import app.core.AppPreferences;
import app.core.AppSession;
import app.velderio.DateFormatter;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import notification.NotificationHandler;
import period.MonthUtils;
import period.PeriodItem;

/**
 * A sport tournament leaderboard: of one day, or of one month picked from the months and years
 * the tournament runs through.
 */
public final class LeaderBoardViewModel extends BaseViewModel {

    private final MutableLiveData<List<SportTournamentDetail>> leaderBoard = new MutableLiveData<>();
    /**
     * Filled by initPeriods in calendar order; the lists themselves are returned, not copies.
     */
    private final ArrayList<PeriodItem> months = new ArrayList<>();
    private final ArrayList<PeriodItem> years = new ArrayList<>();
    private PeriodItem selectedMonth;
    private PeriodItem selectedYear;

    public LeaderBoardViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<SportTournamentDetail>> getLeaderBoardLiveData() {
        return leaderBoard;
    }

    public MutableLiveData<List<SportTournamentDetail>> getLeaderBoard() {
        return leaderBoard;
    }

    public ArrayList<PeriodItem> getMonths() {
        return months;
    }

    public ArrayList<PeriodItem> getYears() {
        return years;
    }

    public PeriodItem getSelectedMonth() {
        return selectedMonth;
    }

    public PeriodItem getSelectedYear() {
        return selectedYear;
    }

    /**
     * The months (1-based, named in the device language) and years from start to end. The month
     * of today is selected when the tournament runs through it, else the first month.
     */
    public void initPeriods(Context context, Calendar start, Calendar end) {
        months.clear();
        years.clear();
        // Month names in the default locale, indexed from 0 for January to match Calendar.MONTH.
        String[] monthNames = new DateFormatSymbols().getMonths();
        // The clone leaves start unchanged. Moving to day 1 means adding months never skips one: a
        // start on Jan 31 plus one month would land on Feb 28 or 29 and then drift. It also
        // includes the end month, because Mar 1 is not after an end of Mar 15.
        Calendar cursor = (Calendar) start.clone();
        cursor.set(Calendar.DAY_OF_MONTH, 1);
        Calendar today = Calendar.getInstance();
        int selectedIndex = 0;
        while (!cursor.after(end)) {
            int year = cursor.get(Calendar.YEAR);
            int month = cursor.get(Calendar.MONTH);
            // Checked before adding, so months.size() is the index the matching entry is about to
            // get.
            if (year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)) {
                selectedIndex = months.size();
            }
            // Calendar.MONTH is 0-based, so it is stored plus 1. Example: start Nov 20 of one year
            // and end Feb 10 of the next give months 11, 12, 1 and 2, and two years.
            months.add(new PeriodItem(month + 1, year, monthNames[month]));
            // Months come in order, so comparing with the last year added lists each year once.
            if (years.isEmpty() || years.get(years.size() - 1).getYear() != year) {
                // Year entries carry month 0.
                years.add(new PeriodItem(0, year, String.valueOf(year)));
            }
            cursor.add(Calendar.MONTH, 1);
        }
        // If the range holds no month, the previous selection is kept.
        if (!months.isEmpty()) {
            selectMonth(selectedIndex);
        }
    }

    /** Selects the month at the index of getMonths(), and its year. */
    public void selectMonth(int index) {
        if (index < 0 || index >= months.size()) {
            return;
        }
        selectedMonth = months.get(index);
        // Year entries are unique, so at most one matches; with no match, selectedYear keeps its
        // old value.
        for (PeriodItem year : years) {
            if (year.getYear() == selectedMonth.getYear()) {
                selectedYear = year;
            }
        }
    }

    /**
     * Changes the year only; selectedMonth stays as it was.
     */
    public void selectYear(int index) {
        if (index >= 0 && index < years.size()) {
            selectedYear = years.get(index);
        }
    }

    /**
     * The leaderboard of the selected month, or of the first month when none is selected.
     */
    public void loadLeaderBoard(Calendar start, Calendar end) {
        Calendar month = (Calendar) start.clone();
        if (selectedMonth != null) {
            // selectedMonth holds a 1-based month, which passes through MonthUtils.toCalendarMonth
            // before Calendar.set on day 1.
            month.set(selectedMonth.getYear(), MonthUtils.toCalendarMonth(selectedMonth.getMonth()), 1);
        }
        // The tournament comes from NotificationHandler, not from a parameter; if none is loaded
        // yet, no request is made.
        loadMonth(NotificationHandler.getInstance().getSportTournamentInfo(), month);
    }

    public void loadMonth(SportTournamentInfo tournament, Calendar month) {
        // A null tournament sends no request and leaves the loading state unchanged.
        if (tournament != null) {
            load(AccountServiceProvider.getAccountService().getTourneerDetailMonthly(tournament.getTournamentId(),
                    3000066, DateFormatter.formatRequestDate(month), AppPreferences.getLanguageId()));
        }
    }

    public void loadDay(SportTournamentInfo tournament, Calendar day) {
        if (tournament != null) {
            load(AccountServiceProvider.getAccountService().getTourneerDetailDaily(tournament.getTournamentId(),
                    3000066, DateFormatter.formatRequestDate(day), AppPreferences.getLanguageId()));
        }
    }

    private void load(Single<ResponseData<List<SportTournamentDetail>>> request) {
        // Loading is turned on before the request and turned off on both the success path and the
        // error path.
        setLoading(true);
        subscribeWithError(request.subscribeOn(Schedulers.io()), this::onLeaderBoardLoaded, throwable -> {
            setLoading(false);
            handleError(throwable, throwable.getMessage(), null);
        });
    }

    private void onLeaderBoardLoaded(ResponseData<List<SportTournamentDetail>> response) {
        setLoading(false);
        // Null data is published as an empty list, so observers always get a non-null list.
        leaderBoard.setValue(response.getData() != null ? response.getData() : new ArrayList<>());
    }

    /**
     * Row of the signed-in user in the leaderboard shown on the tab, or RecyclerView.NO_POSITION.
     */
    public int getPosition(int tab) {
        UserData user = AppSession.getInstance().getUserData();
        List<SportTournamentDetail> rows = leaderBoard.getValue();
        if (user != null && rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                // Rows are matched by user id; the first match gives the position.
                if (rows.get(i).getUserId() == user.getId()) {
                    return i;
                }
            }
        }
        // NO_POSITION (-1) when no user is signed in, no rows have loaded, or the user is not in
        // them.
        return RecyclerView.NO_POSITION;
    }

    public int getTabPosition(int tab) {
        return getPosition(tab);
    }
}
