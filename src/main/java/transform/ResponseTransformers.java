package transform;

import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;

/** Operators shared by the repositories' network calls. */
public final class ResponseTransformers {

    private ResponseTransformers() {
    }

    /** Runs the call on the IO scheduler; results are observed wherever the caller chooses. */
    public static <T> SingleTransformer<T, T> defaultTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io());
    }
}
