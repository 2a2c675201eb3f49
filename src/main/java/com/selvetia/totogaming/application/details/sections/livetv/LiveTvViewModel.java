/*
 * Fetches a match's stream url with loadStream. A reply carrying a url goes to streamResponse, and
 * any other reply goes to streamError. The caller then passes that reply to handleStreamResponse,
 * which sorts the url by its lowercased text. It either posts the url straight away (Live365 or
 * direct media) or first fetches the provider page and posts its XML or JSON result. Network
 * failures are only logged, so no LiveData changes on failure.
 */
package com.selvetia.totogaming.application.details.sections.livetv;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.totogaming.base.viewmodel.BaseViewModel;
import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderUrlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamProviderXmlResponse;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import java.util.Locale;

import api.BankListServiceProvider;
import api.CommonServiceProvider;
import app.velderio.AppLog;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the live stream of a match. The url the backend gives is either the stream itself (a
 * media file or playlist), a provider page describing the stream in JSON or XML, or a Live365
 * page; each kind is posted to its own LiveData.
 */
public class LiveTvViewModel extends BaseViewModel {

    /**
     * A reply known to carry a url, before it is sorted.
     */
    private final MutableLiveData<LiveStreamUrlResponse> streamResponse = new MutableLiveData<>();
    /**
     * The whole reply, including a body that is null or has no url.
     */
    private final MutableLiveData<ResponseData> streamError = new MutableLiveData<>();
    /**
     * Gets the same response object when the url points straight at media.
     */
    private final MutableLiveData<LiveStreamUrlResponse> streamUrl = new MutableLiveData<>();
    private final MutableLiveData<LiveStreamProviderUrlResponse> providerUrl = new MutableLiveData<>();
    private final MutableLiveData<LiveStreamProviderXmlResponse> providerXml = new MutableLiveData<>();
    private final MutableLiveData<String> live365Url = new MutableLiveData<>();

    public LiveTvViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<LiveStreamUrlResponse> getStreamResponse() {
        return streamResponse;
    }

    public MutableLiveData<ResponseData> getStreamError() {
        return streamError;
    }

    public MutableLiveData<LiveStreamUrlResponse> getStreamUrl() {
        return streamUrl;
    }

    public MutableLiveData<LiveStreamProviderUrlResponse> getProviderUrl() {
        return providerUrl;
    }

    public MutableLiveData<LiveStreamProviderXmlResponse> getProviderXml() {
        return providerXml;
    }

    public MutableLiveData<String> getLive365Url() {
        return live365Url;
    }

    /**
     * A reply without a url is posted as the stream error, so its message is shown.
     */
    public void loadStream(int matchId) {
        subscribeWithError(CommonServiceProvider.getService()
                        .getStreamUrl(new LiveTvPayload(matchId))
                        .subscribeOn(Schedulers.io()),
                this::onStreamUrlLoaded,
                throwable -> AppLog.logWarning("Live stream: " + throwable.getMessage()));
    }

    private void onStreamUrlLoaded(ResponseData<LiveStreamUrlResponse> response) {
        // Both the body and the url are checked, so a body with a null url is still posted as an
        // error.
        if (response.getData() != null && response.getData().getUrl() != null) {
            streamResponse.setValue(response.getData());
        } else {
            streamError.setValue(response);
        }
    }

    /**
     * Expects a non-null url; replies from streamResponse always have one, but a null url would
     * make toLowerCase throw.
     */
    public void handleStreamResponse(LiveStreamUrlResponse response) {
        String url = response.getUrl();
        // Locale.US keeps the lowercasing independent of the device language, so matching is
        // case-insensitive everywhere; a url ending ".M3U8" still counts as media.
        String lower = url.toLowerCase(Locale.US);
        // The order of checks decides ties: a url containing both "live365" and ".m3u8" goes to
        // live365Url, and one ending in ".xml" is fetched as XML even if it also contains ".mp4".
        if (lower.contains("live365")) {
            live365Url.setValue(url);
        } else if (lower.endsWith(".xml")) {
            subscribeWithError(BankListServiceProvider.getInstance().getLiveStreamProviderXml(url)
                            .subscribeOn(Schedulers.io()),
                    providerXml::setValue, this::onProviderError);
        } else if (lower.contains(".m3u8") || lower.contains(".mp4") || lower.contains(".mpd")) {
            streamUrl.setValue(response);
        } else {
            // Any url that matches none of the above is treated as a JSON provider page.
            subscribeWithError(BankListServiceProvider.getInstance().getLiveStreamProviderUrl(url)
                            .subscribeOn(Schedulers.io()),
                    providerUrl::setValue, this::onProviderError);
        }
    }

    private void onProviderError(Throwable throwable) {
        AppLog.logWarning("Live stream provider: " + throwable.getMessage());
    }

    /**
     * Detaches the owner from the base class's data and from all six streams here.
     */
    public void removeObservers(LifecycleOwner owner) {
        super.removeObservers(owner);
        streamResponse.removeObservers(owner);
        streamError.removeObservers(owner);
        streamUrl.removeObservers(owner);
        providerUrl.removeObservers(owner);
        providerXml.removeObservers(owner);
        live365Url.removeObservers(owner);
    }
}
