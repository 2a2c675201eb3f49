package com.selvetia.totogaming;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.RegistrationBinding;
import app.binding.RecyclerToolbarBinding;
import app.binding.SuperTotoDrawBinding;
import app.binding.FragmentTransferToFriendFromBinding;
import app.binding.CongratulationsBinding;
import app.binding.QuickBetBinding;
import app.binding.ResultsListBinding;
import app.binding.UploadDocumentsBinding;
import binding.RegistrationPasswordBinding;
import app.binding.WebViewBinding;
import app.binding.PeriodsBinding;
import app.binding.VerificationBinding;
import app.binding.RegistrationBindingImpl;
import app.binding.FragmentTournamentAnimationBinding;
import app.binding.FragmentVerifyBinding;
import binding.RegistrationPhoneBinding;
import app.binding.FragmentSportMatchesBinding;
import app.binding.FragmentTournamentFilterListBinding;
import app.binding.FragmentVerifyMobileOnlyBinding;
import app.binding.ResponsibleGamesDialogBinding;
import app.binding.FragmentSportTournamentBinding;
import app.binding.FragmentTransactionHistoryBinding;
import app.binding.FragmentWithdrawalBinding;
import app.binding.FragmentResultsBinding;
import app.binding.FragmentSportTournamentLeaderboardBinding;
import app.binding.FragmentTransactionsFilterBinding;
import app.binding.FragmentWithdrawalFilterBinding;
import app.binding.SportsFilterBinding;
import app.binding.MatchesPeriodBinding;
import app.binding.HtmlToolbarBinding;
import app.binding.DataListBinding;
import app.binding.TournamentRebuyBinding;
import app.binding.FragmentTransferCasinoTransactionHistoryBinding;
import app.binding.FragmentProfileBinding;
import app.binding.FragmentSearchBinding;
import app.binding.FragmentSportTournamentResultBinding;
import app.binding.FragmentTransferToCasinoBinding;
import app.binding.LiveMatchBindingImpl;
import app.binding.LoginBinding;
import app.binding.SearchResultsBinding;
import app.binding.SportTournamentBinding;
import app.binding.DepositFilterBinding;
import app.binding.FragmentRecoverUsernameBinding;
import app.binding.FragmentSettingsBinding;
import app.binding.FragmentSportsBinding;
import app.binding.FragmentTransferToCasinoParentBinding;
import app.binding.FragmentRecoverUsernameSuccessBinding;
import app.binding.FragmentSettingsFavoriteBetsBinding;
import app.binding.FragmentSuperTipMatchesBinding;
import app.binding.FragmentTransferToFriendBinding;

/**
 * This mapper turns numeric layout ids into generated binding classes. The method shown covers ids
 * 101 through 150. Each id must stay paired with its own tag string and binding class, because the
 * id picks the case and the tag is then checked against that case only.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for a layout whose id is in 101–150 when the root view's tag is that
   * layout's "layout/<name>_0" value. A recognized id with any other tag, null included, throws
   * IllegalArgumentException. Any id outside the range returns null, so one range can be tried
   * after another.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // In this range the ids run one after another, and the cases follow the layout names in
    // alphabetical order. Each case either returns a new binding or throws, so no case falls
    // through to the next.
    switch(internalId) {
      case 101: {
        // The literal comes first in the equals call, so a null tag yields false and reaches the
        // throw below instead of raising a NullPointerException. Every case uses the same order,
        // and changing it would change how a null tag fails.
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBinding(component, view);
        }
        // The message echoes the received tag, which may be null or belong to a different layout.
        // That lets a mismatch between the inflated view and the requested id be read straight
        // from the exception.
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_quick_sign_in_0".equals(tag)) {
          // Binding class names do not always follow the layout name. Here fragment_quick_sign_in
          // builds LoginBinding. Renaming either the layout or the class means this pairing has to
          // be updated by hand.
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quick_sign_in is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_recover_username_0".equals(tag)) {
          return new FragmentRecoverUsernameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_username is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_recover_username_success_0".equals(tag)) {
          return new FragmentRecoverUsernameSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recover_username_success is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_registration_0".equals(tag)) {
          // Case 105 builds RegistrationBinding for fragment_registration, while case 108 builds
          // RegistrationBindingImpl for fragment_registration_email_dob. The two entries are
          // separate, and swapping them would give a layout the wrong binding type.
          return new RegistrationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_registration_complete_0".equals(tag)) {
          return new CongratulationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_complete is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_registration_create_password_0".equals(tag)) {
          // RegistrationPasswordBinding comes from the binding package rather than app.binding,
          // and so does RegistrationPhoneBinding in case 109. Moving either class changes the
          // import, not this mapping.
          return new RegistrationPasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_create_password is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_registration_email_dob_0".equals(tag)) {
          return new RegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_email_dob is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_registration_phone_0".equals(tag)) {
          return new RegistrationPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_phone is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_responsible_games_0".equals(tag)) {
          return new ResponsibleGamesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_responsible_games is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_results_0".equals(tag)) {
          return new FragmentResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_results_filter_0".equals(tag)) {
          // fragment_super_toto_draws maps to ResultsListBinding, while fragment_results in case
          // 111 maps to FragmentResultsBinding. Despite the similar names, the two are separate
          // bindings.
          return new SportsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_filter is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_results_filter_param_list_0".equals(tag)) {
          // fragment_transfer_agreement builds HtmlToolbarBinding. As with the other mismatched
          // names, the tag string, not the class name, decides which layout this case accepts.
          return new DataListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_filter_param_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_search_results_0".equals(tag)) {
          // fragment_search_results builds SearchResultsBinding, which is separate from
          // FragmentSearchBinding in case 114 even though both layouts share the fragment_search
          // prefix.
          return new SearchResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_results is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_settings_favorite_bets_0".equals(tag)) {
          return new FragmentSettingsFavoriteBetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_favorite_bets is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_settings_list_0".equals(tag)) {
          // fragment_settings_list maps to RecyclerToolbarBinding. This case accepts only that
          // layout's tag, so a different layout reusing the class needs its own id and case.
          return new RecyclerToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_list is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_settings_quick_bet_0".equals(tag)) {
          return new QuickBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_quick_bet is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_sport_and_roll_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_and_roll is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/fragment_sport_championships_0".equals(tag)) {
          // fragment_sport_championships builds LiveMatchBindingImpl, an implementation class
          // rather than a base binding type. It is constructed directly with the component and
          // root view like every other case.
          return new LiveMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_championships is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_sport_matches_0".equals(tag)) {
          return new FragmentSportMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_matches is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_sport_tournament_0".equals(tag)) {
          return new FragmentSportTournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_sport_tournament_leaderboard_0".equals(tag)) {
          return new FragmentSportTournamentLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_leaderboard is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_sport_tournament_main_0".equals(tag)) {
          return new MatchesPeriodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_main is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_sport_tournament_rebuy_0".equals(tag)) {
          return new TournamentRebuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_rebuy is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_sport_tournament_result_0".equals(tag)) {
          return new FragmentSportTournamentResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_result is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_sport_tournament_result_details_0".equals(tag)) {
          return new SportTournamentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sport_tournament_result_details is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_sports_0".equals(tag)) {
          return new FragmentSportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sports is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_super_tip_matches_0".equals(tag)) {
          return new FragmentSuperTipMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_tip_matches is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_super_toto_draw_details_0".equals(tag)) {
          return new SuperTotoDrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_draw_details is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_super_toto_draws_0".equals(tag)) {
          return new ResultsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_draws is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_super_toto_period_list_0".equals(tag)) {
          return new PeriodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_toto_period_list is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_tournament_animation_0".equals(tag)) {
          return new FragmentTournamentAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_animation is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_tournament_filter_list_0".equals(tag)) {
          return new FragmentTournamentFilterListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tournament_filter_list is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_transaction_history_0".equals(tag)) {
          return new FragmentTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_transactions_filter_0".equals(tag)) {
          return new FragmentTransactionsFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_filter is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_transfer_agreement_0".equals(tag)) {
          return new HtmlToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_agreement is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_transfer_casino_transaction_history_0".equals(tag)) {
          return new FragmentTransferCasinoTransactionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_casino_transaction_history is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_transfer_to_casino_0".equals(tag)) {
          return new FragmentTransferToCasinoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_transfer_to_casino_filter_0".equals(tag)) {
          return new DepositFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_filter is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_transfer_to_casino_parent_0".equals(tag)) {
          return new FragmentTransferToCasinoParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_casino_parent is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_transfer_to_friend_0".equals(tag)) {
          return new FragmentTransferToFriendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_friend is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_transfer_to_friend_from_0".equals(tag)) {
          return new FragmentTransferToFriendFromBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_friend_from is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_upload_documents_0".equals(tag)) {
          return new UploadDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_documents is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_verification_0".equals(tag)) {
          return new VerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_verify_0".equals(tag)) {
          return new FragmentVerifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_verify_mobile_only_0".equals(tag)) {
          return new FragmentVerifyMobileOnlyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_mobile_only is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_withdrawal_filter_0".equals(tag)) {
          return new FragmentWithdrawalFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_filter is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId is not between 101 and 150. Nothing is built and
    // nothing is thrown, so the caller must treat null as "not handled here" rather than as a
    // failed inflation.
    return null;
  }

}
