/*
 * View binding for a captcha row. bind looks up the image, refresh button, input layout and edit
 * text under the given root, then wraps them together with the root cast to LinearLayout. Lookups
 * run in a fixed order and stop at the first missing view. That view's resource name goes into a
 * NullPointerException, so a layout lacking any of the four ids fails at bind time. The
 * constructor stores the input layout and the edit text under two field names each.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;

/**
 * View binding for layout captcha_layout (a plain layout, not a data-binding one).
 */
public final class CaptchaLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView captchaImage;
    @NonNull
    public final ImageView refreshButton;
    @NonNull
    public final CustomTextInputLayout captchaLayout;
    @NonNull
    public final CustomTextInputEditText captchaEditText;
    /**
     * The same object as captchaLayout; see the constructor.
     */
    @NonNull
    public final CustomTextInputLayout captchaInputLayout;
    /**
     * The same object as captchaEditText.
     */
    @NonNull
    public final CustomTextInputEditText captchaInput;

    private CaptchaLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView captchaImage, @NonNull ImageView refreshButton, @NonNull CustomTextInputLayout captchaLayout, @NonNull CustomTextInputEditText captchaEditText) {
        this.rootView = rootView;
        this.captchaImage = captchaImage;
        this.refreshButton = refreshButton;
        this.captchaLayout = captchaLayout;
        this.captchaEditText = captchaEditText;
        this.captchaInputLayout = captchaLayout;
        this.captchaInput = captchaEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaptchaLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a failed lookup breaks out with id still holding the id just tried, and
        // the code after the block reports that id.
        missingId: {
            id = R.id.captcha_image;
            ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
            if (captchaImage == null) {
                break missingId;
            }
            id = R.id.refresh_button;
            ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }
            id = R.id.captcha_text_input;
            CustomTextInputLayout captchaLayout = ViewBindings.findChildViewById(rootView, id);
            if (captchaLayout == null) {
                break missingId;
            }
            id = R.id.captcha_text;
            CustomTextInputEditText captchaEditText = ViewBindings.findChildViewById(rootView, id);
            if (captchaEditText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CaptchaLayoutBinding((LinearLayout) rootView, captchaImage, refreshButton, captchaLayout, captchaEditText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
