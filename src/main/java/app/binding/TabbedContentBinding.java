/*
 * Abstract base binding that exposes a LinearLayout and a TabLayout as public final fields set
 * once by the constructor, plus a protected label field left for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedContentBinding extends ViewDataBinding {

    protected TabbedContentBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout contentLayout
            ,TabLayout tabLayout
    ) {
        super(bindingComponent, root, localFieldCount);
            this.contentLayout = contentLayout;
            this.tabLayout = tabLayout;
    }

    public final LinearLayout contentLayout;
    public final TabLayout tabLayout;

    protected String label;

}
