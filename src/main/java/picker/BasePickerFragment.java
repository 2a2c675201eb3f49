/*
 * Shows a list of items of type T that is built in code rather than from a layout, with each row's
 * text taken from the subclass's getItemName. A subclass fills items through setItems. A row tap
 * reads the row's current adapter position, checks it, and passes the item to dispatchSelection
 * together with the listener set through setOnItemSelectedListener. The listener is cleared in
 * onDestroy, so taps after that point do nothing.
 */
package picker;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/**
 * Full-screen list of results filter values. A tapped row goes to the listener through
 * {@link #dispatchSelection}; the listener closes the picker.
 */
public abstract class BasePickerFragment<T> extends BaseFragment<ViewDataBinding> {

    /**
     * This is the same list the adapter reads on every bind and count, and setItems replaces its
     * contents in place rather than swapping the reference.
     */
    protected final List<T> items = new ArrayList<>();
    @Nullable
    private OnFilterItemSelectedListener listener;

    protected abstract String getItemName(T item);

    /**
     * The subclass chooses which listener callback fits T, for example onSportSelected for a sport
     * item.
     */
    protected abstract void dispatchSelection(OnFilterItemSelectedListener listener, T item);

    public void setOnItemSelectedListener(@Nullable OnFilterItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * A null list leaves the picker empty instead of failing.
     */
    protected void setItems(@Nullable List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TypedValue background = new TypedValue();
        // With resolveRefs true, data holds the final colour; if the theme does not define the
        // attribute, the list keeps its default background.
        if (inflater.getContext().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true)) {
            list.setBackgroundColor(background.data);
        }
        // Taps must not reach the screen below.
        list.setClickable(true);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new PickerAdapter());
        return list;
    }

    @Override
    public void onDestroy() {
        // Dropping the listener here means a tap that arrives while the fragment is being
        // destroyed reaches no one.
        listener = null;
        super.onDestroy();
    }

    private void onItemClicked(int position) {
        // getBindingAdapterPosition gives -1 for a holder that is no longer bound, and the upper
        // bound covers a list that shrank after binding; in either case no callback fires.
        if (listener != null && position >= 0 && position < items.size()) {
            dispatchSelection(listener, items.get(position));
        }
    }

    private final class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is a TextView, which is what makes this cast hold.
            return new Holder((TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.text.setText(getItemName(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        private final class Holder extends RecyclerView.ViewHolder {
            private final TextView text;

            Holder(TextView text) {
                super(text);
                this.text = text;
                // The position is read when the tap happens, not when the row is bound, so a
                // recycled holder reports the row it shows now.
                text.setOnClickListener(v -> onItemClicked(getBindingAdapterPosition()));
            }
        }
    }
}
