package app.jalvedor.doubledouble;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Content of the double-double offer; the text format takes bet amount, currency, win amount,
 * currency.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DoubleDoubleState {

    @JsonProperty("imageUrl")
    private String imageUrl;

    @JsonProperty("title")
    private String title;

    @JsonProperty("textFormat")
    private String textFormat;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTextFormat() {
        return textFormat;
    }
}
