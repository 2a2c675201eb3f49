/*
 * Accepts a channel JSON object but keeps none of its fields, since every key counts as unknown
 * and is ignored.
 */
package com.selvetia.totogaming.model.rest.data.response.cupis.channels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChannelsItem {
}
