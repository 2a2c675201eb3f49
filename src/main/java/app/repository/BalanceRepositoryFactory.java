/*
 * Supplies BalanceRepository instances for injection, which matters because the repository's
 * constructor is package-private. get() asks the provider for a BalanceService on every call and
 * builds a new repository, and create() does the same from a service already in hand.
 */
package app.repository;

import javax.inject.Provider;

import service.BalanceService;

public final class BalanceRepositoryFactory implements Provider<BalanceRepository> {

    private final Provider<BalanceService> serviceProvider;

    public BalanceRepositoryFactory(Provider<BalanceService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BalanceRepository get() {
        return create(serviceProvider.get());
    }


    public static BalanceRepository create(BalanceService service) {
        return new BalanceRepository(service);
    }
}
