/*
 * Converts a profile user record into the app's UserData model. Most fields are copied directly,
 * and a few are duplicated, defaulted or derived as noted below.
 */
package app.mapper;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

public final class UserDataMapper {

    public UserData toUserData(profile.UserInfo userInfo) {
        UserData userData = new UserData();
        userData.setZipCode(userInfo.getZipCode());
        userData.setSportCasinoUniqueID(userInfo.getSportCasinoUniqueId());
        userData.setMobileNumber(userInfo.getMobileNumber());
        // secondaryPhone is also filled from the mobile number, so both phone fields hold the same
        // value.
        userData.setSecondaryPhone(userInfo.getMobileNumber());
        userData.setEmail(userInfo.getEmail());
        userData.setId(userInfo.getId());
        // The currency symbol and the short name both take the same currency value.
        userData.setCurrencySymbol(userInfo.getCurrency());
        userData.setCurrencyShortName(userInfo.getCurrency());
        // A null referral id becomes 0; document type below follows the same rule.
        userData.setReferralId(userInfo.getReferralId() != null ? userInfo.getReferralId() : 0);
        userData.setFirstName(userInfo.getFirstName());
        userData.setLastName(userInfo.getLastName());
        // Gender becomes a Boolean: 0 gives null, 2 gives true, and any other value, such as 1,
        // gives false.
        userData.setGender(userInfo.getGender() == 0 ? null : userInfo.getGender() == 2);
        userData.setDocumentType(userInfo.getDocumentType() != null ? userInfo.getDocumentType() : 0);
        userData.setLastLoginDate(userInfo.getLastLoginDate());
        userData.setCountryId(userInfo.getCountryId());
        userData.setCityId(userInfo.getCityId());
        userData.setDocumentVerified(userInfo.getDocumentVerified());
        userData.setAddress(userInfo.getAddress());
        userData.setLanguageIsoCode(userInfo.getLanguageIsoCode());
        userData.setUsername(userInfo.getUserName());
        userData.setPartnerId(userInfo.getPartnerId());
        userData.setSecondLastName(userInfo.getSecondLastName());
        userData.setBirthDate(userInfo.getBirthDate());
        // fullName is filled from the user name, not built from the first and last names.
        userData.setFullName(userInfo.getUserName());
        userData.setEmailVerified(userInfo.getEmailVerified());
        userData.setMobileVerified(userInfo.getMobileVerified());
        return userData;
    }
}
