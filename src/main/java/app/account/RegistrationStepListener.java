/*
 * Callback contract receiving a registration fragment when its step changes.
 */
package app.account;

import com.selvetia.totogaming.application.authentication.registration.RegistrationFragment2;

public interface RegistrationStepListener {
    void onStepChanged(RegistrationFragment2 registrationFragment);
}
