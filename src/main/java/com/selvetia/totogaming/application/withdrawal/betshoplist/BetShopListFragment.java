/*
 * Shows bet shops as rows in a vertical RecyclerView and passes a tapped shop on to a listener.
 * Subclasses fill the list through showBetShops. A tap goes from the view holder to the adapter's
 * listener, which is this fragment's onBetShopClicked, and from there to whatever
 * BetShopSelectListener has been set. The adapter belongs to the fragment instance rather than to
 * its view, so it is attached again to each newly inflated RecyclerView.
 */
package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseAdapter;
import adapter.BaseViewHolder;
import app.binding.FragmentBetShopListBinding;
import app.binding.ItemWithdrawalBetShopListBinding;
import base.BaseFragment;

/**
 * List of bet shops by address; a tapped shop goes to the select listener.
 */
public class BetShopListFragment extends BaseFragment<FragmentBetShopListBinding> {

    /** Receives the bet shop picked. */
    public interface BetShopSelectListener {
        void onBetShopSelected(BetShop betShop);
    }

    /**
     * The method reference reads selectListener at tap time, so a listener set after construction
     * still receives the taps.
     */
    private final BetShopAdapter adapter = new BetShopAdapter(new ArrayList<>(), this::onBetShopClicked);
    /**
     * Null until setSelectListener is called, and taps are dropped while it is null.
     */
    private BetShopSelectListener selectListener;

    public void setSelectListener(BetShopSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentBetShopListBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    protected void showBetShops(List<BetShop> shops) {
        adapter.showBetShops(shops);
    }

    /**
     * Guards against taps that arrive before a listener has been set.
     */
    private void onBetShopClicked(BetShop shop) {
        if (selectListener != null) {
            selectListener.onBetShopSelected(shop);
        }
    }

    /** Rows of bet shop addresses; a tap reports the shop. */
    private static final class BetShopAdapter extends BaseAdapter<BetShop> {

        /**
         * Handed to every view holder created, so all rows report to the same place.
         */
        private final BetShopSelectListener listener;

        BetShopAdapter(List<BetShop> items, BetShopSelectListener listener) {
            super(items);
            this.listener = listener;
        }

        @NonNull
        @Override
        public BaseViewHolder<BetShop> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemWithdrawalBetShopListBinding binding =
                    ItemWithdrawalBetShopListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BetShopViewHolder(binding, listener);
        }

        /**
         * Replaces the whole contents, treats null as an empty list, and redraws every row.
         */
        void showBetShops(List<BetShop> shops) {
            items.clear();
            if (shops != null) {
                items.addAll(shops);
            }
            notifyDataSetChanged();
        }
    }

    private static final class BetShopViewHolder extends BaseViewHolder<BetShop> {

        private final ItemWithdrawalBetShopListBinding binding;
        private final BetShopSelectListener listener;

        BetShopViewHolder(ItemWithdrawalBetShopListBinding binding, BetShopSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }

        @Override
        public void bind(BetShop shop) {
            binding.addressText.setText(shop.getAddress());
            // The click listener is set on each bind because holders are recycled for other shops,
            // and the lambda captures the shop of this row.
            itemView.setOnClickListener(v -> listener.onBetShopSelected(shop));
            // Applies the pending binding change right away, so the row shows its new address
            // before it is drawn.
            binding.executePendingBindings();
        }
    }
}
