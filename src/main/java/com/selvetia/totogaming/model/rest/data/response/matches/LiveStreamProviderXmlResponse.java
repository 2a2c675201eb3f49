/*
 * Parsed with Simple XML, where strict = false lets the parse pass over elements and attributes
 * that are not mapped. The nested static class maps the inner url element, and each of the two
 * levels may be missing.
 */
package com.selvetia.totogaming.model.rest.data.response.matches;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/** XML answer of a stream provider: one stream element holding the stream url. */
@Root(strict = false)
public class LiveStreamProviderXmlResponse {
    /**
     * Optional, so a document without a stream element yields null here; check for null before
     * calling getUrl on the result.
     */
    @Element(name = "stream", required = false)
    private LiveStreamProviderXmlElement mLiveStreamProviderXmlElement;

    public LiveStreamProviderXmlElement getLiveStreamProviderXmlElement() { return mLiveStreamProviderXmlElement; }

    @Root(strict = false)
    public static class LiveStreamProviderXmlElement {
        /**
         * Also optional, so getUrl returns null when the stream element has no url child.
         */
        @Element(name = "url", required = false)
        private String mUrl;

        public String getUrl() { return mUrl; }
    }
}
