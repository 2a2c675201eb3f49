package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout layout_live_detail_team_info: the root view only, no variables.
 */
public class LayoutLiveDetailTeamInfoBinding extends LayoutOnlyBinding {

    public LayoutLiveDetailTeamInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
