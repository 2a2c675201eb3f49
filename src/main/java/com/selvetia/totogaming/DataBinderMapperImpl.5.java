package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.BetRaceTournamentHeaderBinding;
import bindings.BetRaceWinningsBinding;
import bindings.BetRaceOneWinnerBinding;
import bindings.BetRaceLeaguesBinding;
import bindings.ChooseDepositItemBinding;
import bindings.ChequeRedactMatchBinding;
import bindings.CityListBinding;
import bindings.DepositBinding;
import app.binding.WorldCupStandingsBinding;
import app.binding.ImageBinding;
import app.binding.CardBinding;
import bindings.DepositHistoryBinding;
import bindings.JackpotDetailsWinBinding;
import bindings.AboutAppRowBinding;
import bindings.BetslipMatchBinding;
import bindings.DetailOrderChildBinding;
import bindings.LiveChampionshipBinding;
import bindings.AnimationMatchBinding;
import bindings.BetslipMatchSinglBinding;
import bindings.DetailOrderGroupBinding;
import bindings.LiveMatchBinding;
import bindings.BankAccountHistoryBinding;
import bindings.BonusBinding;
import app.binding.MyBetOrderBinding;
import bindings.MarketBinding;
import bindings.BetRaceChampionshipsBinding;
import bindings.CalendarBinding;
import bindings.DocumentStatusHeaderRowBinding;
import app.binding.WithdrawalHistoryBinding;
import bindings.BetRaceLeaderboardWinnerBinding;
import bindings.ChampionshipSportsBinding;
import bindings.FavoriteMatchBinding;
import bindings.WithdrawalPartnerChooseCardNumberBinding;
import bindings.BetRaceTournamentFooterBinding;
import bindings.ChequeRedactAddBinding;
import bindings.FavoritesSportBinding;
import bindings.WorldCupConditionsBinding;
import bindings.FriendToFriendHistoryBinding;
import app.binding.RecyclerListBinding;
import app.binding.LeagueItemBinding;
import app.binding.CouponCoefficientBinding;
import bindings.HomeMainPagerViewHolderBinding;
import bindings.WorldCupLeaderboardBinding;
import bindings.HomeTopMatchNavigatorBinding;
import bindings.WorldCupMainBinding;
import bindings.WorldCupRulesBinding;
import bindings.JackpotBinding;
import bindings.JackpotDetailsBinding;
import bindings.DepositArcaCardNumberBinding;
import bindings.BetSlipMatchAnimBinding;

/**
 * Maps layout ids in a range to their binding objects, checking each layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout id in the range 151 to 200, given the root view and the tag
   * read from it. Any other id returns null instead of throwing, so a caller can tell "not in this
   * range" apart from "in range but the tag is wrong". Every case either returns or throws, so no
   * case falls through to the next, even without break statements.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, final View view,
      final int i, final Object tag) {
    // Ids in this switch rise in step with the alphabetical order of the layout names, from
    // fragment_withdrawal_history at 151 to item_market at 200. Each id accepts exactly one tag
    // string.
    switch (i) {
      // Every case follows the same rule: the view's tag must equal "layout/" plus the layout name
      // plus "_0", or construction is refused. Calling equals on the literal means a null tag is
      // simply a mismatch and never a NullPointerException.
      case 151: {
        if ("layout/fragment_withdrawal_history_0".equals(tag)) {
          return new WithdrawalHistoryBinding(component, view);
        }
        // A wrong or missing tag means the view was not inflated from this layout. Binding it
        // anyway would attach a binding class to views it does not describe, so it fails loudly
        // here instead. With a null tag the message ends in "Received: null", because string
        // concatenation renders null that way.
        throw new IllegalArgumentException("The tag for fragment_withdrawal_history is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_withdrawal_partner_choose_card_number_0".equals(tag)) {
          return new WithdrawalPartnerChooseCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_partner_choose_card_number is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_world_cup_conditions_0".equals(tag)) {
          return new WorldCupConditionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_conditions is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_world_cup_group_matches_0".equals(tag)) {
          // The binding class name does not follow the layout name here.
          // fragment_world_cup_group_matches is bound by RecyclerListBinding, so renaming either
          // one does not rename the other.
          return new RecyclerListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_group_matches is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_world_cup_leaderboard_0".equals(tag)) {
          return new WorldCupLeaderboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_leaderboard is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_world_cup_main_0".equals(tag)) {
          return new WorldCupMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_main is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_world_cup_rules_0".equals(tag)) {
          return new WorldCupRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_rules is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_world_cup_standings_0".equals(tag)) {
          return new WorldCupStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_world_cup_standings is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/image_item_logo_0".equals(tag)) {
          // image_item_logo maps to ImageBinding. This layout also breaks the item_ prefix order,
          // so it sorts between the fragment_ and item_ layouts.
          return new ImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for image_item_logo is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/item_about_app_row_0".equals(tag)) {
          return new AboutAppRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_app_row is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/item_animation_match_0".equals(tag)) {
          return new AnimationMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_animation_match is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/item_bank_account_history_0".equals(tag)) {
          return new BankAccountHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_history is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_bet_race_championships_0".equals(tag)) {
          return new BetRaceChampionshipsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_championships is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_bet_race_leaderboard_winner_0".equals(tag)) {
          return new BetRaceLeaderboardWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_leaderboard_winner is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_bet_race_leagues_0".equals(tag)) {
          return new BetRaceLeaguesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_leagues is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_bet_race_one_winner_0".equals(tag)) {
          return new BetRaceOneWinnerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_one_winner is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_bet_race_sports_0".equals(tag)) {
          // item_bet_race_sports is bound by LeagueItemBinding, not by a class named after bet
          // race sports.
          return new LeagueItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_sports is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_bet_race_tournament_footer_0".equals(tag)) {
          return new BetRaceTournamentFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_tournament_footer is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_bet_race_tournament_header_0".equals(tag)) {
          return new BetRaceTournamentHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_tournament_header is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_bet_race_winnings_0".equals(tag)) {
          return new BetRaceWinningsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_race_winnings is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_bet_slip_match_anim_0".equals(tag)) {
          return new BetSlipMatchAnimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_slip_match_anim is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_bet_type_0".equals(tag)) {
          // item_bet_type is bound by CardBinding.
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bet_type is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_jalvedor_match_0".equals(tag)) {
          return new BetslipMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jalvedor_match is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_jalvedor_match_singl_0".equals(tag)) {
          return new BetslipMatchSinglBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jalvedor_match_singl is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_bonus_0".equals(tag)) {
          return new BonusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bonus is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_calendar_0".equals(tag)) {
          return new CalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_championship_sports_0".equals(tag)) {
          return new ChampionshipSportsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_championship_sports is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_cheque_redact_add_0".equals(tag)) {
          return new ChequeRedactAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_redact_add is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_cheque_redact_match_0".equals(tag)) {
          return new ChequeRedactMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_redact_match is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_cheque_reduct_replace_0".equals(tag)) {
          // The layout is spelled item_cheque_reduct_replace, unlike the cheque_redact layouts at
          // 178 and 179. It is bound by CouponCoefficientBinding. The tag must match this spelling
          // exactly.
          return new CouponCoefficientBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cheque_reduct_replace is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_choose_deposit_item_0".equals(tag)) {
          return new ChooseDepositItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_deposit_item is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_city_list_0".equals(tag)) {
          return new CityListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_list is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_deposit_0".equals(tag)) {
          return new DepositBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_deposit_arca_card_number_0".equals(tag)) {
          return new DepositArcaCardNumberBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_arca_card_number is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_deposit_history_0".equals(tag)) {
          return new DepositHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_deposit_history is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_detail_order_child_0".equals(tag)) {
          return new DetailOrderChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_child is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_detail_order_group_0".equals(tag)) {
          return new DetailOrderGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_group is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_detail_order_total_0".equals(tag)) {
          // item_detail_order_total is bound by MyBetOrderBinding, while its neighbours at 186 and
          // 187 use DetailOrder bindings.
          return new MyBetOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_order_total is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_document_status_header_row_0".equals(tag)) {
          return new DocumentStatusHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_status_header_row is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_favorite_match_0".equals(tag)) {
          return new FavoriteMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorite_match is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_favorites_sport_0".equals(tag)) {
          return new FavoritesSportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_favorites_sport is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_friend_to_friend_history_0".equals(tag)) {
          return new FriendToFriendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_to_friend_history is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_home_main_pager_view_holder_0".equals(tag)) {
          return new HomeMainPagerViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_main_pager_view_holder is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_home_top_match_navigator_0".equals(tag)) {
          return new HomeTopMatchNavigatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_top_match_navigator is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_jackpot_0".equals(tag)) {
          return new JackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_jackpot_details_0".equals(tag)) {
          return new JackpotDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_details is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_jackpot_details_win_0".equals(tag)) {
          return new JackpotDetailsWinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jackpot_details_win is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_live_championship_0".equals(tag)) {
          return new LiveChampionshipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_championship is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_live_match_0".equals(tag)) {
          return new LiveMatchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_match is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/item_market_0".equals(tag)) {
          return new MarketBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
      }
    }
    // Reached only for ids below 151 or above 200; every id inside the range has already returned
    // or thrown.
    return null;
  }

}
