/*
 * Generic reply callback: onResponse receives a decoded Response, and onFailure receives the
 * exception that stopped decoding.
 */
package net.elvilio;

import androidx.annotation.NonNull;

public interface Callback<T> {


    void onResponse(@NonNull final Response<T> response);


    void onFailure(@NonNull final Throwable t);
}
