/*
 * Caches Glide LoadPath objects for each data, resource and transcode class triple, guarded by a
 * lock on the map. A null path is stored as a shared empty default path, so callers can tell a
 * path known to be absent (isDefaultLoadPath returns true) from a miss, where get returns null.
 */
package app.resource.cache;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;
public class LoadPathCache {

    private static final LoadPath<?, ?, ?> defaultLoadPath = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.singletonList(new DecodePath<>(Object.class, Object.class, Object.class,
                    Collections.emptyList(), new UnitTranscoder<>(), null)), null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> cache = new ArrayMap<>();

    // A single key instance is reused between lookups to avoid allocations.
    private final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> dataClass,
                                                                                Class<TResource> resourceClass,
                                                                                Class<Transcode> transcodeClass) {
        LoadPath<Data, TResource, Transcode> result;
        // The borrowed key is changed for the lookup and handed back only after it, so two threads
        // never share it; a thread that finds no key allocates its own.
        MultiClassKey key = takeKey(dataClass, resourceClass, transcodeClass);
        synchronized (cache) {
            result = (LoadPath<Data, TResource, Transcode>) cache.get(key);
        }
        keyRef.set(key);
        return result;
    }

    public boolean isDefaultLoadPath(LoadPath<?, ?, ?> loadPath) {
        return defaultLoadPath.equals(loadPath);
    }

    public void put(Class<?> dataClass, Class<?> resourceClass,
                    Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (cache) {
            // put needs a fresh key because the map keeps it, while the reused lookup key is
            // changed on every get.
            cache.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? defaultLoadPath : loadPath);
        }
    }

    private MultiClassKey takeKey(Class<?> dataClass, Class<?> resourceClass,
                                  Class<?> transcodeClass) {
        // getAndSet(null) takes the key, leaving the slot empty until get hands it back.
        MultiClassKey key = keyRef.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
