package com.selvetia.totogaming;

import android.util.SparseIntArray;

import com.selvetia.iqpari.R;

import androidx.databinding.DataBinderMapper;

/**
 * Data binding mapper for this app's layouts. Its static table gives every layout resource id
 * listed below a fixed index from 1 to 372, one index per layout. That lets a layout be identified
 * by a small dense number instead of by its resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Maps each layout resource id to its index, filled once when the class loads. */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(372);

    static {
        // Runs once, when the class is initialized. The JVM finishes this block before any other
        // thread can use the class, so no reader sees a half-filled table. Indices start at 1
        // instead of 0 because SparseIntArray.get returns 0 for a key it does not hold. That
        // leaves 0 free to mean "not in the table", so it cannot be mistaken for a real entry.
        layoutIdToIndex.put(R.layout.activity_authentication, 1);
        // Numbering is contiguous. Each value is one more than the entry above it, so an entry's
        // index equals its position in this list. This is the second put, so its value is 2. Keep
        // the sequence free of gaps and repeats. A skipped number leaves an index that maps to
        // nothing, and a repeated one makes two layouts indistinguishable by index.
        layoutIdToIndex.put(R.layout.activity_main, 2);
        layoutIdToIndex.put(R.layout.activity_pip_live_tv_activtiy, 3);
        // Keys are the R.layout constants, which are resource ids assigned at build time and may
        // differ between builds. The indices are literal and stay fixed. Always key by the
        // constant, never by a copied numeric id. R.layout field names follow the layout file
        // names exactly as spelled, so each name here must match its file letter for letter.
        layoutIdToIndex.put(R.layout.activity_splash, 4);
        // SparseIntArray keeps its keys sorted by resource id, not by the order of these calls.
        // Reordering the put lines changes nothing as long as each layout keeps its own value. The
        // alphabetical order only makes the numbering easy to follow.
        layoutIdToIndex.put(R.layout.bet_generator_fragment, 5);
        layoutIdToIndex.put(R.layout.bet_race_tournament_details_item, 6);
        layoutIdToIndex.put(R.layout.comm_handred_activity, 7);
        // The dialog_ entries take 8 to 11. Dialog layouts whose names begin with
        // "fragment_dialog_" are numbered with the fragment_ group instead, from 50 to 62.
        layoutIdToIndex.put(R.layout.dialog_bet_type_chooser, 8);
        layoutIdToIndex.put(R.layout.dialog_bottom_sheet_insufficient_funds, 9);
        layoutIdToIndex.put(R.layout.dialog_download_application, 10);
        layoutIdToIndex.put(R.layout.dialog_fragment_qr_code, 11);
        layoutIdToIndex.put(R.layout.favorite_bets_history, 12);
        // The fragment_ entries begin here at 13, because twelve layouts whose names sort before
        // "fragment_" come first. They run through 158, the largest group in the table.
        layoutIdToIndex.put(R.layout.fragment_about_app, 13);
        layoutIdToIndex.put(R.layout.fragment_animation, 14);
        layoutIdToIndex.put(R.layout.fragment_arca_online_deposit, 15);
        layoutIdToIndex.put(R.layout.fragment_authentication, 16);
        layoutIdToIndex.put(R.layout.fragment_authentication_with_phone, 17);
        layoutIdToIndex.put(R.layout.fragment_bank_account, 18);
        layoutIdToIndex.put(R.layout.fragment_bet_race, 19);
        layoutIdToIndex.put(R.layout.fragment_bet_race_leaderboard_daily, 20);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details, 21);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details_leaderboard, 22);
        layoutIdToIndex.put(R.layout.fragment_bet_race_tournament_details_main, 23);
        layoutIdToIndex.put(R.layout.fragment_bet_shop_list, 24);
        layoutIdToIndex.put(R.layout.fragment_jalvedor, 25);
        // put on a key already present replaces its value. If one layout were listed twice, only
        // the later index would survive, and the earlier number would map to nothing.
        layoutIdToIndex.put(R.layout.fragment_jalvedor_child, 26);
        layoutIdToIndex.put(R.layout.fragment_bonus_layout, 27);
        layoutIdToIndex.put(R.layout.fragment_bottom_sheet_item, 28);
        layoutIdToIndex.put(R.layout.fragment_calendar, 29);
        layoutIdToIndex.put(R.layout.fragment_calendar_item, 30);
        layoutIdToIndex.put(R.layout.fragment_call_back, 31);
        layoutIdToIndex.put(R.layout.fragment_cashout_history, 32);
        layoutIdToIndex.put(R.layout.fragment_change_password, 33);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_events, 34);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_history, 35);
        layoutIdToIndex.put(R.layout.fragment_cheque_redact_history_wrapper, 36);
        layoutIdToIndex.put(R.layout.fragment_choose_card, 37);
        layoutIdToIndex.put(R.layout.fragment_choose_deposit_item, 38);
        layoutIdToIndex.put(R.layout.fragment_choose_username, 39);
        layoutIdToIndex.put(R.layout.fragment_city_list, 40);
        layoutIdToIndex.put(R.layout.fragment_country_list, 41);
        layoutIdToIndex.put(R.layout.fragment_create_new_password, 42);
        layoutIdToIndex.put(R.layout.fragment_daily_leader_board, 43);
        layoutIdToIndex.put(R.layout.fragment_deposit, 44);
        layoutIdToIndex.put(R.layout.fragment_deposit_history, 45);
        layoutIdToIndex.put(R.layout.fragment_deposit_methods, 46);
        layoutIdToIndex.put(R.layout.fragment_deposit_partner_payment, 47);
        layoutIdToIndex.put(R.layout.fragment_deposit_web_view, 48);
        layoutIdToIndex.put(R.layout.fragment_deposits_filter, 49);
        layoutIdToIndex.put(R.layout.fragment_dialog_another_device_logged_in, 50);
        layoutIdToIndex.put(R.layout.fragment_dialog_bottom_sheet_upload, 51);
        layoutIdToIndex.put(R.layout.fragment_dialog_confirm_cashout, 52);
        layoutIdToIndex.put(R.layout.fragment_dialog_confirm_friend_transfer, 53);
        layoutIdToIndex.put(R.layout.fragment_dialog_double_dooble, 54);
        layoutIdToIndex.put(R.layout.fragment_dialog_quick_bet, 55);
        layoutIdToIndex.put(R.layout.fragment_dialog_repeat_last_bet_from_my_bets, 56);
        layoutIdToIndex.put(R.layout.fragment_dialog_responsible_games, 57);
        layoutIdToIndex.put(R.layout.fragment_dialog_signin_options, 58);
        layoutIdToIndex.put(R.layout.fragment_dialog_streaming_games, 59);
        layoutIdToIndex.put(R.layout.fragment_dialog_super_toto_numbers, 60);
        layoutIdToIndex.put(R.layout.fragment_dialog_unseen_lottery, 61);
        layoutIdToIndex.put(R.layout.fragment_dialog_verification_change_bet_shop, 62);
        layoutIdToIndex.put(R.layout.fragment_document_attachment, 63);
        layoutIdToIndex.put(R.layout.fragment_esport, 64);
        layoutIdToIndex.put(R.layout.fragment_esport_live, 65);
        layoutIdToIndex.put(R.layout.fragment_esport_soon, 66);
        layoutIdToIndex.put(R.layout.fragment_events, 67);
        layoutIdToIndex.put(R.layout.fragment_favorites, 68);
        layoutIdToIndex.put(R.layout.fragment_friend_transfer_complete, 69);
        layoutIdToIndex.put(R.layout.fragment_frient_to_friend_history, 70);
        layoutIdToIndex.put(R.layout.fragment_general_withdraw, 71);
        layoutIdToIndex.put(R.layout.fragment_home, 72);
        layoutIdToIndex.put(R.layout.fragment_identification, 73);
        layoutIdToIndex.put(R.layout.fragment_information, 74);
        layoutIdToIndex.put(R.layout.fragment_jackpot_details, 75);
        layoutIdToIndex.put(R.layout.fragment_layout_verification_complete, 76);
        layoutIdToIndex.put(R.layout.fragment_live, 77);
        layoutIdToIndex.put(R.layout.fragment_live_matches, 78);
        layoutIdToIndex.put(R.layout.fragment_match_details, 79);
        layoutIdToIndex.put(R.layout.fragment_match_details_live, 80);
        layoutIdToIndex.put(R.layout.fragment_match_details_live_pip, 81);
        layoutIdToIndex.put(R.layout.fragment_match_details_main, 82);
        layoutIdToIndex.put(R.layout.fragment_match_details_period_child, 83);
        layoutIdToIndex.put(R.layout.fragment_match_details_tv, 84);
        layoutIdToIndex.put(R.layout.fragment_monthly_leader_board, 85);
        layoutIdToIndex.put(R.layout.fragment_my_bets, 86);
        layoutIdToIndex.put(R.layout.fragment_my_bets_child, 87);
        layoutIdToIndex.put(R.layout.fragment_my_bets_detail, 88);
        layoutIdToIndex.put(R.layout.fragment_my_bets_filter, 89);
        layoutIdToIndex.put(R.layout.fragment_my_profile_new, 90);
        layoutIdToIndex.put(R.layout.fragment_notification, 91);
        layoutIdToIndex.put(R.layout.fragment_notification_details, 92);
        layoutIdToIndex.put(R.layout.fragment_notification_history_filter, 93);
        layoutIdToIndex.put(R.layout.fragment_online_deposit_choose_card, 94);
        layoutIdToIndex.put(R.layout.fragment_online_deposit_payment, 95);
        layoutIdToIndex.put(R.layout.fragment_online_withdrawal_payment, 96);
        layoutIdToIndex.put(R.layout.fragment_partner_withdrawal_payment, 97);
        layoutIdToIndex.put(R.layout.fragment_password_change_complete, 98);
        layoutIdToIndex.put(R.layout.fragment_password_recovery_mobile, 99);
        layoutIdToIndex.put(R.layout.fragment_password_reset_confirm_password, 100);
        layoutIdToIndex.put(R.layout.fragment_profile, 101);
        layoutIdToIndex.put(R.layout.fragment_quick_sign_in, 102);
        layoutIdToIndex.put(R.layout.fragment_recover_username, 103);
        layoutIdToIndex.put(R.layout.fragment_recover_username_success, 104);
        layoutIdToIndex.put(R.layout.fragment_registration, 105);
        layoutIdToIndex.put(R.layout.fragment_registration_complete, 106);
        layoutIdToIndex.put(R.layout.fragment_registration_create_password, 107);
        layoutIdToIndex.put(R.layout.fragment_registration_email_dob, 108);
        layoutIdToIndex.put(R.layout.fragment_registration_phone, 109);
        layoutIdToIndex.put(R.layout.fragment_responsible_games, 110);
        layoutIdToIndex.put(R.layout.fragment_results, 111);
        layoutIdToIndex.put(R.layout.fragment_results_filter, 112);
        layoutIdToIndex.put(R.layout.fragment_results_filter_param_list, 113);
        layoutIdToIndex.put(R.layout.fragment_search, 114);
        layoutIdToIndex.put(R.layout.fragment_search_results, 115);
        layoutIdToIndex.put(R.layout.fragment_settings, 116);
        layoutIdToIndex.put(R.layout.fragment_settings_favorite_bets, 117);
        layoutIdToIndex.put(R.layout.fragment_settings_list, 118);
        layoutIdToIndex.put(R.layout.fragment_settings_quick_bet, 119);
        layoutIdToIndex.put(R.layout.fragment_sport_and_roll, 120);
        layoutIdToIndex.put(R.layout.fragment_sport_championships, 121);
        layoutIdToIndex.put(R.layout.fragment_sport_matches, 122);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament, 123);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_leaderboard, 124);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_main, 125);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_rebuy, 126);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_result, 127);
        layoutIdToIndex.put(R.layout.fragment_sport_tournament_result_details, 128);
        layoutIdToIndex.put(R.layout.fragment_sports, 129);
        layoutIdToIndex.put(R.layout.fragment_super_tip_matches, 130);
        layoutIdToIndex.put(R.layout.fragment_super_toto_draw_details, 131);
        layoutIdToIndex.put(R.layout.fragment_super_toto_draws, 132);
        layoutIdToIndex.put(R.layout.fragment_super_toto_period_list, 133);
        layoutIdToIndex.put(R.layout.fragment_tournament_animation, 134);
        layoutIdToIndex.put(R.layout.fragment_tournament_filter_list, 135);
        layoutIdToIndex.put(R.layout.fragment_transaction_history, 136);
        layoutIdToIndex.put(R.layout.fragment_transactions_filter, 137);
        layoutIdToIndex.put(R.layout.fragment_transfer_agreement, 138);
        layoutIdToIndex.put(R.layout.fragment_transfer_casino_transaction_history, 139);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino, 140);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino_filter, 141);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_casino_parent, 142);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_friend, 143);
        layoutIdToIndex.put(R.layout.fragment_transfer_to_friend_from, 144);
        layoutIdToIndex.put(R.layout.fragment_upload_documents, 145);
        layoutIdToIndex.put(R.layout.fragment_verification, 146);
        layoutIdToIndex.put(R.layout.fragment_verify, 147);
        layoutIdToIndex.put(R.layout.fragment_verify_mobile_only, 148);
        layoutIdToIndex.put(R.layout.fragment_withdrawal, 149);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_filter, 150);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_history, 151);
        layoutIdToIndex.put(R.layout.fragment_withdrawal_partner_choose_card_number, 152);
        layoutIdToIndex.put(R.layout.fragment_world_cup_conditions, 153);
        layoutIdToIndex.put(R.layout.fragment_world_cup_group_matches, 154);
        layoutIdToIndex.put(R.layout.fragment_world_cup_leaderboard, 155);
        layoutIdToIndex.put(R.layout.fragment_world_cup_main, 156);
        layoutIdToIndex.put(R.layout.fragment_world_cup_rules, 157);
        layoutIdToIndex.put(R.layout.fragment_world_cup_standings, 158);
        // "image" sorts before "item", so this single entry comes between the fragment_ and item_
        // groups. Its value is 159, one past fragment_world_cup_standings at 158.
        layoutIdToIndex.put(R.layout.image_item_logo, 159);
        // The item_ entries begin here at 160 and end at item_world_cup_standings_results with
        // 255, which is 96 layouts.
        layoutIdToIndex.put(R.layout.item_about_app_row, 160);
        layoutIdToIndex.put(R.layout.item_animation_match, 161);
        layoutIdToIndex.put(R.layout.item_bank_account_history, 162);
        layoutIdToIndex.put(R.layout.item_bet_race_championships, 163);
        layoutIdToIndex.put(R.layout.item_bet_race_leaderboard_winner, 164);
        layoutIdToIndex.put(R.layout.item_bet_race_leagues, 165);
        layoutIdToIndex.put(R.layout.item_bet_race_one_winner, 166);
        layoutIdToIndex.put(R.layout.item_bet_race_sports, 167);
        layoutIdToIndex.put(R.layout.item_bet_race_tournament_footer, 168);
        layoutIdToIndex.put(R.layout.item_bet_race_tournament_header, 169);
        layoutIdToIndex.put(R.layout.item_bet_race_winnings, 170);
        layoutIdToIndex.put(R.layout.item_bet_slip_match_anim, 171);
        layoutIdToIndex.put(R.layout.item_bet_type, 172);
        layoutIdToIndex.put(R.layout.item_jalvedor_match, 173);
        layoutIdToIndex.put(R.layout.item_jalvedor_match_singl, 174);
        layoutIdToIndex.put(R.layout.item_bonus, 175);
        layoutIdToIndex.put(R.layout.item_calendar, 176);
        layoutIdToIndex.put(R.layout.item_championship_sports, 177);
        layoutIdToIndex.put(R.layout.item_cheque_redact_add, 178);
        layoutIdToIndex.put(R.layout.item_cheque_redact_match, 179);
        layoutIdToIndex.put(R.layout.item_cheque_reduct_replace, 180);
        layoutIdToIndex.put(R.layout.item_choose_deposit_item, 181);
        layoutIdToIndex.put(R.layout.item_city_list, 182);
        layoutIdToIndex.put(R.layout.item_deposit, 183);
        layoutIdToIndex.put(R.layout.item_deposit_arca_card_number, 184);
        layoutIdToIndex.put(R.layout.item_deposit_history, 185);
        layoutIdToIndex.put(R.layout.item_detail_order_child, 186);
        layoutIdToIndex.put(R.layout.item_detail_order_group, 187);
        layoutIdToIndex.put(R.layout.item_detail_order_total, 188);
        layoutIdToIndex.put(R.layout.item_document_status_header_row, 189);
        layoutIdToIndex.put(R.layout.item_favorite_match, 190);
        layoutIdToIndex.put(R.layout.item_favorites_sport, 191);
        layoutIdToIndex.put(R.layout.item_friend_to_friend_history, 192);
        layoutIdToIndex.put(R.layout.item_home_main_pager_view_holder, 193);
        layoutIdToIndex.put(R.layout.item_home_top_match_navigator, 194);
        layoutIdToIndex.put(R.layout.item_jackpot, 195);
        layoutIdToIndex.put(R.layout.item_jackpot_details, 196);
        layoutIdToIndex.put(R.layout.item_jackpot_details_win, 197);
        layoutIdToIndex.put(R.layout.item_live_championship, 198);
        layoutIdToIndex.put(R.layout.item_live_match, 199);
        layoutIdToIndex.put(R.layout.item_market, 200);
        layoutIdToIndex.put(R.layout.item_match_detail_market, 201);
        layoutIdToIndex.put(R.layout.item_match_detail_scores, 202);
        layoutIdToIndex.put(R.layout.item_match_detail_stakes, 203);
        layoutIdToIndex.put(R.layout.item_match_details_factor, 204);
        layoutIdToIndex.put(R.layout.item_match_tournament_name, 205);
        layoutIdToIndex.put(R.layout.item_my_bet_order, 206);
        layoutIdToIndex.put(R.layout.item_my_profile, 207);
        layoutIdToIndex.put(R.layout.item_notification, 208);
        layoutIdToIndex.put(R.layout.item_online_deposit_interkassa_name, 209);
        layoutIdToIndex.put(R.layout.item_order_partial_cashout_history, 210);
        layoutIdToIndex.put(R.layout.item_partial_cashout_history, 211);
        layoutIdToIndex.put(R.layout.item_partial_cashout_history_overall, 212);
        layoutIdToIndex.put(R.layout.item_participation_warning, 213);
        layoutIdToIndex.put(R.layout.item_registration_country_name, 214);
        layoutIdToIndex.put(R.layout.item_result_match, 215);
        layoutIdToIndex.put(R.layout.item_results_filter_param, 216);
        layoutIdToIndex.put(R.layout.item_results_tournament_name, 217);
        layoutIdToIndex.put(R.layout.item_settings, 218);
        layoutIdToIndex.put(R.layout.item_share_bet, 219);
        layoutIdToIndex.put(R.layout.item_sport, 220);
        layoutIdToIndex.put(R.layout.item_sport_match, 221);
        layoutIdToIndex.put(R.layout.item_sport_multibet_match, 222);
        layoutIdToIndex.put(R.layout.item_sport_name, 223);
        layoutIdToIndex.put(R.layout.item_sport_tournament, 224);
        layoutIdToIndex.put(R.layout.item_streaming_game, 225);
        layoutIdToIndex.put(R.layout.item_sub_settings_list, 226);
        layoutIdToIndex.put(R.layout.item_super_toto_draw, 227);
        layoutIdToIndex.put(R.layout.item_super_toto_draw_detail, 228);
        layoutIdToIndex.put(R.layout.item_super_toto_season, 229);
        layoutIdToIndex.put(R.layout.item_top_leagues, 230);
        layoutIdToIndex.put(R.layout.item_top_live, 231);
        layoutIdToIndex.put(R.layout.item_tournament_main_current, 232);
        layoutIdToIndex.put(R.layout.item_tournament_main_upcoming, 233);
        layoutIdToIndex.put(R.layout.item_tournament_result, 234);
        layoutIdToIndex.put(R.layout.item_tournamnt_filter, 235);
        layoutIdToIndex.put(R.layout.item_transaction_history, 236);
        layoutIdToIndex.put(R.layout.item_updates_after_app_row, 237);
        layoutIdToIndex.put(R.layout.item_upload_document_status, 238);
        layoutIdToIndex.put(R.layout.item_withdrawal, 239);
        layoutIdToIndex.put(R.layout.item_withdrawal_bet_shop_list, 240);
        layoutIdToIndex.put(R.layout.item_withdrawal_card_number, 241);
        layoutIdToIndex.put(R.layout.item_withdrawal_history, 242);
        layoutIdToIndex.put(R.layout.item_withdrawal_partner_choose_card_number, 243);
        layoutIdToIndex.put(R.layout.item_world_cup_banner, 244);
        layoutIdToIndex.put(R.layout.item_world_cup_condition, 245);
        layoutIdToIndex.put(R.layout.item_world_cup_condition_prize, 246);
        layoutIdToIndex.put(R.layout.item_world_cup_group, 247);
        layoutIdToIndex.put(R.layout.item_world_cup_leaderboard, 248);
        layoutIdToIndex.put(R.layout.item_world_cup_match, 249);
        layoutIdToIndex.put(R.layout.item_world_cup_match_day, 250);
        layoutIdToIndex.put(R.layout.item_world_cup_standing_row, 251);
        layoutIdToIndex.put(R.layout.item_world_cup_standings, 252);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_country, 253);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_header, 254);
        layoutIdToIndex.put(R.layout.item_world_cup_standings_results, 255);
        // The two jackpot_ entries take 256 and 257. They sort after "item_" and before "layout_",
        // which starts at 258.
        layoutIdToIndex.put(R.layout.jackpot_number_view, 256);
        layoutIdToIndex.put(R.layout.jackpot_win_dialog, 257);
        // The layout_ entries run from 258 to 332. Names that share a prefix, such as the jalvedor
        // and home ones, stay adjacent because the whole list is alphabetical.
        layoutIdToIndex.put(R.layout.layout_bet_race_count_down, 258);
        layoutIdToIndex.put(R.layout.layout_bet_race_prize_view, 259);
        layoutIdToIndex.put(R.layout.layout_bet_race_time, 260);
        layoutIdToIndex.put(R.layout.layout_bet_slip_animation, 261);
        layoutIdToIndex.put(R.layout.layout_jalvedor_bet_success, 262);
        layoutIdToIndex.put(R.layout.layout_jalvedor_bottom_side, 263);
        layoutIdToIndex.put(R.layout.layout_jalvedor_check_remove_buttons, 264);
        layoutIdToIndex.put(R.layout.layout_jalvedor_empty, 265);
        layoutIdToIndex.put(R.layout.layout_jalvedor_favorite_bets_buttons, 266);
        layoutIdToIndex.put(R.layout.layout_jalvedor_total_odds, 267);
        layoutIdToIndex.put(R.layout.layout_choose_card, 268);
        layoutIdToIndex.put(R.layout.layout_connectivity_change, 269);
        layoutIdToIndex.put(R.layout.layout_custom_snackbar, 270);
        layoutIdToIndex.put(R.layout.layout_esport_live_streaming, 271);
        layoutIdToIndex.put(R.layout.layout_favorite_animation_new, 272);
        layoutIdToIndex.put(R.layout.layout_guest_mode, 273);
        layoutIdToIndex.put(R.layout.layout_home_announce, 274);
        layoutIdToIndex.put(R.layout.layout_home_euro, 275);
        layoutIdToIndex.put(R.layout.layout_home_euro_time, 276);
        layoutIdToIndex.put(R.layout.layout_home_jackpot, 277);
        layoutIdToIndex.put(R.layout.layout_home_multi_bet, 278);
        layoutIdToIndex.put(R.layout.layout_home_multi_bet_header, 279);
        layoutIdToIndex.put(R.layout.layout_home_nav_team_names, 280);
        layoutIdToIndex.put(R.layout.layout_home_top_five, 281);
        layoutIdToIndex.put(R.layout.layout_home_top_sport, 282);
        layoutIdToIndex.put(R.layout.layout_home_top_sport_child, 283);
        layoutIdToIndex.put(R.layout.layout_home_top_sport_tab, 284);
        layoutIdToIndex.put(R.layout.layout_home_world_cup, 285);
        layoutIdToIndex.put(R.layout.layout_home_world_cup_time, 286);
        layoutIdToIndex.put(R.layout.layout_idram_choose_card, 287);
        layoutIdToIndex.put(R.layout.layout_input, 288);
        layoutIdToIndex.put(R.layout.layout_item_bonus_header_row, 289);
        layoutIdToIndex.put(R.layout.layout_item_friend_to_friend_header_row, 290);
        layoutIdToIndex.put(R.layout.layout_item_header_row, 291);
        layoutIdToIndex.put(R.layout.layout_item_my_bets_header_row, 292);
        layoutIdToIndex.put(R.layout.layout_jackpot_view, 293);
        layoutIdToIndex.put(R.layout.layout_leader_board_item_info, 294);
        layoutIdToIndex.put(R.layout.layout_leader_board_list_item, 295);
        layoutIdToIndex.put(R.layout.layout_live_detail_team_info, 296);
        layoutIdToIndex.put(R.layout.layout_live_info_overlay_view, 297);
        layoutIdToIndex.put(R.layout.layout_live_info_web_view_toolbar, 298);
        layoutIdToIndex.put(R.layout.layout_live_info_web_view_toolbar_pip, 299);
        layoutIdToIndex.put(R.layout.layout_live_score_text, 300);
        layoutIdToIndex.put(R.layout.layout_login, 301);
        layoutIdToIndex.put(R.layout.layout_main_authentication, 302);
        layoutIdToIndex.put(R.layout.layout_match_live_updates, 303);
        layoutIdToIndex.put(R.layout.layout_match_live_updates_new, 304);
        layoutIdToIndex.put(R.layout.layout_menu_action, 305);
        layoutIdToIndex.put(R.layout.layout_menu_items_web_page, 306);
        layoutIdToIndex.put(R.layout.layout_no_favorites, 307);
        layoutIdToIndex.put(R.layout.layout_participation_warning_dialog, 308);
        layoutIdToIndex.put(R.layout.layout_pip_mode_placeholder, 309);
        layoutIdToIndex.put(R.layout.layout_quick_bet_match, 310);
        layoutIdToIndex.put(R.layout.layout_range_calendar_frame, 311);
        layoutIdToIndex.put(R.layout.layout_red_card_details, 312);
        layoutIdToIndex.put(R.layout.layout_responsible_gaming_data, 313);
        layoutIdToIndex.put(R.layout.layout_seeker_thumb, 314);
        layoutIdToIndex.put(R.layout.layout_share_bet, 315);
        layoutIdToIndex.put(R.layout.layout_skeleton, 316);
        layoutIdToIndex.put(R.layout.layout_splash, 317);
        layoutIdToIndex.put(R.layout.layout_tax_info, 318);
        layoutIdToIndex.put(R.layout.layout_tax_values, 319);
        layoutIdToIndex.put(R.layout.layout_team_name, 320);
        layoutIdToIndex.put(R.layout.layout_terms_and_condition_checkbox, 321);
        layoutIdToIndex.put(R.layout.layout_third_web_page, 322);
        layoutIdToIndex.put(R.layout.layout_top_sport_section, 323);
        layoutIdToIndex.put(R.layout.layout_transfer, 324);
        layoutIdToIndex.put(R.layout.layout_withdraw_arca, 325);
        layoutIdToIndex.put(R.layout.layout_withdraw_bank_transfer, 326);
        layoutIdToIndex.put(R.layout.layout_withdraw_easy_terminal, 327);
        layoutIdToIndex.put(R.layout.layout_withdraw_easywallet, 328);
        layoutIdToIndex.put(R.layout.layout_withdraw_general, 329);
        layoutIdToIndex.put(R.layout.layout_withdraw_hay_post, 330);
        layoutIdToIndex.put(R.layout.layout_withdraw_idram, 331);
        layoutIdToIndex.put(R.layout.layout_withdraw_telcell, 332);
        layoutIdToIndex.put(R.layout.left_drawer_header_layout, 333);
        layoutIdToIndex.put(R.layout.live_tv_player_view, 334);
        layoutIdToIndex.put(R.layout.pop_up_new_updates_after_app, 335);
        layoutIdToIndex.put(R.layout.tab_history_badge, 336);
        layoutIdToIndex.put(R.layout.text_result, 337);
        // "toolbar" sorts before "toolbar_bet_race", so the plain toolbar layout takes 338 and the
        // prefixed ones follow through 347.
        layoutIdToIndex.put(R.layout.toolbar, 338);
        layoutIdToIndex.put(R.layout.toolbar_bet_race, 339);
        layoutIdToIndex.put(R.layout.toolbar_jalvedor, 340);
        layoutIdToIndex.put(R.layout.toolbar_bonus, 341);
        layoutIdToIndex.put(R.layout.toolbar_cheque_redact, 342);
        layoutIdToIndex.put(R.layout.toolbar_cheque_redact_events, 343);
        layoutIdToIndex.put(R.layout.toolbar_events, 344);
        layoutIdToIndex.put(R.layout.toolbar_internal, 345);
        layoutIdToIndex.put(R.layout.toolbar_main, 346);
        layoutIdToIndex.put(R.layout.toolbar_sport_tournament, 347);
        // The view_ entries run from 348 to 371. After them only withdrawal_history_badge remains,
        // since "withdrawal" sorts after "view".
        layoutIdToIndex.put(R.layout.view_balance, 348);
        layoutIdToIndex.put(R.layout.view_button_favorite_bet, 349);
        layoutIdToIndex.put(R.layout.view_input_text_dark, 350);
        layoutIdToIndex.put(R.layout.view_label_dark, 351);
        layoutIdToIndex.put(R.layout.view_label_light, 352);
        layoutIdToIndex.put(R.layout.view_label_light_medium, 353);
        layoutIdToIndex.put(R.layout.view_login_text, 354);
        layoutIdToIndex.put(R.layout.view_market_text, 355);
        layoutIdToIndex.put(R.layout.view_match_odd, 356);
        layoutIdToIndex.put(R.layout.view_match_team_name, 357);
        layoutIdToIndex.put(R.layout.view_my_bet_details_row, 358);
        layoutIdToIndex.put(R.layout.view_my_bet_details_row_cheque_redact_status, 359);
        layoutIdToIndex.put(R.layout.view_my_bonus_details_row, 360);
        layoutIdToIndex.put(R.layout.view_my_deposit_details_row, 361);
        layoutIdToIndex.put(R.layout.view_my_transaction_details_row, 362);
        layoutIdToIndex.put(R.layout.view_online_chat, 363);
        layoutIdToIndex.put(R.layout.view_spinner_dark, 364);
        layoutIdToIndex.put(R.layout.view_switch_dark, 365);
        layoutIdToIndex.put(R.layout.view_switch_light, 366);
        layoutIdToIndex.put(R.layout.view_tax_info, 367);
        layoutIdToIndex.put(R.layout.view_team_count, 368);
        layoutIdToIndex.put(R.layout.view_title_text, 369);
        layoutIdToIndex.put(R.layout.view_tournament_rebuy_pointst, 370);
        layoutIdToIndex.put(R.layout.view_yellow_text_with_bg, 371);
        // Last entry, so the table holds exactly 372 keys, matching the capacity given to the
        // constructor, and no put here has to grow the arrays. To add a layout without
        // renumbering, append it as 373 and raise the capacity to match. A larger count with the
        // old capacity still works, but the arrays get reallocated during this block. Inserting a
        // layout at its alphabetical place instead shifts every later index up by one. Anything
        // that relies on a given number would then get a different layout.
        layoutIdToIndex.put(R.layout.withdrawal_history_badge, 372);
    }
}
