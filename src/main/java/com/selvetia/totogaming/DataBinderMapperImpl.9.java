package com.selvetia.totogaming;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.selvetia.iqpari.R;
import java.util.HashMap;

/**
 * Resolves data-binding layouts through two static lookup tables: a SparseIntArray keyed by int,
 * and a name-to-id map held in a nested class. Being static, both are shared by every instance of
 * this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 372 is the number of distinct layout ids named in LayoutIdHolder.
   * There are 373 keys, but layout_skeleton appears under two folders with the same id. The
   * capacity is only a sizing hint, and SparseIntArray grows past it. Keys stay sorted, so a
   * lookup is a binary search of about 9 comparisons for 372 entries. get(key) returns 0 for a
   * missing key, so use get(key, default) wherever a stored 0 must be told apart from absence.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(372);

  // Maps "<folder>/<layout name>_0" keys to their layout resource ids.
  private static class LayoutIdHolder {
    /**
     * Keeping the map in its own nested class means it and its static block are built on first use
     * of LayoutIdHolder, not when DataBinderMapperImpl loads. Class initialization runs once, and
     * the JVM makes other threads wait for it, so a first lookup from any thread sees every entry.
     * The capacity of 373 equals the number of entries below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 512 × 0.75 = 384, so all 373 puts fit without rehashing,
     * with room for 11 more. HashMap is not synchronized, so any write made after the static block
     * needs outside locking.
     */
    static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(373);
    static {
        // Lookups must use the exact key: the resource folder, a slash, the layout name and the
        // "_0" suffix. For example, "layout/activity_main" without the suffix is not found. get
        // returns null for any key not listed, and unboxing that null into an int throws
        // NullPointerException, so check for null first. The order of these puts has no effect on
        // lookups. The one exception is a repeated key: it keeps the value of the later put and
        // leaves the entry count one lower.
        layoutIdsByName.put("layout/activity_authentication_0", R.layout.activity_authentication);
        layoutIdsByName.put("layout/activity_main_0", R.layout.activity_main);
        // Each key repeats its layout file name exactly as spelled in R.layout, here and in every
        // line below, including unusual spellings. Changing the string alone leaves that layout
        // unreachable by name, and changing only the R field reference fails to compile.
        layoutIdsByName.put("layout/activity_pip_live_tv_activtiy_0", R.layout.activity_pip_live_tv_activtiy);
        layoutIdsByName.put("layout/activity_splash_0", R.layout.activity_splash);
        layoutIdsByName.put("layout/bet_generator_fragment_0", R.layout.bet_generator_fragment);
        layoutIdsByName.put("layout/bet_race_tournament_details_item_0", R.layout.bet_race_tournament_details_item);
        layoutIdsByName.put("layout/comm_handred_activity_0", R.layout.comm_handred_activity);
        layoutIdsByName.put("layout/dialog_bet_type_chooser_0", R.layout.dialog_bet_type_chooser);
        layoutIdsByName.put("layout/dialog_bottom_sheet_insufficient_funds_0", R.layout.dialog_bottom_sheet_insufficient_funds);
        layoutIdsByName.put("layout/dialog_download_application_0", R.layout.dialog_download_application);
        layoutIdsByName.put("layout/dialog_fragment_qr_code_0", R.layout.dialog_fragment_qr_code);
        layoutIdsByName.put("layout/favorite_bets_history_0", R.layout.favorite_bets_history);
        layoutIdsByName.put("layout/fragment_about_app_0", R.layout.fragment_about_app);
        layoutIdsByName.put("layout/fragment_animation_0", R.layout.fragment_animation);
        layoutIdsByName.put("layout/fragment_arca_online_deposit_0", R.layout.fragment_arca_online_deposit);
        layoutIdsByName.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
        layoutIdsByName.put("layout/fragment_authentication_with_phone_0", R.layout.fragment_authentication_with_phone);
        layoutIdsByName.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
        layoutIdsByName.put("layout/fragment_bet_race_0", R.layout.fragment_bet_race);
        layoutIdsByName.put("layout/fragment_bet_race_leaderboard_daily_0", R.layout.fragment_bet_race_leaderboard_daily);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_0", R.layout.fragment_bet_race_tournament_details);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_leaderboard_0", R.layout.fragment_bet_race_tournament_details_leaderboard);
        layoutIdsByName.put("layout/fragment_bet_race_tournament_details_main_0", R.layout.fragment_bet_race_tournament_details_main);
        layoutIdsByName.put("layout/fragment_bet_shop_list_0", R.layout.fragment_bet_shop_list);
        layoutIdsByName.put("layout/fragment_jalvedor_0", R.layout.fragment_jalvedor);
        layoutIdsByName.put("layout/fragment_jalvedor_child_0", R.layout.fragment_jalvedor_child);
        layoutIdsByName.put("layout/fragment_bonus_layout_0", R.layout.fragment_bonus_layout);
        layoutIdsByName.put("layout/fragment_bottom_sheet_item_0", R.layout.fragment_bottom_sheet_item);
        layoutIdsByName.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
        layoutIdsByName.put("layout/fragment_calendar_item_0", R.layout.fragment_calendar_item);
        layoutIdsByName.put("layout/fragment_call_back_0", R.layout.fragment_call_back);
        layoutIdsByName.put("layout/fragment_cashout_history_0", R.layout.fragment_cashout_history);
        layoutIdsByName.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
        layoutIdsByName.put("layout/fragment_cheque_redact_events_0", R.layout.fragment_cheque_redact_events);
        layoutIdsByName.put("layout/fragment_cheque_redact_history_0", R.layout.fragment_cheque_redact_history);
        layoutIdsByName.put("layout/fragment_cheque_redact_history_wrapper_0", R.layout.fragment_cheque_redact_history_wrapper);
        layoutIdsByName.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
        layoutIdsByName.put("layout/fragment_choose_deposit_item_0", R.layout.fragment_choose_deposit_item);
        layoutIdsByName.put("layout/fragment_choose_username_0", R.layout.fragment_choose_username);
        layoutIdsByName.put("layout/fragment_city_list_0", R.layout.fragment_city_list);
        layoutIdsByName.put("layout/fragment_country_list_0", R.layout.fragment_country_list);
        layoutIdsByName.put("layout/fragment_create_new_password_0", R.layout.fragment_create_new_password);
        layoutIdsByName.put("layout/fragment_daily_leader_board_0", R.layout.fragment_daily_leader_board);
        layoutIdsByName.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
        layoutIdsByName.put("layout/fragment_deposit_history_0", R.layout.fragment_deposit_history);
        layoutIdsByName.put("layout/fragment_deposit_methods_0", R.layout.fragment_deposit_methods);
        layoutIdsByName.put("layout/fragment_deposit_partner_payment_0", R.layout.fragment_deposit_partner_payment);
        layoutIdsByName.put("layout/fragment_deposit_web_view_0", R.layout.fragment_deposit_web_view);
        layoutIdsByName.put("layout/fragment_deposits_filter_0", R.layout.fragment_deposits_filter);
        layoutIdsByName.put("layout/fragment_dialog_another_device_logged_in_0", R.layout.fragment_dialog_another_device_logged_in);
        layoutIdsByName.put("layout/fragment_dialog_bottom_sheet_upload_0", R.layout.fragment_dialog_bottom_sheet_upload);
        layoutIdsByName.put("layout/fragment_dialog_confirm_cashout_0", R.layout.fragment_dialog_confirm_cashout);
        layoutIdsByName.put("layout/fragment_dialog_confirm_friend_transfer_0", R.layout.fragment_dialog_confirm_friend_transfer);
        layoutIdsByName.put("layout/fragment_dialog_double_dooble_0", R.layout.fragment_dialog_double_dooble);
        layoutIdsByName.put("layout/fragment_dialog_quick_bet_0", R.layout.fragment_dialog_quick_bet);
        layoutIdsByName.put("layout/fragment_dialog_repeat_last_bet_from_my_bets_0", R.layout.fragment_dialog_repeat_last_bet_from_my_bets);
        layoutIdsByName.put("layout/fragment_dialog_responsible_games_0", R.layout.fragment_dialog_responsible_games);
        layoutIdsByName.put("layout/fragment_dialog_signin_options_0", R.layout.fragment_dialog_signin_options);
        layoutIdsByName.put("layout/fragment_dialog_streaming_games_0", R.layout.fragment_dialog_streaming_games);
        layoutIdsByName.put("layout/fragment_dialog_super_toto_numbers_0", R.layout.fragment_dialog_super_toto_numbers);
        layoutIdsByName.put("layout/fragment_dialog_unseen_lottery_0", R.layout.fragment_dialog_unseen_lottery);
        layoutIdsByName.put("layout/fragment_dialog_verification_change_bet_shop_0", R.layout.fragment_dialog_verification_change_bet_shop);
        layoutIdsByName.put("layout/fragment_document_attachment_0", R.layout.fragment_document_attachment);
        layoutIdsByName.put("layout/fragment_esport_0", R.layout.fragment_esport);
        layoutIdsByName.put("layout/fragment_esport_live_0", R.layout.fragment_esport_live);
        layoutIdsByName.put("layout/fragment_esport_soon_0", R.layout.fragment_esport_soon);
        layoutIdsByName.put("layout/fragment_events_0", R.layout.fragment_events);
        layoutIdsByName.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
        layoutIdsByName.put("layout/fragment_friend_transfer_complete_0", R.layout.fragment_friend_transfer_complete);
        layoutIdsByName.put("layout/fragment_frient_to_friend_history_0", R.layout.fragment_frient_to_friend_history);
        layoutIdsByName.put("layout/fragment_general_withdraw_0", R.layout.fragment_general_withdraw);
        layoutIdsByName.put("layout/fragment_home_0", R.layout.fragment_home);
        layoutIdsByName.put("layout/fragment_identification_0", R.layout.fragment_identification);
        layoutIdsByName.put("layout/fragment_information_0", R.layout.fragment_information);
        layoutIdsByName.put("layout/fragment_jackpot_details_0", R.layout.fragment_jackpot_details);
        layoutIdsByName.put("layout/fragment_layout_verification_complete_0", R.layout.fragment_layout_verification_complete);
        layoutIdsByName.put("layout/fragment_live_0", R.layout.fragment_live);
        layoutIdsByName.put("layout/fragment_live_matches_0", R.layout.fragment_live_matches);
        layoutIdsByName.put("layout/fragment_match_details_0", R.layout.fragment_match_details);
        layoutIdsByName.put("layout/fragment_match_details_live_0", R.layout.fragment_match_details_live);
        layoutIdsByName.put("layout/fragment_match_details_live_pip_0", R.layout.fragment_match_details_live_pip);
        layoutIdsByName.put("layout/fragment_match_details_main_0", R.layout.fragment_match_details_main);
        layoutIdsByName.put("layout/fragment_match_details_period_child_0", R.layout.fragment_match_details_period_child);
        layoutIdsByName.put("layout/fragment_match_details_tv_0", R.layout.fragment_match_details_tv);
        layoutIdsByName.put("layout/fragment_monthly_leader_board_0", R.layout.fragment_monthly_leader_board);
        layoutIdsByName.put("layout/fragment_my_bets_0", R.layout.fragment_my_bets);
        layoutIdsByName.put("layout/fragment_my_bets_child_0", R.layout.fragment_my_bets_child);
        layoutIdsByName.put("layout/fragment_my_bets_detail_0", R.layout.fragment_my_bets_detail);
        layoutIdsByName.put("layout/fragment_my_bets_filter_0", R.layout.fragment_my_bets_filter);
        layoutIdsByName.put("layout/fragment_my_profile_new_0", R.layout.fragment_my_profile_new);
        layoutIdsByName.put("layout/fragment_notification_0", R.layout.fragment_notification);
        layoutIdsByName.put("layout/fragment_notification_details_0", R.layout.fragment_notification_details);
        layoutIdsByName.put("layout/fragment_notification_history_filter_0", R.layout.fragment_notification_history_filter);
        layoutIdsByName.put("layout/fragment_online_deposit_choose_card_0", R.layout.fragment_online_deposit_choose_card);
        layoutIdsByName.put("layout/fragment_online_deposit_payment_0", R.layout.fragment_online_deposit_payment);
        layoutIdsByName.put("layout/fragment_online_withdrawal_payment_0", R.layout.fragment_online_withdrawal_payment);
        layoutIdsByName.put("layout/fragment_partner_withdrawal_payment_0", R.layout.fragment_partner_withdrawal_payment);
        layoutIdsByName.put("layout/fragment_password_change_complete_0", R.layout.fragment_password_change_complete);
        layoutIdsByName.put("layout/fragment_password_recovery_mobile_0", R.layout.fragment_password_recovery_mobile);
        layoutIdsByName.put("layout/fragment_password_reset_confirm_password_0", R.layout.fragment_password_reset_confirm_password);
        layoutIdsByName.put("layout/fragment_profile_0", R.layout.fragment_profile);
        layoutIdsByName.put("layout/fragment_quick_sign_in_0", R.layout.fragment_quick_sign_in);
        layoutIdsByName.put("layout/fragment_recover_username_0", R.layout.fragment_recover_username);
        layoutIdsByName.put("layout/fragment_recover_username_success_0", R.layout.fragment_recover_username_success);
        layoutIdsByName.put("layout/fragment_registration_0", R.layout.fragment_registration);
        layoutIdsByName.put("layout/fragment_registration_complete_0", R.layout.fragment_registration_complete);
        layoutIdsByName.put("layout/fragment_registration_create_password_0", R.layout.fragment_registration_create_password);
        layoutIdsByName.put("layout/fragment_registration_email_dob_0", R.layout.fragment_registration_email_dob);
        layoutIdsByName.put("layout/fragment_registration_phone_0", R.layout.fragment_registration_phone);
        layoutIdsByName.put("layout/fragment_responsible_games_0", R.layout.fragment_responsible_games);
        layoutIdsByName.put("layout/fragment_results_0", R.layout.fragment_results);
        layoutIdsByName.put("layout/fragment_results_filter_0", R.layout.fragment_results_filter);
        layoutIdsByName.put("layout/fragment_results_filter_param_list_0", R.layout.fragment_results_filter_param_list);
        layoutIdsByName.put("layout/fragment_search_0", R.layout.fragment_search);
        layoutIdsByName.put("layout/fragment_search_results_0", R.layout.fragment_search_results);
        layoutIdsByName.put("layout/fragment_settings_0", R.layout.fragment_settings);
        layoutIdsByName.put("layout/fragment_settings_favorite_bets_0", R.layout.fragment_settings_favorite_bets);
        layoutIdsByName.put("layout/fragment_settings_list_0", R.layout.fragment_settings_list);
        layoutIdsByName.put("layout/fragment_settings_quick_bet_0", R.layout.fragment_settings_quick_bet);
        layoutIdsByName.put("layout/fragment_sport_and_roll_0", R.layout.fragment_sport_and_roll);
        layoutIdsByName.put("layout/fragment_sport_championships_0", R.layout.fragment_sport_championships);
        layoutIdsByName.put("layout/fragment_sport_matches_0", R.layout.fragment_sport_matches);
        layoutIdsByName.put("layout/fragment_sport_tournament_0", R.layout.fragment_sport_tournament);
        layoutIdsByName.put("layout/fragment_sport_tournament_leaderboard_0", R.layout.fragment_sport_tournament_leaderboard);
        layoutIdsByName.put("layout/fragment_sport_tournament_main_0", R.layout.fragment_sport_tournament_main);
        layoutIdsByName.put("layout/fragment_sport_tournament_rebuy_0", R.layout.fragment_sport_tournament_rebuy);
        layoutIdsByName.put("layout/fragment_sport_tournament_result_0", R.layout.fragment_sport_tournament_result);
        layoutIdsByName.put("layout/fragment_sport_tournament_result_details_0", R.layout.fragment_sport_tournament_result_details);
        layoutIdsByName.put("layout/fragment_sports_0", R.layout.fragment_sports);
        layoutIdsByName.put("layout/fragment_super_tip_matches_0", R.layout.fragment_super_tip_matches);
        layoutIdsByName.put("layout/fragment_super_toto_draw_details_0", R.layout.fragment_super_toto_draw_details);
        layoutIdsByName.put("layout/fragment_super_toto_draws_0", R.layout.fragment_super_toto_draws);
        layoutIdsByName.put("layout/fragment_super_toto_period_list_0", R.layout.fragment_super_toto_period_list);
        layoutIdsByName.put("layout/fragment_tournament_animation_0", R.layout.fragment_tournament_animation);
        layoutIdsByName.put("layout/fragment_tournament_filter_list_0", R.layout.fragment_tournament_filter_list);
        layoutIdsByName.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
        layoutIdsByName.put("layout/fragment_transactions_filter_0", R.layout.fragment_transactions_filter);
        layoutIdsByName.put("layout/fragment_transfer_agreement_0", R.layout.fragment_transfer_agreement);
        layoutIdsByName.put("layout/fragment_transfer_casino_transaction_history_0", R.layout.fragment_transfer_casino_transaction_history);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_0", R.layout.fragment_transfer_to_casino);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_filter_0", R.layout.fragment_transfer_to_casino_filter);
        layoutIdsByName.put("layout/fragment_transfer_to_casino_parent_0", R.layout.fragment_transfer_to_casino_parent);
        layoutIdsByName.put("layout/fragment_transfer_to_friend_0", R.layout.fragment_transfer_to_friend);
        layoutIdsByName.put("layout/fragment_transfer_to_friend_from_0", R.layout.fragment_transfer_to_friend_from);
        layoutIdsByName.put("layout/fragment_upload_documents_0", R.layout.fragment_upload_documents);
        layoutIdsByName.put("layout/fragment_verification_0", R.layout.fragment_verification);
        layoutIdsByName.put("layout/fragment_verify_0", R.layout.fragment_verify);
        layoutIdsByName.put("layout/fragment_verify_mobile_only_0", R.layout.fragment_verify_mobile_only);
        layoutIdsByName.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
        layoutIdsByName.put("layout/fragment_withdrawal_filter_0", R.layout.fragment_withdrawal_filter);
        layoutIdsByName.put("layout/fragment_withdrawal_history_0", R.layout.fragment_withdrawal_history);
        layoutIdsByName.put("layout/fragment_withdrawal_partner_choose_card_number_0", R.layout.fragment_withdrawal_partner_choose_card_number);
        layoutIdsByName.put("layout/fragment_world_cup_conditions_0", R.layout.fragment_world_cup_conditions);
        layoutIdsByName.put("layout/fragment_world_cup_group_matches_0", R.layout.fragment_world_cup_group_matches);
        layoutIdsByName.put("layout/fragment_world_cup_leaderboard_0", R.layout.fragment_world_cup_leaderboard);
        layoutIdsByName.put("layout/fragment_world_cup_main_0", R.layout.fragment_world_cup_main);
        layoutIdsByName.put("layout/fragment_world_cup_rules_0", R.layout.fragment_world_cup_rules);
        layoutIdsByName.put("layout/fragment_world_cup_standings_0", R.layout.fragment_world_cup_standings);
        layoutIdsByName.put("layout/image_item_logo_0", R.layout.image_item_logo);
        layoutIdsByName.put("layout/item_about_app_row_0", R.layout.item_about_app_row);
        layoutIdsByName.put("layout/item_animation_match_0", R.layout.item_animation_match);
        layoutIdsByName.put("layout/item_bank_account_history_0", R.layout.item_bank_account_history);
        layoutIdsByName.put("layout/item_bet_race_championships_0", R.layout.item_bet_race_championships);
        layoutIdsByName.put("layout/item_bet_race_leaderboard_winner_0", R.layout.item_bet_race_leaderboard_winner);
        layoutIdsByName.put("layout/item_bet_race_leagues_0", R.layout.item_bet_race_leagues);
        layoutIdsByName.put("layout/item_bet_race_one_winner_0", R.layout.item_bet_race_one_winner);
        layoutIdsByName.put("layout/item_bet_race_sports_0", R.layout.item_bet_race_sports);
        layoutIdsByName.put("layout/item_bet_race_tournament_footer_0", R.layout.item_bet_race_tournament_footer);
        layoutIdsByName.put("layout/item_bet_race_tournament_header_0", R.layout.item_bet_race_tournament_header);
        layoutIdsByName.put("layout/item_bet_race_winnings_0", R.layout.item_bet_race_winnings);
        layoutIdsByName.put("layout/item_bet_slip_match_anim_0", R.layout.item_bet_slip_match_anim);
        layoutIdsByName.put("layout/item_bet_type_0", R.layout.item_bet_type);
        layoutIdsByName.put("layout/item_jalvedor_match_0", R.layout.item_jalvedor_match);
        layoutIdsByName.put("layout/item_jalvedor_match_singl_0", R.layout.item_jalvedor_match_singl);
        layoutIdsByName.put("layout/item_bonus_0", R.layout.item_bonus);
        layoutIdsByName.put("layout/item_calendar_0", R.layout.item_calendar);
        layoutIdsByName.put("layout/item_championship_sports_0", R.layout.item_championship_sports);
        layoutIdsByName.put("layout/item_cheque_redact_add_0", R.layout.item_cheque_redact_add);
        layoutIdsByName.put("layout/item_cheque_redact_match_0", R.layout.item_cheque_redact_match);
        layoutIdsByName.put("layout/item_cheque_reduct_replace_0", R.layout.item_cheque_reduct_replace);
        layoutIdsByName.put("layout/item_choose_deposit_item_0", R.layout.item_choose_deposit_item);
        layoutIdsByName.put("layout/item_city_list_0", R.layout.item_city_list);
        layoutIdsByName.put("layout/item_deposit_0", R.layout.item_deposit);
        layoutIdsByName.put("layout/item_deposit_arca_card_number_0", R.layout.item_deposit_arca_card_number);
        layoutIdsByName.put("layout/item_deposit_history_0", R.layout.item_deposit_history);
        layoutIdsByName.put("layout/item_detail_order_child_0", R.layout.item_detail_order_child);
        layoutIdsByName.put("layout/item_detail_order_group_0", R.layout.item_detail_order_group);
        layoutIdsByName.put("layout/item_detail_order_total_0", R.layout.item_detail_order_total);
        layoutIdsByName.put("layout/item_document_status_header_row_0", R.layout.item_document_status_header_row);
        layoutIdsByName.put("layout/item_favorite_match_0", R.layout.item_favorite_match);
        layoutIdsByName.put("layout/item_favorites_sport_0", R.layout.item_favorites_sport);
        layoutIdsByName.put("layout/item_friend_to_friend_history_0", R.layout.item_friend_to_friend_history);
        layoutIdsByName.put("layout/item_home_main_pager_view_holder_0", R.layout.item_home_main_pager_view_holder);
        layoutIdsByName.put("layout/item_home_top_match_navigator_0", R.layout.item_home_top_match_navigator);
        layoutIdsByName.put("layout/item_jackpot_0", R.layout.item_jackpot);
        layoutIdsByName.put("layout/item_jackpot_details_0", R.layout.item_jackpot_details);
        layoutIdsByName.put("layout/item_jackpot_details_win_0", R.layout.item_jackpot_details_win);
        layoutIdsByName.put("layout/item_live_championship_0", R.layout.item_live_championship);
        layoutIdsByName.put("layout/item_live_match_0", R.layout.item_live_match);
        layoutIdsByName.put("layout/item_market_0", R.layout.item_market);
        layoutIdsByName.put("layout/item_match_detail_market_0", R.layout.item_match_detail_market);
        layoutIdsByName.put("layout/item_match_detail_scores_0", R.layout.item_match_detail_scores);
        layoutIdsByName.put("layout/item_match_detail_stakes_0", R.layout.item_match_detail_stakes);
        layoutIdsByName.put("layout/item_match_details_factor_0", R.layout.item_match_details_factor);
        layoutIdsByName.put("layout/item_match_tournament_name_0", R.layout.item_match_tournament_name);
        layoutIdsByName.put("layout/item_my_bet_order_0", R.layout.item_my_bet_order);
        layoutIdsByName.put("layout/item_my_profile_0", R.layout.item_my_profile);
        layoutIdsByName.put("layout/item_notification_0", R.layout.item_notification);
        layoutIdsByName.put("layout/item_online_deposit_interkassa_name_0", R.layout.item_online_deposit_interkassa_name);
        layoutIdsByName.put("layout/item_order_partial_cashout_history_0", R.layout.item_order_partial_cashout_history);
        layoutIdsByName.put("layout/item_partial_cashout_history_0", R.layout.item_partial_cashout_history);
        layoutIdsByName.put("layout/item_partial_cashout_history_overall_0", R.layout.item_partial_cashout_history_overall);
        layoutIdsByName.put("layout/item_participation_warning_0", R.layout.item_participation_warning);
        layoutIdsByName.put("layout/item_registration_country_name_0", R.layout.item_registration_country_name);
        layoutIdsByName.put("layout/item_result_match_0", R.layout.item_result_match);
        layoutIdsByName.put("layout/item_results_filter_param_0", R.layout.item_results_filter_param);
        layoutIdsByName.put("layout/item_results_tournament_name_0", R.layout.item_results_tournament_name);
        layoutIdsByName.put("layout/item_settings_0", R.layout.item_settings);
        layoutIdsByName.put("layout/item_share_bet_0", R.layout.item_share_bet);
        layoutIdsByName.put("layout/item_sport_0", R.layout.item_sport);
        layoutIdsByName.put("layout/item_sport_match_0", R.layout.item_sport_match);
        layoutIdsByName.put("layout/item_sport_multibet_match_0", R.layout.item_sport_multibet_match);
        layoutIdsByName.put("layout/item_sport_name_0", R.layout.item_sport_name);
        layoutIdsByName.put("layout/item_sport_tournament_0", R.layout.item_sport_tournament);
        layoutIdsByName.put("layout/item_streaming_game_0", R.layout.item_streaming_game);
        layoutIdsByName.put("layout/item_sub_settings_list_0", R.layout.item_sub_settings_list);
        layoutIdsByName.put("layout/item_super_toto_draw_0", R.layout.item_super_toto_draw);
        layoutIdsByName.put("layout/item_super_toto_draw_detail_0", R.layout.item_super_toto_draw_detail);
        layoutIdsByName.put("layout/item_super_toto_season_0", R.layout.item_super_toto_season);
        layoutIdsByName.put("layout/item_top_leagues_0", R.layout.item_top_leagues);
        layoutIdsByName.put("layout/item_top_live_0", R.layout.item_top_live);
        layoutIdsByName.put("layout/item_tournament_main_current_0", R.layout.item_tournament_main_current);
        layoutIdsByName.put("layout/item_tournament_main_upcoming_0", R.layout.item_tournament_main_upcoming);
        layoutIdsByName.put("layout/item_tournament_result_0", R.layout.item_tournament_result);
        layoutIdsByName.put("layout/item_tournamnt_filter_0", R.layout.item_tournamnt_filter);
        layoutIdsByName.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
        layoutIdsByName.put("layout/item_updates_after_app_row_0", R.layout.item_updates_after_app_row);
        layoutIdsByName.put("layout/item_upload_document_status_0", R.layout.item_upload_document_status);
        layoutIdsByName.put("layout/item_withdrawal_0", R.layout.item_withdrawal);
        layoutIdsByName.put("layout/item_withdrawal_bet_shop_list_0", R.layout.item_withdrawal_bet_shop_list);
        layoutIdsByName.put("layout/item_withdrawal_card_number_0", R.layout.item_withdrawal_card_number);
        layoutIdsByName.put("layout/item_withdrawal_history_0", R.layout.item_withdrawal_history);
        layoutIdsByName.put("layout/item_withdrawal_partner_choose_card_number_0", R.layout.item_withdrawal_partner_choose_card_number);
        layoutIdsByName.put("layout/item_world_cup_banner_0", R.layout.item_world_cup_banner);
        layoutIdsByName.put("layout/item_world_cup_condition_0", R.layout.item_world_cup_condition);
        layoutIdsByName.put("layout/item_world_cup_condition_prize_0", R.layout.item_world_cup_condition_prize);
        layoutIdsByName.put("layout/item_world_cup_group_0", R.layout.item_world_cup_group);
        layoutIdsByName.put("layout/item_world_cup_leaderboard_0", R.layout.item_world_cup_leaderboard);
        layoutIdsByName.put("layout/item_world_cup_match_0", R.layout.item_world_cup_match);
        layoutIdsByName.put("layout/item_world_cup_match_day_0", R.layout.item_world_cup_match_day);
        layoutIdsByName.put("layout/item_world_cup_standing_row_0", R.layout.item_world_cup_standing_row);
        layoutIdsByName.put("layout/item_world_cup_standings_0", R.layout.item_world_cup_standings);
        layoutIdsByName.put("layout/item_world_cup_standings_country_0", R.layout.item_world_cup_standings_country);
        layoutIdsByName.put("layout/item_world_cup_standings_header_0", R.layout.item_world_cup_standings_header);
        layoutIdsByName.put("layout/item_world_cup_standings_results_0", R.layout.item_world_cup_standings_results);
        layoutIdsByName.put("layout/jackpot_number_view_0", R.layout.jackpot_number_view);
        layoutIdsByName.put("layout/jackpot_win_dialog_0", R.layout.jackpot_win_dialog);
        layoutIdsByName.put("layout/layout_bet_race_count_down_0", R.layout.layout_bet_race_count_down);
        layoutIdsByName.put("layout/layout_bet_race_prize_view_0", R.layout.layout_bet_race_prize_view);
        layoutIdsByName.put("layout/layout_bet_race_time_0", R.layout.layout_bet_race_time);
        layoutIdsByName.put("layout/layout_bet_slip_animation_0", R.layout.layout_bet_slip_animation);
        layoutIdsByName.put("layout/layout_jalvedor_bet_success_0", R.layout.layout_jalvedor_bet_success);
        layoutIdsByName.put("layout/layout_jalvedor_bottom_side_0", R.layout.layout_jalvedor_bottom_side);
        layoutIdsByName.put("layout/layout_jalvedor_check_remove_buttons_0", R.layout.layout_jalvedor_check_remove_buttons);
        layoutIdsByName.put("layout/layout_jalvedor_empty_0", R.layout.layout_jalvedor_empty);
        layoutIdsByName.put("layout/layout_jalvedor_favorite_bets_buttons_0", R.layout.layout_jalvedor_favorite_bets_buttons);
        layoutIdsByName.put("layout/layout_jalvedor_total_odds_0", R.layout.layout_jalvedor_total_odds);
        layoutIdsByName.put("layout/layout_choose_card_0", R.layout.layout_choose_card);
        layoutIdsByName.put("layout/layout_connectivity_change_0", R.layout.layout_connectivity_change);
        layoutIdsByName.put("layout/layout_custom_snackbar_0", R.layout.layout_custom_snackbar);
        layoutIdsByName.put("layout/layout_esport_live_streaming_0", R.layout.layout_esport_live_streaming);
        layoutIdsByName.put("layout/layout_favorite_animation_new_0", R.layout.layout_favorite_animation_new);
        layoutIdsByName.put("layout/layout_guest_mode_0", R.layout.layout_guest_mode);
        layoutIdsByName.put("layout/layout_home_announce_0", R.layout.layout_home_announce);
        layoutIdsByName.put("layout/layout_home_euro_0", R.layout.layout_home_euro);
        layoutIdsByName.put("layout/layout_home_euro_time_0", R.layout.layout_home_euro_time);
        layoutIdsByName.put("layout/layout_home_jackpot_0", R.layout.layout_home_jackpot);
        layoutIdsByName.put("layout/layout_home_multi_bet_0", R.layout.layout_home_multi_bet);
        layoutIdsByName.put("layout/layout_home_multi_bet_header_0", R.layout.layout_home_multi_bet_header);
        layoutIdsByName.put("layout/layout_home_nav_team_names_0", R.layout.layout_home_nav_team_names);
        layoutIdsByName.put("layout/layout_home_top_five_0", R.layout.layout_home_top_five);
        layoutIdsByName.put("layout/layout_home_top_sport_0", R.layout.layout_home_top_sport);
        layoutIdsByName.put("layout/layout_home_top_sport_child_0", R.layout.layout_home_top_sport_child);
        layoutIdsByName.put("layout/layout_home_top_sport_tab_0", R.layout.layout_home_top_sport_tab);
        layoutIdsByName.put("layout/layout_home_world_cup_0", R.layout.layout_home_world_cup);
        layoutIdsByName.put("layout/layout_home_world_cup_time_0", R.layout.layout_home_world_cup_time);
        layoutIdsByName.put("layout/layout_idram_choose_card_0", R.layout.layout_idram_choose_card);
        layoutIdsByName.put("layout/layout_input_0", R.layout.layout_input);
        layoutIdsByName.put("layout/layout_item_bonus_header_row_0", R.layout.layout_item_bonus_header_row);
        layoutIdsByName.put("layout/layout_item_friend_to_friend_header_row_0", R.layout.layout_item_friend_to_friend_header_row);
        layoutIdsByName.put("layout/layout_item_header_row_0", R.layout.layout_item_header_row);
        layoutIdsByName.put("layout/layout_item_my_bets_header_row_0", R.layout.layout_item_my_bets_header_row);
        layoutIdsByName.put("layout/layout_jackpot_view_0", R.layout.layout_jackpot_view);
        layoutIdsByName.put("layout/layout_leader_board_item_info_0", R.layout.layout_leader_board_item_info);
        layoutIdsByName.put("layout/layout_leader_board_list_item_0", R.layout.layout_leader_board_list_item);
        layoutIdsByName.put("layout/layout_live_detail_team_info_0", R.layout.layout_live_detail_team_info);
        layoutIdsByName.put("layout/layout_live_info_overlay_view_0", R.layout.layout_live_info_overlay_view);
        layoutIdsByName.put("layout/layout_live_info_web_view_toolbar_0", R.layout.layout_live_info_web_view_toolbar);
        layoutIdsByName.put("layout/layout_live_info_web_view_toolbar_pip_0", R.layout.layout_live_info_web_view_toolbar_pip);
        layoutIdsByName.put("layout/layout_live_score_text_0", R.layout.layout_live_score_text);
        layoutIdsByName.put("layout/layout_login_0", R.layout.layout_login);
        layoutIdsByName.put("layout/layout_main_authentication_0", R.layout.layout_main_authentication);
        layoutIdsByName.put("layout/layout_match_live_updates_0", R.layout.layout_match_live_updates);
        layoutIdsByName.put("layout/layout_match_live_updates_new_0", R.layout.layout_match_live_updates_new);
        layoutIdsByName.put("layout/layout_menu_action_0", R.layout.layout_menu_action);
        layoutIdsByName.put("layout/layout_menu_items_web_page_0", R.layout.layout_menu_items_web_page);
        layoutIdsByName.put("layout/layout_no_favorites_0", R.layout.layout_no_favorites);
        layoutIdsByName.put("layout/layout_participation_warning_dialog_0", R.layout.layout_participation_warning_dialog);
        layoutIdsByName.put("layout/layout_pip_mode_placeholder_0", R.layout.layout_pip_mode_placeholder);
        layoutIdsByName.put("layout/layout_quick_bet_match_0", R.layout.layout_quick_bet_match);
        layoutIdsByName.put("layout/layout_range_calendar_frame_0", R.layout.layout_range_calendar_frame);
        layoutIdsByName.put("layout/layout_red_card_details_0", R.layout.layout_red_card_details);
        layoutIdsByName.put("layout/layout_responsible_gaming_data_0", R.layout.layout_responsible_gaming_data);
        layoutIdsByName.put("layout/layout_seeker_thumb_0", R.layout.layout_seeker_thumb);
        layoutIdsByName.put("layout/layout_share_bet_0", R.layout.layout_share_bet);
        // One layout id is filed under two keys, one per resource folder, so a lookup with either
        // the "layout-fa/" or the "layout/" prefix yields R.layout.layout_skeleton. This pair is
        // why the map holds 373 entries while the sparse array is sized for 372. Keep both keys
        // when editing, since removing either makes lookups with that prefix return null.
        layoutIdsByName.put("layout-fa/layout_skeleton_0", R.layout.layout_skeleton);
        layoutIdsByName.put("layout/layout_skeleton_0", R.layout.layout_skeleton);
        layoutIdsByName.put("layout/layout_splash_0", R.layout.layout_splash);
        layoutIdsByName.put("layout/layout_tax_info_0", R.layout.layout_tax_info);
        layoutIdsByName.put("layout/layout_tax_values_0", R.layout.layout_tax_values);
        layoutIdsByName.put("layout/layout_team_name_0", R.layout.layout_team_name);
        layoutIdsByName.put("layout/layout_terms_and_condition_checkbox_0", R.layout.layout_terms_and_condition_checkbox);
        layoutIdsByName.put("layout/layout_third_web_page_0", R.layout.layout_third_web_page);
        layoutIdsByName.put("layout/layout_top_sport_section_0", R.layout.layout_top_sport_section);
        layoutIdsByName.put("layout/layout_transfer_0", R.layout.layout_transfer);
        layoutIdsByName.put("layout/layout_withdraw_arca_0", R.layout.layout_withdraw_arca);
        layoutIdsByName.put("layout/layout_withdraw_bank_transfer_0", R.layout.layout_withdraw_bank_transfer);
        layoutIdsByName.put("layout/layout_withdraw_easy_terminal_0", R.layout.layout_withdraw_easy_terminal);
        layoutIdsByName.put("layout/layout_withdraw_easywallet_0", R.layout.layout_withdraw_easywallet);
        layoutIdsByName.put("layout/layout_withdraw_general_0", R.layout.layout_withdraw_general);
        layoutIdsByName.put("layout/layout_withdraw_hay_post_0", R.layout.layout_withdraw_hay_post);
        layoutIdsByName.put("layout/layout_withdraw_idram_0", R.layout.layout_withdraw_idram);
        layoutIdsByName.put("layout/layout_withdraw_telcell_0", R.layout.layout_withdraw_telcell);
        layoutIdsByName.put("layout/left_drawer_header_layout_0", R.layout.left_drawer_header_layout);
        layoutIdsByName.put("layout/live_tv_player_view_0", R.layout.live_tv_player_view);
        layoutIdsByName.put("layout/pop_up_new_updates_after_app_0", R.layout.pop_up_new_updates_after_app);
        layoutIdsByName.put("layout/tab_history_badge_0", R.layout.tab_history_badge);
        layoutIdsByName.put("layout/text_result_0", R.layout.text_result);
        layoutIdsByName.put("layout/toolbar_0", R.layout.toolbar);
        layoutIdsByName.put("layout/toolbar_bet_race_0", R.layout.toolbar_bet_race);
        layoutIdsByName.put("layout/toolbar_jalvedor_0", R.layout.toolbar_jalvedor);
        layoutIdsByName.put("layout/toolbar_bonus_0", R.layout.toolbar_bonus);
        layoutIdsByName.put("layout/toolbar_cheque_redact_0", R.layout.toolbar_cheque_redact);
        layoutIdsByName.put("layout/toolbar_cheque_redact_events_0", R.layout.toolbar_cheque_redact_events);
        layoutIdsByName.put("layout/toolbar_events_0", R.layout.toolbar_events);
        layoutIdsByName.put("layout/toolbar_internal_0", R.layout.toolbar_internal);
        layoutIdsByName.put("layout/toolbar_main_0", R.layout.toolbar_main);
        layoutIdsByName.put("layout/toolbar_sport_tournament_0", R.layout.toolbar_sport_tournament);
        layoutIdsByName.put("layout/view_balance_0", R.layout.view_balance);
        layoutIdsByName.put("layout/view_button_favorite_bet_0", R.layout.view_button_favorite_bet);
        layoutIdsByName.put("layout/view_input_text_dark_0", R.layout.view_input_text_dark);
        layoutIdsByName.put("layout/view_label_dark_0", R.layout.view_label_dark);
        layoutIdsByName.put("layout/view_label_light_0", R.layout.view_label_light);
        layoutIdsByName.put("layout/view_label_light_medium_0", R.layout.view_label_light_medium);
        layoutIdsByName.put("layout/view_login_text_0", R.layout.view_login_text);
        layoutIdsByName.put("layout/view_market_text_0", R.layout.view_market_text);
        layoutIdsByName.put("layout/view_match_odd_0", R.layout.view_match_odd);
        layoutIdsByName.put("layout/view_match_team_name_0", R.layout.view_match_team_name);
        layoutIdsByName.put("layout/view_my_bet_details_row_0", R.layout.view_my_bet_details_row);
        layoutIdsByName.put("layout/view_my_bet_details_row_cheque_redact_status_0", R.layout.view_my_bet_details_row_cheque_redact_status);
        layoutIdsByName.put("layout/view_my_bonus_details_row_0", R.layout.view_my_bonus_details_row);
        layoutIdsByName.put("layout/view_my_deposit_details_row_0", R.layout.view_my_deposit_details_row);
        layoutIdsByName.put("layout/view_my_transaction_details_row_0", R.layout.view_my_transaction_details_row);
        layoutIdsByName.put("layout/view_online_chat_0", R.layout.view_online_chat);
        layoutIdsByName.put("layout/view_spinner_dark_0", R.layout.view_spinner_dark);
        layoutIdsByName.put("layout/view_switch_dark_0", R.layout.view_switch_dark);
        layoutIdsByName.put("layout/view_switch_light_0", R.layout.view_switch_light);
        layoutIdsByName.put("layout/view_tax_info_0", R.layout.view_tax_info);
        layoutIdsByName.put("layout/view_team_count_0", R.layout.view_team_count);
        layoutIdsByName.put("layout/view_title_text_0", R.layout.view_title_text);
        layoutIdsByName.put("layout/view_tournament_rebuy_pointst_0", R.layout.view_tournament_rebuy_pointst);
        layoutIdsByName.put("layout/view_yellow_text_with_bg_0", R.layout.view_yellow_text_with_bg);
        // Each new entry adds to the count of 373. Past 384 the map resizes once while the static
        // block runs, so raise the capacity argument along with the list. If the new layout also
        // has a new id, keep the capacity of layoutIdToIndex in step with the number of distinct
        // ids.
        layoutIdsByName.put("layout/withdrawal_history_badge_0", R.layout.withdrawal_history_badge);
    }
}
}
