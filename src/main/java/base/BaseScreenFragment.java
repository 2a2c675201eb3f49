/*
 * Maps the payment form of BaseFragment2 onto withdrawal names. Each base hook is sealed as final
 * and forwards to an abstract hook with a new name, so a subclass implements only the renamed set.
 * The selected item and methods url come from initialWithdrawal and withdrawalUrl. The base reads
 * both when observeViewModel loads the form, so they must be set before that call.
 */
package base;

import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.withdrawal.WithdrawalItem;

import java.util.Map;

/**
 * The payment form of BaseFragment2 under the names the withdrawal form uses: the selected
 * withdrawal method, the withdrawal methods url, and its own hook names.
 */
public abstract class BaseScreenFragment<T extends ViewDataBinding> extends BaseFragment2<T> {

    /**
     * This is the same map object as the base's clientCardActions, not a copy. The base's field is
     * assigned before this initializer runs, so every put and clear the base makes shows here too.
     */
    protected final Map<Integer, PaymentActionItem> actionItems = clientCardActions;
    protected PaymentViewModel fieldsViewModel;
    protected WithdrawalItem initialWithdrawal;
    protected String withdrawalUrl;

    protected abstract void onSpinnerFieldReady(PaymentTextInputLayout layout, PaymentFields field);

    protected abstract void onTextFieldReady(PaymentFields field, CustomTextInputLayout layout);

    protected abstract void onCheckboxFieldReady(PaymentFields field);

    /**
     * Called after a text field was added to the form.
     */
    protected abstract void onFieldBound(PaymentFields field);

    /**
     * Receives the inverse of the base's enabled flag: true when the loaded form has no fields,
     * false otherwise.
     */
    protected abstract void setSubmitLoading(boolean isLoading);

    protected abstract void onFieldActionChosen(PaymentFields field, int paymentSystemId);

    protected abstract void onFieldValueChosen(PaymentFields field, int paymentSystemId, String value);

    public abstract boolean areFieldsValid(CustomTextInputLayout[] layouts);

    @Override
    protected PaymentItem getPaymentItem() {
        return initialWithdrawal;
    }

    @Override
    protected String getMethodsUrl() {
        return withdrawalUrl;
    }

    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        super.observeViewModel(viewModel);
        // This is copied only after the base has observed and started loading, so until then it
        // keeps its earlier value. The base sets basePaymentViewModel only for a PaymentViewModel;
        // for any other view model this copies whatever it held before, which is null at first.
        fieldsViewModel = basePaymentViewModel;
    }

    @Override
    protected final void onFieldNeedsClientCard(PaymentTextInputLayout field, PaymentFields fields) {
        onSpinnerFieldReady(field, fields);
    }

    /**
     * Each text field gets two calls in order: first onTextFieldReady with its layout, then the
     * single-argument onFieldBound.
     */
    @Override
    protected final void onFieldBound(PaymentFields paymentFields, CustomTextInputLayout field) {
        onTextFieldReady(paymentFields, field);
        onFieldBound(paymentFields);
    }

    @Override
    protected final void setupCheckbox(PaymentFields paymentFields) {
        onCheckboxFieldReady(paymentFields);
    }

    @Override
    protected final void setSubmitEnabled(boolean enabled) {
        setSubmitLoading(!enabled);
    }

    @Override
    protected final void onItemSelected(PaymentFields fields, int paymentSystemId) {
        onFieldActionChosen(fields, paymentSystemId);
    }

    @Override
    protected final void onItemTextChanged(PaymentFields fields, int paymentSystemId, String value) {
        onFieldValueChosen(fields, paymentSystemId, value);
    }

    @Override
    public final boolean validateAllFields(CustomTextInputLayout[] fields) {
        return areFieldsValid(fields);
    }

    /**
     * Returns the code of the entry chosen in the action's list field: its string id, else its
     * numeric id. While nothing is chosen it returns an empty string.
     */
    protected String getActionValue(Integer action) {
        return getOptionText(action);
    }

    /**
     * Every text change in the layout re-runs areFieldsValid through the base, and the result
     * enables or disables the submit button.
     */
    protected void setupTextField(CustomTextInputLayout layout) {
        bindFieldError(layout);
    }
}
