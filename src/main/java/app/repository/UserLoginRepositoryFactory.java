/*
 * Supplies UserLoginRepository instances for injection, which matters because the repository's
 * constructor is package-private. get() asks the provider for a ProfileService on every call and
 * builds a new repository, so each repository needs its own LiveData injection.
 */
package app.repository;

import javax.inject.Provider;

import service.ProfileService;

public final class UserLoginRepositoryFactory implements Provider<UserLoginRepository> {

    private final Provider<ProfileService> serviceProvider;

    public UserLoginRepositoryFactory(Provider<ProfileService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public UserLoginRepository get() {
        return create(serviceProvider.get());
    }


    public static UserLoginRepository create(ProfileService service) {
        return new UserLoginRepository(service);
    }
}
