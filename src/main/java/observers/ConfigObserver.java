package observers;

import io.reactivex.SingleObserver;

/**
 * Single observer whose one value arrives in {@link #onNext}, like an observable's.
 */
public abstract class ConfigObserver<T> implements SingleObserver<T> {

    public abstract void onNext(T value);

    @Override
    public void onSuccess(T value) {
        onNext(value);
    }
}
