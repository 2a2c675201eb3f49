/*
 * Hands out an AccountService built through RetrofitClientFactory.createAuthenticatedService.
 */
package api;

public final class AccountServiceProvider {

    public static AccountService getAccountService() {
        return RetrofitClientFactory.createAuthenticatedService(AccountService.class);
    }
}
