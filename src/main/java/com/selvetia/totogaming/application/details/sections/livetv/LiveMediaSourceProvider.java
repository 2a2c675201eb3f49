/*
 * Builds ExoPlayer media sources for a live stream URI, picking one of three data-source setups
 * from an integer type passed to createSource. The only instance sits in a nested holder class, so
 * the JVM creates it on the first getInstance call. Each create method builds new factories per
 * call and keeps no state between calls.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import network.StreamDataSource;

public final class LiveMediaSourceProvider {

    /**
     * Holder idiom: class initialization makes creating the instance lazy and thread-safe without
     * locking.
     */
    private static final class InstanceHolder {
        private static final LiveMediaSourceProvider instance = new LiveMediaSourceProvider();

        static LiveMediaSourceProvider getInstance() {
            return instance;
        }
    }

    /**
     * Private so the holder's instance is the only one.
     */
    private LiveMediaSourceProvider() {}

    public static LiveMediaSourceProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    // 0 = HLS, 1 = custom data source, anything else = HTTP source with the "Exo2" user agent
    MediaSource createSource(Uri uri, int mediaType) {
        switch (mediaType) {
            case 0:
                return createHlsSource(uri);
            case 1:
                return createDefaultSource(uri);
            default:
                return createExoSource(uri);
        }
    }

    /**
     * Uses a default HTTP factory with no user agent set, unlike createExoSource.
     */
    private HlsMediaSource createHlsSource(Uri uri) {
        DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        return new HlsMediaSource
                .Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    private MediaSource createExoSource(Uri uri) {
        return new DefaultMediaSourceFactory(new DefaultHttpDataSource.Factory().setUserAgent("Exo2"))
                .createMediaSource(MediaItem.fromUri(uri));
    }

    private MediaSource createDefaultSource(Uri uri) {
        // DefaultMediaSourceFactory infers the container format from the URI; only the byte
        // transport is swapped for StreamDataSource.
        return new DefaultMediaSourceFactory(new StreamDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(uri));
    }
}
