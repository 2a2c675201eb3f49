/*
 * Top of the payment systems reply: a list of groups, null when "groups" is absent.
 */
package payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSystemsResponse {
    @JsonProperty("groups")
    private List<PaymentSystemGroup> mGroups;

    public List<PaymentSystemGroup> getGroups() { return mGroups; }
}
