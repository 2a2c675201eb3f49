package n7;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.main.MainActivity;
import com.selvetia.totogaming.model.rest.data.response.bet.DepositOptions;

import base.BindingBottomSheet;

/**
 * Bottom sheet shown when a bet needs more balance than the client has. Its deposit button opens
 * the deposit tab of the main screen.
 */
public final class DepositOptionsDialog extends BindingBottomSheet<ViewDataBinding> {

    public static void show(FragmentManager manager, DepositOptions options) {
        if (manager.findFragmentByTag(DepositOptionsDialog.class.getName()) != null) {
            return;
        }
        new DepositOptionsDialog().show(manager, DepositOptionsDialog.class.getName());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(inflater.getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        sheet.setPadding(padding, padding, padding, padding);
        TextView message = new TextView(inflater.getContext());
        message.setText(R.string.error_text_deposit);
        sheet.addView(message);
        Button deposit = new Button(inflater.getContext());
        deposit.setText(R.string.label_deposit);
        deposit.setOnClickListener(v -> openDeposit());
        sheet.addView(deposit);
        return sheet;
    }

    private void openDeposit() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).selectNavItem(R.id.action_deposit);
        }
        dismiss();
    }
}
