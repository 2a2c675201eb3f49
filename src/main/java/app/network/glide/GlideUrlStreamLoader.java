package app.network.glide;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoaderFactory;
/**
 * Loads an InputStream for an GlideUrl model through Glide's HttpUrlFetcher, using the connection
 * timeout from TIMEOUT.
 */
public class GlideUrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {

    /**
     * Option holding the connection timeout passed to the fetcher.
     */
    public static final Option<Integer> TIMEOUT =
            Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * May be null. buildLoadData then skips the lookup and uses the incoming model as it is.
     */
    private final ModelCache<GlideUrl, GlideUrl> urlCache;

    public GlideUrlStreamLoader(ModelCache<GlideUrl, GlideUrl> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl model,
                                                           int width,
                                                           int height,
                                                           Options options) {
        // Reuse an equal cached model, or cache this one when there is none yet.
        ModelCache<
                GlideUrl, GlideUrl> cachedUrl = urlCache;
        if (cachedUrl != null) {
            GlideUrl url = cachedUrl.get(model, 0, 0);
            if (url == null) {
                cachedUrl.put(model, 0, 0, model);
            } else {
                model = url;
            }
        }
        int timeOut = options.get(TIMEOUT);
        // The model passed here serves as the load's source key, so models that resolve to the
        // same cached instance share one key.
        return new ModelLoader.LoadData<>(model, new HttpUrlFetcher(model, timeOut));
    }

    @Override
    public boolean handles(GlideUrl model) {
        // Every model is accepted; no URL or scheme is filtered out.
        return true;
    }

    /**
     * Factory creating loaders that share one model cache.
     */
    public static class StreamLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One instance per factory, so every loader built by the same factory shares these
         * entries.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500L);

        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlStreamLoader(modelCache);
        }

        @Override
        public void teardown() {}
    }
}
