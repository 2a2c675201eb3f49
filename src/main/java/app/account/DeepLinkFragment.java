/*
 * Shows a screen with two buttons. Continue starts the main activity with the deep link data from
 * the hosting activity's intent, and deposit starts it through its deposit entry point.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.CongratulationsBindingBase;

import base.BaseFragment;

import com.selvetia.totogaming.application.main.MainActivity;

public final class DeepLinkFragment extends BaseFragment<CongratulationsBindingBase> {
    private void onDeepLinkClick(View view) {
        // Reads the "deep_link_data" extra from the launching intent at click time; a missing
        // extra is passed on as null.
        MainActivity.startFromSplash(requireActivity(), false, requireActivity().getIntent().getStringExtra("deep_link_data"));
    }

    private void onDepositClick(View view) {
        MainActivity.startWithDeposit(getContext(), "deposit_tag");
    }

    public static DeepLinkFragment newInstance() {
        return new DeepLinkFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflates without attaching to the container, because the fragment framework attaches the
        // returned root.
        binding = CongratulationsBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.continueButton.setOnClickListener(this::onDeepLinkClick);
        binding.depositButton.setOnClickListener(this::onDepositClick);
    }
}
