package base;

import android.content.Intent;
import android.net.Uri;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputEditText;
import com.selvetia.totogaming.base.view.widgets.CustomTextInputLayout;
import com.selvetia.totogaming.base.view.widgets.PaymentTextInputLayout;
import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.base.viewmodel.PaymentViewModel;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentActionItem;
import com.selvetia.totogaming.model.rest.data.request.account.payment.PaymentChooseItem;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AnalyticsLogger;
import app.deposit.HistoryRefreshListener;
import app.payment.PaymentChooseFragment;
import app.velderio.FragmentNavigator;

/**
 * Configurable payment form (deposit, and withdrawal through BaseScreenFragment). The fields of the
 * selected method come from the methods config url through the PaymentViewModel; each becomes a
 * text field, a list field (filled from a choice list by its action) or the confirmation box, and
 * the subclass hooks load the lists, validate the fields and enable the submit button.
 */
public abstract class BaseFragment2<T extends ViewDataBinding> extends BaseFragment<T> {

    /**
     * The list field of each action, with the entry chosen in it.
     */
    protected final Map<Integer, PaymentActionItem> clientCardActions = new HashMap<>();
    private final Map<Integer, List<PaymentChooseItem>> chooseLists = new HashMap<>();
    private final List<PaymentTextInputLayout> fieldLayouts = new ArrayList<>();
    protected PaymentViewModel basePaymentViewModel;
    protected CheckBox confirmCheckBox;
    protected PaymentItem selectedDeposit;
    /**
     * Url of the methods config that holds the forms.
     */
    protected String cashOutUrl;
    protected String analyticsPrefix;

    protected abstract void onFieldNeedsClientCard(PaymentTextInputLayout field, PaymentFields fields);

    protected abstract void onFieldBound(PaymentFields paymentFields, CustomTextInputLayout field);

    protected abstract void setupCheckbox(PaymentFields paymentFields);

    /**
     * True once the form has fields.
     */
    protected abstract void setSubmitEnabled(boolean enabled);

    /**
     * Asks for the choice list of a list field that has its own url.
     */
    protected abstract void onItemSelected(PaymentFields fields, int paymentSystemId);

    /**
     * Asks for the choice list of a list field that depends on the code chosen in another one.
     */
    protected abstract void onItemTextChanged(PaymentFields fields, int paymentSystemId, String value);

    protected abstract Button getSubmitButton();

    public abstract boolean validateAllFields(CustomTextInputLayout[] fields);

    protected PaymentItem getPaymentItem() {
        return selectedDeposit;
    }

    protected String getMethodsUrl() {
        return cashOutUrl;
    }

    /**
     * Receives the listener to tell when the payment history must be reloaded.
     */
    public void setPaymentListener(HistoryRefreshListener listener) {
    }

    public void setCallback(HistoryRefreshListener listener) {
        setPaymentListener(listener);
    }

    /**
     * Besides the base states, a payment view model's form and choice lists are shown here, and
     * the form of the selected method is loaded.
     */
    @Override
    public void observeViewModel(BaseViewModel viewModel) {
        super.observeViewModel(viewModel);
        if (viewModel instanceof PaymentViewModel) {
            basePaymentViewModel = (PaymentViewModel) viewModel;
            basePaymentViewModel.getChooseItemsLiveData().observe(getViewLifecycleOwner(), this::onChooseItems);
            basePaymentViewModel.getSelectionLiveData().observe(getViewLifecycleOwner(), this::onChooseItems);
            basePaymentViewModel.getPaymentLiveData().observe(getViewLifecycleOwner(), this::bindFields);
            basePaymentViewModel.loadFields(getMethodsUrl(), getPaymentItem());
        }
    }

    /**
     * The deposit and withdrawal layouts hold the fields in these containers.
     */
    private ViewGroup getFieldsContainer() {
        View root = getView();
        if (root == null) {
            return null;
        }
        View container = root.findViewById(R.id.input_container);
        return (ViewGroup) (container != null ? container : root.findViewById(R.id.fields_container));
    }

    private void bindFields(List<PaymentFields> fields) {
        ViewGroup container = getFieldsContainer();
        if (container == null || fields == null) {
            return;
        }
        container.removeAllViews();
        fieldLayouts.clear();
        clientCardActions.clear();
        confirmCheckBox = null;
        for (PaymentFields field : fields) {
            if (field.isCheckbox()) {
                AppCompatCheckBox checkBox = new AppCompatCheckBox(requireContext());
                checkBox.setText(field.getTitle());
                checkBox.setTag(field);
                checkBox.setOnClickListener(v -> updateSubmitButton());
                container.addView(checkBox);
                confirmCheckBox = checkBox;
                setupCheckbox(field);
                continue;
            }
            PaymentTextInputLayout layout = new PaymentTextInputLayout(requireContext(), field);
            layout.addView(new CustomTextInputEditText(layout.getContext()),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setHint(field.getTitle());
            if (field.isNumeric()) {
                layout.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            layout.setMaxLength(field.getMaxCharacterLength());
            container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            fieldLayouts.add(layout);
            if (field.getAction() != -1) {
                bindListField(layout, field);
            }
            onFieldBound(field, layout);
        }
        setSubmitEnabled(!fields.isEmpty());
        updateSubmitButton();
    }

    /**
     * A list field is not typed: a tap opens its choice list. Fields with a url load their list
     * now; saved-card and bet shop lists are asked for by the subclass hook.
     */
    private void bindListField(PaymentTextInputLayout layout, PaymentFields field) {
        clientCardActions.put(field.getAction(), new PaymentActionItem(layout));
        layout.setClickListener(v -> openChooser(field));
        if (!TextUtils.isEmpty(field.getRequestKey())) {
            basePaymentViewModel.getAdditionalParameters().put(field.getRequestKey(), field.getAction());
        }
        onFieldNeedsClientCard(layout, field);
        if (!TextUtils.isEmpty(field.getUrl()) && !field.isNeedClientCard()) {
            onItemSelected(field, getPaymentItem().getPaymentSystemId());
        }
    }

    /**
     * A new list preselects its first entry.
     */
    private void onChooseItems(Pair<Integer, List<PaymentChooseItem>> pair) {
        if (pair == null) {
            return;
        }
        chooseLists.put(pair.first, pair.second);
        PaymentActionItem actionItem = clientCardActions.get(pair.first);
        if (actionItem != null && pair.second != null && !pair.second.isEmpty()) {
            selectChooseItem(actionItem, pair.second.get(0));
        }
    }

    private void openChooser(PaymentFields field) {
        List<PaymentChooseItem> items = chooseLists.get(field.getAction());
        if (items == null || getActivity() == null) {
            return;
        }
        PaymentChooseFragment fragment = PaymentChooseFragment.newInstance(items, field.getTitle());
        fragment.setItemListener(item -> {
            PaymentActionItem actionItem = clientCardActions.get(field.getAction());
            if (actionItem != null) {
                selectChooseItem(actionItem, item);
            }
        });
        hideKeyboard();
        FragmentNavigator.addFragment(fragment, requireActivity().getSupportFragmentManager(), R.id.content_holder_full, true);
    }

    /**
     * Shows the chosen entry in its field and asks the other list fields with a url for the lists
     * that depend on the chosen code.
     */
    private void selectChooseItem(PaymentActionItem actionItem, PaymentChooseItem item) {
        PaymentFields field = actionItem.getLayout().getPaymentField();
        actionItem.setSelectedChooseItem(item);
        actionItem.getLayout().setText(item.getTitle());
        AnalyticsLogger.logEvent(analyticsPrefix + field.getRequestKey(), item.getTitle());
        String code = TextUtils.isEmpty(item.getStringId()) ? String.valueOf(item.getId()) : item.getStringId();
        for (PaymentTextInputLayout layout : fieldLayouts) {
            PaymentFields other = layout.getPaymentField();
            if (other.getAction() != -1 && other.getAction() != field.getAction() && !TextUtils.isEmpty(other.getUrl())) {
                onItemTextChanged(other, getPaymentItem().getPaymentSystemId(), code);
            }
        }
        updateSubmitButton();
    }

    /**
     * @return the code of the entry chosen for the action: its string id, else its id; "" when none
     */
    protected String getOptionText(Integer action) {
        PaymentActionItem actionItem = clientCardActions.get(action);
        PaymentChooseItem item = actionItem == null ? null : actionItem.getSelectedChooseItem();
        if (item == null) {
            return "";
        }
        return TextUtils.isEmpty(item.getStringId()) ? String.valueOf(item.getId()) : item.getStringId();
    }

    /**
     * Each change of the field checks the form again.
     */
    protected void bindFieldError(CustomTextInputLayout field) {
        RxTextView.textChanges(field.getEditText()).subscribe(s -> updateSubmitButton());
    }

    protected boolean isFieldValid(CustomTextInputLayout field) {
        return field.getError() == null && !field.isEmpty();
    }

    private void updateSubmitButton() {
        Button button = getSubmitButton();
        if (button != null && !fieldLayouts.isEmpty()) {
            button.setEnabled(validateAllFields(fieldLayouts.toArray(new CustomTextInputLayout[0])));
        }
    }

    protected void openUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Override
    public void onDestroyView() {
        fieldLayouts.clear();
        clientCardActions.clear();
        confirmCheckBox = null;
        super.onDestroyView();
    }
}
