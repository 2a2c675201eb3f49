/*
 * Gives the one-winner race item layout a binding type. The constructor only passes the component
 * and root to StaticLayoutBinding, and no views are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_bet_race_one_winner.xml, which binds no views.
 */
public class BetRaceOneWinnerBinding extends StaticLayoutBinding {
    public BetRaceOneWinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
