package com.selvetia.totogaming.model.websocket.data.response;

/**
 * A row under a championship in the expandable lists: a tournament or a match.
 */
public abstract class ChampionshipChild extends BaseData {
}
