/*
 * Exposes the views of a prize row that has two alternative groups: a single prize group and a
 * several winners group that lists winners in a RecyclerView. It declares no bindable variables,
 * so callers fill texts, images and visibility directly through the public fields. It also holds a
 * nested WinnerItemBinding for an included layout.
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

public abstract class PrizeItemBinding extends ViewDataBinding {
    /**
     * freePrizeContainer groups placeText, prizeTypeText, amountText and giftImage, the next four
     * fields, so hiding the container hides all of them at once.
     */
    @NonNull
    public final LinearLayout freePrizeContainer;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView prizeTypeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final ImageView giftImage;
    /**
     * multiWinnersContainer groups multiPlaceText, winnersCountText, multiPointsText and
     * winnersRecycler in the same way for the several winners case.
     */
    @NonNull
    public final LinearLayout multiWinnersContainer;
    @NonNull
    public final TextView multiPlaceText;
    @NonNull
    public final TextView winnersCountText;
    @NonNull
    public final TextView multiPointsText;
    /**
     * Nothing here sets an adapter or layout manager, so the list stays empty until the caller
     * provides both.
     */
    @NonNull
    public final RecyclerView winnersRecycler;
    /**
     * A binding object for an included layout, not a view; reach its own fields to fill it.
     */
    @NonNull
    public final WinnerItemBinding winnerItem;

    /**
     * Stores the eleven arguments in the order the fields are declared, with no checks, so each
     * argument must match its parameter position.
     */
    protected PrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout freePrizeContainer, TextView placeText, TextView prizeTypeText, TextView amountText, ImageView giftImage, LinearLayout multiWinnersContainer, TextView multiPlaceText, TextView winnersCountText, TextView multiPointsText, RecyclerView winnersRecycler, WinnerItemBinding winnerItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.freePrizeContainer = freePrizeContainer;
        this.placeText = placeText;
        this.prizeTypeText = prizeTypeText;
        this.amountText = amountText;
        this.giftImage = giftImage;
        this.multiWinnersContainer = multiWinnersContainer;
        this.multiPlaceText = multiPlaceText;
        this.winnersCountText = winnersCountText;
        this.multiPointsText = multiPointsText;
        this.winnersRecycler = winnersRecycler;
        this.winnerItem = winnerItem;
    }

    @NonNull
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_bet_race_prize_view; the deprecated four-argument form is what the
        // three-argument overload calls with the default component.
        return ViewDataBinding.<PrizeItemBinding>inflateInternal(inflater, R.layout.layout_bet_race_prize_view, root, attachToRoot, component);
    }
}
