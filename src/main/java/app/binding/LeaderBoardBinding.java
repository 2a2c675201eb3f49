/*
 * Abstract binding type for the daily leaderboard layout, holding its filter input, date and prize
 * fund texts, gifts container, list and an empty-state stub. The static inflate methods inflate
 * that layout through the data binding library and return the binding created for it, so callers
 * get the views without looking them up by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

public abstract class LeaderBoardBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextInputLayout dailyFilterLayout;
    @NonNull
    public final CustomTextInputEditText dailyFilterEditText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView prizeFundTitle;
    @NonNull
    public final TextView prizeFundText;
    @NonNull
    public final LinearLayout giftsContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This is a ViewStubProxy, not a view: the stub's layout exists only after it is inflated, so
     * its views are reached through the proxy.
     */
    @NonNull
    public final ViewStubProxy emptyView;

    protected LeaderBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextInputLayout dailyFilterLayout, CustomTextInputEditText dailyFilterEditText, TextView endDateText, TextView prizeFundTitle, TextView prizeFundText, LinearLayout giftsContainer, RecyclerView recyclerView, ViewStubProxy emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyFilterLayout = dailyFilterLayout;
        this.dailyFilterEditText = dailyFilterEditText;
        this.endDateText = endDateText;
        this.prizeFundTitle = prizeFundTitle;
        this.prizeFundText = prizeFundText;
        this.giftsContainer = giftsContainer;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LeaderBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic cast is unchecked, so the binding built for this layout must be a
        // LeaderBoardBinding. As with LayoutInflater, attachToRoot has no effect when root is
        // null.
        return ViewDataBinding.<LeaderBoardBinding>inflateInternal(inflater, R.layout.fragment_daily_leader_board, root, attachToRoot, component);
    }
}
