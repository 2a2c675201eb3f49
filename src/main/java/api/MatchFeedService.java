/*
 * Retrofit endpoints for pre-match and live feed data: super tips, top sports and events, search,
 * the live calendar, last-minute events, day express and results. It also adds and removes
 * favorite matches, markets and championships. Paths sit under PreMatchFeedService or
 * LiveFeedService and resolve against the client's base URL; MatchFeedServiceProvider uses the
 * authenticated client. Most replies are wrapped in ResponseData, but getLiveTopEvents decodes a
 * bare list.
 */
package api;

import io.reactivex.Maybe;
import io.reactivex.Single;
import com.selvetia.totogaming.model.rest.data.request.BasePayload;
import com.selvetia.totogaming.model.rest.data.request.LiveTopEventPayload;
import com.selvetia.totogaming.model.rest.data.request.StakeFavoritePayload;
import com.selvetia.totogaming.model.rest.data.request.matches.ExpertFavoriteMatchesPayload;
import com.selvetia.totogaming.model.rest.data.request.matches.GetResultsRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopPrematchesRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.GetTopSportRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LastMinuteEventRequest;
import com.selvetia.totogaming.model.rest.data.request.matches.LiveCalendarPayload;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.home.ExpertFavoriteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.HomeEvent;
import com.selvetia.totogaming.model.rest.data.response.home.LastMinuteMatch;
import com.selvetia.totogaming.model.rest.data.response.home.MultiBetOfTheDayResponse;
import com.selvetia.totogaming.model.rest.data.response.home.TopSport;
import com.selvetia.totogaming.model.rest.data.response.matches.CountryForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.selvetia.totogaming.model.rest.data.response.matches.SportForResults;
import com.selvetia.totogaming.model.rest.data.response.matches.results.ChampionshipResult;
import com.selvetia.totogaming.model.rest.data.response.search.SearchResponse;
import com.selvetia.totogaming.model.rest.data.response.supertip.SuperTipMatch;
import com.selvetia.totogaming.model.websocket.data.response.TopTournament;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MatchFeedService {

    /**
     * This is a GET, so all four values go in the query string. timeZone is an int, so only whole
     * numbers can be sent.
     */
    @GET("PreMatchFeedService/GetSuperTipEvents")
    Single<ResponseData<List<SuperTipMatch>>> getSuperTips(
            @Query("languageId") int languageId,
            @Query("systemId") int systemId,
            @Query("timeZone") int timeZone,
            @Query("countryCode") String countryCode
    );

    @POST("PreMatchFeedService/GetTopSportsList")
    Single<ResponseData<List<TopSport>>> getTopSportsList(
            @Body GetTopSportRequest request
    );

    /* Search */

    @GET("PreMatchFeedService/SearchEvents")
    Maybe<ResponseData<SearchResponse>> searchEvents(
            @Query("SearchStr") String searchStr,
            @Query("LanguageId") int languageId,
            @Query("partnerId") int partnerId
    );

    /**
     * The bare int is the entire request body, with no wrapping object, so a JSON converter writes
     * id 42 as just 42. removeFavoriteMatch and the two championship favorite calls send their ids
     * the same way.
     */
    @POST("PreMatchFeedService/AddFavoriteMatch")
    Single<ResponseData<Boolean>> addFavoriteMatch(@Body int matchId);

    @POST("PreMatchFeedService/RemoveFavoriteMatch")
    Single<ResponseData<Boolean>> removeFavoriteMatch(@Body int matchId);

    /* Live Time calendar*/

    @POST("LiveFeedService/GetScheduledEventsWithStakes")
    Single<ResponseData<List<LiveCalendarItem>>> getScheduledEventsWithStakes(
            @Body LiveCalendarPayload payload
    );

    /* Top events */
    @POST("LiveFeedService/GetTopEventsLive")
    Single<ResponseData<List<HomeEvent>>> getEvents(
            @Body BasePayload payload
    );

    @POST("PreMatchFeedService/GetTopEventsPrematch")
    Single<ResponseData<List<HomeEvent>>> getTopPrematches(
            @Body GetTopPrematchesRequest payload
    );

    /**
     * Unlike its neighbours, the reply is decoded as a plain list of TopTournament with no
     * ResponseData wrapper, so there is no status field to inspect. A body that is not a list
     * fails to decode and arrives as onError.
     */
    @POST("PreMatchFeedService/GetFavoriteChampionships")
    Single<List<TopTournament>> getLiveTopEvents(
            @Body LiveTopEventPayload payload
    );

    @POST("LiveFeedService/GetFavoriteStakes")
    Single<ResponseData<List<ExpertFavoriteMatch>>> getFavoriteStakes(
            @Body ExpertFavoriteMatchesPayload payload
    );

    /**
     * This is not the same call as getTopSportsList: it posts a BasePayload to the live feed,
     * while getTopSportsList posts a GetTopSportRequest to the pre-match feed.
     */
    @POST("LiveFeedService/GetFavoriteSports")
    Single<ResponseData<List<TopSport>>> getTopSports(
            @Body BasePayload payload
    );

    /**
     * Calls GetSportLastTenMinute on the pre-match feed and decodes the same TopSport element type
     * as the two sports calls above.
     */
    @POST("PreMatchFeedService/GetSportLastTenMinute")
    Single<ResponseData<List<TopSport>>> getPrematchSports(
           @Body BasePayload payload
    );

    /* Last minute */

    @POST("PreMatchFeedService/GetTopTenEventsListForLastTenMinute")
    Single<ResponseData<List<LastMinuteMatch>>> getTopTenEventsForLastMinute(
            @Body LastMinuteEventRequest payload
    );

    @POST("PreMatchFeedService/AddMarketFavorite")
    Single<ResponseData<Boolean>> addMarketFavorite(
            @Body StakeFavoritePayload payload
    );

    @POST("PreMatchFeedService/RemoveMarketFavorite")
    Single<ResponseData<Boolean>> removeMarketFavorite(
            @Body StakeFavoritePayload payload
    );

    @POST("PreMatchFeedService/AddChampFavorite")
    Single<ResponseData<Boolean>> addChampFavorite(
            @Body int champId
    );

    @POST("PreMatchFeedService/RemoveChampFavorite")
    Single<ResponseData<Boolean>> removeChampFavorite(
            @Body int champId
    );

    @POST("PreMatchFeedService/GetDayExpress")
    Single<ResponseData<List<MultiBetOfTheDayResponse>>> getDayExpress(
            @Body BasePayload payload
    );

    @POST("PreMatchFeedService/GetResults")
    Single<ResponseData<List<ChampionshipResult>>> getResults(
            @Body GetResultsRequest request
    );

    /**
     * Each map entry becomes one query parameter, so {a=1, b=2} gives ?a=1&b=2 in the map's
     * iteration order. Retrofit throws IllegalArgumentException for a null map, key or value.
     */
    @GET("PreMatchFeedService/Countries")
    Single<ResponseData<List<CountryForResults>>> getResultCountries(
            @QueryMap Map<String, String> values
    );

    /**
     * Takes PartnerId and LanguageId as fixed int query keys, both always sent, where
     * getResultCountries takes an open map.
     */
    @GET("PreMatchFeedService/Sports")
    Single<ResponseData<List<SportForResults>>> getResultSports(
            @Query("PartnerId") int partnerId,
            @Query("LanguageId") int languageId
    );
}
