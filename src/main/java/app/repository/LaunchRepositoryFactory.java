/*
 * Builds LaunchRepository instances from outside their package. get() asks the injected provider
 * for an AuthService on every call and passes it to create(), and create() can also be called
 * directly when a service is already at hand.
 */
package app.repository;

import javax.inject.Provider;

import s4.AuthService;

/**
 * Creates launch repositories, because their constructor is package-private.
 */
public final class LaunchRepositoryFactory implements Provider<LaunchRepository> {

    private final Provider<AuthService> serviceProvider;

    public LaunchRepositoryFactory(Provider<AuthService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public LaunchRepository get() {
        return create(serviceProvider.get());
    }

    public static LaunchRepository create(AuthService service) {
        return new LaunchRepository(service);
    }
}
