/*
 * Gives the live championship row its own binding class, leaving every construction and binding
 * step to StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_live_championship.xml, which binds no views.
 */
public class LiveChampionshipBinding extends StaticLayoutBinding {
    public LiveChampionshipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
