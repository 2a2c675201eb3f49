/*
 * Shared helpers that wrap data or error messages into FinalResponse objects, plus the switch each
 * repository checks to choose its service-backed path.
 */
package app.repository;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;

abstract class BaseRepository {
    /**
     * Builds the same kind of FinalResponse as wrap, using the data constructor.
     */
    protected <E> FinalResponse<E> success(E data) {
        return new FinalResponse<>(data);
    }
    protected <T> FinalResponse<T> error(String error) {
        return new FinalResponse<>(error);
    }
    protected <T> FinalResponse<T> errorWithCode(String message, int code) {
        return new FinalResponse<>(message, code);
    }
    protected <T> FinalResponse<T> wrap(T data) {
        return new FinalResponse<>(data);
    }
    /**
     * Returns true, so callers that check it take their service branch.
     */
    protected boolean isRemote() {
        return true;
    }

}
