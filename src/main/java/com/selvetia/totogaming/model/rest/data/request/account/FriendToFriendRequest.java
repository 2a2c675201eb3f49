package com.selvetia.totogaming.model.rest.data.request.account;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A transfer to a friend: the amount, and the friend's account id, e-mail and transfer code.
 */
public class FriendToFriendRequest {

    @JsonProperty("Amount")
    private final long amount;

    @JsonProperty("ToUserId")
    private final long toUserId;

    @JsonProperty("Email")
    private final String email;

    @JsonProperty("TransferCode")
    private final String transferCode;

    public FriendToFriendRequest(long amount, long toUserId, String email, String transferCode) {
        this.amount = amount;
        this.toUserId = toUserId;
        this.email = email;
        this.transferCode = transferCode;
    }
}
