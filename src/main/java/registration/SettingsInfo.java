package registration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import captcha.CaptchaResponse;

/**
 * The settings answer the captcha screens load: a captcha id and its image.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsInfo extends CaptchaResponse {
}
