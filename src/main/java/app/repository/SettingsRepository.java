package app.repository;

import reactive.ApiCall;

import registration.SettingsInfo;

import retrofit2.Response;

import service.AccountService;

/**
 * Loads settings. Only HTTP-successful bodies pass through.
 */
public final class SettingsRepository {
    private final AccountService service;

    public SettingsRepository(final AccountService liveLoadService) {
        this.service = liveLoadService;
    }

    public ApiCall<SettingsInfo> loadSettings() {
        return service.getSettings()
                .filter(Response::isSuccessful)
                .map(Response::body)
                .toCall();
    }
}
