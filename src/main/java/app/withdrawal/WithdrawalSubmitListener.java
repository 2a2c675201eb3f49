/*
 * Callback interface whose onSubmit carries a list of key-value parameters, a fee amount and an
 * integer id.
 */
package app.withdrawal;

import androidx.annotation.NonNull;

import com.selvetia.totogaming.model.rest.data.request.KeyValuePair;

import java.util.List;

public interface WithdrawalSubmitListener {

    void onSubmit(@NonNull final List<KeyValuePair> params, final double fee, final int id);
}
