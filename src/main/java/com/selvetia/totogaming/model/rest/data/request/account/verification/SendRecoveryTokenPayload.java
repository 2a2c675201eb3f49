package com.selvetia.totogaming.model.rest.data.request.account.verification;

public class SendRecoveryTokenPayload {
}
