/*
 * Abstract base for a toolbar binding with a navigation icon, search view, title text and
 * MaterialToolbar, plus title and navigation-enabled variables. Subclasses implement the title and
 * search-visibility setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView navigationIcon;
    public final SearchView searchView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;
    public final ImageView backButton;
    public final TextView titleText;
    protected String mTitle;
    protected boolean mNavigationEnabled;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView navigationIcon, SearchView searchView, TextView titleView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationIcon = navigationIcon;
        this.searchView = searchView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        // backButton and titleText are second names for navigationIcon and titleView, so both
        // names reach the same view objects.
        this.backButton = navigationIcon;
        this.titleText = titleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSearchVisible(boolean searchVisible);
}
