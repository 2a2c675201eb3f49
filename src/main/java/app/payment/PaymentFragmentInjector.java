package app.payment;

import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;

import depositmethods.DepositMethodsFragmentInjector;

/**
 * Fragment-component injector of DepositMethodsFragment; the generated-injector entry point its
 * Hilt base uses leads here.
 */
public interface PaymentFragmentInjector extends DepositMethodsFragmentInjector {
    void injectDepositMethodSheet(DepositMethodsFragment fragment);

    @Override
    default void injectDepositMethodsFragment(DepositMethodsFragment fragment) {
        injectDepositMethodSheet(fragment);
    }
}
