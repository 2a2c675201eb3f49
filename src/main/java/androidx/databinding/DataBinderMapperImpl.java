package androidx.databinding;

/**
 * Root mapper that DataBindingUtil loads by name; it merges the app's own mapper (which brings in
 * the base adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvetia.totogaming.DataBinderMapperImpl());
    }
}
