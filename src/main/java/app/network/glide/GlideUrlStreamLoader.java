package app.network.glide;

import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import o3.g_2;
import o3.h_2;

/**
 * Loads an InputStream for an o3.b_2 model through Glide's HttpUrlFetcher, using the connection
 * timeout from TIMEOUT.
 */
public class GlideUrlStreamLoader implements ModelLoader<o3.b_2, InputStream> {

    /**
     * Option holding the connection timeout passed to the fetcher.
     */
    public static final i3.f_2<Integer> TIMEOUT =
            i3.f_2.f("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * May be null. buildLoadData then skips the lookup and uses the incoming model as it is.
     */
    private final g_2<o3.b_2, o3.b_2> urlCache;

    public GlideUrlStreamLoader(g_2<o3.b_2, o3.b_2> urlCache) {
        this.urlCache = urlCache;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(o3.b_2 model,
                                                           int width,
                                                           int height,
                                                           i3.g_2 options) {
        // Reuse an equal cached model, or cache this one when there is none yet.
        g_2<
                o3.b_2, o3.b_2> cachedUrl = urlCache;
        if (cachedUrl != null) {
            o3.b_2 url = cachedUrl.a(model, 0, 0);
            if (url == null) {
                cachedUrl.b(model, 0, 0, model);
            } else {
                model = url;
            }
        }
        int timeOut = options.c(TIMEOUT);
        // The model passed here serves as the load's source key, so models that resolve to the
        // same cached instance share one key.
        return new ModelLoader.LoadData<>(model, new HttpUrlFetcher(model, timeOut));
    }

    @Override
    public boolean handles(o3.b_2 model) {
        // Every model is accepted; no URL or scheme is filtered out.
        return true;
    }

    /**
     * Factory creating loaders that share one model cache.
     */
    public static class StreamLoaderFactory implements h_2<o3.b_2, InputStream> {
        /**
         * One instance per factory, so every loader built by the same factory shares these
         * entries.
         */
        private final g_2<o3.b_2, o3.b_2> modelCache = new g_2<>(500L);

        @Override
        public ModelLoader<o3.b_2, InputStream> b(MultiModelLoaderFactory multiFactory) {
            return new GlideUrlStreamLoader(modelCache);
        }
    }
}
