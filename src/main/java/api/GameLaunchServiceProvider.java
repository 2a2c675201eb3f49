/*
 * Creates GameLaunchService on the shared anonymous Retrofit client, which is built on first use.
 */
package api;

public final class GameLaunchServiceProvider {

    public static GameLaunchService getService() {
        return RetrofitClientFactory.createAnonymousService(GameLaunchService.class);
    }
}
