/*
 * Jackson fills five boolean flags, each from the JSON key named in its annotation, and the
 * getters expose them read-only. A missing key leaves its flag false, which looks the same as an
 * explicit false, and unknown keys are ignored.
 */
package reference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/** Which identity documents the partner accepts, one flag per document type. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentTypeFlags {
    @JsonProperty("passport")
    private boolean mPassport;
    @JsonProperty("idCard")
    private boolean mIdCard;
    @JsonProperty("drivingLicense")
    private boolean mDrivingLicense;
    @JsonProperty("selfie")
    private boolean mSelfie;
    @JsonProperty("bankCard")
    private boolean mBankCard;

    public boolean getPassport() { return mPassport; }
    public boolean getIdCard() { return mIdCard; }
    public boolean getDrivingLicense() { return mDrivingLicense; }
    public boolean getSelfie() { return mSelfie; }
    public boolean getBankCard() { return mBankCard; }
}
