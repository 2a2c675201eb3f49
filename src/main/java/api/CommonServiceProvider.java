/*
 * Creates CommonService on the shared authenticated Retrofit client, which is built on first use.
 */
package api;

public final class CommonServiceProvider {

    public static CommonService getService() {
        return RetrofitClientFactory.createAuthenticatedService(CommonService.class);
    }
}
