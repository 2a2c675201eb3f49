/*
 * Receives the notification's fields as arguments from newInstance and writes them into the
 * inflated layout's views once the view exists. The date goes through DateFormatter before
 * display, and the body is parsed as HTML. Missing arguments leave the views as inflated.
 */
package details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.core.text.HtmlCompat;

import com.selvetia.iqpari.R;

import app.binding.BaseMivoLiaHeaderBinding;
import app.velderio.DateFormatter;
import base.BaseFragment;

/**
 * Shows one notification: its id, title, date and body (the body may hold HTML).
 */
public final class NotificationDetailsFragment extends BaseFragment<BaseMivoLiaHeaderBinding> {

    private static final String ID_KEY = "notification_id";
    private static final String TITLE_KEY = "notification_title";
    private static final String BODY_KEY = "notification_body";
    private static final String DATE_KEY = "notification_date";

    /**
     * Keeping the values in the arguments bundle lets them survive the fragment being recreated.
     */
    public static NotificationDetailsFragment newInstance(int id, String title, String body, String updateDate) {
        Bundle args = new Bundle(4);
        args.putInt(ID_KEY, id);
        args.putString(TITLE_KEY, title);
        args.putString(BODY_KEY, body);
        args.putString(DATE_KEY, updateDate);
        NotificationDetailsFragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding field belongs to BaseFragment. It must be set here, because onViewCreated
        // reads it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_details, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        binding.id.setText(String.valueOf(args.getInt(ID_KEY)));
        binding.title.setText(args.getString(TITLE_KEY));
        String date = args.getString(DATE_KEY);
        // A null date clears the text instead of being passed to the formatter.
        binding.date.setText(date != null ? DateFormatter.formatForDisplay(date, true) : null);
        String body = args.getString(BODY_KEY);
        // FROM_HTML_MODE_LEGACY separates block elements with two newlines. A null body clears the
        // text.
        binding.description.setText(body != null ? HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY) : null);
    }
}
