/*
 * Holds the text, image, list and container views of a leaderboard screen as final fields set by a
 * subclass constructor. The static inflate methods inflate the fragment_bet_race_leaderboard_daily
 * layout through the data binding library. They return whatever binding the library builds for
 * that layout, typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView tournamentTypeText;
    @NonNull
    public final TextView periodText;
    @NonNull
    public final ImageView calendarIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView prizeFoundTitle;
    @NonNull
    public final LinearLayout prizeGiftsContainer;
    @NonNull
    public final RecyclerView prizeRecyclerView;
    @NonNull
    public final LinearLayout userPlaceLayout;
    @NonNull
    public final TextView userPlaceText;
    @NonNull
    public final TextView userIdText;
    @NonNull
    public final TextView userPointsText;

    /**
     * Protected so only a layout-specific subclass can build it. The views must come in this
     * parameter order, which the subclass fills from its mapped array.
     */
    protected FragmentLeaderboardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tournamentTypeText, TextView periodText, ImageView calendarIcon, TextView dateText, TextView prizeFoundTitle, LinearLayout prizeGiftsContainer, RecyclerView prizeRecyclerView, LinearLayout userPlaceLayout, TextView userPlaceText, TextView userIdText, TextView userPointsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tournamentTypeText = tournamentTypeText;
        this.periodText = periodText;
        this.calendarIcon = calendarIcon;
        this.dateText = dateText;
        this.prizeFoundTitle = prizeFoundTitle;
        this.prizeGiftsContainer = prizeGiftsContainer;
        this.prizeRecyclerView = prizeRecyclerView;
        this.userPlaceLayout = userPlaceLayout;
        this.userPlaceText = userPlaceText;
        this.userIdText = userIdText;
        this.userPointsText = userPointsText;
    }

    @NonNull
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that pass no component get whatever default component the app registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the view is inflated using root's layout parameters but is not
        // added to it, so the caller adds binding.getRoot() itself.
        return ViewDataBinding.<FragmentLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_bet_race_leaderboard_daily, root, attachToRoot, component);
    }
}
