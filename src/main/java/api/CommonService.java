/*
 * Two fixed-path calls, resolved against the base URL of the client that creates the proxy;
 * CommonServiceProvider uses the authenticated one.
 */
package api;

import io.reactivex.Single;
import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {

    @POST("CommonService/GetStreamUrl")
    Single<ResponseData<LiveStreamUrlResponse>> getStreamUrl(
            @Body LiveTvPayload payload
    );

    /**
     * Returns the raw ResponseBody with no model conversion, so the caller must read it and close
     * it.
     */
    @GET("CommonService/GetJs")
    Single<ResponseBody> getStaticContent(
            @Query("language") String language,
            @Query("partnerId") int partnerId
    );
}
