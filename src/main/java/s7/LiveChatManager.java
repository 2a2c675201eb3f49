package s7;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import java.lang.ref.WeakReference;

import app.core.AppPreferences;
import app.core.AppSession;
import app.velderio.UrlProvider;

/**
 * The in-app live chat (chat type 0): one chat page shown in the current activity's LiveChatView.
 * Screens observe whether the chat is shown; the activity starts the file picker of the chat for
 * a result and hands the result back to the view.
 */
public final class LiveChatManager {

    /** Main screen that starts activities for the chat. */
    public interface Host {
        void launchForResult(Intent intent, int requestCode);
    }

    /** Login screen that starts activities for the chat. */
    public interface IntentLauncher {
        void launchIntent(Intent intent, int requestCode);
    }

    private static final LiveChatManager INSTANCE = new LiveChatManager();

    private final MutableLiveData<Boolean> visibility = new MutableLiveData<>(false);
    private WeakReference<LiveChatView> chatView = new WeakReference<>(null);
    private WeakReference<Object> launcher = new WeakReference<>(null);

    private LiveChatManager() {
    }

    public static LiveChatManager getInstance() {
        return INSTANCE;
    }

    public void attachView(LiveChatView view) {
        chatView = new WeakReference<>(view);
    }

    public void setChatView(LiveChatView view) {
        attachView(view);
    }

    public void setHost(Host host) {
        launcher = new WeakReference<>(host);
    }

    public void setIntentLauncher(IntentLauncher intentLauncher) {
        launcher = new WeakReference<>(intentLauncher);
    }

    /** Shows the chat in the view, loading the chat page the first time. */
    public void open(LiveChatView view, boolean animate) {
        attachView(view);
        view.show(animate);
    }

    public void showChat(LiveChatView view, boolean animate) {
        open(view, animate);
    }

    public void observeVisibility(LifecycleOwner owner, Observer<Boolean> observer) {
        visibility.observe(owner, observer);
    }

    public void addStateObserver(LifecycleOwner owner, Observer<Boolean> observer) {
        observeVisibility(owner, observer);
    }

    public void removeVisibilityObserver(Observer<Boolean> observer) {
        visibility.removeObserver(observer);
    }

    public void removeStateObserver(Observer<Boolean> observer) {
        removeVisibilityObserver(observer);
    }

    void onVisibilityChanged(boolean shown) {
        visibility.setValue(shown);
    }

    /** Starts the intent through the registered activity; false when none is registered any more. */
    boolean launch(Intent intent, int requestCode) {
        Object target = launcher.get();
        if (target instanceof Host) {
            ((Host) target).launchForResult(intent, requestCode);
            return true;
        } else if (target instanceof IntentLauncher) {
            ((IntentLauncher) target).launchIntent(intent, requestCode);
            return true;
        }
        return false;
    }

    /** Chat page of the site in the app language, naming the signed-in user when there is one. */
    static String getChatUrl() {
        Uri.Builder builder = Uri.parse(UrlProvider.getOriginUrl()).buildUpon()
                .appendPath("livechat")
                .appendQueryParameter("lang", AppPreferences.getLanguageIsoCode());
        UserData userData = AppSession.getInstance().getUserData();
        if (userData != null) {
            builder.appendQueryParameter("userId", String.valueOf(userData.getId()))
                    .appendQueryParameter("name", userData.getUsername());
        }
        return builder.build().toString();
    }
}
