/*
 * Result part of the document-types data: a success flag and the document-type flags under
 * "items", read from JSON that may carry other, ignored properties.
 */
package registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import reference.DocumentTypeFlags;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentTypeResult {
    @JsonProperty("success")
    private boolean mSuccess;
    @JsonProperty("items")
    private DocumentTypeFlags mItems;

    public boolean isSuccess() { return mSuccess; }
    public DocumentTypeFlags getItems() { return mItems; }
}
