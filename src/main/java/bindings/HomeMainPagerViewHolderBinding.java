/*
 * Supplies a distinct binding type for the home pager's view holder layout, inheriting all
 * construction and binding work from StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_home_main_pager_view_holder.xml, which binds no views.
 */
public class HomeMainPagerViewHolderBinding extends StaticLayoutBinding {
    public HomeMainPagerViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
