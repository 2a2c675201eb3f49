package s7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The external live chat (chat type 2): the chat page opened in the browser. */
public final class ExternalChat {

    private static String chatUrl;

    private ExternalChat() {
    }

    /** Prepares the chat address for the current user and language. */
    public static void init(Context context) {
        chatUrl = LiveChatManager.getChatUrl();
    }

    public static void open(Context context) {
        String url = LiveChatManager.getChatUrl();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
