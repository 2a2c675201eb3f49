/*
 * Hands out a ClientService through createAnonymousService, whereas the account and betting
 * providers use createAuthenticatedService.
 */
package api;

public final class ClientServiceProvider {

    public static ClientService getClientService() {
        return RetrofitClientFactory.createAnonymousService(ClientService.class);
    }
}
