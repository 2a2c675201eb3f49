package app.repository;

import factory.AppInfoSource;

import service.ProfileService;

/**
 * Creates login repositories, because their constructor is package-private.
 */
public final class UserLoginRepositoryFactory implements AppInfoSource {

    public static UserLoginRepository create(ProfileService service) {
        return new UserLoginRepository(service);
    }
}
