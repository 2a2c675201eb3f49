/*
 * Base of a data-binding class for a QR code view: a close button, a text view named as an
 * open-URL button, and the QR image, all passed in by the concrete binding and kept as final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractQrCodeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonClose;
    @NonNull
    public final MaterialTextView buttonOpenUrl;
    @NonNull
    public final ImageView imageQR;

    protected AbstractQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonClose, MaterialTextView buttonOpenUrl, ImageView imageQR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClose = buttonClose;
        this.buttonOpenUrl = buttonOpenUrl;
        this.imageQR = imageQR;
    }
}
