/*
 * Base type for one score row. It holds the home and away score text views as public final fields,
 * plus the score that the subclass stores through setScore. inflate builds it from
 * item_match_detail_scores, using the app's default binding component or one passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.websocket.data.response.Score;

/**
 * One period score: home and away.
 */
public abstract class ScoreItemBinding extends ViewDataBinding {
    public final TextView homeScoreText;
    public final TextView awayScoreText;

    /**
     * Nothing here writes this field. setScore is abstract, so the implementing subclass keeps the
     * value.
     */
    protected Score mScore;

    protected ScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView homeScoreText, TextView awayScoreText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeScoreText = homeScoreText;
        this.awayScoreText = awayScoreText;
    }

    public abstract void setScore(Score score);

    public static ScoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScoreItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ScoreItemBinding>inflateInternal(inflater, R.layout.item_match_detail_scores, root, attachToRoot, component);
    }
}
