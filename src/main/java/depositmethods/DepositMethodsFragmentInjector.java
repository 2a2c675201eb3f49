package depositmethods;

import com.selvetia.totogaming.application.deposit.methods.DepositMethodsFragment;

/**
 * Fragment-component entry point that injects DepositMethodsFragment.
 */
public interface DepositMethodsFragmentInjector {
    void injectDepositMethodsFragment(DepositMethodsFragment fragment);
}
