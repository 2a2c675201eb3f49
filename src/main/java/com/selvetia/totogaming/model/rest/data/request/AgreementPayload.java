/*
 * Immutable request body that holds an amount, a user id, an e-mail and a transaction id, plus an
 * optional type.
 */
package com.selvetia.totogaming.model.rest.data.request;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AgreementPayload {

    @JsonProperty("amount")
    private final String amount;

    @JsonProperty("usrId")
    private final String usrId;

    @JsonProperty("email")
    private final String email;

    @JsonProperty("transId")
    private final long transId;

    /**
     * The four-argument constructor leaves this at 0, and it is still written because no include
     * rule drops it.
     */
    @JsonProperty("type")
    private int mType;

    public AgreementPayload(String amount, String usrId, String email, long transId) {
        this.amount = amount;
        this.usrId = usrId;
        this.email = email;
        this.transId = transId;
    }

    /**
     * The parameter order differs from the four-argument constructor: usrId comes before amount,
     * so passing the two strings in the other order sends each under the wrong key.
     */
    public AgreementPayload(
            String usrId,
            String amount,
            String email,
            long transId,
            int type
    ) {
        this.amount = amount;
        this.usrId = usrId;
        this.email = email;
        this.transId = transId;
        mType = type;
    }
}
