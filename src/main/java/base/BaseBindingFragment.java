package base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Keeps the binding for its subclasses. After onDestroyView it is null, so later code must check it before
 * use.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends Fragment {

    protected T binding;

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        super.onDestroyView();
    }
}
