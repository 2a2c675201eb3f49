/*
 * Static helpers that set visibility, selection, text, titles, errors, length limits and images on
 * views, each handing its value to the view's own setter. Several names forward to setVisible, so
 * all of them share its rule of hiding with GONE rather than INVISIBLE.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * Static helpers the data-binding classes call to apply bound values to their views.
 */
public final class BindingAdapters {

    /**
     * Private constructor, so the class is never instantiated and only its static methods are
     * used.
     */
    private BindingAdapters() {
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's space in the layout, so the views around it close the gap.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * setViewVisible, setVisibleIf and setViewFlag behave exactly like setVisible and differ only
     * in the name a layout uses.
     */
    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleIf(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }

    /** A toolbar gets the title as its title, any other text view as its text. */
    public static void setTitle(View view, String title) {
        // Toolbar is checked first because it is not a TextView; a view of any other type is left
        // unchanged.
        if (view instanceof Toolbar) {
            ((Toolbar) view).setTitle(title);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    public static void setToolbarTitle(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
    }

    public static void setError(TextInputLayout layout, String error) {
        layout.setError(error);
    }

    public static void setErrorCode(CustomTextInputLayout layout, int errorCode) {
        layout.setErrorCode(errorCode);
    }

    public static void setMinLength(CustomTextInputLayout layout, int minLength) {
        layout.setMinLength(minLength);
    }

    public static void setMaxLength(CustomTextInputLayout layout, int maxLength) {
        layout.setMaxLength(maxLength);
    }

    public static void setImage(ImageView view, int imageRes) {
        view.setImageResource(imageRes);
    }
}
