package picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.DataListBinding;
import app.binding.ItemResultsFilterParamBinding;
import base.BaseFragment;

/**
 * Full-screen list of results filter values. A tapped row goes to the listener through
 * {@link #dispatchSelection}; the listener closes the picker.
 */
public abstract class BasePickerFragment<T> extends BaseFragment<DataListBinding> {

    protected final List<T> items = new ArrayList<>();
    @Nullable
    private OnFilterItemSelectedListener listener;

    protected abstract String getItemName(T item);

    protected abstract void dispatchSelection(OnFilterItemSelectedListener listener, T item);

    public void setOnItemSelectedListener(@Nullable OnFilterItemSelectedListener listener) {
        this.listener = listener;
    }

    protected void setItems(@Nullable List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new PickerAdapter());
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    private void onItemClicked(int position) {
        if (listener != null && position >= 0 && position < items.size()) {
            dispatchSelection(listener, items.get(position));
        }
    }

    private final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemResultsFilterParamBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.binding.paramName.setText(getItemName(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private final class Holder extends RecyclerView.ViewHolder {
            private final ItemResultsFilterParamBinding binding;

            Holder(ItemResultsFilterParamBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(v -> onItemClicked(getBindingAdapterPosition()));
            }
        }
    }
}
