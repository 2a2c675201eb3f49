package app.repository;

import factory.AppInfoSource;

import service.BalanceService;

/**
 * Creates balance repositories, because their constructor is package-private.
 */
public final class BalanceRepositoryFactory implements AppInfoSource {

    public static BalanceRepository create(BalanceService service) {
        return new BalanceRepository(service);
    }
}
