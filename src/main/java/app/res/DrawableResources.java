/*
 * Maps named entries to int ids through public static final fields of one final class, read
 * directly by name. Fields with an initializer on their declaration are compile-time constants
 * that the Java compiler copies into any class using them. Thirteen blank finals instead get their
 * values in the static block, so uses read them from this class at run time after its one-time
 * initialization. Values rise down the listing but skip ranges in places, so neighbouring ids do
 * not always differ by one.
 */
package app.res;

public final class DrawableResources
{
    /**
     * The abc_ entries run without a break from 2131231488 to 2131231566, one value per name.
     * Within this block a name's id is 2131231488 plus its position counted from zero, so
     * abc_btn_check_material at position 3 gets 2131231491.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231488;
    public static final int abc_action_bar_item_background_material = 2131231489;
    public static final int abc_btn_borderless_material = 2131231490;
    public static final int abc_btn_check_material = 2131231491;
    public static final int abc_btn_check_material_anim = 2131231492;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231493;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231494;
    public static final int abc_btn_colored_material = 2131231495;
    public static final int abc_btn_default_mtrl_shape = 2131231496;
    public static final int abc_btn_radio_material = 2131231497;
    public static final int abc_btn_radio_material_anim = 2131231498;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231499;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231500;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231501;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231502;
    public static final int abc_cab_background_internal_bg = 2131231503;
    public static final int abc_cab_background_top_material = 2131231504;
    public static final int abc_cab_background_top_mtrl_alpha = 2131231505;
    public static final int abc_control_background_material = 2131231506;
    public static final int abc_dialog_material_background = 2131231507;
    public static final int abc_edit_text_material = 2131231508;
    public static final int abc_ic_ab_back_material = 2131231509;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131231510;
    public static final int abc_ic_clear_material = 2131231511;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231512;
    public static final int abc_ic_go_search_api_material = 2131231513;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231514;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131231515;
    public static final int abc_ic_menu_overflow_material = 2131231516;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231517;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231518;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131231519;
    public static final int abc_ic_search_api_material = 2131231520;
    public static final int abc_ic_voice_search_api_material = 2131231521;
    public static final int abc_item_background_holo_dark = 2131231522;
    public static final int abc_item_background_holo_light = 2131231523;
    public static final int abc_list_divider_material = 2131231524;
    public static final int abc_list_divider_mtrl_alpha = 2131231525;
    public static final int abc_list_focused_holo = 2131231526;
    public static final int abc_list_longpressed_holo = 2131231527;
    public static final int abc_list_pressed_holo_dark = 2131231528;
    public static final int abc_list_pressed_holo_light = 2131231529;
    public static final int abc_list_selector_background_transition_holo_dark = 2131231530;
    public static final int abc_list_selector_background_transition_holo_light = 2131231531;
    public static final int abc_list_selector_disabled_holo_dark = 2131231532;
    public static final int abc_list_selector_disabled_holo_light = 2131231533;
    public static final int abc_list_selector_holo_dark = 2131231534;
    public static final int abc_list_selector_holo_light = 2131231535;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231536;
    public static final int abc_popup_background_mtrl_mult = 2131231537;
    public static final int abc_ratingbar_indicator_material = 2131231538;
    public static final int abc_ratingbar_material = 2131231539;
    public static final int abc_ratingbar_small_material = 2131231540;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131231541;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231542;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231543;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231544;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231545;
    public static final int abc_seekbar_thumb_material = 2131231546;
    public static final int abc_seekbar_tick_mark_material = 2131231547;
    public static final int abc_seekbar_track_material = 2131231548;
    public static final int abc_spinner_mtrl_am_alpha = 2131231549;
    public static final int abc_spinner_textfield_background_material = 2131231550;
    public static final int abc_star_black_48dp = 2131231551;
    public static final int abc_star_half_black_48dp = 2131231552;
    public static final int abc_switch_thumb_material = 2131231553;
    public static final int abc_switch_track_mtrl_alpha = 2131231554;
    public static final int abc_tab_indicator_material = 2131231555;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231556;
    public static final int abc_text_cursor_material = 2131231557;
    public static final int abc_text_select_handle_left_mtrl = 2131231558;
    public static final int abc_text_select_handle_middle_mtrl = 2131231559;
    public static final int abc_text_select_handle_right_mtrl = 2131231560;
    public static final int abc_textfield_activated_mtrl_alpha = 2131231561;
    public static final int abc_textfield_default_mtrl_alpha = 2131231562;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231563;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231564;
    public static final int abc_textfield_search_material = 2131231565;
    /**
     * After 2131231566 the next id is 2131231569, so an id outside a run cannot be found by adding
     * one to its neighbour.
     */
    public static final int abc_vector_test = 2131231566;
    public static final int avd_hide_password = 2131231569;
    public static final int avd_show_password = 2131231570;
    /**
     * The btn_ entries are contiguous again: eight names over the eight values from 2131231584 to
     * 2131231591.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231584;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231585;
    public static final int btn_checkbox_unchecked_mtrl = 2131231586;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231587;
    public static final int btn_radio_off_mtrl = 2131231588;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231589;
    public static final int btn_radio_on_mtrl = 2131231590;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231591;
    /**
     * The design_ names hold 2131231603 to 2131231607, and design_password_eye takes 2131231606
     * from the static block, which keeps the five ids consecutive.
     */
    public static final int design_fab_background = 2131231603;
    public static final int design_ic_visibility = 2131231604;
    public static final int design_ic_visibility_off = 2131231605;
    /**
     * Blank final assigned only in the static block below. Uses read it from this class at run
     * time rather than getting a copied constant, and it cannot be a switch case label.
     */
    public static final int design_password_eye;
    public static final int design_snackbar_background = 2131231607;
    /**
     * Assigned 2131231696 in the static block, which keeps ascending order between
     * design_snackbar_background at 2131231607 and ic_clear_black_24 at 2131231727.
     */
    public static final int ic_arrow_back_black_24;
    public static final int ic_clear_black_24 = 2131231727;
    public static final int ic_clock_black_24dp = 2131231728;
    /**
     * Ids jump here from 2131231728 to 2131231982, but they still rise down the listing.
     */
    public static final int ic_keyboard_black_24dp = 2131231982;
    public static final int ic_m3_chip_check = 2131231988;
    public static final int ic_m3_chip_checked_circle = 2131231989;
    public static final int ic_m3_chip_close = 2131231990;
    public static final int ic_mtrl_checked_circle = 2131232004;
    public static final int ic_mtrl_chip_checked_black = 2131232005;
    public static final int ic_mtrl_chip_checked_circle = 2131232006;
    public static final int ic_mtrl_chip_close_circle = 2131232007;
    /**
     * Set to 2131232032 in the static block, which places it between ic_mtrl_chip_close_circle at
     * 2131232007 and m3_appbar_background at 2131232170.
     */
    public static final int ic_search_black_24;
    /**
     * The m3_ names run consecutively from 2131232170 to 2131232180, and the material_ names
     * continue directly from 2131232181.
     */
    public static final int m3_appbar_background = 2131232170;
    public static final int m3_avd_hide_password = 2131232171;
    public static final int m3_avd_show_password = 2131232172;
    public static final int m3_password_eye = 2131232173;
    public static final int m3_popupmenu_background_overlay = 2131232174;
    public static final int m3_radiobutton_ripple = 2131232175;
    public static final int m3_selection_control_ripple = 2131232176;
    public static final int m3_tabs_background = 2131232177;
    public static final int m3_tabs_line_indicator = 2131232178;
    public static final int m3_tabs_rounded_line_indicator = 2131232179;
    public static final int m3_tabs_transparent_background = 2131232180;
    public static final int material_cursor_drawable = 2131232181;
    /**
     * Holds 2131232182 once the static block runs, filling the single step between
     * material_cursor_drawable and material_ic_clear_black_24dp. material_ic_edit_black_24dp
     * likewise fills 2131232184.
     */
    public static final int material_ic_calendar_black_24dp;
    public static final int material_ic_clear_black_24dp = 2131232183;
    public static final int material_ic_edit_black_24dp;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232185;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232186;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232187;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232188;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232189;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232190;
    public static final int mtrl_bottomsheet_drag_handle = 2131232191;
    /**
     * These three blank finals take 2131232192, 2131232193 and 2131232194 from the static block.
     * They sit directly before mtrl_checkbox_button_icon_checked_indeterminate at 2131232195.
     */
    public static final int mtrl_checkbox_button;
    public static final int mtrl_checkbox_button_checked_unchecked;
    public static final int mtrl_checkbox_button_icon;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232195;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232196;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232197;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232198;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232199;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232200;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131232201;
    public static final int mtrl_dialog_background = 2131232202;
    /**
     * mtrl_dropdown_arrow and mtrl_ic_arrow_drop_down get 2131232203 and 2131232204 in the static
     * block, between mtrl_dialog_background at 2131232202 and mtrl_ic_arrow_drop_up at 2131232205.
     */
    public static final int mtrl_dropdown_arrow;
    public static final int mtrl_ic_arrow_drop_down;
    public static final int mtrl_ic_arrow_drop_up = 2131232205;
    /**
     * Gets 2131232206 in the static block, the one step between mtrl_ic_arrow_drop_up and
     * mtrl_ic_check_mark.
     */
    public static final int mtrl_ic_cancel;
    public static final int mtrl_ic_check_mark = 2131232207;
    public static final int mtrl_ic_checkbox_checked = 2131232208;
    public static final int mtrl_ic_checkbox_unchecked = 2131232209;
    public static final int mtrl_ic_error = 2131232210;
    public static final int mtrl_ic_indeterminate = 2131232211;
    /**
     * Gets 2131232212 in the static block, between mtrl_ic_indeterminate at 2131232211 and
     * mtrl_popupmenu_background at 2131232213.
     */
    public static final int mtrl_navigation_bar_item_background;
    public static final int mtrl_popupmenu_background = 2131232213;
    public static final int mtrl_popupmenu_background_overlay = 2131232214;
    /**
     * The mtrl_switch_ names cover 2131232215 to 2131232226 without a break, so each differs from
     * the one before it by exactly one.
     */
    public static final int mtrl_switch_thumb = 2131232215;
    public static final int mtrl_switch_thumb_checked = 2131232216;
    public static final int mtrl_switch_thumb_checked_pressed = 2131232217;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131232218;
    public static final int mtrl_switch_thumb_pressed = 2131232219;
    public static final int mtrl_switch_thumb_pressed_checked = 2131232220;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131232221;
    public static final int mtrl_switch_thumb_unchecked = 2131232222;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131232223;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131232224;
    public static final int mtrl_switch_track = 2131232225;
    public static final int mtrl_switch_track_decoration = 2131232226;
    public static final int mtrl_tabs_default_indicator = 2131232227;
    /**
     * Assigned 2131232228 in the static block, one above mtrl_tabs_default_indicator. The next id,
     * for notification_action_background, is 2131232232, a step of four.
     */
    public static final int navigation_empty_icon;
    /**
     * The notification_ and notify_ names run consecutively from 2131232232 to 2131232243.
     */
    public static final int notification_action_background = 2131232232;
    public static final int notification_bg = 2131232233;
    public static final int notification_bg_low = 2131232234;
    public static final int notification_bg_low_normal = 2131232235;
    public static final int notification_bg_low_pressed = 2131232236;
    public static final int notification_bg_normal = 2131232237;
    public static final int notification_bg_normal_pressed = 2131232238;
    public static final int notification_icon_background = 2131232239;
    public static final int notification_template_icon_bg = 2131232240;
    public static final int notification_template_icon_low_bg = 2131232241;
    public static final int notification_tile_bg = 2131232242;
    public static final int notify_panel_notification_icon_bg = 2131232243;
    /**
     * Ids jump from 2131232243 to 2131232308 here. The last three, up to 2131232310, are
     * consecutive and are the largest in the class, above every static-block value.
     */
    public static final int test_level_drawable = 2131232308;
    public static final int tooltip_frame_dark = 2131232309;
    public static final int tooltip_frame_light = 2131232310;

    /**
     * Runs once, when the class is first initialized, and gives each of the thirteen blank finals
     * its only value. The Java compiler rejects the class if any of them is left unassigned or
     * assigned twice.
     */
    static
    {
        design_password_eye = 2131231606;
        ic_arrow_back_black_24 = 2131231696;
        ic_search_black_24 = 2131232032;
        material_ic_calendar_black_24dp = 2131232182;
        material_ic_edit_black_24dp = 2131232184;
        mtrl_checkbox_button = 2131232192;
        mtrl_checkbox_button_checked_unchecked = 2131232193;
        mtrl_checkbox_button_icon = 2131232194;
        mtrl_dropdown_arrow = 2131232203;
        mtrl_ic_arrow_drop_down = 2131232204;
        mtrl_ic_cancel = 2131232206;
        mtrl_navigation_bar_item_background = 2131232212;
        navigation_empty_icon = 2131232228;
    }
}
