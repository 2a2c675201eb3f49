package adapter;

import java.util.List;

/**
 * BaseAdapter over a fixed list that subclasses may change directly through items.
 */
public abstract class BaseRecyclerAdapter<T> extends BaseAdapter<T> {

    public BaseRecyclerAdapter(List<T> items) {
        super(items);
    }
}
