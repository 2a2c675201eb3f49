package t9;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.application.home.viewmodel.UserViewModel;
import com.selvetia.totogaming.model.rest.data.response.account.lottery.LotteryUnseenResponse;

import app.binding.WinningAmountBinding;
import app.velderio.UrlProvider;
import base.BaseDialogFragment;

/**
 * Announces a Super Toto win the user has not seen yet: the win's image and its win text.
 * A tap marks it seen and closes it.
 */
public final class LotteryUnseenDialog extends BaseDialogFragment<WinningAmountBinding> {

    private LotteryUnseenResponse response;
    private UserViewModel userViewModel;

    public static LotteryUnseenDialog newInstance(LotteryUnseenResponse response, UserViewModel userViewModel) {
        LotteryUnseenDialog dialog = new LotteryUnseenDialog();
        dialog.response = response;
        dialog.userViewModel = userViewModel;
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_unseen_lottery, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (response == null) {
            // Recreated without its win (not kept across recreation): nothing to announce.
            dismiss();
            return;
        }
        Glide.with(this).load(UrlProvider.getSuperTotoIconUrl(response)).into(binding.lotteryImage);
        // The SuperToto win texts are keyed by win type.
        String winText = response.getSuperTotoWin() != null ? response.getSuperTotoWin().get(response.getWinTypeID()) : null;
        binding.winText.setText(winText);
        view.setOnClickListener(v -> {
            // Seen once tapped away: the server then leaves it out of the next unseen list.
            userViewModel.markLotteryPopupSeen(response.getLotteryHistoryId());
            dismiss();
        });
    }

    @Override
    public void onDestroy() {
        userViewModel = null;
        super.onDestroy();
    }
}
