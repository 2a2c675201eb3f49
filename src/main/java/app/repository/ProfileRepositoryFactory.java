/*
 * Supplies ProfileRepository instances for injection, which matters because the repository's
 * constructor is package-private. get() asks the provider for a ProfileService on every call and
 * builds a new repository, and create() does the same from a service already in hand.
 */
package app.repository;

import javax.inject.Provider;

import service.ProfileService;

public final class ProfileRepositoryFactory implements Provider<ProfileRepository> {

    private final Provider<ProfileService> serviceProvider;

    public ProfileRepositoryFactory(Provider<ProfileService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public ProfileRepository get() {
        return create(serviceProvider.get());
    }


    public static ProfileRepository create(ProfileService service) {
        return new ProfileRepository(service);
    }
}
