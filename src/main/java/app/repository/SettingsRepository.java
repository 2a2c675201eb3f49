/*
 * Loads the account settings from AccountService in one request. An unsuccessful HTTP response
 * empties the chain, so the Single fails with NoSuchElementException instead of emitting.
 */
package app.repository;

import io.reactivex.Single;

import registration.SettingsInfo;

import retrofit2.Response;

import service.AccountService;

public final class SettingsRepository {
    private final AccountService service;

    public SettingsRepository(final AccountService liveLoadService) {
        this.service = liveLoadService;
    }

    public Single<SettingsInfo> loadSettings() {
        return service.getSettings()
                .filter(Response::isSuccessful)
                .map(Response::body)
                .toSingle();
    }
}
