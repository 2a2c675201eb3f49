package registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The document-types part of the currencies body: a result with its success flag. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentTypeSource {
    @JsonProperty("result")
    private DocumentTypeResult mResult;

    public DocumentTypeResult getResult() { return mResult; }
}
