/*
 * A document type from a list reply, serving as BaseData with an empty label and image. It also
 * holds three registration and KYC flags that are kept apart from the Id, Name and LanguageId keys
 * and changed through their setters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DocumentTypes implements BaseData {
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Name")
    private String mName;
    @JsonProperty("LanguageId")
    private String mLanguageId;
    private boolean mDefaultInRegistration;
    private boolean mVisibleInRegistration;
    private boolean mVisibleInKYC;

    public DocumentTypes() {
    }

    /**
     * Builds a type by hand from an id and a name; the language id stays null and the flags stay
     * false.
     */
    public DocumentTypes(int id, String name) {
        mId = id;
        mName = name;
    }

    @Override
    public String getLabel() { return ""; }

    @Override
    public String getImgRes() { return ""; }

    public int getId() { return mId; }
    public String getName() { return mName; }
    public String getLanguageId() { return mLanguageId; }
    public boolean isDefaultInRegistration() { return mDefaultInRegistration; }
    public void setDefaultInRegistration(boolean defaultInRegistration) { mDefaultInRegistration = defaultInRegistration; }
    public boolean isVisibleInRegistration() { return mVisibleInRegistration; }
    public void setVisibleInRegistration(boolean visibleInRegistration) { mVisibleInRegistration = visibleInRegistration; }
    public boolean isVisibleInKYC() { return mVisibleInKYC; }
    public void setVisibleInKYC(boolean visibleInKYC) { mVisibleInKYC = visibleInKYC; }
}
