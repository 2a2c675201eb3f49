/*
 * Renders a link as a QR code in a dialog and lets the user open it through an ACTION_VIEW intent.
 * The static show method stores the link in the fragment's arguments under LINK_KEY and shows
 * QrFragment. The fragment reads the link back in onViewCreated, so the link survives fragment
 * recreation. encode turns the link into a ZXing bit matrix and then a black-and-white bitmap, and
 * the open button reuses the same link string.
 */
package dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import app.binding.AbstractQrCodeBinding;
import base.BaseDialogFragment;

/**
 * Shows a link as a QR code, with a button that opens the link in the browser.
 */
public final class QrCodeDialog {

    private static final String LINK_KEY = "qr_link";
    /**
     * Width and height in pixels requested from the QR writer; the bitmap size is read back from
     * the matrix rather than taken from this constant.
     */
    private static final int QR_SIZE = 512;

    private QrCodeDialog() {
    }

    public static void show(FragmentManager manager, String link) {
        QrFragment dialog = new QrFragment();
        Bundle args = new Bundle(1);
        args.putString(LINK_KEY, link);
        dialog.setArguments(args);
        // The class name serves as the fragment tag.
        dialog.show(manager, QrCodeDialog.class.getName());
    }

    /**
     * The dialog itself; {@link #show} builds it with the link argument.
     */
    public static final class QrFragment extends BaseDialogFragment<AbstractQrCodeBinding> {

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_qr_code, container, false);
            return binding.getRoot();
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // A missing arguments bundle or key leaves link null. The image then stays empty and
            // openLink ignores the click.
            String link = getArguments() != null ? getArguments().getString(LINK_KEY) : null;
            if (link != null && !link.isEmpty()) {
                Bitmap qr = encode(link);
                // encode returns null when ZXing fails, so the image view keeps whatever the
                // layout gave it.
                if (qr != null) {
                    binding.imageQR.setImageBitmap(qr);
                }
            }
            binding.buttonOpenUrl.setOnClickListener(v -> openLink(link));
            binding.buttonClose.setOnClickListener(v -> dismiss());
        }

        private void openLink(String link) {
            if (link == null || link.isEmpty()) {
                return;
            }
            try {
                // A link that no installed app can handle throws ActivityNotFoundException, which
                // is caught and printed, so the dialog stays open.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }

    }

    @Nullable
    private static Bitmap encode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Row-major array: the pixel at column x and row y sits at y * width + x. For example,
            // x=3 and y=2 in a 512-wide matrix lands at index 1027.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
