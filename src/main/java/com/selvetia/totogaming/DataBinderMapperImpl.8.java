package com.selvetia.totogaming;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.QuickBetMatchBinding;
import binding.TopSportSectionBinding;
import binding.TabHistoryBadgeBinding;
import binding.ViewButtonFavoriteBetBinding;
import binding.ViewMyTransactionDetailsRowBinding;
import binding.RangeCalendarFrameBinding;
import binding.TransferBinding;
import binding.TextResultBinding;
import binding.ViewInputTextDarkBinding;
import binding.ViewOnlineChatBinding;
import binding.RedCardDetailsBinding;
import binding.WithdrawArcaBinding;
import binding.ToolbarBetRaceBinding;
import binding.ViewLabelDarkBinding;
import binding.ViewSpinnerDarkBinding;
import binding.ResponsibleGamingDataBinding;
import binding.WithdrawBankTransferBinding;
import binding.ToolbarBetslipBinding;
import binding.ViewLabelLightBinding;
import binding.ViewSwitchDarkBinding;
import app.binding.LoginFormBinding;
import binding.SeekerThumbBinding;
import binding.WithdrawEasyTerminalBinding;
import binding.ToolbarBinding;
import binding.ViewLabelLightMediumBinding;
import binding.ViewSwitchLightBinding;
import binding.MainAuthenticationBinding;
import binding.ShareBetBinding;
import binding.WithdrawEasywalletBinding;
import binding.ToolbarBonusBinding;
import binding.ViewLoginTextBinding;
import binding.ViewTaxInfoBinding;
import binding.MatchLiveUpdatesBinding;
import binding.SkeletonFaBinding;
import binding.SkeletonBinding;
import binding.WithdrawGeneralBinding;
import binding.ToolbarChequeRedactBinding;
import binding.ViewMarketTextBinding;
import binding.ViewTeamCountBinding;
import binding.MatchLiveUpdatesNewBinding;
import binding.SplashBinding;
import binding.WithdrawHayPostBinding;
import binding.ToolbarChequeRedactEventsBinding;
import binding.ViewMatchOddBinding;
import binding.ViewTitleTextBinding;
import binding.MenuActionBinding;
import binding.TaxInfoBinding;
import binding.WithdrawIdramBinding;
import binding.ToolbarEventsBinding;
import binding.ViewMatchTeamNameBinding;
import binding.ViewTournamentRebuyPointstBinding;
import binding.MenuItemsWebPageBinding;
import binding.TaxValuesBinding;
import binding.WithdrawTelcellBinding;
import binding.ToolbarInternalBinding;
import binding.ViewMyBetDetailsRowBinding;
import binding.ViewYellowTextWithBgBinding;
import binding.NoFavoritesBinding;
import binding.TeamNameBinding;
import binding.LeftDrawerHeaderLayoutBinding;
import binding.ToolbarMainBinding;
import binding.ViewMyBetDetailsRowChequeRedactStatusBinding;
import binding.WithdrawalHistoryBadgeBinding;
import binding.ParticipationWarningDialogBinding;
import binding.TermsAndConditionCheckboxBinding;
import binding.LiveTvPlayerViewBinding;
import binding.ToolbarSportTournamentBinding;
import binding.ViewMyBonusDetailsRowBinding;
import binding.PipModePlaceholderBinding;
import binding.ThirdWebPageBinding;
import binding.PopUpNewUpdatesAfterAppBinding;
import binding.ViewBalanceBinding;
import binding.ViewMyDepositDetailsRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps view layouts to binding classes. An incoming layout id is translated to an internal index
 * from 1 to 372, and the index picks one helper method per block of 50. Each helper then checks
 * the view's tag before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These indexes run from 348 to 372 without gaps and must match the cases below. Which helper
   * handles an index depends only on its value. For example, 350 falls in the Part6 block and 351
   * falls in the Part7 block, so renumbering a constant can move it to a different helper.
   */
  private static final int LAYOUT_VIEWBALANCE = 348;
  private static final int LAYOUT_VIEWBUTTONFAVORITEBET = 349;
  private static final int LAYOUT_VIEWINPUTTEXTDARK = 350;
  private static final int LAYOUT_VIEWLABELDARK = 351;
  private static final int LAYOUT_VIEWLABELLIGHT = 352;
  private static final int LAYOUT_VIEWLABELLIGHTMEDIUM = 353;
  private static final int LAYOUT_VIEWLOGINTEXT = 354;
  private static final int LAYOUT_VIEWMARKETTEXT = 355;
  private static final int LAYOUT_VIEWMATCHODD = 356;
  private static final int LAYOUT_VIEWMATCHTEAMNAME = 357;
  private static final int LAYOUT_VIEWMYBETDETAILSROW = 358;
  private static final int LAYOUT_VIEWMYBETDETAILSROWCHEQUEREDACTSTATUS = 359;
  private static final int LAYOUT_VIEWMYBONUSDETAILSROW = 360;
  private static final int LAYOUT_VIEWMYDEPOSITDETAILSROW = 361;
  private static final int LAYOUT_VIEWMYTRANSACTIONDETAILSROW = 362;
  private static final int LAYOUT_VIEWONLINECHAT = 363;
  private static final int LAYOUT_VIEWSPINNERDARK = 364;
  private static final int LAYOUT_VIEWSWITCHDARK = 365;
  private static final int LAYOUT_VIEWSWITCHLIGHT = 366;
  private static final int LAYOUT_VIEWTAXINFO = 367;
  private static final int LAYOUT_VIEWTEAMCOUNT = 368;
  private static final int LAYOUT_VIEWTITLETEXT = 369;
  private static final int LAYOUT_VIEWTOURNAMENTREBUYPOINTST = 370;
  private static final int LAYOUT_VIEWYELLOWTEXTWITHBG = 371;
  private static final int LAYOUT_WITHDRAWALHISTORYBADGE = 372;
  /**
   * The key is the layout id and the value is the internal index. SparseIntArray.get returns 0 for
   * a missing key, so 0 means the layout is not handled here. For that reason internal indexes
   * start at 1. The capacity of 372 equals the highest index.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(372);

  /**
   * Handles internal indexes 301 to 350, which are the block where (index - 1) / 50 == 6. The
   * caller has already rejected a null tag.
   */
  private final ViewDataBinding createLayoutBindingsPart6(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  301: {
        // The tag names the exact layout file the view came from. A view carrying the tag of a
        // different layout is rejected with an exception instead of being bound with the wrong
        // class.
        if ("layout/layout_login_0".equals(tag)) {
          return new LoginFormBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_login is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/layout_main_authentication_0".equals(tag)) {
          return new MainAuthenticationBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_authentication is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/layout_match_live_updates_0".equals(tag)) {
          return new MatchLiveUpdatesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_live_updates is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/layout_match_live_updates_new_0".equals(tag)) {
          return new MatchLiveUpdatesNewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_match_live_updates_new is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/layout_menu_action_0".equals(tag)) {
          return new MenuActionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_action is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_menu_items_web_page_0".equals(tag)) {
          return new MenuItemsWebPageBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_items_web_page is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_no_favorites_0".equals(tag)) {
          return new NoFavoritesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_favorites is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/layout_participation_warning_dialog_0".equals(tag)) {
          return new ParticipationWarningDialogBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_participation_warning_dialog is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/layout_pip_mode_placeholder_0".equals(tag)) {
          return new PipModePlaceholderBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_pip_mode_placeholder is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/layout_quick_bet_match_0".equals(tag)) {
          return new QuickBetMatchBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_quick_bet_match is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/layout_range_calendar_frame_0".equals(tag)) {
          return new RangeCalendarFrameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_range_calendar_frame is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_red_card_details_0".equals(tag)) {
          return new RedCardDetailsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_card_details is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_responsible_gaming_data_0".equals(tag)) {
          return new ResponsibleGamingDataBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_responsible_gaming_data is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_seeker_thumb_0".equals(tag)) {
          return new SeekerThumbBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_seeker_thumb is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_share_bet_0".equals(tag)) {
          return new ShareBetBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_bet is invalid. Received: " + tag);
      }
      // This layout has two resource variants, and each variant has its own binding class. The tag
      // prefix shows which variant was inflated: "layout-fa/" or the default "layout/". Both
      // comparisons are exact, so their order does not change the result. A tag matching neither
      // throws.
      case  316: {
        if ("layout-fa/layout_skeleton_0".equals(tag)) {
          return new SkeletonFaBinding(dataBindingComponent, view);
        }
        if ("layout/layout_skeleton_0".equals(tag)) {
          return new SkeletonBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_skeleton is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_splash_0".equals(tag)) {
          return new SplashBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_splash is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_tax_info_0".equals(tag)) {
          return new TaxInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax_info is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_tax_values_0".equals(tag)) {
          return new TaxValuesBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_tax_values is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_team_name_0".equals(tag)) {
          return new TeamNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_team_name is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_terms_and_condition_checkbox_0".equals(tag)) {
          return new TermsAndConditionCheckboxBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_terms_and_condition_checkbox is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_third_web_page_0".equals(tag)) {
          return new ThirdWebPageBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_third_web_page is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_top_sport_section_0".equals(tag)) {
          return new TopSportSectionBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_sport_section is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_transfer_0".equals(tag)) {
          return new TransferBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_transfer is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_withdraw_arca_0".equals(tag)) {
          return new WithdrawArcaBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_arca is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_withdraw_bank_transfer_0".equals(tag)) {
          return new WithdrawBankTransferBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_bank_transfer is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_withdraw_easy_terminal_0".equals(tag)) {
          return new WithdrawEasyTerminalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easy_terminal is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_withdraw_easywallet_0".equals(tag)) {
          return new WithdrawEasywalletBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_easywallet is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_withdraw_general_0".equals(tag)) {
          return new WithdrawGeneralBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_general is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_withdraw_hay_post_0".equals(tag)) {
          return new WithdrawHayPostBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_hay_post is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_withdraw_idram_0".equals(tag)) {
          return new WithdrawIdramBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_idram is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_withdraw_telcell_0".equals(tag)) {
          return new WithdrawTelcellBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_telcell is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/left_drawer_header_layout_0".equals(tag)) {
          return new LeftDrawerHeaderLayoutBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for left_drawer_header_layout is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/live_tv_player_view_0".equals(tag)) {
          return new LiveTvPlayerViewBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for live_tv_player_view is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/pop_up_new_updates_after_app_0".equals(tag)) {
          return new PopUpNewUpdatesAfterAppBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_new_updates_after_app is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/tab_history_badge_0".equals(tag)) {
          return new TabHistoryBadgeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tab_history_badge is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/text_result_0".equals(tag)) {
          return new TextResultBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for text_result is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/toolbar_bet_race_0".equals(tag)) {
          return new ToolbarBetRaceBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bet_race is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/toolbar_jalvedor_0".equals(tag)) {
          return new ToolbarBetslipBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_jalvedor is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/toolbar_bonus_0".equals(tag)) {
          return new ToolbarBonusBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_bonus is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/toolbar_cheque_redact_0".equals(tag)) {
          return new ToolbarChequeRedactBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/toolbar_cheque_redact_events_0".equals(tag)) {
          return new ToolbarChequeRedactEventsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cheque_redact_events is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/toolbar_events_0".equals(tag)) {
          return new ToolbarEventsBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_events is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/toolbar_internal_0".equals(tag)) {
          return new ToolbarInternalBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_internal is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/toolbar_main_0".equals(tag)) {
          return new ToolbarMainBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_main is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/toolbar_sport_tournament_0".equals(tag)) {
          return new ToolbarSportTournamentBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_sport_tournament is invalid. Received: " + tag);
      }
      // From here on the cases use named constants instead of literals. The values continue the
      // same sequence: 347 is followed by 348.
      case  LAYOUT_VIEWBALANCE: {
        if ("layout/view_balance_0".equals(tag)) {
          return new ViewBalanceBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONFAVORITEBET: {
        if ("layout/view_button_favorite_bet_0".equals(tag)) {
          return new ViewButtonFavoriteBetBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_favorite_bet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINPUTTEXTDARK: {
        if ("layout/view_input_text_dark_0".equals(tag)) {
          return new ViewInputTextDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_input_text_dark is invalid. Received: " + tag);
      }
    }
    // All indexes from 301 to 350 have a case above. This line is only reached if this method is
    // called with an index outside that block.
    return null;
  }

  /**
   * Handles internal indexes 351 to 400, which are the block where (index - 1) / 50 == 7. Cases
   * exist only for 351 to 372.
   */
  private final ViewDataBinding createLayoutBindingsPart7(DataBindingComponent dataBindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // As in the other helper, a tag that does not match the expected layout throws instead of
      // returning null.
      case  LAYOUT_VIEWLABELDARK: {
        if ("layout/view_label_dark_0".equals(tag)) {
          return new ViewLabelDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELLIGHT: {
        if ("layout/view_label_light_0".equals(tag)) {
          return new ViewLabelLightBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLABELLIGHTMEDIUM: {
        if ("layout/view_label_light_medium_0".equals(tag)) {
          return new ViewLabelLightMediumBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_label_light_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINTEXT: {
        if ("layout/view_login_text_0".equals(tag)) {
          return new ViewLoginTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKETTEXT: {
        if ("layout/view_market_text_0".equals(tag)) {
          return new ViewMarketTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_market_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHODD: {
        if ("layout/view_match_odd_0".equals(tag)) {
          return new ViewMatchOddBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_odd is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMATCHTEAMNAME: {
        if ("layout/view_match_team_name_0".equals(tag)) {
          return new ViewMatchTeamNameBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_match_team_name is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBETDETAILSROW: {
        if ("layout/view_my_bet_details_row_0".equals(tag)) {
          return new ViewMyBetDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBETDETAILSROWCHEQUEREDACTSTATUS: {
        if ("layout/view_my_bet_details_row_cheque_redact_status_0".equals(tag)) {
          return new ViewMyBetDetailsRowChequeRedactStatusBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bet_details_row_cheque_redact_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYBONUSDETAILSROW: {
        if ("layout/view_my_bonus_details_row_0".equals(tag)) {
          return new ViewMyBonusDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_bonus_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYDEPOSITDETAILSROW: {
        if ("layout/view_my_deposit_details_row_0".equals(tag)) {
          return new ViewMyDepositDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_deposit_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYTRANSACTIONDETAILSROW: {
        if ("layout/view_my_transaction_details_row_0".equals(tag)) {
          return new ViewMyTransactionDetailsRowBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_transaction_details_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWONLINECHAT: {
        if ("layout/view_online_chat_0".equals(tag)) {
          return new ViewOnlineChatBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_online_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSPINNERDARK: {
        if ("layout/view_spinner_dark_0".equals(tag)) {
          return new ViewSpinnerDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_spinner_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHDARK: {
        if ("layout/view_switch_dark_0".equals(tag)) {
          return new ViewSwitchDarkBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_dark is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCHLIGHT: {
        if ("layout/view_switch_light_0".equals(tag)) {
          return new ViewSwitchLightBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_light is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTAXINFO: {
        if ("layout/view_tax_info_0".equals(tag)) {
          return new ViewTaxInfoBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tax_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTEAMCOUNT: {
        if ("layout/view_team_count_0".equals(tag)) {
          return new ViewTeamCountBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_team_count is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLETEXT: {
        if ("layout/view_title_text_0".equals(tag)) {
          return new ViewTitleTextBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_title_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOURNAMENTREBUYPOINTST: {
        if ("layout/view_tournament_rebuy_pointst_0".equals(tag)) {
          return new ViewTournamentRebuyPointstBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tournament_rebuy_pointst is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYELLOWTEXTWITHBG: {
        if ("layout/view_yellow_text_with_bg_0".equals(tag)) {
          return new ViewYellowTextWithBgBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_yellow_text_with_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_WITHDRAWALHISTORYBADGE: {
        if ("layout/withdrawal_history_badge_0".equals(tag)) {
          return new WithdrawalHistoryBadgeBinding(dataBindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for withdrawal_history_badge is invalid. Received: " + tag);
      }
    }
    // Indexes 373 to 400 fall into this block but have no case, so they end up here and return
    // null.
    return null;
  }

  /**
   * Lists the base adapters library mapper as the only dependency. The data binding framework can
   * ask it for layouts that this mapper does not know. The list capacity of 1 matches the single
   * entry.
   */
  @Override
  public List<DataBinderMapper> getDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when the layout id is not registered here, which lets another mapper handle it.
   * Throws when the layout is registered but its tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If the layout id is not registered, the lookup yields 0. The check below then skips
    // everything and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is treated as an error and is not taken as "not handled". The tag is what
      // selects the binding class, and the variant check depends on it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Each case hands the same internal index to its helper, not an offset within the block.
        // Every helper therefore switches on the full index values.
        case  0:
          return createLayoutBindingsPart0(component, view, localizedLayoutId, tag);
        case  1:
          return createLayoutBindingsPart1(component, view, localizedLayoutId, tag);
        case  2:
          return createLayoutBindingsPart2(component, view, localizedLayoutId, tag);
        case  3:
          return createLayoutBindingsPart3(component, view, localizedLayoutId, tag);
        case  4:
          return createLayoutBindingsPart4(component, view, localizedLayoutId, tag);
        case  5:
          return createLayoutBindingsPart5(component, view, localizedLayoutId, tag);
        // Example: index 301 gives (301 - 1) / 50 = 6, and index 350 gives 349 / 50 = 6. Both are
        // routed to Part6.
        case  6:
          return createLayoutBindingsPart6(component, view, localizedLayoutId, tag);
        // Example: index 351 gives 350 / 50 = 7, and index 372 gives 371 / 50 = 7. Both are routed
        // to Part7.
        case  7:
          return createLayoutBindingsPart7(component, view, localizedLayoutId, tag);
        // Only an index above 400 reaches this branch, because that gives a quotient of 8 or more.
        // The method then returns null. Indexes are never below 1 here, since 0 was filtered out
        // above.
        default:
          break;
      }
    }
    return null;
  }

  /**
   * For a binding built from several root views, only the first view's tag is checked. The method
   * returns null on every path: when the array is empty, when the layout is unknown, and after the
   * tag check passes.
   */
  @Override
  public ViewDataBinding getDataBinderForViews(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check must run before views[0] is read. Otherwise a null array would throw
    // NullPointerException and an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view needs a tag. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in getDataBinder, a registered layout whose view has no tag throws and does not
        // return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id. Both a null tag and an unknown tag return 0,
   * which matches the "not handled" value used by layoutIdToIndex.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so a missing key comes back as null. The null check below
    // prevents a NullPointerException during unboxing.
    Integer tmpVal = LayoutIdHolder.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * The map sits in a nested holder class. The JVM initialises that class the first time
   * getLayoutId reads the field, and class initialisation is thread-safe. The map is therefore not
   * built unless a tag lookup actually happens.
   */
  private static class LayoutIdHolder {
    /**
     * The capacity of 373 is one more than the highest internal index.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(373);
  }
}
