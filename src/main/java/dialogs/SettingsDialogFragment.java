package dialogs;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velderio.FragmentNavigator;
import base.BaseFragment;
import callbacks.SettingsItemListener;

/**
 * Base of the screens opened from a settings row, each a full-screen form of its own layout. The
 * settings screen is the listener that gets the chosen value; the screen closes itself afterwards.
 */
public abstract class SettingsDialogFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    @Nullable
    protected SettingsItemListener listener;

    public void setListener(@Nullable SettingsItemListener listener) {
        this.listener = listener;
    }

    protected void close() {
        hideKeyboard();
        if (isAdded()) {
            FragmentNavigator.navigateBack(getParentFragmentManager());
        }
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }
}
