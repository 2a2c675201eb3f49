package com.selvetia.totogaming;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.ItemMyProfileBinding;
import app.binding.ItemSportBinding;
import app.binding.ItemTournamentMainUpcomingBinding;
import app.binding.ItemWorldCupConditionPrizeBinding;
import app.binding.ItemNotificationBinding;
import app.binding.ItemSportMatchBinding;
import app.binding.ItemTournamentResultBinding;
import app.binding.ItemWorldCupGroupBinding;
import app.binding.ItemOnlineDepositInterkassaNameBinding;
import app.binding.ItemSportMultibetMatchBinding;
import app.binding.ItemTournamntFilterBinding;
import app.binding.ItemWorldCupLeaderboardBinding;
import app.binding.ItemOrderPartialCashoutHistoryBinding;
import app.binding.ItemSportNameBinding;
import app.binding.ItemTransactionHistoryBinding;
import app.binding.ItemWorldCupMatchBinding;
import app.binding.ItemPartialCashoutHistoryBinding;
import app.binding.ItemSportTournamentBinding;
import app.binding.ItemUpdatesAfterAppRowBinding;
import app.binding.ItemWorldCupMatchDayBinding;
import app.binding.ItemPartialCashoutHistoryOverallBinding;
import app.binding.ItemStreamingGameBinding;
import app.binding.ItemUploadDocumentStatusBinding;
import app.binding.ItemParticipationWarningBinding2;
import app.binding.ItemSubSettingsListBinding;
import app.binding.ItemWithdrawalBetShopListBinding;
import app.binding.ItemMatchDetailMarketBinding;
import app.binding.ItemRegistrationCountryNameBinding;
import app.binding.ItemSuperTotoDrawBinding2;
import app.binding.ItemWithdrawalBinding;
import app.binding.ItemMatchDetailScoresBinding;
import app.binding.ItemResultMatchBinding;
import app.binding.ItemSuperTotoDrawDetailBinding;
import app.binding.ItemWithdrawalCardNumberBinding;
import app.binding.ItemMatchDetailStakesBinding;
import app.binding.ItemResultsFilterParamBinding;
import app.binding.ItemSuperTotoSeasonBinding;
import app.binding.ItemWithdrawalHistoryBinding;
import app.binding.ItemMatchDetailsFactorBinding;
import app.binding.ItemResultsTournamentNameBinding;
import app.binding.ItemTopLeaguesBinding;
import app.binding.ItemWithdrawalPartnerChooseCardNumberBinding;
import app.binding.ItemMatchTournamentNameBinding;
import app.binding.ItemSettingsBinding;
import app.binding.ItemTopLiveBinding;
import app.binding.ItemWorldCupBannerBinding;
import app.binding.ItemMyBetOrderBinding;
import app.binding.ItemShareBetBinding;
import app.binding.ItemTournamentMainCurrentBinding;
import app.binding.ItemWorldCupConditionBinding;

/**
 * Maps the layout id constants below to their binding classes. A binding is built from the id plus
 * the root view's tag. The class keeps no state of its own, so a lookup depends only on its
 * arguments and on the binding constructors it calls.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Ids run without gaps from 201 to 250, one per item layout, ordered by layout name. They only
   * have to be distinct: two constants with the same value would make the switch below fail to
   * compile with a duplicate case label. A caller passing any other int gets null back, not an
   * exception.
   */
  private static final int LAYOUT_ITEMMATCHDETAILMARKET = 201;

  private static final int LAYOUT_ITEMMATCHDETAILSCORES = 202;

  private static final int LAYOUT_ITEMMATCHDETAILSTAKES = 203;

  private static final int LAYOUT_ITEMMATCHDETAILSFACTOR = 204;

  private static final int LAYOUT_ITEMMATCHTOURNAMENTNAME = 205;

  private static final int LAYOUT_ITEMMYBETORDER = 206;

  private static final int LAYOUT_ITEMMYPROFILE = 207;

  private static final int LAYOUT_ITEMNOTIFICATION = 208;

  private static final int LAYOUT_ITEMONLINEDEPOSITINTERKASSANAME = 209;

  private static final int LAYOUT_ITEMORDERPARTIALCASHOUTHISTORY = 210;

  private static final int LAYOUT_ITEMPARTIALCASHOUTHISTORY = 211;

  private static final int LAYOUT_ITEMPARTIALCASHOUTHISTORYOVERALL = 212;

  private static final int LAYOUT_ITEMPARTICIPATIONWARNING = 213;

  private static final int LAYOUT_ITEMREGISTRATIONCOUNTRYNAME = 214;

  private static final int LAYOUT_ITEMRESULTMATCH = 215;

  private static final int LAYOUT_ITEMRESULTSFILTERPARAM = 216;

  private static final int LAYOUT_ITEMRESULTSTOURNAMENTNAME = 217;

  private static final int LAYOUT_ITEMSETTINGS = 218;

  private static final int LAYOUT_ITEMSHAREBET = 219;

  private static final int LAYOUT_ITEMSPORT = 220;

  private static final int LAYOUT_ITEMSPORTMATCH = 221;

  private static final int LAYOUT_ITEMSPORTMULTIBETMATCH = 222;

  private static final int LAYOUT_ITEMSPORTNAME = 223;

  private static final int LAYOUT_ITEMSPORTTOURNAMENT = 224;

  private static final int LAYOUT_ITEMSTREAMINGGAME = 225;

  private static final int LAYOUT_ITEMSUBSETTINGSLIST = 226;

  private static final int LAYOUT_ITEMSUPERTOTODRAW = 227;

  private static final int LAYOUT_ITEMSUPERTOTODRAWDETAIL = 228;

  private static final int LAYOUT_ITEMSUPERTOTOSEASON = 229;

  private static final int LAYOUT_ITEMTOPLEAGUES = 230;

  private static final int LAYOUT_ITEMTOPLIVE = 231;

  private static final int LAYOUT_ITEMTOURNAMENTMAINCURRENT = 232;

  private static final int LAYOUT_ITEMTOURNAMENTMAINUPCOMING = 233;

  private static final int LAYOUT_ITEMTOURNAMENTRESULT = 234;

  private static final int LAYOUT_ITEMTOURNAMNTFILTER = 235;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 236;

  private static final int LAYOUT_ITEMUPDATESAFTERAPPROW = 237;

  private static final int LAYOUT_ITEMUPLOADDOCUMENTSTATUS = 238;

  private static final int LAYOUT_ITEMWITHDRAWAL = 239;

  private static final int LAYOUT_ITEMWITHDRAWALBETSHOPLIST = 240;

  private static final int LAYOUT_ITEMWITHDRAWALCARDNUMBER = 241;

  private static final int LAYOUT_ITEMWITHDRAWALHISTORY = 242;

  private static final int LAYOUT_ITEMWITHDRAWALPARTNERCHOOSECARDNUMBER = 243;

  private static final int LAYOUT_ITEMWORLDCUPBANNER = 244;

  private static final int LAYOUT_ITEMWORLDCUPCONDITION = 245;

  private static final int LAYOUT_ITEMWORLDCUPCONDITIONPRIZE = 246;

  private static final int LAYOUT_ITEMWORLDCUPGROUP = 247;

  private static final int LAYOUT_ITEMWORLDCUPLEADERBOARD = 248;

  private static final int LAYOUT_ITEMWORLDCUPMATCH = 249;

  /**
   * 250 is the last id handled here. A new layout needs both a new constant and a matching case
   * below; with the constant alone, lookups for it fall through to null.
   */
  private static final int LAYOUT_ITEMWORLDCUPMATCHDAY = 250;

  // Creates the binding for layout ids 201..250 after checking the root view's tag; null for other ids.
  private final ViewDataBinding createBinding3(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // There is no default branch, so an id without a case skips the switch and reaches the null
    // return. Each case either returns a binding or throws, so no case falls through into the
    // next.
    switch(layoutId) {
      // Example: id 201 with tag "layout/item_match_detail_market_0" builds
      // ItemMatchDetailMarketBinding. Id 201 with tag "layout/item_sport_0" throws "The tag for
      // item_match_detail_market is invalid. Received: layout/item_sport_0".
      case  LAYOUT_ITEMMATCHDETAILMARKET: {
        // The string literal is the receiver of equals, so a view with no tag (tag == null) causes
        // no NullPointerException here. It fails the match and reaches the throw, with the message
        // ending "Received: null". The match is exact and case-sensitive, including the "layout/"
        // prefix and the "_0" suffix.
        if ("layout/item_match_detail_market_0".equals(tag)) {
          return new ItemMatchDetailMarketBinding(bindingComponent, view);
        }
        // The tag is checked before the constructor runs, so no binding is ever built over a view
        // whose tag names another layout or is missing. That mismatch surfaces at once as
        // IllegalArgumentException.
        throw new IllegalArgumentException("The tag for item_match_detail_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSCORES: {
        if ("layout/item_match_detail_scores_0".equals(tag)) {
          return new ItemMatchDetailScoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_detail_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSTAKES: {
        if ("layout/item_match_detail_stakes_0".equals(tag)) {
          return new ItemMatchDetailStakesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_detail_stakes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHDETAILSFACTOR: {
        // The tag and binding use "details" while the market, scores and stakes layouts above use
        // "detail". The string must equal the layout's tag exactly, so changing the spelling on
        // one side only makes every lookup for id 204 throw.
        if ("layout/item_match_details_factor_0".equals(tag)) {
          return new ItemMatchDetailsFactorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_details_factor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMATCHTOURNAMENTNAME: {
        if ("layout/item_match_tournament_name_0".equals(tag)) {
          return new ItemMatchTournamentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_match_tournament_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYBETORDER: {
        if ("layout/item_my_bet_order_0".equals(tag)) {
          return new ItemMyBetOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_bet_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYPROFILE: {
        if ("layout/item_my_profile_0".equals(tag)) {
          return new ItemMyProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONLINEDEPOSITINTERKASSANAME: {
        if ("layout/item_online_deposit_interkassa_name_0".equals(tag)) {
          return new ItemOnlineDepositInterkassaNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_online_deposit_interkassa_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPARTIALCASHOUTHISTORY: {
        if ("layout/item_order_partial_cashout_history_0".equals(tag)) {
          return new ItemOrderPartialCashoutHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_partial_cashout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIALCASHOUTHISTORY: {
        if ("layout/item_partial_cashout_history_0".equals(tag)) {
          return new ItemPartialCashoutHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_cashout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTIALCASHOUTHISTORYOVERALL: {
        if ("layout/item_partial_cashout_history_overall_0".equals(tag)) {
          return new ItemPartialCashoutHistoryOverallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_partial_cashout_history_overall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTICIPATIONWARNING: {
        if ("layout/item_participation_warning_0".equals(tag)) {
          // The binding class name ends in 2 while the layout name and tag do not. The pairing is
          // made by this tag, so the class name may differ, but the tag must stay exactly
          // "layout/item_participation_warning_0".
          return new ItemParticipationWarningBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_participation_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREGISTRATIONCOUNTRYNAME: {
        if ("layout/item_registration_country_name_0".equals(tag)) {
          return new ItemRegistrationCountryNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_registration_country_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTMATCH: {
        if ("layout/item_result_match_0".equals(tag)) {
          return new ItemResultMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_result_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTSFILTERPARAM: {
        if ("layout/item_results_filter_param_0".equals(tag)) {
          return new ItemResultsFilterParamBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_results_filter_param is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTSTOURNAMENTNAME: {
        if ("layout/item_results_tournament_name_0".equals(tag)) {
          return new ItemResultsTournamentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_results_tournament_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGS: {
        if ("layout/item_settings_0".equals(tag)) {
          return new ItemSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREBET: {
        if ("layout/item_share_bet_0".equals(tag)) {
          return new ItemShareBetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_share_bet is invalid. Received: " + tag);
      }
      // equals compares the whole string, so "layout/item_sport_0" never matches the
      // item_sport_match, item_sport_name or item_sport_tournament cases, even though it is a
      // prefix of their names.
      case  LAYOUT_ITEMSPORT: {
        if ("layout/item_sport_0".equals(tag)) {
          return new ItemSportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTMATCH: {
        if ("layout/item_sport_match_0".equals(tag)) {
          return new ItemSportMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTMULTIBETMATCH: {
        if ("layout/item_sport_multibet_match_0".equals(tag)) {
          return new ItemSportMultibetMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_multibet_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTNAME: {
        if ("layout/item_sport_name_0".equals(tag)) {
          return new ItemSportNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPORTTOURNAMENT: {
        if ("layout/item_sport_tournament_0".equals(tag)) {
          return new ItemSportTournamentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sport_tournament is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTREAMINGGAME: {
        if ("layout/item_streaming_game_0".equals(tag)) {
          return new ItemStreamingGameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_streaming_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSETTINGSLIST: {
        if ("layout/item_sub_settings_list_0".equals(tag)) {
          return new ItemSubSettingsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_settings_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTODRAW: {
        if ("layout/item_super_toto_draw_0".equals(tag)) {
          // Same pairing as id 213: the class is ItemSuperTotoDrawBinding2 and the tag has no 2.
          return new ItemSuperTotoDrawBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTODRAWDETAIL: {
        if ("layout/item_super_toto_draw_detail_0".equals(tag)) {
          return new ItemSuperTotoDrawDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_draw_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPERTOTOSEASON: {
        if ("layout/item_super_toto_season_0".equals(tag)) {
          return new ItemSuperTotoSeasonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_toto_season is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPLEAGUES: {
        if ("layout/item_top_leagues_0".equals(tag)) {
          return new ItemTopLeaguesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_leagues is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPLIVE: {
        if ("layout/item_top_live_0".equals(tag)) {
          return new ItemTopLiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_top_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTMAINCURRENT: {
        if ("layout/item_tournament_main_current_0".equals(tag)) {
          return new ItemTournamentMainCurrentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_current is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTMAINUPCOMING: {
        if ("layout/item_tournament_main_upcoming_0".equals(tag)) {
          return new ItemTournamentMainUpcomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_main_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMENTRESULT: {
        if ("layout/item_tournament_result_0".equals(tag)) {
          return new ItemTournamentResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournament_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOURNAMNTFILTER: {
        // The tag spells "tournamnt" just as the constant, class and error message do. Changing
        // the spelling in one place only breaks the match for id 235.
        if ("layout/item_tournamnt_filter_0".equals(tag)) {
          return new ItemTournamntFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tournamnt_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHISTORY: {
        if ("layout/item_transaction_history_0".equals(tag)) {
          return new ItemTransactionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPDATESAFTERAPPROW: {
        if ("layout/item_updates_after_app_row_0".equals(tag)) {
          return new ItemUpdatesAfterAppRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_updates_after_app_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLOADDOCUMENTSTATUS: {
        if ("layout/item_upload_document_status_0".equals(tag)) {
          return new ItemUploadDocumentStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_upload_document_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWAL: {
        if ("layout/item_withdrawal_0".equals(tag)) {
          return new ItemWithdrawalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALBETSHOPLIST: {
        if ("layout/item_withdrawal_bet_shop_list_0".equals(tag)) {
          return new ItemWithdrawalBetShopListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_bet_shop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALCARDNUMBER: {
        if ("layout/item_withdrawal_card_number_0".equals(tag)) {
          return new ItemWithdrawalCardNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALHISTORY: {
        if ("layout/item_withdrawal_history_0".equals(tag)) {
          return new ItemWithdrawalHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWALPARTNERCHOOSECARDNUMBER: {
        if ("layout/item_withdrawal_partner_choose_card_number_0".equals(tag)) {
          return new ItemWithdrawalPartnerChooseCardNumberBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPBANNER: {
        if ("layout/item_world_cup_banner_0".equals(tag)) {
          return new ItemWorldCupBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPCONDITION: {
        if ("layout/item_world_cup_condition_0".equals(tag)) {
          return new ItemWorldCupConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPCONDITIONPRIZE: {
        if ("layout/item_world_cup_condition_prize_0".equals(tag)) {
          return new ItemWorldCupConditionPrizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_condition_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPGROUP: {
        if ("layout/item_world_cup_group_0".equals(tag)) {
          return new ItemWorldCupGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPLEADERBOARD: {
        if ("layout/item_world_cup_leaderboard_0".equals(tag)) {
          return new ItemWorldCupLeaderboardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_leaderboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPMATCH: {
        if ("layout/item_world_cup_match_0".equals(tag)) {
          return new ItemWorldCupMatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORLDCUPMATCHDAY: {
        if ("layout/item_world_cup_match_day_0".equals(tag)) {
          return new ItemWorldCupMatchDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_match_day is invalid. Received: " + tag);
      }
    }
    // Reached only for ids with no case above, never after a failed tag check, since those throw.
    // Null tells the caller this method has no binding for the id.
    return null;
  }

}
