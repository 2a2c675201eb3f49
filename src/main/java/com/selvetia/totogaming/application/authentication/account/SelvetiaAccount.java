package com.selvetia.totogaming.application.authentication.account;

import android.accounts.Account;

/**
 * A subclass of the standard "Account" class, which allowing us to include the user's id.
 */
public class SelvetiaAccount extends Account {
    private String authToken=null;
    private String userId;
    /**
     * Stays 0 until setSyncStatus is called.
     */
    private int syncStatus = 0;

    public SelvetiaAccount(String userName, String userID) {
        // The account type is fixed, so every instance carries the same type.
        super(userName, "com.selvetia.iqpari");
        this.userId = userID;
    }

    public String getAuthToken() {
        return this.authToken;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
