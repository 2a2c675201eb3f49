/*
 * Hands out a BettingService built through RetrofitClientFactory.createAuthenticatedService.
 */
package api;

public final class BettingServiceProvider {

    public static BettingService getBettingService() {
        return RetrofitClientFactory.createAuthenticatedService(BettingService.class);
    }
}
