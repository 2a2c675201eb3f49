package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout fragment_my_bets_child: the root view only, no variables.
 */
public class MyBetsBinding2 extends LayoutOnlyBinding {

    public MyBetsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
