package com.selvetia.totogaming.application.withdrawal.betshoplist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.api.BetShop;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;

/**
 * List of bet shops by address; a tapped shop goes to the select listener.
 */
public class BetShopListFragment extends BaseFragment<ViewDataBinding> {

    /** Receives the bet shop picked. */
    public interface BetShopSelectListener {
        void onBetShopSelected(BetShop betShop);
    }

    private final List<BetShop> betShops = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new BetShopAdapter();
    private BetShopSelectListener selectListener;

    public void setSelectListener(BetShopSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bet_shop_list, container, false);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        ((ViewGroup) binding.getRoot()).addView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return binding.getRoot();
    }

    protected void showBetShops(List<BetShop> shops) {
        betShops.clear();
        if (shops != null) {
            betShops.addAll(shops);
        }
        adapter.notifyDataSetChanged();
    }

    private final class BetShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BetShop shop = betShops.get(position);
            ((TextView) holder.itemView).setText(shop.getAddress());
            holder.itemView.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onBetShopSelected(shop);
                }
            });
        }

        @Override
        public int getItemCount() {
            return betShops.size();
        }
    }
}
