/*
 * Creates MatchFeedService on the shared authenticated Retrofit client, which is built on first
 * use.
 */
package api;

public final class MatchFeedServiceProvider {
    public static MatchFeedService getMatchFeedService() {
        return RetrofitClientFactory.createAuthenticatedService(MatchFeedService.class);
    }
}
