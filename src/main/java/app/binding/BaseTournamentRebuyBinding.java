/*
 * Gives typed access to the sport tournament rebuy layout. It holds an amount field, currency and
 * converted-amount texts, two nested option bindings of one type, a loading view, a rebuy button,
 * a nested toolbar binding and a view stub. It declares two data binding variables, the rebuy info
 * and the user data, which are set through abstract setters and read through getters. The static
 * inflate methods select fragment_sport_tournament_rebuy and let the data binding library build
 * the concrete class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.LoadingContainerView;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.selvetia.totogaming.model.rest.data.response.account.sportTornament.SportTournamentRebuyInfo;

public abstract class BaseTournamentRebuyBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputEditText amountEditText;
    @NonNull
    public final TextView convertedAmountText;
    @NonNull
    public final TextView currencyText;
    /**
     * ViewStubProxy wraps a ViewStub. Its layout is inflated only when the stub is, and until then
     * the proxy's root view and binding are null.
     */
    @NonNull
    public final ViewStubProxy guestModeViewStub;
    /**
     * maxOption and minOption share a binding type, so each option's views are reached through its
     * own instance. The constructor takes max before min, and swapping them would still compile.
     */
    @NonNull
    public final ViewTournamentRebuyPointstBinding maxOption;
    @NonNull
    public final ViewTournamentRebuyPointstBinding minOption;
    @NonNull
    public final LoadingContainerView progressView;
    @NonNull
    public final MaterialButton rebuyButton;
    /**
     * A nested binding rather than a toolbar view; its widgets are reached through its own fields.
     */
    @NonNull
    public final SportToolbarBinding toolbar;

    @Bindable
    protected SportTournamentRebuyInfo mRebuyInfo;

    @Bindable
    protected UserData mUserData;

    /**
     * Parameters of one type (the two option bindings, the two TextViews) depend on position alone
     * to land in the right field.
     */
    protected BaseTournamentRebuyBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputEditText amountEditText, TextView convertedAmountText, TextView currencyText, ViewStubProxy guestModeViewStub, ViewTournamentRebuyPointstBinding maxOption, ViewTournamentRebuyPointstBinding minOption, LoadingContainerView progressView, MaterialButton rebuyButton, SportToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEditText = amountEditText;
        this.convertedAmountText = convertedAmountText;
        this.currencyText = currencyText;
        this.guestModeViewStub = guestModeViewStub;
        this.maxOption = maxOption;
        this.minOption = minOption;
        this.progressView = progressView;
        this.rebuyButton = rebuyButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static BaseTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent(), which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseTournamentRebuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BaseTournamentRebuyBinding>inflateInternal(inflater, R.layout.fragment_sport_tournament_rebuy, root, attachToRoot, component);
    }

    /**
     * Abstract; getRebuyInfo returns mRebuyInfo, which is null until the subclass writes it.
     */
    public abstract void setRebuyInfo(@Nullable SportTournamentRebuyInfo rebuyInfo);

    @Nullable
    public SportTournamentRebuyInfo getRebuyInfo() {
        return mRebuyInfo;
    }

    /**
     * Abstract; getUserData returns mUserData, null before the subclass stores a value.
     */
    public abstract void setUserData(@Nullable UserData userData);

    @Nullable
    public UserData getUserData() {
        return mUserData;
    }
}
