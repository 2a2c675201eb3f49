/*
 * Holds what a picture-in-picture window is opened with: page URL, match, tab index, width and
 * height. All are set once in the constructor and only read through getters afterwards.
 */
package pip;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public class PipParams {
    private String mUrl;
    private Match mMatch;
    private int mTabIndex;
    private int mWidth;
    private int mHeight;

    public PipParams(String url, Match match, int tabIndex, int width, int height) {
        mUrl = url;
        mMatch = match;
        mTabIndex = tabIndex;
        mWidth = width;
        mHeight = height;
    }

    public String getUrl() { return mUrl; }
    public Match getMatch() { return mMatch; }
    public int getTabIndex() { return mTabIndex; }
    public int getWidth() { return mWidth; }
    public int getHeight() { return mHeight; }
}
