/*
 * A bank from a registration list, exposed through BaseData with its id and name and with empty
 * image and label strings.
 */
package com.selvetia.totogaming.model.rest.data.response.account.registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Bank implements BaseData {
    @JsonProperty("Id")
    private int mId;
    @JsonProperty("Name")
    private String mName;
    @JsonProperty("LanguageId")
    private String mLanguageId;

    public int getId() { return mId; }
    public String getName() { return mName; }
    public String getLanguageId() { return mLanguageId; }

    /**
     * Both BaseData extras return empty strings, because the JSON carries no image or label for a
     * bank.
     */
    @Override
    public String getImgRes() { return ""; }

    @Override
    public String getLabel() { return ""; }
}
