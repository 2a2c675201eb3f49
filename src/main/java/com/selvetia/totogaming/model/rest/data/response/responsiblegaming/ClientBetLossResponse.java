/*
 * Holds four money totals, the bet and win amounts for a calendar period and overall, which
 * Jackson fills from JSON. The object can also be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must handle the doubles in the same order (calendar bet,
 * calendar win, total bet, total win), because a Parcel stores values by position and not by name.
 */
package com.selvetia.totogaming.model.rest.data.response.responsiblegaming;

import android.os.Parcel;
import android.os.Parcelable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClientBetLossResponse implements Parcelable {
    @JsonProperty("CalendarBetAmount")
    private double mCalendarBetAmount;
    @JsonProperty("CalendarWinAmount")
    private double mCalendarWinAmount;
    @JsonProperty("TotalBetAmount")
    private double mTotalBetAmount;
    @JsonProperty("TotalWinAmount")
    private double mTotalWinAmount;

    public double getCalendarBetAmount() { return mCalendarBetAmount; }
    public double getCalendarWinAmount() { return mCalendarWinAmount; }
    public double getTotalBetAmount() { return mTotalBetAmount; }
    public double getTotalWinAmount() { return mTotalWinAmount; }

    /**
     * Builds the object with the no-argument constructor and sets its fields directly. Reading in
     * a different order from writeToParcel would silently swap amounts; for example, a calendar
     * win of 50.0 would be read back as the calendar bet.
     */
    public static final Creator<ClientBetLossResponse> CREATOR = new Creator<ClientBetLossResponse>() {
        @Override
        public ClientBetLossResponse createFromParcel(Parcel in) {
            ClientBetLossResponse response = new ClientBetLossResponse();
            response.mCalendarBetAmount = in.readDouble();
            response.mCalendarWinAmount = in.readDouble();
            response.mTotalBetAmount = in.readDouble();
            response.mTotalWinAmount = in.readDouble();
            return response;
        }

        @Override
        public ClientBetLossResponse[] newArray(int size) {
            return new ClientBetLossResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only plain doubles are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(mCalendarBetAmount);
        dest.writeDouble(mCalendarWinAmount);
        dest.writeDouble(mTotalBetAmount);
        dest.writeDouble(mTotalWinAmount);
    }
}
