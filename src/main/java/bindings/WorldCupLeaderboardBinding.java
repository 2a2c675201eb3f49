/*
 * Types the binding of the World Cup leaderboard screen, passing component and root straight to
 * StaticLayoutBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import binding.StaticLayoutBinding;

/**
 * Binding for layout/fragment_world_cup_leaderboard.xml, which binds no views.
 */
public class WorldCupLeaderboardBinding extends StaticLayoutBinding {
    public WorldCupLeaderboardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
