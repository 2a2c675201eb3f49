package api;

import com.selvetia.totogaming.model.rest.data.request.LiveTvPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveStreamUrlResponse;

import rl.e0_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Calls go to the web API base URL and carry the user's Authorization header when a token is held.
 */
public interface CommonService {

    @POST("CommonService/GetStreamUrl")
    jj.l_2<ResponseData<LiveStreamUrlResponse>> getStreamUrl(
            @Body LiveTvPayload payload
    );

    /**
     * A null language is left out of the query string.
     */
    @GET("CommonService/GetJs")
    jj.l_2<e0_2> getJs(
            @Query("language") String language,
            @Query("partnerId") int partnerId
    );
}
