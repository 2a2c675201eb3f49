package dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.selvetia.iqpari.R;

import app.binding.ButtonsDialogBindingBase;
import base.BaseDialogFragment;

/**
 * Dialog with up to three option buttons (layout fragment_dialog_signin_options). The middle
 * button shows only when {@link #isButtonsEnabled()} is true. Clicks arrive as indexes 0..2.
 */
public abstract class ButtonsDialog extends BaseDialogFragment<ButtonsDialogBindingBase> {

    /**
     * Receives the index of the clicked button.
     */
    public interface Callback {
        void onButtonClicked(int index);
    }

    public abstract void onButtonClicked(int index);

    protected boolean isButtonsEnabled() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_signin_options, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setButtonsEnabled(isButtonsEnabled());
        binding.setCallback(this::onButtonClicked);
        binding.executePendingBindings();
    }
}
