/*
 * Keeps one option list that both the adapter and the click handler read. setOptions copies the
 * options into that list and into the arguments. onViewCreated reloads them from the arguments
 * when the list is empty, then sets the toolbar and attaches the adapter. A tap marks only the
 * tapped option as selected, lets the subclass handle it when a listener exists, then closes.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.settings.model.SettingsOption;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseRecyclerToolbarBinding;

/**
 * Settings screen listing options of which one is selected (layout fragment_settings_list).
 * A tap hands the option to {@link #onOptionPicked} and closes the screen. The options are kept in
 * the arguments too, for a recreated screen.
 */
abstract class OptionListDialog extends SettingsDialogFragment<BaseRecyclerToolbarBinding> {

    /**
     * Changed in place and never replaced, so the adapter always reads the current contents.
     */
    protected final List<SettingsOption> options = new ArrayList<>();

    protected abstract int getTitleRes();

    protected abstract void onOptionPicked(SettingsOption option);

    /**
     * setArguments fails once the fragment's state has been saved, so call this before the screen
     * is shown. A null list still stores an empty list.
     */
    protected void setOptions(@Nullable List<SettingsOption> newOptions) {
        options.clear();
        if (newOptions != null) {
            options.addAll(newOptions);
        }
        Bundle args = new Bundle(1);
        args.putSerializable("options", new ArrayList<>(options));
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated screen takes its options from the arguments.
        if (options.isEmpty() && getArguments() != null) {
            options.addAll((List<SettingsOption>) getArguments().getSerializable("options"));
        }
        binding.toolbar.setTitle(getString(getTitleRes()));
        // The back arrow closes the screen without picking anything.
        binding.toolbar.navigationIcon.setOnClickListener(v -> close());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new OptionAdapter());
    }

    private void onOptionClicked(int position) {
        // getBindingAdapterPosition returns -1 while the holder is not bound to an adapter
        // position, so such taps are ignored.
        if (position < 0 || position >= options.size()) {
            return;
        }
        SettingsOption picked = options.get(position);
        for (SettingsOption option : options) {
            // Compares by identity, so exactly one option ends up selected even if two options are
            // equal by content.
            option.setSelected(option == picked);
        }
        // Subclasses call the listener directly, so they are reached only when one is set. The
        // selection is still updated without one.
        if (listener != null) {
            onOptionPicked(picked);
        }
        close();
    }

    private final class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of simple_list_item_single_choice is a CheckedTextView, so the cast holds
            // and each row shows a single-choice mark.
            return new Holder((CheckedTextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            SettingsOption option = options.get(position);
            holder.text.setText(option.getName());
            holder.text.setChecked(option.isSelected());
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        private final class Holder extends RecyclerView.ViewHolder {
            private final CheckedTextView text;

            Holder(CheckedTextView text) {
                super(text);
                this.text = text;
                // The click listener is set once per holder. The position is read at click time
                // because holders are reused for other rows.
                text.setOnClickListener(v -> onOptionClicked(getBindingAdapterPosition()));
            }
        }
    }
}
