/*
 * Holds direct references to the views of the leaderboard layout, so callers reach them as fields.
 * The implementing constructor fills the fields from its mapped bindings array, and they stay
 * fixed for the life of the binding because they are final. The static inflate methods are the
 * entry point: they inflate fragment_sport_tournament_leaderboard and return the binding created
 * for it. No variables are declared here, so the code that owns the binding fills these views
 * itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.iqpari.R;

/**
 * Monthly leaderboard: month and year filters, prize fund, gifts and the ranking list.
 */
public abstract class SportTournamentLeaderboardBinding extends ViewDataBinding {
    public final TextInputLayout leaderBoardMonthlyFilterByMonth;
    public final TextInputEditText monthlyFilterByMonthEditText;
    public final TextInputLayout leaderBoardMonthlyFilterByYear;
    public final TextInputEditText monthlyFilterByYearEditText;
    public final TextView endDateText;
    public final TextView prizeFundText;
    public final TextView prizePlacesTitle;
    public final LinearLayout giftsContainer;
    public final RecyclerView recyclerView;
    /**
     * Wraps the empty-state ViewStub. The view it stands for exists only after the stub has been
     * inflated through this proxy.
     */
    public final ViewStubProxy emptyViewStub;

    /**
     * Arguments arrive in the same order as the implementation's bindings slots 1 to 10.
     * _localFieldCount is the number of observed fields the base class tracks.
     */
    protected SportTournamentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout leaderBoardMonthlyFilterByMonth, TextInputEditText monthlyFilterByMonthEditText, TextInputLayout leaderBoardMonthlyFilterByYear, TextInputEditText monthlyFilterByYearEditText, TextView endDateText, TextView prizeFundText, TextView prizePlacesTitle, LinearLayout giftsContainer, RecyclerView recyclerView, ViewStubProxy emptyViewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leaderBoardMonthlyFilterByMonth = leaderBoardMonthlyFilterByMonth;
        this.monthlyFilterByMonthEditText = monthlyFilterByMonthEditText;
        this.leaderBoardMonthlyFilterByYear = leaderBoardMonthlyFilterByYear;
        this.monthlyFilterByYearEditText = monthlyFilterByYearEditText;
        this.endDateText = endDateText;
        this.prizeFundText = prizeFundText;
        this.prizePlacesTitle = prizePlacesTitle;
        this.giftsContainer = giftsContainer;
        this.recyclerView = recyclerView;
        this.emptyViewStub = emptyViewStub;
    }

    /**
     * Uses whatever default component has been set through DataBindingUtil, which may be null.
     */
    public static SportTournamentLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SportTournamentLeaderboardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding creates
        // for it. attachToRoot has the same meaning as in LayoutInflater.
        return ViewDataBinding.<SportTournamentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament_leaderboard, root, attachToRoot, component);
    }
}
