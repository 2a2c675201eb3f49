package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.FriendTransferBinding2;
import app.binding.FilterListBinding;
import app.binding.MatchDetailsBinding;
import app.binding.MivoLiaHeaderBinding;
import app.binding.ConfirmBinding;
import app.binding.EventTabsBinding;
import app.binding.LiveInfoBinding;
import app.binding.NotificationFilterBinding;
import app.binding.FragmentDialogQuickBetBinding;
import app.binding.FragmentFavoritesBinding;
import app.binding.FragmentMatchDetailsLivePipBinding;
import app.binding.FragmentOnlineDepositChooseCardBinding;
import app.binding.FragmentDialogRepeatLastBetFromMyBetsBinding;
import app.binding.FragmentFriendTransferCompleteBinding;
import app.binding.FragmentMatchDetailsMainBinding;
import app.binding.DepositPaymentBindingImpl;
import app.binding.ResponsibleGamingBinding;
import app.binding.FriendHistoryBinding;
import app.binding.MatchDetailsBinding2;
import app.binding.WithdrawalBinding;
import app.binding.ButtonsDialogBinding;
import app.binding.TabbedPagerBinding;
import app.binding.LiveMatchBinding2;
import app.binding.WithdrawalBinding2;
import app.binding.FragmentDialogStreamingGamesBinding;
import app.binding.FragmentHomeBinding;
import app.binding.FragmentMonthlyLeaderBoardBinding;
import app.binding.FragmentPasswordChangeCompleteBinding;
import app.binding.SuperTotoBinding;
import app.binding.UserIdentityBinding;
import app.binding.MyBetsBinding;
import app.binding.RecoverPasswordBinding;
import app.binding.WinningAmountBinding;
import app.binding.InfoLinksBinding;
import app.binding.MyBetsBinding2;
import app.binding.RecoverPasswordBinding2;
import app.binding.FragmentDialogVerificationChangeBetShopBinding;
import app.binding.FragmentJackpotDetailsBinding;
import app.binding.FragmentMyBetsDetailBinding;
import app.binding.FragmentDocumentAttachmentBinding;
import app.binding.VerificationCodeBinding;
import app.binding.CouponFilterBinding;
import app.binding.FragmentDialogBottomSheetUploadBinding;
import app.binding.FragmentEsportBinding;
import app.binding.FragmentLiveBinding;
import app.binding.FragmentMyProfileNewBinding;
import app.binding.FragmentDialogConfirmCashoutBinding;
import app.binding.FragmentEsportLiveBinding;
import app.binding.FragmentLiveMatchesBinding;
import app.binding.FragmentNotificationBinding;

/**
 * Maps internal layout ids to their binding classes. This method covers ids 51 to 100 and returns
 * null for any other id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 51 to 100 once the view's tag has been checked.
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Each case ties one id to exactly one layout tag and one binding class. If a layout is moved
    // to another id, the id, the tag literal and the class must all change together.
    switch(localizedLayoutId) {
      case 51: {
        // The literal is on the left because tag is an Object that may be null. A null tag or a
        // tag that is not a String never matches and falls through to the exception. It does not
        // throw a NullPointerException.
        if ("layout/fragment_dialog_bottom_sheet_upload_0".equals(tag)) {
          return new FragmentDialogBottomSheetUploadBinding(component, view);
        }
        // A bad tag throws instead of returning null. This keeps a known id with the wrong view
        // apart from an unknown id, which reaches the default branch. The received tag is included
        // so the mismatched view can be found.
        throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet_upload is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_dialog_confirm_cashout_0".equals(tag)) {
          return new FragmentDialogConfirmCashoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_cashout is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_dialog_confirm_friend_transfer_0".equals(tag)) {
          // The class for this layout is named FriendTransferBinding2, not after the layout.
          // Search by the tag string, not the class name, when tracing which binding a layout
          // gets.
          return new FriendTransferBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_friend_transfer is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_dialog_double_dooble_0".equals(tag)) {
          // This layout maps to ConfirmBinding. The tag and the message keep the layout name
          // exactly as spelled, because the check compares the whole string.
          return new ConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_double_dooble is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_dialog_quick_bet_0".equals(tag)) {
          return new FragmentDialogQuickBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_quick_bet is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_dialog_repeat_last_bet_from_my_bets_0".equals(tag)) {
          return new FragmentDialogRepeatLastBetFromMyBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_repeat_last_bet_from_my_bets is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_dialog_responsible_games_0".equals(tag)) {
          return new ResponsibleGamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_responsible_games is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_dialog_signin_options_0".equals(tag)) {
          // This layout maps to ButtonsDialogBinding. Class names in this switch often do not
          // follow the layout file names.
          return new ButtonsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_signin_options is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_dialog_streaming_games_0".equals(tag)) {
          return new FragmentDialogStreamingGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_streaming_games is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_dialog_super_toto_numbers_0".equals(tag)) {
          return new SuperTotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_super_toto_numbers is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_dialog_unseen_lottery_0".equals(tag)) {
          // This layout maps to WinningAmountBinding.
          return new WinningAmountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_unseen_lottery is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_dialog_verification_change_bet_shop_0".equals(tag)) {
          return new FragmentDialogVerificationChangeBetShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_verification_change_bet_shop is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_document_attachment_0".equals(tag)) {
          return new FragmentDocumentAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_attachment is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_esport_0".equals(tag)) {
          return new FragmentEsportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_esport_live_0".equals(tag)) {
          return new FragmentEsportLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_live is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_esport_soon_0".equals(tag)) {
          // This layout maps to FilterListBinding, so the esport entries at 64, 65 and 66 do not
          // share one naming pattern.
          return new FilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esport_soon is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_events_0".equals(tag)) {
          return new EventTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_events is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_favorites_0".equals(tag)) {
          return new FragmentFavoritesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_friend_transfer_complete_0".equals(tag)) {
          return new FragmentFriendTransferCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_transfer_complete is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_frient_to_friend_history_0".equals(tag)) {
          return new FriendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_frient_to_friend_history is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_general_withdraw_0".equals(tag)) {
          // This layout maps to TabbedPagerBinding.
          return new TabbedPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_general_withdraw is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_identification_0".equals(tag)) {
          return new UserIdentityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_identification is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new InfoLinksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_jackpot_details_0".equals(tag)) {
          return new FragmentJackpotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jackpot_details is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_layout_verification_complete_0".equals(tag)) {
          return new VerificationCodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_verification_complete is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_live_matches_0".equals(tag)) {
          return new FragmentLiveMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_matches is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_match_details_0".equals(tag)) {
          // MatchDetailsBinding here and MatchDetailsBinding2 at id 83 belong to different
          // layouts. Every case returns a ViewDataBinding, so swapping the two would still compile
          // and would only show up at run time.
          return new MatchDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_match_details_live_0".equals(tag)) {
          return new LiveInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_match_details_live_pip_0".equals(tag)) {
          return new FragmentMatchDetailsLivePipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_live_pip is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_match_details_main_0".equals(tag)) {
          return new FragmentMatchDetailsMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_main is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_match_details_period_child_0".equals(tag)) {
          // The trailing 2 sets this class apart from MatchDetailsBinding at id 79. It is not a
          // second version of the same layout.
          return new MatchDetailsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_period_child is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_match_details_tv_0".equals(tag)) {
          return new LiveMatchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_details_tv is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_monthly_leader_board_0".equals(tag)) {
          return new FragmentMonthlyLeaderBoardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monthly_leader_board is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_my_bets_0".equals(tag)) {
          // MyBetsBinding belongs to fragment_my_bets and MyBetsBinding2 at id 87 belongs to
          // fragment_my_bets_child. Keep the pair apart when editing either case.
          return new MyBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_my_bets_child_0".equals(tag)) {
          return new MyBetsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_child is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_my_bets_detail_0".equals(tag)) {
          return new FragmentMyBetsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_detail is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_my_bets_filter_0".equals(tag)) {
          return new CouponFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bets_filter is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_my_profile_new_0".equals(tag)) {
          return new FragmentMyProfileNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_new is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_notification_details_0".equals(tag)) {
          // This layout maps to MivoLiaHeaderBinding, whose name has no link to the notification
          // layout it binds.
          return new MivoLiaHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_details is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_notification_history_filter_0".equals(tag)) {
          return new NotificationFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_history_filter is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_online_deposit_choose_card_0".equals(tag)) {
          return new FragmentOnlineDepositChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_deposit_choose_card is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_online_deposit_payment_0".equals(tag)) {
          // This case builds DepositPaymentBindingImpl directly. The other cases build classes
          // without the Impl suffix, so a rename of this class has to be followed here.
          return new DepositPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_deposit_payment is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_online_withdrawal_payment_0".equals(tag)) {
          // WithdrawalBinding here and WithdrawalBinding2 at id 97 bind the online and partner
          // withdrawal layouts respectively.
          return new WithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_withdrawal_payment is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_partner_withdrawal_payment_0".equals(tag)) {
          return new WithdrawalBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_withdrawal_payment is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_password_change_complete_0".equals(tag)) {
          return new FragmentPasswordChangeCompleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_change_complete is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_password_recovery_mobile_0".equals(tag)) {
          // RecoverPasswordBinding here and RecoverPasswordBinding2 at id 100 bind two different
          // password layouts. The compiler would not catch an exchange between them.
          return new RecoverPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_recovery_mobile is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_password_reset_confirm_password_0".equals(tag)) {
          return new RecoverPasswordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password_reset_confirm_password is invalid. Received: " + tag);
      }
      // Ids outside 51 to 100 return null rather than throwing. A null here means only that this
      // range has no entry, not that the tag was wrong.
      default:
        return null;
    }
  }

}
