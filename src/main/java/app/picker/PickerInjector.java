/*
 * Injection entry point that the generated component implements; HiltFragment.injectOnce calls it
 * for a PickerFragment.
 */
package app.picker;

public interface PickerInjector {

    abstract void inject(PickerFragment unsafeFragment);
}
