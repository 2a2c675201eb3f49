/*
 * One bank from a lowercase-keyed list: a slug string paired with a name, both null when the JSON
 * omits them.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.cannonbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GoPayProBankItem {

    @JsonProperty("slug")
    private String slug;

    @JsonProperty("name")
    private String name;

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }
}
