/*
 * Carries game launch data in both directions: Jackson fills the private fields from a reply's
 * capitalized keys, and callers can set each field and have Jackson write it back under the same
 * keys. Within this class only the product token can be read back; the other fields are reached
 * only through Jackson.
 */
package com.selvetia.totogaming.model.rest.data.response.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Launch data of a game product; the product token logs the user in to the game.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LaunchGame {

    @JsonProperty("Login")
    private String login;

    @JsonProperty("HardwareId")
    private String hardwareId;

    /**
     * Boxed, so it is null rather than false when Isiframe is absent or was never set.
     */
    @JsonProperty("Isiframe")
    private Boolean isiframe;

    @JsonProperty("LaunchUrl")
    private String launchUrl;

    /**
     * Primitive, so a missing ProductId, or an object built without setProductId, carries 0.
     */
    @JsonProperty("ProductId")
    private int productId;

    @JsonProperty("ProductToken")
    private String productToken;

    @JsonProperty("RedirectToPage")
    private String redirectToPage;

    @JsonProperty("ServerUrl")
    private String serverUrl;

    @JsonProperty("SessionContext")
    private String sessionContext;

    public String getProductToken() {
        return productToken;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setIsiframe(Boolean isiframe) {
        this.isiframe = isiframe;
    }

    public void setLaunchUrl(String launchUrl) {
        this.launchUrl = launchUrl;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductToken(String productToken) {
        this.productToken = productToken;
    }

    public void setRedirectToPage(String redirectToPage) {
        this.redirectToPage = redirectToPage;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setSessionContext(String sessionContext) {
        this.sessionContext = sessionContext;
    }
}
