package app.repository;

import factory.AppInfoSource;

import service.ProfileService;

/**
 * Creates profile repositories, because their constructor is package-private.
 */
public final class ProfileRepositoryFactory implements AppInfoSource {

    public static ProfileRepository create(ProfileService service) {
        return new ProfileRepository(service);
    }
}
