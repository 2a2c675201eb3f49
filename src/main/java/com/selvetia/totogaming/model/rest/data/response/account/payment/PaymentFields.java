/*
 * Jackson model of one dynamic payment-form input, read-only after parsing. The type string is
 * matched case-insensitively by isCheckbox and isNumeric, so "Number" and "NUMBER" both count as
 * numeric, and any other or missing type is neither. Three ValidateWith flags sit beside the
 * length limits and regex they are named after; callers read both the flags and the values through
 * getters.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One input of a payment form: its request key, the action that fills it (1 choice list, 4 and 5
 * partner lists) with the list url, and its validation rules.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFields {

    // -1: a typed field, not filled from a list
    @JsonProperty("Action")
    private int action = -1;

    @JsonProperty("Title")
    private String title;

    // "checkbox", "number" or (default) text
    @JsonProperty("Type")
    private String type;

    @JsonProperty("RequestKey")
    private String requestKey;

    @JsonProperty("Url")
    private String url;

    @JsonProperty("ErrorHint")
    private String errorHint;

    @JsonProperty("Regex")
    private String regex;

    /**
     * Absent limits default to 0; the min-max and max-length flags are separate, so a limit can be
     * present yet switched off.
     */
    @JsonProperty("MinCharacterLength")
    private int minCharacterLength;

    @JsonProperty("MaxCharacterLength")
    private int maxCharacterLength;

    /**
     * Missing booleans give false, so a field the server does not mark is not required and needs
     * no client card.
     */
    @JsonProperty("IsRequired")
    private boolean required;

    @JsonProperty("NeedClientCard")
    private boolean needClientCard;

    @JsonProperty("ValidateWithMinMax")
    private boolean validateWithMinMax;

    @JsonProperty("ValidateWithMaxLength")
    private boolean validateWithMaxLength;

    @JsonProperty("ValidateWithRegex")
    private boolean validateWithRegex;

    public String getTitle() {
        return title;
    }

    public boolean isCheckbox() {
        // Putting the literal first makes a null type return false instead of throwing.
        return "checkbox".equalsIgnoreCase(type);
    }

    public boolean isNumeric() {
        return "number".equalsIgnoreCase(type);
    }

    public int getAction() {
        return action;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public String getUrl() {
        return url;
    }

    public String getErrorHint() {
        return errorHint;
    }

    public String getRegex() {
        return regex;
    }

    public int getMinCharacterLength() {
        return minCharacterLength;
    }

    public int getMaxCharacterLength() {
        return maxCharacterLength;
    }

    public boolean isRequired() {
        return required;
    }

    public boolean isNeedClientCard() {
        return needClientCard;
    }

    public boolean isValidateWithMinMax() {
        return validateWithMinMax;
    }

    public boolean isValidateWithMaxLength() {
        return validateWithMaxLength;
    }

    public boolean isValidateWithRegex() {
        return validateWithRegex;
    }
}
