package com.selvetia.totogaming;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.LayoutMivoLiaPrizeViewBinding;
import app.binding.LayoutEsportLiveStreamingBinding;
import app.binding.LayoutHomeTopSportTabBinding;
import app.binding.LayoutLiveInfoOverlayViewBinding;
import app.binding.LayoutMivoLiaTimeBinding;
import app.binding.LayoutFavoriteAnimationNewBinding;
import app.binding.LayoutHomeWorldCupBinding;
import app.binding.LayoutLiveInfoWebViewToolbarBinding;
import app.binding.LayoutJalveDorAnimationBinding;
import app.binding.LayoutGuestModeBinding;
import app.binding.LayoutHomeWorldCupTimeBinding;
import app.binding.LayoutLiveInfoWebViewToolbarPipBinding;
import app.binding.LayoutJalvedorBetSuccessBinding;
import app.binding.LayoutHomeAnnounceBinding;
import app.binding.LayoutIdramChooseCardBinding;
import app.binding.LayoutLiveScoreTextBinding;
import app.binding.LayoutJalvedorBottomSideBinding;
import binding.LayoutHomeEuroBinding;
import app.binding.TextInputBinding;
import app.binding.ItemWorldCupStandingRowBinding;
import app.binding.LayoutJalvedorCheckRemoveButtonsBinding;
import app.binding.LayoutHomeEuroTimeBinding;
import app.binding.LayoutItemBonusHeaderRowBinding;
import app.binding.ItemWorldCupStandingsBinding;
import app.binding.LayoutJalvedorEmptyBinding;
import app.binding.LayoutHomeJackpotBinding;
import app.binding.LayoutItemFriendToFriendHeaderRowBinding;
import app.binding.ItemWorldCupStandingsCountryBinding;
import app.binding.LayoutJalvedorFavoriteBetsButtonsBinding;
import app.binding.LayoutHomeMultiBetBinding;
import app.binding.LayoutItemHeaderRowBinding;
import app.binding.ItemWorldCupStandingsHeaderBinding;
import app.binding.LayoutJalvedorTotalOddsBinding;
import app.binding.LayoutHomeMultiBetHeaderBinding;
import app.binding.LayoutItemMyBetsHeaderRowBinding;
import app.binding.ItemWorldCupStandingsResultsBinding;
import app.binding.LayoutHomeNavTeamNamesBinding;
import app.binding.LayoutJackpotViewBinding;
import app.binding.LayoutChooseCardBinding;
import app.binding.JackpotNumberViewBinding;
import app.binding.LayoutHomeTopFiveBinding;
import app.binding.LayoutLeaderBoardItemInfoBinding;
import app.binding.JackpotWinDialogBinding;
import app.binding.LayoutConnectivityChangeBinding;
import app.binding.LayoutHomeTopSportBinding;
import app.binding.LayoutLeaderBoardListItemBinding;
import app.binding.LayoutMivoLiaCountDownBinding;
import app.binding.LayoutCustomSnackbarBinding;
import app.binding.LayoutHomeTopSportChildBinding;
import app.binding.LayoutLiveDetailTeamInfoBinding;

/**
 * Maps a layout id and its root view to the matching ViewDataBinding subclass. The ids shown run
 * 251..300 with one case each, and the layout names follow alphabetical order across those ids.
 * When adding or moving a layout, its id, its tag literal and the class it builds must change
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

// Creates the binding for layout ids 251..300 after checking the root view's tag.
private final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // id is a plain copy of layoutId and is the only value the switch reads. The component and
    // view are passed unchanged to the binding constructor.
    int id = layoutId;
    // Each case builds a new binding on every call and nothing is cached. Two calls with the same
    // view and id therefore yield two separate binding objects over that view. Every case block
    // ends in return or throw, so no case falls through into the next.
    switch (id) {
    // 251 is the lowest id handled here. Ids continue without gaps to 300, so each id in that span
    // maps to exactly one layout name and one binding class.
    case 251: {
        // equals is called on the literal, so a null tag does not raise NullPointerException. Null
        // compares false and falls through to the IllegalArgumentException below, whose message
        // then reads "Received: null". Every case in this switch uses the same order for the same
        // reason.
        if ("layout/item_world_cup_standing_row_0".equals(tag)) {
          return new ItemWorldCupStandingRowBinding(component, view);
        }
        // Only the exact "layout/<name>_0" string is accepted. Any other suffix, a tag from
        // another layout, or a non-String object lands here. The received value is put in the
        // message so a mismatch between the view and the id can be read from the exception alone.
        throw new IllegalArgumentException("The tag for item_world_cup_standing_row is invalid. Received: " + tag);
      }
    case 252: {
        if ("layout/item_world_cup_standings_0".equals(tag)) {
          return new ItemWorldCupStandingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings is invalid. Received: " + tag);
      }
    case 253: {
        if ("layout/item_world_cup_standings_country_0".equals(tag)) {
          return new ItemWorldCupStandingsCountryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_country is invalid. Received: " + tag);
      }
    case 254: {
        if ("layout/item_world_cup_standings_header_0".equals(tag)) {
          return new ItemWorldCupStandingsHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_header is invalid. Received: " + tag);
      }
    case 255: {
        if ("layout/item_world_cup_standings_results_0".equals(tag)) {
          return new ItemWorldCupStandingsResultsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_world_cup_standings_results is invalid. Received: " + tag);
      }
    case 256: {
        if ("layout/jackpot_number_view_0".equals(tag)) {
          return new JackpotNumberViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_number_view is invalid. Received: " + tag);
      }
    case 257: {
        if ("layout/jackpot_win_dialog_0".equals(tag)) {
          return new JackpotWinDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for jackpot_win_dialog is invalid. Received: " + tag);
      }
    case 258: {
        if ("layout/layout_bet_race_count_down_0".equals(tag)) {
          return new LayoutMivoLiaCountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_count_down is invalid. Received: " + tag);
      }
    case 259: {
        if ("layout/layout_bet_race_prize_view_0".equals(tag)) {
          return new LayoutMivoLiaPrizeViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_prize_view is invalid. Received: " + tag);
      }
    case 260: {
        if ("layout/layout_bet_race_time_0".equals(tag)) {
          return new LayoutMivoLiaTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_race_time is invalid. Received: " + tag);
      }
    case 261: {
        if ("layout/layout_bet_slip_animation_0".equals(tag)) {
          return new LayoutJalveDorAnimationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bet_slip_animation is invalid. Received: " + tag);
      }
    case 262: {
        if ("layout/layout_jalvedor_bet_success_0".equals(tag)) {
          return new LayoutJalvedorBetSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bet_success is invalid. Received: " + tag);
      }
    case 263: {
        if ("layout/layout_jalvedor_bottom_side_0".equals(tag)) {
          return new LayoutJalvedorBottomSideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_bottom_side is invalid. Received: " + tag);
      }
    case 264: {
        if ("layout/layout_jalvedor_check_remove_buttons_0".equals(tag)) {
          return new LayoutJalvedorCheckRemoveButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_check_remove_buttons is invalid. Received: " + tag);
      }
    case 265: {
        if ("layout/layout_jalvedor_empty_0".equals(tag)) {
          return new LayoutJalvedorEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_empty is invalid. Received: " + tag);
      }
    case 266: {
        if ("layout/layout_jalvedor_favorite_bets_buttons_0".equals(tag)) {
          return new LayoutJalvedorFavoriteBetsButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_favorite_bets_buttons is invalid. Received: " + tag);
      }
    case 267: {
        if ("layout/layout_jalvedor_total_odds_0".equals(tag)) {
          return new LayoutJalvedorTotalOddsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jalvedor_total_odds is invalid. Received: " + tag);
      }
    case 268: {
        if ("layout/layout_choose_card_0".equals(tag)) {
          return new LayoutChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_choose_card is invalid. Received: " + tag);
      }
    case 269: {
        if ("layout/layout_connectivity_change_0".equals(tag)) {
          return new LayoutConnectivityChangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_connectivity_change is invalid. Received: " + tag);
      }
    case 270: {
        if ("layout/layout_custom_snackbar_0".equals(tag)) {
          return new LayoutCustomSnackbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_custom_snackbar is invalid. Received: " + tag);
      }
    case 271: {
        if ("layout/layout_esport_live_streaming_0".equals(tag)) {
          return new LayoutEsportLiveStreamingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_esport_live_streaming is invalid. Received: " + tag);
      }
    case 272: {
        if ("layout/layout_favorite_animation_new_0".equals(tag)) {
          return new LayoutFavoriteAnimationNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_favorite_animation_new is invalid. Received: " + tag);
      }
    case 273: {
        if ("layout/layout_guest_mode_0".equals(tag)) {
          return new LayoutGuestModeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_mode is invalid. Received: " + tag);
      }
    case 274: {
        if ("layout/layout_home_announce_0".equals(tag)) {
          return new LayoutHomeAnnounceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_announce is invalid. Received: " + tag);
      }
    case 275: {
        if ("layout/layout_home_euro_0".equals(tag)) {
          return new LayoutHomeEuroBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro is invalid. Received: " + tag);
      }
    case 276: {
        if ("layout/layout_home_euro_time_0".equals(tag)) {
          return new LayoutHomeEuroTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_euro_time is invalid. Received: " + tag);
      }
    case 277: {
        if ("layout/layout_home_jackpot_0".equals(tag)) {
          return new LayoutHomeJackpotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_jackpot is invalid. Received: " + tag);
      }
    case 278: {
        if ("layout/layout_home_multi_bet_0".equals(tag)) {
          return new LayoutHomeMultiBetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_multi_bet is invalid. Received: " + tag);
      }
    case 279: {
        if ("layout/layout_home_multi_bet_header_0".equals(tag)) {
          return new LayoutHomeMultiBetHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_multi_bet_header is invalid. Received: " + tag);
      }
    case 280: {
        if ("layout/layout_home_nav_team_names_0".equals(tag)) {
          return new LayoutHomeNavTeamNamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_nav_team_names is invalid. Received: " + tag);
      }
    case 281: {
        if ("layout/layout_home_top_five_0".equals(tag)) {
          return new LayoutHomeTopFiveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_five is invalid. Received: " + tag);
      }
    case 282: {
        if ("layout/layout_home_top_sport_0".equals(tag)) {
          return new LayoutHomeTopSportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport is invalid. Received: " + tag);
      }
    case 283: {
        if ("layout/layout_home_top_sport_child_0".equals(tag)) {
          return new LayoutHomeTopSportChildBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport_child is invalid. Received: " + tag);
      }
    case 284: {
        if ("layout/layout_home_top_sport_tab_0".equals(tag)) {
          return new LayoutHomeTopSportTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top_sport_tab is invalid. Received: " + tag);
      }
    case 285: {
        if ("layout/layout_home_world_cup_0".equals(tag)) {
          return new LayoutHomeWorldCupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_world_cup is invalid. Received: " + tag);
      }
    case 286: {
        if ("layout/layout_home_world_cup_time_0".equals(tag)) {
          return new LayoutHomeWorldCupTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_world_cup_time is invalid. Received: " + tag);
      }
    case 287: {
        if ("layout/layout_idram_choose_card_0".equals(tag)) {
          return new LayoutIdramChooseCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idram_choose_card is invalid. Received: " + tag);
      }
    case 288: {
        // The tag string and message use layout_input, while the class built is TextInputBinding.
        // Matching is done only on the layout name in the tag, never on the class name. Renaming
        // the class leaves this check alone, but the tag literal must still equal the tag the
        // inflated root view carries.
        if ("layout/layout_input_0".equals(tag)) {
          return new TextInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_input is invalid. Received: " + tag);
      }
    case 289: {
        if ("layout/layout_item_bonus_header_row_0".equals(tag)) {
          return new LayoutItemBonusHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_bonus_header_row is invalid. Received: " + tag);
      }
    case 290: {
        if ("layout/layout_item_friend_to_friend_header_row_0".equals(tag)) {
          return new LayoutItemFriendToFriendHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_friend_to_friend_header_row is invalid. Received: " + tag);
      }
    case 291: {
        if ("layout/layout_item_header_row_0".equals(tag)) {
          return new LayoutItemHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_header_row is invalid. Received: " + tag);
      }
    case 292: {
        if ("layout/layout_item_my_bets_header_row_0".equals(tag)) {
          return new LayoutItemMyBetsHeaderRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_my_bets_header_row is invalid. Received: " + tag);
      }
    case 293: {
        if ("layout/layout_jackpot_view_0".equals(tag)) {
          return new LayoutJackpotViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_jackpot_view is invalid. Received: " + tag);
      }
    case 294: {
        if ("layout/layout_leader_board_item_info_0".equals(tag)) {
          return new LayoutLeaderBoardItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_board_item_info is invalid. Received: " + tag);
      }
    case 295: {
        if ("layout/layout_leader_board_list_item_0".equals(tag)) {
          return new LayoutLeaderBoardListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_leader_board_list_item is invalid. Received: " + tag);
      }
    case 296: {
        if ("layout/layout_live_detail_team_info_0".equals(tag)) {
          return new LayoutLiveDetailTeamInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_detail_team_info is invalid. Received: " + tag);
      }
    case 297: {
        if ("layout/layout_live_info_overlay_view_0".equals(tag)) {
          return new LayoutLiveInfoOverlayViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_overlay_view is invalid. Received: " + tag);
      }
    case 298: {
        if ("layout/layout_live_info_web_view_toolbar_0".equals(tag)) {
          return new LayoutLiveInfoWebViewToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar is invalid. Received: " + tag);
      }
    case 299: {
        if ("layout/layout_live_info_web_view_toolbar_pip_0".equals(tag)) {
          return new LayoutLiveInfoWebViewToolbarPipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_info_web_view_toolbar_pip is invalid. Received: " + tag);
      }
    case 300: {
        // 300 is the highest id handled here. An id of 301 or above skips every case and reaches
        // the null return.
        if ("layout/layout_live_score_text_0".equals(tag)) {
          return new LayoutLiveScoreTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_score_text is invalid. Received: " + tag);
      }
    }
    // Only ids outside 251..300 reach this line and get null. An id inside the range never returns
    // null: it either builds its binding or throws. So a null result means the id is not covered
    // by this range, never that a tag was rejected.
    return null;
  }

}
