/*
 * Holds the seven views of one list item from layout_leader_board_list_item and declares no
 * bindable variables, so code using it sets these views directly. The static inflate pair creates
 * an instance: the shorter form supplies the default binding component, and the deprecated form
 * inflates through ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import com.selvetia.iqpari.R;

public abstract class WinnerItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView placeText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView pointsText;
    @NonNull
    public final TextView prizeTypeText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final AppCompatImageView giftImage;

    /**
     * Every view argument is stored in a final field exactly once; the argument order must match
     * the order in which the subclass passes the views it found.
     */
    protected WinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TextView placeText, TextView userNameText, TextView pointsText, TextView prizeTypeText, MaterialTextView amountText, AppCompatImageView giftImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.placeText = placeText;
        this.userNameText = userNameText;
        this.pointsText = pointsText;
        this.prizeTypeText = prizeTypeText;
        this.amountText = amountText;
        this.giftImage = giftImage;
    }

    @NonNull
    public static WinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater rules: when it is true and root is non-null, the
        // inflated tree is added to root.
        return ViewDataBinding.<WinnerItemBinding>inflateInternal(inflater, R.layout.layout_leader_board_list_item, root, attachToRoot, component);
    }
}
