package collection;

import android.util.SparseArray;

/** Values under int keys, kept in key order and read by index (keyAt, valueAt). */
public class IndexedMap<E> extends SparseArray<E> {
}
