package captcha;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A captcha: its id, sent back with the answer, and the image as Base64 text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CaptchaResponse {

    @JsonProperty("id")
    private String id;

    @JsonProperty("image")
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
