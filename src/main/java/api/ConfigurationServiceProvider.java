/*
 * Creates ConfigurationService on the shared anonymous Retrofit client, which is built on first
 * use.
 */
package api;

public final class ConfigurationServiceProvider {
    public static ConfigurationService getConfigurationService() {
        return RetrofitClientFactory.createAnonymousService(ConfigurationService.class);
    }
}
