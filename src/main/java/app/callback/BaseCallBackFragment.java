/*
 * Adds Hilt dependency injection to CallBackFragment. On the first attach it wraps the host
 * context in a component context, builds one FragmentComponentManager on first use, and injects
 * the fragment exactly once. getContext, the layout inflater and the default ViewModel factory all
 * go through that component context, so the views and ViewModels of the subclass see the injected
 * graph. Subclasses only need to call super in both onAttach overloads.
 */
package app.callback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.account.FormFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
abstract class BaseCallBackFragment<T extends ViewDataBinding> extends FormFragment<T> implements GeneratedComponentManager {

    /**
     * Set on the first attach by initComponentContext and kept afterwards; getContext returns this
     * wrapper instead of the plain host context.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Guard shared by both onAttach overloads, so injection runs once even if the platform calls
     * both of them or attaches twice.
     */
    private boolean injected = false;
    private boolean isHiltContext;

    /**
     * Only the first call builds the wrapper; later calls keep it, which is why onAttach(Activity)
     * checks that a reattach targets the same activity.
     */
    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this flag is true, getContext keeps returning the wrapper even after
            // super.getContext() has become null.
            this.isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that new ViewModelProvider(this) in the subclass can create
        // injected ViewModels such as CallBackViewModel.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails here with IllegalStateException, because
        // the cached wrapper would still point at the old activity.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated through it reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {

        return getComponentManager().generatedComponent();
    }

    @NonNull
    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second test inside the lock stops two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = createComponentManager();
                }
            }
        }
        return generatedComponentManager;
    }

    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            // This cast works only because the component built for this fragment implements the
            // injector interface; unsafeCast in turn assumes the runtime instance is a
            // CallBackFragment.
            CallBackFragment_GeneratedInjector injectedComponent = ((CallBackFragment_GeneratedInjector) generatedComponent());
            injectedComponent.injectCallBackFragment((CallBackFragment) UnsafeCasts.unsafeCast(this));
        }
    }

}
