/*
 * Gives the leaderboard-winner race item layout a binding type. Its constructor only hands the
 * component and root to StaticLayoutBinding, and no views are bound.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/item_bet_race_leaderboard_winner.xml, which binds no views.
 */
public class BetRaceLeaderboardWinnerBinding extends StaticLayoutBinding {
    public BetRaceLeaderboardWinnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
