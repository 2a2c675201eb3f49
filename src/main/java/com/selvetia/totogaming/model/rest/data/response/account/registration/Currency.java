/*
 * A currency from a registration list, with its name as the BaseData name, its text as the label
 * and no image.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Currency implements BaseData {
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Name")
    private String mName;
    /**
     * Label shown for the currency; null until set from Text or through setText.
     */
    @JsonProperty("Text")
    private String mText;
    @JsonProperty("IsDefault")
    private boolean mIsDefault;

    public int getId() { return mId; }
    public String getName() { return mName; }
    public void setText(String text) { mText = text; }
    public void setIsDefault(boolean isDefault) { mIsDefault = isDefault; }

    /** The currency code is the name shown and sent as the currency id. */
    public void setCurrency(String currency) { mName = currency; }

    @Override
    public String getLabel() { return mText; }

    /**
     * Returns an empty string, as currencies have no image.
     */
    @Override
    public String getImgRes() { return ""; }
}
