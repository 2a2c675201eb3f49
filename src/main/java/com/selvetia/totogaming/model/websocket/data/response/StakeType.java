package com.selvetia.totogaming.model.websocket.data.response;

/**
 * A market (stake type) of a match: id and name come from BaseData.
 */
public class StakeType extends BaseData {
    @Override
    public int getViewType() { return 6; }
}
