package app.resource.cache;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import n.a_2;

public class LoadPathCache {

    /**
     * Stored in place of a null path, so a combination known to have no path can be told apart
     * from one never looked up, for which get returns null.
     */
    private static final LoadPath<?, ?, ?> defaultLoadPath = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new v3.f_2<>(), null)), null);

    private final a_2<d4.i_2, LoadPath<?, ?, ?>> cache = new a_2<>();

    // A single key instance is reused between lookups to avoid allocations.
    private final AtomicReference<d4.i_2> keyRef = new AtomicReference<>();

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass,
                                                                                Class<TResource> resourceClass,
                                                                                Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        d4.i_2 key = takeKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        // The key goes back for reuse only after the lookup has finished with it.
        keyRef.set(key);
        return result;
    }

    public boolean isDefaultLoadPath(LoadPath<?, ?, ?> loadPath) {
        return defaultLoadPath.equals(loadPath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass,
                    Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (cache) {
            // A fresh key is built here because the reusable one returns to keyRef after each
            // lookup and is changed again later, which would alter an entry already in the map.
            cache.put(
                    new d4.i_2(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? defaultLoadPath : loadPath);
        }
    }

    private d4.i_2 takeKey(Class<?> dataClass, Class<?> resourceClass,
                                  Class<?> transcodeClass) {
        // getAndSet(null) gives this call sole use of the shared key. A concurrent caller finds
        // null and allocates its own.
        d4.i_2 key = keyRef.getAndSet(null);
        if (key == null) {
            key = new d4.i_2();
        }
        key.a(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
