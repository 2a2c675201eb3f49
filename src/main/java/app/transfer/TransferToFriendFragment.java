/*
 * Runs a transfer to another account. The child form collects amount, account id, e-mail and
 * transfer code, then calls onSubmit, which shows a confirm dialog. On confirm, send() runs the
 * call on the io scheduler and onSent handles the reply on the main thread. A refused or failed
 * reply shows an error and leaves the form in place. A successful one removes the form and
 * inflates a completion view whose button goes back. Balance updates are observed for the view's
 * lifecycle, and the pending call is disposed with the view.
 */
package app.transfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import api.AccountServiceProvider;

import app.binding.BaseFriendTransferBinding;
import app.binding.FragmentTransferToFriendBinding;
import app.core.AppSession;
import app.core.SportTreeCache;
import app.velderio.AmountFormatter;
import app.velderio.ErrorResult;

import balance.BalanceHolder;

import base.BaseFragment;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.request.account.FriendToFriendRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Transfer to a friend, opened from the drawer: holds the form with the live balance, asks to
 * confirm a submitted transfer, sends it and shows the result, or the backend's refusal over the
 * form.
 */
public final class TransferToFriendFragment extends BaseFragment<FragmentTransferToFriendBinding>
        implements FriendTransferFragment.SubmitCallback {

    /**
     * Child form fragment, reused from the child manager when it already exists, otherwise created
     * in onViewCreated.
     */
    private FriendTransferFragment form;
    /**
     * Holds only the latest transfer call; it is disposed in onDestroyView so its result cannot
     * reach a destroyed view.
     */
    private Disposable request;

    public static TransferToFriendFragment newInstance() {
        return new TransferToFriendFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_to_friend, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager restores the form, so it is looked up first and
        // reused rather than replaced.
        form = (FriendTransferFragment) getChildFragmentManager().findFragmentById(R.id.friend_transfer_container);
        if (form == null) {
            form = FriendTransferFragment.newInstance();
            // commitNow runs the transaction at once instead of queuing it.
            getChildFragmentManager().beginTransaction().replace(R.id.friend_transfer_container, form).commitNow();
        }
        // The callback is set on every view creation, including for a restored form, which does
        // not keep the old listener.
        form.setSubmitCallback(this);
        BalanceHolder.getInstance().observe(getViewLifecycleOwner(), this::onBalanceChanged);
    }

    private void onBalanceChanged(Integer balance) {
        // A balance that arrives while the form has no view is skipped, not stored for later.
        if (balance != null && form.getView() != null) {
            form.setBalance(balance);
        }
    }

    /**
     * Grouped amount plus the session currency short name, e.g. 1500 gives "1,500" followed by
     * that name.
     */
    private static String money(long amount) {
        return String.format("%s %s", AmountFormatter.format(amount), AppSession.getCurrencyShortName());
    }

    @Override
    public void onSubmit(long amount, long accountId, String email, String friendTransferCode) {
        // Inflated without a parent because the dialog takes the view through setView.
        BaseFriendTransferBinding confirm = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_dialog_confirm_friend_transfer, null, false);
        confirm.textTitle.setText(R.string.title_friend_to_friend_from);
        confirm.textFriendTransferCondition.setText(getString(R.string.text_friend_transfer_confirm, money(amount), accountId, email));
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(confirm.getRoot()).show();
        confirm.setSecondaryClickListener(v -> dialog.dismiss());
        confirm.setPrimaryClickListener(v -> {
            dialog.dismiss();
            // The success text is built now from the same amount and account, then carried through
            // send() to onSent.
            send(new FriendToFriendRequest(amount, accountId, email, friendTransferCode), getString(R.string.text_friend_transfer_complete, money(amount), accountId));
        });
        // Applies the listeners set above to the layout immediately.
        confirm.executePendingBindings();
    }

    private void send(FriendToFriendRequest payload, String done) {
        setLoading(true);
        // Both outcomes go to onSent; a thrown error passes null, which onSent treats like a
        // refused response.
        request = AccountServiceProvider.getAccountService().transferToFriend(payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSent(response, done), error -> onSent(null, null));
    }

    private void onSent(ResponseData<List<Integer>> response, String done) {
        setLoading(false);
        if (response == null || !response.isSuccess()) {
            // The error carries code 8 and the transfer title; its data is the backend's message
            // list when a response exists, otherwise a generic message.
            showError(ErrorResult.newBuilder().setCode(8).setTitle(R.string.title_friend_to_friend_from)
                    .setData(response != null ? response.getErrorMessageList() : getString(R.string.error_something_went_wrong)).build());
            return;
        }
        // The balance is reloaded, and the result takes the form's place.
        SportTreeCache.getInstance().unsubscribeUpdates();
        // Once the form is removed its view is gone, so later balance updates fail the getView()
        // check and are skipped.
        getChildFragmentManager().beginTransaction().remove(form).commitNow();
        // attachToRoot is true, so the completion layout is added to this fragment's root where
        // the form was.
        View complete = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_friend_transfer_complete, (ViewGroup) binding.getRoot(), true).getRoot();
        ((TextView) complete.findViewById(R.id.text_info)).setText(done);
        // The button leaves the screen the same way the back button does.
        complete.findViewById(R.id.primary_button).setOnClickListener(v -> requireActivity().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        // request is null when no transfer was sent.
        if (request != null) {
            request.dispose();
        }
        super.onDestroyView();
    }
}
