/*
 * Fetches lookup lists for currencies, countries, cities and partner bet shops, each with a POST.
 * ConfigurationServiceProvider builds it on the anonymous client, so requests carry the guest
 * headers and replies are read with plain Jackson.
 */
package api;

import io.reactivex.Single;
import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.payment.BetShopItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConfigurationService {
    /**
     * With no parameter, the POST is sent with an empty body.
     */
    @POST("Configuration/GetAvailableCurrencyList")
    Single<BaseRegistrationListResponse<Currency>> getCurrencies();

    @POST("Configuration/GetAvailableCityList")
    Single<ResponseData<List<CityModel>>> getCities(
            @Query("RegionId") int regionId
    );

    @POST("Configuration/GetPartnerBetshopsList")
    Single<ResponseData<List<BetShopItem>>> getBetShops();

    @POST("Configuration/GetAvailableCountryList")
    Single<BaseRegistrationListResponse<Country>> getCountries();
}
