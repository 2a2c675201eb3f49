package dialogs;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.velderio.FragmentNavigator;
import base.BaseFragment;
import callbacks.SettingsItemListener;

/**
 * Base of the screens opened from a settings row. The settings screen is the listener that gets
 * the chosen value; the screen closes itself afterwards.
 */
public abstract class SettingsDialogFragment<T extends ViewDataBinding> extends BaseFragment<T> {

    @Nullable
    protected SettingsItemListener listener;

    public void setListener(@Nullable SettingsItemListener listener) {
        this.listener = listener;
    }

    /**
     * A full-screen vertical form on the theme background, starting with the title.
     */
    protected static LinearLayout createForm(Context context, int titleRes) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        form.setPadding(padding, padding, padding, padding);
        TypedValue background = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            form.setBackgroundColor(background.data);
        }
        form.setClickable(true);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        form.addView(title);
        return form;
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
