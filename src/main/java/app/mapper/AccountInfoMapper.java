package app.mapper;

import android.text.TextUtils;

import util.PhoneCodes;

import com.selvetia.totogaming.model.local.CityModel;
import com.selvetia.totogaming.model.rest.data.response.account.profile.UploadStatusResponse;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Country;
import com.selvetia.totogaming.model.rest.data.response.account.registration.Currency;
import com.selvetia.totogaming.model.rest.data.response.account.registration.DocumentTypes;

import document.DocumentType;

import java.util.ArrayList;
import java.util.List;

public final class AccountInfoMapper {

    /**
     * Builds a DocumentTypes entry from the id and name carried by a DocumentType constant.
     */
    private DocumentTypes toDocumentTypes(DocumentType documentType) {
        return new DocumentTypes(documentType.getId(), documentType.getName());
    }

    public UploadStatusResponse toUploadStatus(profile.UploadStatusInfo info) {
        UploadStatusResponse result = new UploadStatusResponse();
        result.setStatus(info.getStatus());
        result.setDocumentName(info.getDocumentName());
        // The document type is stored in its String.valueOf text form.
        result.setDocumentType(String.valueOf(info.getDocumentType()));
        result.setCreationTime(info.getCreationTime());
        result.setDocumentTypeId(info.getDocumentTypeId());
        // The id field is filled from the document type id, so it holds the same value as
        // documentTypeId.
        result.setId(info.getDocumentTypeId());
        return result;
    }

    public CityModel toCityModel(reference.CityInfo city) {
        CityModel cityModel = new CityModel();
        cityModel.setName(city.getName());
        cityModel.setCode(city.getCode());
        cityModel.setCountryCode(city.getCountryCode());
        return cityModel;
    }

    public Country toCountry(reference.CountryInfo country) {
        Country countryModel = new Country();
        countryModel.setName(country.getName());
        // When the source country code is null or empty, a code derived from the ISO code through
        // PhoneCodes.fromIsoCode is used instead. Otherwise the source value is kept unchanged.
        if (TextUtils.isEmpty(country.getCountryCode())) {
            countryModel.setCountryCode(PhoneCodes.fromIsoCode(country.getIsoCode()));
        } else {
            countryModel.setCountryCode(country.getCountryCode());
        }
        countryModel.setIsoCode(country.getIsoCode());
        // Both isoCode and isoCode2 receive the same source ISO code.
        countryModel.setIsoCode2(country.getIsoCode());
        countryModel.setId(country.getId());
        countryModel.setIsDefault(country.getIsDefault());
        return countryModel;
    }

    public Currency toCurrency(reference.CurrencyInfo info) {
        Currency currency = new Currency();
        currency.setCurrency(info.getCurrency());
        currency.setText(info.getText());
        currency.setIsDefault(info.getIsDefault());
        return currency;
    }

    /**
     * Adds one entry per set flag, in a fixed order: passport, ID card, driving license, selfie,
     * bank card. For example, only passport and selfie set gives [PASSPORT, SELFIE], and no flags
     * set gives an empty list.
     */
    public List<DocumentTypes> toDocumentTypeList(reference.DocumentTypeFlags documentTypeFlags) {
        ArrayList<DocumentTypes> result = new ArrayList<>();

        if (documentTypeFlags.getPassport()) {
            result.add(toDocumentTypes(DocumentType.PASSPORT));
        }
        if (documentTypeFlags.getIdCard()) {
            result.add(toDocumentTypes(DocumentType.ID_CARD));
        }
        if (documentTypeFlags.getDrivingLicense()) {
            result.add(toDocumentTypes(DocumentType.DRIVING_LICENSE));
        }
        if (documentTypeFlags.getSelfie()) {
            result.add(toDocumentTypes(DocumentType.SELFIE));
        }
        if (documentTypeFlags.getBankCard()) {
            result.add(toDocumentTypes(DocumentType.BANK_CARD));
        }
        return result;
    }
}
