/*
 * Looks up the lottery image and the win text in an inflated tree and keeps them in final fields.
 * The public constructor runs mapBindings with the static id table, sized 3 for the root plus two
 * views. The private constructor hands the whole array to LayoutOnlyBinding before casting slots 1
 * and 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.iqpari.R;

/**
 * Binding for layout fragment_dialog_unseen_lottery: the win's image and its win text, which
 * LotteryUnseenDialog fills; no variables.
 */
public class WinningAmountBinding extends LayoutOnlyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indexes must match the casts in the private constructor; a different index would
        // cast the wrong view.
        sViewsWithIds.put(R.id.lottery_image, 1);
        sViewsWithIds.put(R.id.win_text, 2);
    }

    @NonNull
    public final ImageView lotteryImage;
    @NonNull
    public final TextView winText;

    public WinningAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WinningAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, bindings);
        this.lotteryImage = (ImageView) bindings[1];
        this.winText = (TextView) bindings[2];
    }
}
