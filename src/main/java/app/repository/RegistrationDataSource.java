/*
 * Loads registration reference data (countries, currencies, cities and document types) and handles
 * document upload and upload status, each as a Single. On the service path, the country and
 * currency bodies are stored in countryCache and currencyCache. Later calls replay the stored
 * object through a Single.create source instead of making a new request. Lists are flattened
 * element by element, converted, and deduplicated with distinct, which keeps the first entry for
 * each name. A failure filtered out before toList() yields an empty list rather than an error.
 */
package app.repository;

import profile.UploadStatusInfo;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.FinalResponse;
import com.selvetia.totogaming.model.rest.data.response.ResponseData;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseRegistrationListResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsItem;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentSettingsResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import app.core.AppPreferences;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.mapper.AccountInfoMapper;

import api.ClientServiceProvider;
import api.ConfigurationServiceProvider;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import reactive.Iterables;

import registration.CountryCache;
import registration.CurrencyCache;
import registration.DocumentTypeResult;
import registration.DocumentTypeSource;

import retrofit2.Response;

import service.AccountService;
import service.ProfileService;

public final class RegistrationDataSource extends BaseRepository {
    private final AccountService registrationService;
    private final ProfileService partnerService;
    /**
     * Set by cacheCountries on a successful service fetch. Once set, loadCountries reads it
     * instead of requesting again.
     */
    private CountryCache countryCache;
    /**
     * Set by cacheCurrencies. Once set, loadCurrencies reads from it, and loadDocumentTypes also
     * takes document types from this stored currencies response.
     */
    private CurrencyCache currencyCache;

    public RegistrationDataSource(AccountService registrationService,
                                  ProfileService partnerService) {
        this.registrationService = registrationService;
        this.partnerService = partnerService;
    }

    /**
     * Returns a FinalResponse holding a new Object, whatever the upload response body contains.
     */
    private FinalResponse<Object> emptyResult(ResponseBody uploadError) {
        return wrap(new Object());
    }

    /**
     * Wraps only the data part of the response; its status fields are not carried over.
     */
    private FinalResponse<Object> wrapData(ResponseData<?> responseData) {
        return wrap(responseData.getData());
    }

    /**
     * Converts each upload record to an UploadStatusResponse, in order.
     */
    private static List<UploadStatusResponse> toUploadStatuses(List<UploadStatusInfo> documents) {
        AccountInfoMapper accountInfoMapper = new AccountInfoMapper();
        List<UploadStatusResponse> statuses = new ArrayList<>();
        for (UploadStatusInfo document : documents) {
            statuses.add(accountInfoMapper.toUploadStatus(document));
        }
        return statuses;
    }

    /**
     * Removes, in place, each document type with no matching settings entry, and copies the
     * registration and KYC visibility flags from the match onto each type that is kept. For
     * example, types 1, 2 and 3 with settings for 1 and 3 leave types 1 and 3. When either list is
     * null, the document list is returned unchanged. getData() must be non-null.
     */
    private List<DocumentTypes> filterDocumentTypes(ResponseData<DocumentSettingsResponse> responseData) {
        List<DocumentTypes> documentList = responseData.getData().getDocumentList();
        List<DocumentSettingsItem> settings = responseData.getData().getDocumentSettings();
        if (documentList != null && settings != null) {
            // Entries are removed through the iterator so they can be dropped during the loop
            // without a ConcurrentModificationException; the list must support removal.
            Iterator<DocumentTypes> iterator = documentList.iterator();
            while (iterator.hasNext()) {
                DocumentTypes dt = iterator.next();
                DocumentSettingsItem match = findSettings(dt, settings);
                if (match == null) {
                    iterator.remove();
                } else {
                    dt.setDefaultInRegistration(match.isDefaultInRegistration());
                    dt.setVisibleInRegistration(match.isVisibleInRegistration());
                    dt.setVisibleInKYC(match.isVisibleInKYC());
                }
            }
        }
        return documentList;
    }

    /**
     * Checks the registration flag when the form is for registration, and the KYC flag otherwise.
     */
    private static boolean isVisibleInForm(boolean isInRegistration, DocumentTypes doc) {
        return isInRegistration ? doc.isVisibleInRegistration() : doc.isVisibleInKYC();
    }

    /**
     * Stores the whole response so loadCurrencies and loadDocumentTypes can replay it later.
     */
    private List<reference.CurrencyInfo> cacheCurrencies(CurrencyCache cache) {
        currencyCache = cache;
        return cache.getCurrencies();
    }

    /**
     * Runs at subscription, so it emits whatever countryCache holds at that moment, not when the
     * Single was built.
     */
    private void emitCountries(SingleEmitter<CountryCache> emitter) {
        emitter.onSuccess(countryCache);
    }

    private void emitCurrencies(SingleEmitter<CurrencyCache> emitter) {
        emitter.onSuccess(currencyCache);
    }

    /**
     * A setting matches only when its document type id equals the document's id and the document's
     * language equals the app language from AppPreferences. Document types in any other language
     * therefore never match, and filterDocumentTypes removes them.
     */
    private DocumentSettingsItem findSettings(DocumentTypes document, List<DocumentSettingsItem> settings) {
        for (DocumentSettingsItem setting : settings) {
            if (setting.getDocumentTypeId() == document.getId() &&
                    document.getLanguageId().equals(AppPreferences.getLanguageIsoCode())) {
                return setting;
            }
        }
        return null;
    }

    private List<reference.CountryInfo> cacheCountries(CountryCache cache) {
        countryCache = cache;
        return cache.getCountries();
    }

    /**
     * The stored cache is used only after a successful fetch. On the first call the response
     * passes through cacheCountries, which stores it before returning its countries. The
     * client-service path takes Country objects as they come from the configuration service and
     * only deduplicates them.
     */
    public Single<List<Country>> loadCountries() {
        if (isRemote()) {
            AccountInfoMapper accountInfoMapper = new AccountInfoMapper();
            if (countryCache != null) {
                return countrySource()
                        .map(CountryCache::getCountries)
                        .toObservable()
                        .flatMapIterable(Iterables::fromList)
                        .map(accountInfoMapper::toCountry)
                        .distinct(Country::getName)
                        .toList();
            }
            return registrationService.getCountries()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(this::cacheCountries)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .map(accountInfoMapper::toCountry)
                    .distinct(Country::getName).toList();
        } else {
            return ConfigurationServiceProvider.getConfigurationService().getCountries()
                    .filter(BaseRegistrationListResponse::isSuccess)
                    .map(BaseRegistrationListResponse::getResponseObject)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .distinct(Country::getName).toList();
        }
    }

    /**
     * Same as loadCountries, for currencies: it reuses currencyCache when set, and otherwise
     * fetches and stores the response. Both paths deduplicate by currency name.
     */
    public Single<List<Currency>> loadCurrencies() {
        if (isRemote()) {
            AccountInfoMapper accountInfoMapper = new AccountInfoMapper();
            if (currencyCache != null) {
                return currencySource()
                        .map(CurrencyCache::getCurrencies)
                        .toObservable()
                        .flatMapIterable(Iterables::fromList)
                        .map(accountInfoMapper::toCurrency)
                        .distinct(Currency::getName).toList();
            }
            return registrationService.getCurrencies()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(this::cacheCurrencies)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .map(accountInfoMapper::toCurrency)
                    .distinct(Currency::getName).toList();
        } else {
            return ConfigurationServiceProvider.getConfigurationService().getCurrencies()
                    .filter(BaseRegistrationListResponse::isSuccess)
                    .map(BaseRegistrationListResponse::getResponseObject)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .distinct(Currency::getName).toList();
        }
    }

    /**
     * On the service path, document types come inside the currencies response. A stored response
     * is reused; otherwise currencies are fetched again, and this fetch does not store its
     * response in currencyCache. A result that is not successful, or has null items, becomes an
     * empty list. The other path checks the types against the settings and keeps only those
     * visible for the requested form.
     */
    public Single<List<DocumentTypes>> loadDocumentTypes(boolean isInRegistration) {
        if (isRemote()) {
            if (currencyCache != null) {
                return currencySource()
                        .map(CurrencyCache::getDocumentTypes)
                        .map(DocumentTypeSource::getResult)
                        .filter(DocumentTypeResult::isSuccess)
                        .filter(result -> result.getItems() != null)
                        .map(DocumentTypeResult::getItems)
                        .map(new AccountInfoMapper()::toDocumentTypeList)
                        .toObservable()
                        .flatMapIterable(Iterables::fromList)
                        .toList();
            }
            return registrationService.getCurrencies()
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .map(CurrencyCache::getDocumentTypes)
                    .map(DocumentTypeSource::getResult)
                    .filter(DocumentTypeResult::isSuccess)
                    .filter(result -> result.getItems() != null)
                    .map(DocumentTypeResult::getItems)
                    .map(new AccountInfoMapper()::toDocumentTypeList)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .toList();
        } else {
            return ClientServiceProvider.getClientService().getDocumentSettings()
                    .filter(ResponseData::isSuccessPlatform)
                    .map(this::filterDocumentTypes)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .filter(doc -> isVisibleInForm(isInRegistration, doc))
                    .toList();
        }
    }

    /**
     * The service path wraps an empty Object whatever the upload returns, so failure shows only as
     * an error on the Single. The client-service path wraps the returned data only when the
     * platform reports success; otherwise toSingle() signals NoSuchElementException.
     */
    public Single<FinalResponse<Object>> submitDocument(MultipartBody.Part request,
                                                         RequestBody front,
                                                         RequestBody back) {
        if (isRemote()) {
            return partnerService.uploadDocument(request, back, front)
                    .map(this::emptyResult);
        } else {
            return ClientServiceProvider.getClientService()
                    .uploadDocument(request, front, back)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(this::wrapData)
                    .toSingle();
        }
    }

    /**
     * Returns the number of uploaded documents as a decimal string; for example, three documents
     * give "3". On the client-service path, a failed response or null data counts as "0".
     */
    public Single<String> getPendingCount() {
        if (isRemote()) {
            return partnerService.getUploadedDocuments(Collections.emptyMap())
                    .map(e ->
                            e)
                    .map(e -> e.size())
                    .map(String::valueOf);
        } else {
            return ClientServiceProvider.getClientService().getUploadStatuses()
                    .map(e -> e.isSuccessPlatform() && e.getData() != null ? e.getData().size() : 0)
                    .map(String::valueOf);
        }
    }

    /**
     * The service path converts each upload record through AccountInfoMapper. The client-service
     * path accepts either success flag and passes the data through, and it signals
     * NoSuchElementException when neither flag is set.
     */
    public Single<List<UploadStatusResponse>> loadUploadStatuses() {
        if (isRemote()) {
            return partnerService.getUploadedDocuments(Collections.emptyMap())
                    .map(e ->
                            e)
                    .map(RegistrationDataSource::toUploadStatuses);
        } else {
            return ClientServiceProvider.getClientService().getUploadStatuses()
                    .filter(data -> data.isSuccess() || data.isSuccessPlatform())
                    .map(ResponseData::getData)
                    .toSingle();
        }
    }

    /**
     * Callers use this only after checking that countryCache is non-null, because onSuccess with
     * null makes the Single signal an error instead.
     */
    private Single<CountryCache> countrySource() {
        return Single.create(this::emitCountries);
    }

    private Single<CurrencyCache> currencySource() {
        return Single.create(this::emitCurrencies);
    }

    /**
     * Fetches the cities of one country on every call, with no caching. Entries with the same name
     * are reduced to the first one.
     */
    public Single<List<CityModel>> loadCities(int countryId) {
        if (isRemote()) {
            return registrationService
                    .getCities(countryId)
                    .filter(Response::isSuccessful)
                    .map(Response::body)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .map(new AccountInfoMapper()::toCityModel)
                    .distinct(CityModel::getName).toList();
        } else {
            return ConfigurationServiceProvider.getConfigurationService()
                    .getCities(countryId)
                    .filter(ResponseData::isSuccessPlatform)
                    .map(ResponseData::getData)
                    .toObservable()
                    .flatMapIterable(Iterables::fromList)
                    .distinct(BaseData::getName).toList();
        }
    }
}
