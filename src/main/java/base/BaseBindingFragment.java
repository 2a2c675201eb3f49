package base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Keeps the binding for its subclasses. After Y2 it is null, so later code must check it before
 * use.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Override
    public void Y2() {
        if (binding != null) {
            binding.m0();
            binding = null;
        }

        super.Y2();
    }
}
