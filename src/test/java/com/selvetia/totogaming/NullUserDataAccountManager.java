package com.selvetia.totogaming;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccountManager;

/**
 * Test-side, registered in robolectric.properties: Android's AccountManager stores a null user-data
 * value (reading it back gives null), Robolectric's throws on it. The login screen stores the
 * account's token, which is null, so null values are left out here, which reads back the same.
 */
@Implements(AccountManager.class)
public class NullUserDataAccountManager extends ShadowAccountManager {

    @Implementation
    @Override
    protected boolean addAccountExplicitly(Account account, String password, Bundle userdata) {
        Bundle kept = userdata == null ? null : new Bundle(userdata);
        if (userdata != null) {
            for (String key : userdata.keySet()) {
                if (userdata.get(key) == null) kept.remove(key);
            }
        }
        return super.addAccountExplicitly(account, password, kept);
    }
}
