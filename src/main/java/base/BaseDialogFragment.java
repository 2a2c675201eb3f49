/*
 * Base for data-bound dialogs that route a BaseViewModel's loading, message and dismiss-state
 * streams into a progress overlay, a message dialog and the host activity's blocked callback.
 * onCreate picks up the activity as BlockingHost when it implements that interface, and subclasses
 * call observe to wire the three streams. onViewCreated clears the window background and onResume
 * sizes the window to full width and content height. onDestroyView unbinds and drops the binding
 * before the base class tears the view down.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.core.MessageDialogs;

import com.selvetia.totogaming.base.view.widgets.ProgressView;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;

import event.EventObserver;

import host.BlockingHost;

import app.velderio.ErrorResult;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends AppCompatDialogFragment {

    /**
     * Set by subclasses in onCreateView; unbound and set to null in onDestroyView.
     */
    protected T binding;

    /**
     * Stays null when the activity does not implement BlockingHost, and then blocking events are
     * ignored.
     */
    @Nullable
    private BlockingHost hostCallback;

    /**
     * Built lazily by setLoading and set to null again on hide.
     */
    private ProgressView progressView;

    /**
     * Uses the fragment itself as lifecycle owner, not the view's owner, so these observers stay
     * active until the fragment is destroyed. Messages pass through EventObserver before reaching
     * showMessage.
     */
    protected void observe(BaseViewModel viewModel) {
        viewModel.getLoading().observe(this, this::onLoadingChanged);
        viewModel.getMessages().observe(this, new EventObserver<>(this::showMessage));
        viewModel.getDismissState().observe(this, this::onBlockingChanged);
    }

    /**
     * A null value is ignored, so only real true or false values reach setLoading.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading != null) {
            setLoading(loading);
        }
    }

    /**
     * Only true acts. False or null does nothing, so there is no matching unblock call.
     */
    private void onBlockingChanged(Boolean isBlocked) {
        if (isBlocked != null && isBlocked) {
            if (hostCallback != null) {
                hostCallback.onBlocked();
            }
        }
    }

    /**
     * Builds a fresh ErrorResult of type 8 from the item's texts, so whatever type the item had is
     * not carried over. Nothing is shown without an activity.
     */
    private void showMessage(ErrorResult item) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MessageDialogs.show(
                    activity,
                    ErrorResult.builder()
                            .setType(8)
                            .setMessage(item.getMessage())
                            .setMessageText(item.getMessageText())
                            .setTitle(item.getTitle())
                            .setTitleText(item.getTitleText())
                            .build()
            );
        }
    }

    /**
     * Uses the window token of the dialog's own view. It does nothing when either the view or the
     * activity is missing.
     */
    protected void hideKeyboard() {
        if (getView() != null && getActivity() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host lookup happens here, so hostCallback is still null before onCreate runs.
        FragmentActivity activity = getActivity();
        if (activity instanceof BlockingHost) {
            hostCallback = (BlockingHost) activity;
        }
    }

    public void showDialog(FragmentManager manager) {
        // Tags the dialog with the fully qualified class name, so a lookup by that name finds it
        // in the manager.
        show(manager, getClass().getName());
    }

    /**
     * Does nothing before the view exists. The overlay is attached to the root view of this
     * dialog's view. Hiding drops the instance, so the next show builds a new ProgressView. A
     * false call with no overlay present builds one just to hide it.
     */
    public void setLoading(boolean isLoading) {
        if (getView() == null) {
            return;
        }
        if (progressView == null) {
            progressView = new ProgressView(getContext(), (ViewGroup) getView().getRootView());
        }

        if (isLoading) {
            progressView.show();
        } else {
            progressView.hide();
            progressView = null;
        }
    }

    private int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    private int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The layout is reapplied on each resume as MATCH_PARENT wide and WRAP_CONTENT high. At that
     * point the dialog window exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                int width = getDialogWidth();
                int height = getDialogHeight();
                window.setLayout(width, height);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The transparent background removes the window's default backdrop, so only the inflated
        // layout's own drawing is visible.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The binding is released before super.onDestroyView, while the view still exists.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }

        super.onDestroyView();
    }
}
