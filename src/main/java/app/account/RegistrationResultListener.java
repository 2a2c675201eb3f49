/*
 * Callback contract that hands a registration fragment to its implementer on a registration
 * result.
 */
package app.account;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment;

public interface RegistrationResultListener {

    void onRegistrationResult(RegistrationFragment registrationFragment);

}
