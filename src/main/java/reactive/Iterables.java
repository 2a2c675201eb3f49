package reactive;

import java.util.List;

/** Lets a list emitted by a stream be flattened item by item (flatMapIterable). */
public final class Iterables {

    private Iterables() {
    }

    public static <T> Iterable<T> fromList(List<T> list) {
        return list;
    }
}
