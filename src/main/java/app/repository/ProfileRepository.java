/*
 * Loads the user's profile as a FinalResponse<UserData>. On the service path the body is converted
 * with UserDataMapper. On the client-service path, the profile request and a country-and-city
 * request run together, and the location is copied onto the profile before the success check.
 */
package app.repository;

import profile.UserInfo;

import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.CountryAndCityResponse;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.mapper.UserDataMapper;

import api.ClientServiceProvider;

import io.reactivex.Single;

import retrofit2.Response;

import service.ProfileService;

import transform.ResponseTransformers;

public final class ProfileRepository extends BaseRepository {
    private final ProfileService service;

    ProfileRepository(ProfileService service) {
        this.service = service;
    }

    private static UserData toUserData(UserInfo response) {
        return new UserDataMapper().toUserData(response);
    }

    /**
     * A failed or bodiless response on the service path is filtered out, so toSingle() signals
     * NoSuchElementException. On the client-service path the filter runs after applyLocation. A
     * failed location request therefore still yields the profile without location, while a failed
     * profile request ends in NoSuchElementException.
     */
    public Single<FinalResponse<UserData>> getProfile2() {
        if (isRemote()) {
            return service.getProfile()
                    .compose(ResponseTransformers.defaultTransformer())
                    .filter(r -> r.isSuccessful() && r.body() != null)
                    .map(Response::body)
                    .map(ProfileRepository::toUserData)
                    .map(this::wrap)
                    .toSingle();
        } else {
            return ClientServiceProvider.getClientService()
                    .getProfile()
                    .zipWith(ClientServiceProvider.getClientService().getCountryAndCity(),
                            ProfileRepository::applyLocation)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .map(this::wrap)
                    .toSingle();
        }
    }

    /**
     * When both responses succeeded, userData.getData() must be non-null or this throws. Otherwise
     * userData is returned untouched.
     */
    private static ResponseData<UserData> applyLocation(ResponseData<UserData> userData,
                                                        ResponseData<CountryAndCityResponse> countryAndCityResponse) {
        if (userData.isSuccessPlatform() && countryAndCityResponse.isSuccessPlatform()) {
            // Changes the UserData held inside userData, so the returned wrapper carries the
            // location.
            UserData data = userData.getData();
            data.setCountry(countryAndCityResponse.getData().getCountry());
            data.setCity(countryAndCityResponse.getData().getCity());
            data.setRegisteredCountryCode(countryAndCityResponse.getData().getRegisteredCountry());
        }
        return userData;
    }

}
