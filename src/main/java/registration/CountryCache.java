package registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import reference.CountryInfo;

/** Body of the countries call; RegistrationDataSource keeps it after the first load. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CountryCache {
    @JsonProperty("countries")
    private List<CountryInfo> mCountries;

    public List<CountryInfo> getCountries() { return mCountries; }
}
