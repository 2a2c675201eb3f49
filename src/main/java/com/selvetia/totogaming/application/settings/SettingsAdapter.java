/*
 * Binds settings rows and sends taps on them to two listeners. Rows with codes 5 and 6 show a
 * switch whose state comes from the item's Boolean data. Tapping such a row flips the switch, and
 * the switch's change listener reports to the LoginOptionListener. When one of the two login
 * options is switched on, the other is reported off first. Every other row opens its settings
 * dialog through the SettingsItemListener, when one was given.
 */
package com.selvetia.totogaming.application.settings;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import binding.SettingsItemBinding;
import app.data.ObservableItem;
import app.velderio.AmountFormatter;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;

import callbacks.LoginOptionListener;
import callbacks.SettingsItemListener;

final class SettingsAdapter extends BaseListAdapter<ObservableItem> {

    private final SettingsItemListener optionListener;
    private final LoginOptionListener switchListener;

    SettingsAdapter(List<ObservableItem> items, SettingsItemListener optionListener, LoginOptionListener switchListener) {
        super(items);
        this.optionListener = optionListener;
        this.switchListener = switchListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SettingsItemBinding binding = SettingsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding, optionListener, switchListener);
    }

    /**
     * Static holder that keeps its own copies of both listeners, so it holds no reference to the
     * adapter.
     */
    private static final class ViewHolder extends BaseViewHolder<ObservableItem> {

        private final SettingsItemBinding binding;
        private final SettingsItemListener optionListener;
        private final LoginOptionListener switchListener;

        ViewHolder(SettingsItemBinding binding, SettingsItemListener optionListener, LoginOptionListener switchListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.optionListener = optionListener;
            this.switchListener = switchListener;
        }

        @SuppressLint("SwitchIntDef")
        @Override
        public void bind(ObservableItem item) {
            binding.setItem(item);
            switch (item.getCode()) {
                // fingerprint login and save password rows show a switch
                case 5:
                case 6:
                    binding.switchView.setVisibility(View.VISIBLE);
                    // The old listener is removed before setChecked. Otherwise, on a recycled
                    // holder, the listener from the previous item would fire for the new state and
                    // report a toggle the user never made.
                    binding.switchView.setOnCheckedChangeListener(null);
                    // For codes 5 and 6 the data must be a non-null Boolean; null would throw when
                    // unboxed.
                    binding.switchView.setChecked((Boolean) item.getData());
                    binding.itemContainer.setOnClickListener(this::onSwitchRowClick);
                    binding.switchView.setOnCheckedChangeListener((btn, isChecked) -> onSwitchChanged(item, btn, isChecked));

                    // Switch rows get new full-width, wrap-height params with a 20dp top margin.
                    FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemLayoutParams.setMargins(0, AmountFormatter.dpToPx(20), 0, 0);
                    binding.itemContainer.setLayoutParams(itemLayoutParams);
                    break;
                default:
                    // If no option listener was given, default rows get no click handler from this
                    // bind.
                    if (optionListener != null) {
                        binding.itemContainer.setOnClickListener((c) -> onOptionClick(item, c));
                    }
                    break;
            }
            // Applies pending data-binding changes at once, so the row shows the new item before
            // it is laid out.
            binding.executePendingBindings();
        }

        private void onOptionClick(ObservableItem item, View view) {
            optionListener.openSettingDialog(item);
        }

        private void onSwitchRowClick(View view) {
            // Flipping the switch fires its change listener, so a row tap and a direct switch tap
            // follow the same path.
            binding.switchView.setChecked(!binding.switchView.isChecked());
        }

        private void onSwitchChanged(ObservableItem item, CompoundButton button, boolean isChecked) {
            applySwitchChange(item, button, isChecked);
        }

        // fingerprint login and saved password exclude each other
        private void applySwitchChange(ObservableItem item, @NonNull CompoundButton button, boolean isChecked) {
            // Setting the value the switch already has does not fire the change listener a second
            // time.
            button.setChecked(isChecked);
            if (switchListener != null) {
                // For example, switching fingerprint (code 5) on first reports save password off,
                // then fingerprint on. Switching it off reports only fingerprint off. Code 6
                // mirrors this for save password.
                if (item.getCode() == 5) {
                    if (isChecked) {
                        switchListener.onSavePasswordToggled(false);
                    }
                    switchListener.onFingerprintToggled(isChecked);
                } else if (item.getCode() == 6) {
                    if (isChecked) {
                        switchListener.onFingerprintToggled(false);
                    }
                    switchListener.onSavePasswordToggled(isChecked);
                }
            }
        }
    }

}
