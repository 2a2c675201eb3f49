/*
 * Holds a game launch response, filled by Jackson from the JSON keys named in each @JsonProperty,
 * with unknown keys ignored. The class has no setters, so the values are only read through the
 * getters after parsing. isiframe is a Boolean wrapper, so it stays null when the key is absent,
 * while productId falls back to 0.
 */
package casino;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GameLaunchInfo {

    @JsonProperty("login")
    private String login;

    @JsonProperty("hardwareId")
    private String hardwareId;

    @JsonProperty("isiframe")
    private Boolean isiframe;

    @JsonProperty("launchUrl")
    private String launchUrl;

    @JsonProperty("productId")
    private int productId;

    @JsonProperty("productToken")
    private String productToken;

    @JsonProperty("redirectToPage")
    private String redirectToPage;

    @JsonProperty("serverUrl")
    private String serverUrl;

    @JsonProperty("sessionContext")
    private String sessionContext;

    public String getLogin() {
        return login;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * May return null; unboxing the result into a boolean without a check would throw.
     */
    public Boolean getIsiframe() {
        return isiframe;
    }

    public String getLaunchUrl() {
        return launchUrl;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductToken() {
        return productToken;
    }

    public String getRedirectToPage() {
        return redirectToPage;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getSessionContext() {
        return sessionContext;
    }
}
