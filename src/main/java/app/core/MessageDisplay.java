/*
 * Shows an ErrorResult to the user as an error dialog, toast, popup or snackbar, chosen by its
 * status in show2. On the dialog, toast and plain snackbar paths, the result's code doubles as a
 * string resource id when no message text is present. The custom snackbar path replaces the
 * snackbar's own content with an inflated layout pinned to the top. A static flag, cleared on
 * dismissal, lets only one such snackbar show at a time.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import app.binding.SnackbarMessageBinding;
import app.velderio.ErrorResult;
import app.velderio.PopupDialog;

import com.selvetia.iqpari.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

@SuppressLint("SwitchIntDef")
public final class MessageDisplay {

    /**
     * True from the moment showSnackbar starts until the snackbar's onDismissed callback runs; any
     * showSnackbar call in between is dropped, not queued.
     */
    private static boolean snackbarShowing;

    public static void show2(final Activity activity, final ErrorResult errorResult) {
        if (errorResult == null) {
            return;
        }

        int id = errorResult.getCode();
        // Statuses 4, 7 and 8 go to the custom top snackbar, while 2 and 3 go to the plain one;
        // any status not listed shows nothing.
        switch (errorResult.getStatus()) {
            case 1:
                showErrorDialog(activity, id);
                break;
            case 4:
            case 7:
            case 8:
                showSnackbar(activity, errorResult);
                break;
            case 0: {
                if (errorResult.getMessage() != null) {
                    Toast.makeText(activity, errorResult.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, id, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: {
                PopupDialog.show(activity.getWindow().getDecorView().findViewById(android.R.id.content),
                        errorResult.getTitle(), errorResult.getData());
                break;
            }
            case 2:
            case 3: {
                showSnackbarText(activity, errorResult, id);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Both buttons only close the dialog, since their handlers are empty and an AlertDialog
     * dismisses itself on a button click.
     */
    public static void showErrorDialog(final Context context, final int messageId) {
        new MaterialAlertDialogBuilder(context, R.style.DarkDialogTheme)
                .setTitle("Error")
                .setMessage(messageId)
                .setPositiveButton(android.R.string.yes, MessageDisplay::onPositiveClick)
                .setNegativeButton(android.R.string.no, MessageDisplay::onNegativeClick)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private static void showSnackbarText(final Activity activity, final ErrorResult errorResult, final int messageId) {
        final View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (view != null) {
            final int colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);

            Snackbar snackbar;
            if (errorResult.getMessage() != null) {
                // A duration of 0 is Snackbar.LENGTH_LONG.
                snackbar = Snackbar.make(view, errorResult.getMessage(), 0);
            } else {
                snackbar = Snackbar.make(view, messageId, 0);
            }
            snackbar.getView().setBackgroundColor(colorPrimary);
            snackbar.setTextColor(ContextCompat.getColor(activity, R.color.input_text_color));

            snackbar.show();
        }
    }

    private static void showSnackbar(final Activity activity, final ErrorResult errorResult) {
        if (snackbarShowing) {
            return;
        }
        snackbarShowing = true;

        // Both ids are used as string resources. As on the toast path, a message text wins over the
        // title resource.
        final int titleId = errorResult.getCode();
        final int descriptionId = errorResult.getLabelRes();

        String title = errorResult.getMessage() != null ? errorResult.getMessage()
                : titleId != 0 ? activity.getString(titleId) : null;
        // The description prefers the label resource when it is non-zero and falls back to the
        // display message text.
        String description = descriptionId != 0 ? activity.getString(descriptionId) : errorResult.getDisplayMessage();

        // The snackbar anchors to the screen's layout_message view when the activity has one, or
        // else to the window content view.
        ViewGroup footer = activity.findViewById(R.id.layout_message);

        if (footer == null) {
            footer = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }

        // getLevel supplies the duration here.
        final Snackbar snackbar = Snackbar.make(footer, "", errorResult.getLevel());
        final SnackbarMessageBinding binding = SnackbarMessageBinding.inflate(LayoutInflater.from(activity), null, false);

        final int flags = errorResult.getFlags();
        final ActionListener actionListener = errorResult.getErrorType();
        // The action button appears only when flags holds a non-zero string resource for its label
        // and an action listener is set. Such a snackbar is given the long duration.
        if (flags != 0 && actionListener != null) {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.setActionText(activity.getString(flags));
            binding.setOnActionClick(v -> onActionClicked(actionListener, snackbar, v));
            snackbar.setDuration(0);
        }

        final Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        ViewGroup.LayoutParams layoutParams = snackbarLayout.getLayoutParams();

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Top gravity is applied only when the parent gives FrameLayout or CoordinatorLayout
        // parameters; other parents keep their default placement.
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;
        } else if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) layoutParams).gravity = Gravity.TOP;
        }

        binding.descriptionText.setText(description);
        binding.titleText.setText(title);
        // The stock snackbar text and background are removed so that only the inflated layout
        // shows.
        snackbarLayout.removeAllViews();
        snackbarLayout.setBackground(null);
        snackbarLayout.setLayoutParams(layoutParams);
        snackbarLayout.addView(binding.getRoot(), 0);

        // Status 8 shows the error icon and status 4 the success icon; status 7 leaves the icon as
        // the layout defines it.
        switch (errorResult.getStatus()) {
            case 2: {
                binding.iconImage.setVisibility(View.GONE);
                binding.iconImage.setImageResource(0);
                break;
            }
            case 8: {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.iconImage.setImageResource(R.drawable.ic_message_error);
                break;
            }
            case 4: {
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.iconImage.setImageResource(R.drawable.ic_message_success);
                break;
            }
        }

        // Clearing the flag here is what lets the next showSnackbar call through. Every dismissal
        // reaches it, including the one from an action click.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                super.onDismissed(snackbar, event);
                setSnackbarShowing(false);
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
            }
        });
        snackbar.show();
    }

    private static void onActionClicked(ActionListener actionListener,
                                        final Snackbar snackbar,
                                        final View view) {
        // The action runs before the dismiss, and the dismiss then triggers onDismissed.
        actionListener.onAction();
        snackbar.dismiss();
    }

    private static void onPositiveClick(DialogInterface dialogInterface, int i) {

    }

    private static void onNegativeClick(DialogInterface dialogInterface, int i) {

    }

    /**
     * Package-visible, so other code in this package can reset the one-at-a-time flag.
     */
    static void setSnackbarShowing(final boolean isVisible) {
        snackbarShowing = isVisible;
    }

    public interface ActionListener {
        void onAction();
    }

}
