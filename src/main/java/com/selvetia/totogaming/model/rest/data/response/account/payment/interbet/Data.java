/*
 * Jackson model keyed by lowercase JSON names: an alias string and a list of nested Name objects,
 * each holding one name string.
 */
package com.selvetia.totogaming.model.rest.data.response.account.payment.interbet;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One InterKassa payway: its alias and its names, one per language.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Data {

    @JsonProperty("alias")
    private String alias;

    @JsonProperty("name")
    private List<Name> name;

    public String getAlias() {
        return alias;
    }

    public List<Name> getName() {
        return name;
    }

    /**
     * Static, so Jackson can create it without an enclosing Data instance.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Name {

        @JsonProperty("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
