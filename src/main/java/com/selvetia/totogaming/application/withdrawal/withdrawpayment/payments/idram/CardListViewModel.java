/*
 * Deletes a saved card through the account service and reports the outcome through a lazily
 * created `deleteResult` LiveData. The loading flag is turned on when the request starts and off
 * when its response is handled.
 */
package com.selvetia.totogaming.application.withdrawal.withdrawpayment.payments.idram;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.api.DeleteFundDetailRequest;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;

import api.AccountServiceProvider;

public final class CardListViewModel extends BaseViewModel {

    private MutableLiveData<Integer> deleteResult;

    public CardListViewModel(Application application) {
        super(application);
    }

    @Override
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        // `deleteResult` is declared here, so its observers are removed here alongside the base
        // call.
        getDeleteResult().removeObservers(owner);
    }

    // Emits the deleted position, or -1 when the request failed.
    private void onDeleteResult(int position, ResponseData responseData) {
        setLoading(false);
        // `postValue` may be called from any thread and delivers on the main thread. For example,
        // a successful response for position 2 posts 2, while a `null` or unsuccessful response
        // posts -1.
        getDeleteResult().postValue(responseData != null && responseData.isSuccess() ? position : -1);
    }

    MutableLiveData<Integer> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    /**
     * Only `typeId` and `cardNumber` go into the request; `position` is carried through the
     * callback so the result maps back to the row.
     */
    void deleteCard(long typeId, String cardNumber, int position) {
        DeleteFundDetailRequest request = new DeleteFundDetailRequest(typeId, cardNumber);
        setLoading(true);
        subscribeSafely(
                AccountServiceProvider.getAccountService().deleteFundDetail(request),
                response -> onDeleteResult(position, response)
        );
    }
}
