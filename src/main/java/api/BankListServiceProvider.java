/*
 * Creates BankListService on the shared authenticated Retrofit client, which is built on first
 * use.
 */
package api;

public final class BankListServiceProvider {

    public static BankListService getInstance() {
        return RetrofitClientFactory.createAuthenticatedService(BankListService.class);
    }
}
