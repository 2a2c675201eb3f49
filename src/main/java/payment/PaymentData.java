package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selvetia.totogaming.model.rest.data.response.account.payment.PaymentFields;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The payment forms of the deposit or withdrawal methods config: the fields of each payment
 * system, keyed by its id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentData {

    @JsonProperty("Fields")
    private Map<String, List<PaymentFields>> fields;

    /**
     * @return the form fields of the payment system, empty when it has none
     */
    public List<PaymentFields> getFields(int paymentSystemId) {
        List<PaymentFields> list = fields == null ? null : fields.get(String.valueOf(paymentSystemId));
        return list == null ? Collections.emptyList() : list;
    }
}
