package com.selvetia.totogaming.model.websocket.data.response;

import androidx.databinding.BaseObservable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Common part of the sports-feed objects: numeric id, global id (GId), name and display order.
 * getViewType tells the list adapters which kind of row an object is.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseData extends BaseObservable {
    @JsonProperty("id")
    private int mId;
    @JsonProperty("gId")
    private String mGId;
    @JsonProperty("name")
    private String mName;
    @JsonProperty("order")
    private int mOrder;

    public int getId() { return mId; }
    public void setId(int id) { mId = id; }
    public String getGId() { return mGId; }
    public void setGId(String gId) { mGId = gId; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public int getOrder() { return mOrder; }
    public void setOrder(int order) { mOrder = order; }

    /** 1 sport, 2 championship, 3 tournament, 4 match, 5 market, 6 stake type, 7 detail market, 8 top tournament. */
    public abstract int getViewType();

    /** Copies the common fields of other into this object. */
    protected void copyBase(BaseData other) {
        mId = other.mId;
        mGId = other.mGId;
        mName = other.mName;
        mOrder = other.mOrder;
    }
}
