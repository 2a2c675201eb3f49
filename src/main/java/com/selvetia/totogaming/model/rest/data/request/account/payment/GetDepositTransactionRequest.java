/*
 * Deposit and withdrawal filter built from a GetAllUserTransactionRequest plus three more ints. It
 * is sent as JSON and passed between Android components as a Parcel. All seven fields are final,
 * so each path sets every one of them exactly once: the public constructor from its arguments, the
 * Parcel constructor from the stream.
 */
package com.selvetia.totogaming.model.rest.data.request.account.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Deposit/withdrawal history filter: the transaction filter plus status, payment method (0 = all)
 * and language. Parcelable so a filter screen can receive it in its arguments.
 */
public class GetDepositTransactionRequest implements Parcelable {

    @JsonProperty("TimePeriod")
    private final int timePeriod;

    @JsonProperty("StartDate")
    private final String startDate;

    @JsonProperty("EndDate")
    private final String endDate;

    @JsonProperty("Type")
    private final int type;

    @JsonProperty("Status")
    private final int status;

    @JsonProperty("PaymentMethod")
    private final int paymentMethod;

    @JsonProperty("LanguageId")
    private final int languageId;

    /**
     * Reads the four shared values from the filter through its getters. A null filter throws
     * NullPointerException before any field is set.
     */
    public GetDepositTransactionRequest(GetAllUserTransactionRequest filter, int status, int paymentMethod, int languageId) {
        this.timePeriod = filter.getTimePeriod();
        this.startDate = filter.getStartDate();
        this.endDate = filter.getEndDate();
        this.type = filter.getType();
        this.status = status;
        this.paymentMethod = paymentMethod;
        this.languageId = languageId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Ints and strings carry no
     * tags, so a swapped line would silently mix up values.
     */
    protected GetDepositTransactionRequest(Parcel in) {
        timePeriod = in.readInt();
        startDate = in.readString();
        endDate = in.readString();
        type = in.readInt();
        status = in.readInt();
        paymentMethod = in.readInt();
        languageId = in.readInt();
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding or reordering a field here needs the same change in the Parcel constructor.
        dest.writeInt(timePeriod);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(paymentMethod);
        dest.writeInt(languageId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<GetDepositTransactionRequest> CREATOR = new Creator<GetDepositTransactionRequest>() {
        @Override
        public GetDepositTransactionRequest createFromParcel(Parcel in) {
            return new GetDepositTransactionRequest(in);
        }

        @Override
        public GetDepositTransactionRequest[] newArray(int size) {
            return new GetDepositTransactionRequest[size];
        }
    };
}
