/*
 * Holds direct references to the views of the fragment_sport_tournament_result_details layout so
 * callers can reach them without findViewById. A subclass passes each view into the protected
 * constructor, which stores it in a final field, so the set of views is fixed from then on.
 * Callers get an instance through the static inflate methods. These inflate the layout and return
 * the binding that data binding registers for it, cast to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.base.view.widgets.NonSwipeViewPager;
import com.selvetia.totogaming.base.view.widgets.StateTextInputLayout;

public abstract class AbstractSportTournamentBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout childContentHolderTournament;
    @NonNull
    public final FloatingActionButton actionButton;
    /**
     * Wraps a ViewStub, so the views behind it do not exist until the stub is inflated; check
     * isInflated on the proxy before reading its root or binding.
     */
    @NonNull
    public final ViewStubProxy guestModeStub;
    @NonNull
    public final TextView leaderBoardHeader;
    @NonNull
    public final View line;
    @NonNull
    public final LoadingContainerView loadingView;
    @NonNull
    public final StateTextInputLayout periodLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView tournamentHeader;
    @NonNull
    public final CustomTextInputEditText periodEditText;
    @NonNull
    public final NonSwipeViewPager viewPager;

    /**
     * Called by subclasses with views already found in the inflated tree. Every argument after
     * _localFieldCount is assigned by position, and several share a type, such as the two TextView
     * headers. A swapped pair would compile but point the fields at the wrong views.
     */
    protected AbstractSportTournamentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, FrameLayout childContentHolderTournament, FloatingActionButton actionButton, ViewStubProxy guestModeStub, TextView leaderBoardHeader, View line, LoadingContainerView loadingView, StateTextInputLayout periodLayout, TabLayout tabLayout, MaterialToolbar toolbar, TextView tournamentHeader, CustomTextInputEditText periodEditText, NonSwipeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.childContentHolderTournament = childContentHolderTournament;
        this.actionButton = actionButton;
        this.guestModeStub = guestModeStub;
        this.leaderBoardHeader = leaderBoardHeader;
        this.line = line;
        this.loadingView = loadingView;
        this.periodLayout = periodLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tournamentHeader = tournamentHeader;
        this.periodEditText = periodEditText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static AbstractSportTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil. attachToRoot
        // follows LayoutInflater: when true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbstractSportTournamentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns the matching binding cast
        // to this type. With a null root, the layout parameters of the XML root element are not
        // applied.
        return ViewDataBinding.<AbstractSportTournamentBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament_result_details, root, attachToRoot, component);
    }
}
