/*
 * Builds the signup request for registration from the form data in RegistrationUserInfo. Arguments
 * are passed by position, so their order must match the RegistrationRequest constructor exactly.
 */
package app.mapper;

import android.text.TextUtils;

import app.velderio.AmountFormatter;

import com.selvetia.totogaming.model.rest.data.request.account.registration.RegistrationUserInfo;

public final class RegistrationRequestMapper {

    public signup.RegistrationRequest toRegistrationRequest(RegistrationUserInfo userInfo) {
        // Empty names and zip code become null, and zero gender or city id become null. The city
        // id fills two positions and the password fills two positions. The referral id is parsed
        // only when AmountFormatter.isNumeric accepts it, so "1234" gives 1234 and "abc" gives
        // null. The constants true, 0 and 100 and the literal null positions never depend on the
        // input.
        return new signup.RegistrationRequest(
                TextUtils.isEmpty(userInfo.getZipCode()) ? null : userInfo.getZipCode(),
                TextUtils.isEmpty(userInfo.getLastName()) ? null : userInfo.getLastName(),
                userInfo.getCaptchaId(),
                userInfo.getGender() == 0 ? null : userInfo.getGender(),
                userInfo.getMobileNumber(),
                userInfo.getDocumentNumber(),
                userInfo.getCityId() == 0 ? null : userInfo.getCityId(),
                userInfo.getCountryId(),
                true,
                null,
                userInfo.getPassword(),
                userInfo.getCaptcha(),
                userInfo.getPassword(),
                null,
                null,
                userInfo.getCurrencyId(),
                0,
                userInfo.getEmail(),
                userInfo.getAddress(),
                AmountFormatter.isNumeric(userInfo.getReferralId()) ? Integer.parseInt(userInfo.getReferralId()) : null,
                userInfo.getLanguageId(),
                userInfo.getUserName(),
                userInfo.getBirthDate(),
                null,
                TextUtils.isEmpty(userInfo.getFirstName()) ? null : userInfo.getFirstName(),
                null,
                userInfo.getCityId() == 0 ? null : userInfo.getCityId(),
                100,
                userInfo.getSecondLastName(),
                null);
    }
}
