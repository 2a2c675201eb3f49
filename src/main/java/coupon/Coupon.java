package coupon;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Bet coupon returned when a bet is looked up by its number or generated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Coupon {
}
