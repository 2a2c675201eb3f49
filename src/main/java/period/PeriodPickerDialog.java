/*
 * The opener stores the PeriodItems in NotificationHandler, creates the picker with
 * newInstance(mode) and sets a listener. onViewCreated copies the shared list into the picker's
 * own list and shows it through the inner adapter. A tap goes through onPeriodClicked to the
 * listener and then to close, which pops the parent fragment manager's back stack. The listener is
 * dropped in onDestroy.
 */
package period;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.selvetia.iqpari.R;

import app.binding.BasePeriodsBinding;
import app.velderio.FragmentNavigator;
import base.BaseFragment;
import notification.NotificationHandler;

/**
 * Full-screen list of months (mode 1) or years (mode 2). The items are handed over through
 * NotificationHandler; the picked position and the mode go to the listener, then the picker closes.
 */
public final class PeriodPickerDialog extends BaseFragment<BasePeriodsBinding> {

    /**
     * Argument key for the mode; newInstance writes it and onViewCreated reads it.
     */
    private static final String MODE_KEY = "period_mode";

    /**
     * The picker's own list, filled by copying references from the shared list. Replacing the
     * shared list later does not change the rows, but the items are the same objects.
     */
    private final List<PeriodItem> items = new ArrayList<>();
    @Nullable
    private PeriodSelectListener periodSelectListener;
    /**
     * Falls back to 0 when the picker has no arguments.
     */
    private int mode;

    public static PeriodPickerDialog newInstance(int mode) {
        PeriodPickerDialog dialog = new PeriodPickerDialog();
        Bundle args = new Bundle(1);
        args.putInt(MODE_KEY, mode);
        dialog.setArguments(args);
        return dialog;
    }

    public void setPeriodSelectListener(@Nullable PeriodSelectListener periodSelectListener) {
        this.periodSelectListener = periodSelectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored in the base class's binding field, which onViewCreated then uses for the toolbar
        // and list.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_super_toto_period_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here, so the mode is set again each time the view is created.
        mode = getArguments() != null ? getArguments().getInt(MODE_KEY) : 0;
        List<PeriodItem> source = NotificationHandler.getInstance().getPeriodItems();
        // Clearing first keeps a re-created view from showing each item twice; a null source
        // leaves the list empty.
        items.clear();
        if (source != null) {
            items.addAll(source);
        }
        // The navigation button closes the picker without calling the listener.
        binding.toolbar.setNavigationOnClickListener(v -> close());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new PeriodAdapter());
    }

    @Override
    public void onDestroy() {
        // The listener is not kept past destruction, so a recreated picker reports nothing until
        // setPeriodSelectListener is called again.
        periodSelectListener = null;
        super.onDestroy();
    }

    private void onPeriodClicked(int position) {
        // getBindingAdapterPosition returns -1 for a holder that is no longer bound, so a tap
        // during a change does nothing.
        if (position < 0 || position >= items.size()) {
            return;
        }
        if (periodSelectListener != null) {
            // Reports the position in the copied list together with the mode. For example, tapping
            // the third year row in mode 2 sends (2, 2).
            periodSelectListener.onFilterSelected(position, mode);
        }
        // Runs after the listener, so the listener still sees the picker attached.
        close();
    }

    private void close() {
        // Guard so a second tap or a late call does not pop the stack after the picker is
        // detached.
        if (isAdded()) {
            FragmentNavigator.popBackStack(getParentFragmentManager());
        }
    }

    private final class PeriodAdapter extends RecyclerView.Adapter<PeriodAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Reads from the copied list, so its positions match the ones reported in
            // onPeriodClicked.
            PeriodItem item = items.get(position);
            holder.text.setText(item.getText());
            // The item's selected flag sets the view's selected state for state-dependent styling.
            holder.text.setSelected(item.isSelected());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private final class Holder extends RecyclerView.ViewHolder {
            private final TextView text;

            Holder(View itemView) {
                super(itemView);
                text = itemView.findViewById(android.R.id.text1);
                // Set once per holder; the position is looked up at click time, so a recycled
                // holder reports its current row.
                itemView.setOnClickListener(v -> onPeriodClicked(getBindingAdapterPosition()));
            }
        }
    }
}
