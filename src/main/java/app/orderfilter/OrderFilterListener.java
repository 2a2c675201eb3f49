package app.orderfilter;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.account.UserOrderPayload;

/**
 * Callback interface for notifying when order filter data has been submitted.
 *
 * <p>Implement this interface in order to receive {@link UserOrderPayload}
 * chosen by user in filter screen.</p>
 *
 * @see OrderFilterFragment
 */
public interface OrderFilterListener {

    /**
     * Called when filter form is submitted.
     *
     * @param payload model containing all selected filtering values
     */
    void onFilterSubmitted(@NonNull UserOrderPayload payload);
}
