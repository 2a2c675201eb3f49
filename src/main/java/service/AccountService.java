package service;

import java.util.List;

import io.reactivex.Single;
import reference.CityInfo;
import registration.CountryCache;
import registration.CurrencyCache;
import registration.SettingsInfo;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Reference endpoints of the new platform: partner settings (captcha), countries, currencies with
 * their document types, and the cities of a country.
 */
public interface AccountService {

    @GET("settings")
    Single<Response<SettingsInfo>> getSettings();

    @GET("reference/countries")
    Single<Response<CountryCache>> getCountries();

    @GET("reference/currencies")
    Single<Response<CurrencyCache>> getCurrencies();

    @GET("reference/cities")
    Single<Response<List<CityInfo>>> getCities(@Query("countryId") int countryId);
}
