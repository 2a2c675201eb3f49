/*
 * Shows a titled list of payment items and lets the user pick one or swipe one. A pick forwards
 * the item to the listener set through setItemListener and then goes back. A swipe builds a
 * DelateRequestData for the item at that position and passes it to the view model's
 * deletePaymentItem. The list comes from the field set by newInstance, or from the serialized copy
 * in the arguments when that field is null, as after recreation. A reload signal from the view
 * model only redraws the adapter with the items it already holds.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PaymentChooseBinding;

import app.core.AppSession;

import base.BaseListFragment;

import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.DelateRequestData;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;

import java.util.ArrayList;
import java.util.List;

import listeners.ItemActionListener;

public class PaymentChooseFragment extends BaseListFragment<PaymentChooseBinding>
        implements PaymentItemListener, ItemActionListener {

    private PaymentChooseAdapter adapter;

    private PaymentViewModel viewModel;

    /**
     * The same list, in the same order, as the adapter's, so swipe positions index into it
     * directly.
     */
    private List<PaymentChooseItem> items;

    /**
     * Optional; when it is null, a pick only navigates back. It is cleared when the view is
     * destroyed.
     */
    private PaymentItemListener itemListener;

    private void onNavigateBack(final View view) {
        requireActivity().onBackPressed();
    }

    private void onReloadRequested(Boolean reload) {
        if (reload) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The title and the items are stored in the arguments bundle, so a recreated screen has both.
     */
    public static PaymentChooseFragment newInstance(List<PaymentChooseItem> items, String title) {
        final PaymentChooseFragment fragment = new PaymentChooseFragment();
        // Capacity 2 matches the "title" and "items" entries.
        Bundle bundle = new Bundle(2);
        bundle.putString("title", title);
        // Copies the list because the bundle needs a Serializable value, and ArrayList is one.
        bundle.putSerializable("items", new ArrayList<>(items));
        fragment.setArguments(bundle);
        // Kept by reference so a freshly created fragment uses the caller's list without reading
        // the bundle.
        fragment.items = items;
        return fragment;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void observeViewModel() {
        // Scoped to this fragment, so the view model lives as long as the fragment rather than
        // just its view.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.getReloadRequested().observe(getViewLifecycleOwner(), this::onReloadRequested);
    }

    private void setupList() {
        adapter = new PaymentChooseAdapter(this, this);
        setupLinearList(binding.recyclerView, false, false);
        setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = PaymentChooseBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        itemListener = null;
        super.onDestroyView();
    }

    @Override
    protected void setLoading(boolean loading) {
        binding.progressView.setLoading(loading);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onSwipeAction(View view, int position) {
        DelateRequestData delateRequestData = new DelateRequestData();
        delateRequestData.setClientId(AppSession.getInstance().getUserData().getId());
        // When the item has a param, the card number comes from getUnlockedCardNumber; otherwise
        // the item's title is sent as the card number.
        if (items.get(position).getParam() != null){
            delateRequestData.setCardNumber(items.get(position).getUnlockedCardNumber());
        }else {
            delateRequestData.setCardNumber(items.get(position).getTitle());
        }
        // The payment system id is fixed at 28 for every delete request from this screen.
        delateRequestData.setPaymentSystemId(28);
        viewModel.deletePaymentItem(delateRequestData);
    }

    @Override
    public void onItemSelected(PaymentChooseItem item) {
        if (itemListener != null) {
            itemListener.onItemSelected(item);
        }
        // Goes back even when no listener is set, so the screen always closes after a pick.
        requireActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);

        // Must run before adapter.setItems below, because setupList creates the adapter.
        setupList();

        if (getArguments() != null) {
            binding.setTitle(getArguments().getString("title"));
            if (items == null) items = (List<PaymentChooseItem>) getArguments().getSerializable("items");
        }
        adapter.setItems(items);

        // Observed last and tied to the view lifecycle, so reload signals reach an adapter that
        // already holds the items.
        observeViewModel();
    }

    public void setItemListener(PaymentItemListener callback) {
        this.itemListener = callback;
    }
}
