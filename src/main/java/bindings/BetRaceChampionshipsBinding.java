/*
 * Gives the championships race item layout a binding type. The constructor only hands the
 * component and root to StaticLayoutBinding, and no views are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_bet_race_championships.xml, which binds no views.
 */
public class BetRaceChampionshipsBinding extends StaticLayoutBinding {
    public BetRaceChampionshipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
