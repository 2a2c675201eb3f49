/*
 * Injection provider for AuthRepository: each get() takes a ProfileService from the injected
 * provider and builds a repository with it, and create() does the same for a given service.
 */
package app.repository;

import javax.inject.Provider;

import service.ProfileService;

/**
 * Creates password-recovery repositories, because their constructor is package-private.
 */
public final class AuthRepositoryFactory implements Provider<AuthRepository> {

    private final Provider<ProfileService> serviceProvider;

    public AuthRepositoryFactory(Provider<ProfileService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AuthRepository get() {
        // Nothing is cached, so every call returns a new repository.
        return create(serviceProvider.get());
    }

    public static AuthRepository create(ProfileService service) {
        return new AuthRepository(service);
    }
}
