/*
 * The static show method adds the sheet under the class name as fragment tag. onCreateView
 * inflates the binding and wires the deposit button to openDeposit, which switches the main
 * screen's tab and then dismisses.
 */
package n7;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;

import app.binding.DialogBottomSheetInsufficientFundsBinding;
import base.BindingBottomSheet;

/**
 * Bottom sheet shown when a bet needs more balance than the client has. Its deposit button opens
 * the deposit tab of the main screen.
 */
public final class DepositOptionsDialog extends BindingBottomSheet<DialogBottomSheetInsufficientFundsBinding> {

    public static void show(FragmentManager manager, DepositOptions options) {
        // While a fragment with this tag is in the manager, the call returns without adding
        // another sheet.
        if (manager.findFragmentByTag(DepositOptionsDialog.class.getName()) != null) {
            return;
        }
        new DepositOptionsDialog().show(manager, DepositOptionsDialog.class.getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSheetInsufficientFundsBinding.inflate(inflater, container, false);
        binding.depositButton.setOnClickListener(v -> openDeposit());
        return binding.getRoot();
    }

    private void openDeposit() {
        // Other hosts get only the dismiss, because the tab switch is a MainActivity method.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectNavItem(R.id.action_deposit);
        }
        // Runs in both cases, so the sheet closes after every tap of the button.
        dismiss();
    }
}
