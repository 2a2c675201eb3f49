package registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import reference.CurrencyInfo;

/**
 * Body of the currencies call. It also carries the accepted document types, so a cached body
 * serves both lookups.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CurrencyCache {
    @JsonProperty("currencies")
    private List<CurrencyInfo> mCurrencies;
    @JsonProperty("documentTypes")
    private DocumentTypeSource mDocumentTypes;

    public List<CurrencyInfo> getCurrencies() { return mCurrencies; }
    public DocumentTypeSource getDocumentTypes() { return mDocumentTypes; }
}
