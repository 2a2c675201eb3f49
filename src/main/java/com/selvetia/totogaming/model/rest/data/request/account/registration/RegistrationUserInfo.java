package com.selvetia.totogaming.model.rest.data.request.account.registration;

public class RegistrationUserInfo {
}
