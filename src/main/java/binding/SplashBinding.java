package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/layout_splash.xml, which binds no views.
 */
public class SplashBinding extends StaticLayoutBinding {
    public SplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
