package app.network.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

import o3.h_2;

/**
 * Adapts plain URL models by wrapping each one in o3.b_2 and handing it to the loader registered
 * for that type.
 */
public class UrlStreamLoader implements ModelLoader<URL, InputStream> {

    private final ModelLoader<o3.b_2, InputStream> glideUrlLoader;

    public UrlStreamLoader(ModelLoader<o3.b_2, InputStream> glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height,
                            i3.g_2 options) {
        return glideUrlLoader.buildLoadData(new o3.b_2(model), width, height, options);
    }

    @Override
    public boolean handles(URL model) {
        return true;
    }

    public static class UrlStreamLoaderFactory implements h_2<URL, InputStream> {
        @Override
        public ModelLoader<URL, InputStream> b(MultiModelLoaderFactory multiFactory) {
            // The delegate is whatever loader the multi factory holds for o3.b_2 to InputStream,
            // so timeout and model caching follow that loader.
            return new UrlStreamLoader(multiFactory.build(o3.b_2.class, InputStream.class));
        }
    }
}
