/*
 * Maps each drawable name to a fixed int resource id, one public static final field per drawable,
 * for other code to pass wherever Android expects a drawable id. Nothing is computed or stored at
 * run time: every value is a compile-time constant, and fields are listed in name order rather
 * than numeric order. The class is a flat table with only a default constructor and no methods.
 */
package com.dorderix.supads;

/**
 * Declared final, so it cannot be subclassed. Every field is static, so any instance made through
 * the public constructor holds no state of its own.
 */
public final class R$drawable {
    /**
     * Each field here is a static final int with a constant initializer, so javac copies the
     * number into every class that reads it. Editing a value in this file therefore leaves
     * already-compiled callers using the old number until they are recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165977;
    /**
     * Name order and numeric order differ: the field above holds 2131165977, yet this next name
     * holds the smaller 2131165958. Code must not assume that a later name has a larger id.
     */
    public static final int abc_action_bar_item_background_material = 2131165958;
    public static final int abc_btn_borderless_material = 2131165882;
    public static final int abc_btn_check_material = 2131165883;
    /**
     * Names that differ only in a numeric suffix take consecutive values here: _000 is 2131165978
     * and _015 is 2131165979. The radio pair (2131165980, 2131165981) and the switch pair
     * (2131165982, 2131165983) follow the same pattern. Each suffix is still its own id, so a
     * caller must name the exact field it needs.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165978;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165979;
    public static final int abc_btn_colored_material = 2131165884;
    public static final int abc_btn_default_mtrl_shape = 2131165885;
    public static final int abc_btn_radio_material = 2131165886;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165980;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165981;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165982;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165983;
    public static final int abc_cab_background_internal_bg = 2131165887;
    public static final int abc_cab_background_top_material = 2131165888;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165984;
    public static final int abc_control_background_material = 2131165959;
    public static final int abc_dialog_material_background = 2131165889;
    public static final int abc_edit_text_material = 2131165890;
    public static final int abc_ic_ab_back_material = 2131165891;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165892;
    public static final int abc_ic_clear_material = 2131165893;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165985;
    public static final int abc_ic_go_search_api_material = 2131165894;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165986;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165987;
    public static final int abc_ic_menu_overflow_material = 2131165895;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165988;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165989;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165990;
    public static final int abc_ic_search_api_material = 2131165896;
    /**
     * The 16dp, 36dp and 48dp star names run 2131165991 to 2131165993, and the half-star names run
     * 2131165994 to 2131165996. A size is chosen only by picking a different field, because
     * nothing here scales one drawable.
     */
    public static final int abc_ic_star_black_16dp = 2131165991;
    public static final int abc_ic_star_black_36dp = 2131165992;
    public static final int abc_ic_star_black_48dp = 2131165993;
    public static final int abc_ic_star_half_black_16dp = 2131165994;
    public static final int abc_ic_star_half_black_36dp = 2131165995;
    public static final int abc_ic_star_half_black_48dp = 2131165996;
    public static final int abc_ic_voice_search_api_material = 2131165897;
    /**
     * The dark and light holo variants are separate ids, for example 2131165898 and 2131165899.
     * This class makes no choice between them, so any theme switch happens in the code that reads
     * these fields.
     */
    public static final int abc_item_background_holo_dark = 2131165898;
    public static final int abc_item_background_holo_light = 2131165899;
    public static final int abc_list_divider_material = 2131165900;
    public static final int abc_list_divider_mtrl_alpha = 2131165997;
    public static final int abc_list_focused_holo = 2131165998;
    public static final int abc_list_longpressed_holo = 2131165999;
    public static final int abc_list_pressed_holo_dark = 2131166000;
    public static final int abc_list_pressed_holo_light = 2131166001;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165901;
    public static final int abc_list_selector_background_transition_holo_light = 2131165902;
    public static final int abc_list_selector_disabled_holo_dark = 2131166002;
    public static final int abc_list_selector_disabled_holo_light = 2131166003;
    public static final int abc_list_selector_holo_dark = 2131165903;
    public static final int abc_list_selector_holo_light = 2131165904;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131166004;
    public static final int abc_popup_background_mtrl_mult = 2131166005;
    public static final int abc_ratingbar_indicator_material = 2131165905;
    public static final int abc_ratingbar_material = 2131165906;
    public static final int abc_ratingbar_small_material = 2131165907;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131166006;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131166007;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131166008;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131166009;
    public static final int abc_scrubber_track_mtrl_alpha = 2131166010;
    public static final int abc_seekbar_thumb_material = 2131165908;
    public static final int abc_seekbar_tick_mark_material = 2131165909;
    public static final int abc_seekbar_track_material = 2131165910;
    public static final int abc_spinner_mtrl_am_alpha = 2131166011;
    public static final int abc_spinner_textfield_background_material = 2131165911;
    public static final int abc_switch_thumb_material = 2131165912;
    public static final int abc_switch_track_mtrl_alpha = 2131166012;
    public static final int abc_tab_indicator_material = 2131165913;
    public static final int abc_tab_indicator_mtrl_alpha = 2131166013;
    public static final int abc_text_cursor_material = 2131165914;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131166014;
    public static final int abc_text_select_handle_left_mtrl_light = 2131166015;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131166016;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131166017;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131166018;
    public static final int abc_text_select_handle_right_mtrl_light = 2131166019;
    public static final int abc_textfield_activated_mtrl_alpha = 2131166020;
    public static final int abc_textfield_default_mtrl_alpha = 2131166021;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131166022;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131166023;
    public static final int abc_textfield_search_material = 2131165915;
    public static final int abc_vector_test = 2131165916;
    /**
     * Pause (2131166114) and play (2131166115) are two ids, not two states of one drawable.
     * Toggling between them means replacing which id is shown.
     */
    public static final int gdt_ic_express_pause = 2131166114;
    public static final int gdt_ic_express_play = 2131166115;
    /**
     * These two values, 2131099735 and 2131099736, are far below every other value in this class,
     * where the next lowest is 2131165749. No code should treat the ids here as one contiguous
     * range or bound them with a min and max check.
     */
    public static final int ic_launcher_background = 2131099735;
    public static final int ic_launcher_foreground = 2131099736;
    public static final int live_loading_anim = 2131166024;
    public static final int live_loading_background = 2131166025;
    /**
     * The notification names are split into two numeric runs: 2131165749 to 2131165754, plus
     * 2131165816 and 2131165824 to 2131165828. The low, normal and pressed variants each have
     * their own id, so a state change means switching fields.
     */
    public static final int notification_action_background = 2131165816;
    public static final int notification_bg = 2131165749;
    public static final int notification_bg_low = 2131165750;
    public static final int notification_bg_low_normal = 2131165824;
    public static final int notification_bg_low_pressed = 2131165825;
    public static final int notification_bg_normal = 2131165826;
    public static final int notification_bg_normal_pressed = 2131165827;
    public static final int notification_icon_background = 2131165751;
    public static final int notification_template_icon_bg = 2131165752;
    public static final int notification_template_icon_low_bg = 2131165753;
    public static final int notification_tile_bg = 2131165754;
    public static final int notify_panel_notification_icon_bg = 2131165828;
    /**
     * The supads names mostly run from 2131166026 to 2131166093. A few sit well outside that run,
     * such as 2131166109, 2131166110 and 2131166116 to 2131166119.
     */
    public static final int supads_check_agree_pp_ua_selector = 2131166026;
    /**
     * The base header is 2131166027, and the suffixed headers bird, dots, niuniu, noya, rain, show
     * and snowy follow in that order at 2131166028 to 2131166034. Worked example: header_rain is
     * 2131166032, which is the base plus 5.
     */
    public static final int supads_comment_header = 2131166027;
    public static final int supads_comment_header_bird = 2131166028;
    public static final int supads_comment_header_dots = 2131166029;
    public static final int supads_comment_header_niuniu = 2131166030;
    public static final int supads_comment_header_noya = 2131166031;
    public static final int supads_comment_header_rain = 2131166032;
    public static final int supads_comment_header_show = 2131166033;
    public static final int supads_comment_header_snowy = 2131166034;
    public static final int supads_edittext_bottom_line = 2131166035;
    public static final int supads_enjoy_vip_open = 2131166036;
    public static final int supads_ic_about = 2131166037;
    public static final int supads_ic_adscore = 2131166038;
    public static final int supads_ic_backward = 2131166039;
    public static final int supads_ic_check_circle = 2131166040;
    /**
     * The checked and unchecked forms of the blue circle are adjacent ids, 2131166041 and
     * 2131166042. A caller that swaps them on state change reads both fields by name.
     */
    public static final int supads_ic_check_circle_blue_checked = 2131166041;
    public static final int supads_ic_check_circle_blue_unchecked = 2131166042;
    public static final int supads_ic_check_circle_green = 2131166043;
    public static final int supads_ic_close = 2131166044;
    /**
     * Neighbouring names need not hold neighbouring values. supads_ic_close is 2131166044, but
     * this closely named field is 2131166109, far outside the run its name sits in.
     */
    public static final int supads_ic_close_circle = 2131166109;
    public static final int supads_ic_comment = 2131166045;
    public static final int supads_ic_crown = 2131166046;
    public static final int supads_ic_crown_black_16 = 2131166047;
    public static final int supads_ic_crown_gold_16 = 2131166048;
    public static final int supads_ic_del_account = 2131166049;
    /**
     * The four numbered names run 2131166116 to 2131166119, in the same order as their suffixes.
     * Adding 1 to a value happens to give the next suffix here, but the shown code only guarantees
     * the named fields, so read them by name.
     */
    public static final int supads_ic_exchange_1 = 2131166116;
    public static final int supads_ic_exchange_2 = 2131166117;
    public static final int supads_ic_exchange_3 = 2131166118;
    public static final int supads_ic_exchange_4 = 2131166119;
    public static final int supads_ic_feedback = 2131166050;
    public static final int supads_ic_permission = 2131166051;
    public static final int supads_ic_personalize = 2131166110;
    public static final int supads_ic_pp = 2131166052;
    public static final int supads_ic_sdk_collect = 2131166053;
    public static final int supads_ic_ua = 2131166054;
    public static final int supads_ic_user = 2131166055;
    public static final int supads_ic_user_collect = 2131166056;
    public static final int supads_ic_vertical_block = 2131166057;
    public static final int supads_ic_wxpay = 2131166058;
    public static final int supads_image_account_avatar = 2131166059;
    public static final int supads_image_account_fit_avatar = 2131166060;
    public static final int supads_image_account_header = 2131166061;
    public static final int supads_image_account_header2 = 2131166062;
    public static final int supads_image_vip_right_items = 2131166063;
    public static final int supads_pic_vipicon = 2131166064;
    public static final int supads_radio_vip_selector = 2131166065;
    /**
     * These buttons use the same suffix order as the headers above: the base is 2131166066 and
     * snowy is 2131166073. So button_rain is 2131166071, the base plus 5, matching header_rain's
     * offset of 5. That shared spacing holds only for these values, so pairing a header with a
     * button must use the named fields, not arithmetic.
     */
    public static final int supads_round_button_5star = 2131166066;
    public static final int supads_round_button_5star_bird = 2131166067;
    public static final int supads_round_button_5star_dots = 2131166068;
    public static final int supads_round_button_5star_niuniu = 2131166069;
    public static final int supads_round_button_5star_noya = 2131166070;
    public static final int supads_round_button_5star_rain = 2131166071;
    public static final int supads_round_button_5star_show = 2131166072;
    public static final int supads_round_button_5star_snowy = 2131166073;
    public static final int supads_round_button_adscore = 2131166074;
    public static final int supads_round_button_agree = 2131166075;
    public static final int supads_round_button_commit = 2131166076;
    public static final int supads_round_button_disagree = 2131166077;
    public static final int supads_round_button_pay = 2131166078;
    public static final int supads_round_button_prime = 2131166079;
    public static final int supads_round_button_white = 2131166080;
    public static final int supads_round_dialog_adscore = 2131166081;
    public static final int supads_round_dialog_adscore_item = 2131166082;
    public static final int supads_round_dialog_comment = 2131166083;
    public static final int supads_round_dialog_exit = 2131166084;
    public static final int supads_round_dialog_login = 2131166085;
    public static final int supads_round_gray_10 = 2131166086;
    public static final int supads_round_logout = 2131166087;
    public static final int supads_round_orange = 2131166088;
    public static final int supads_round_transparent = 2131166089;
    public static final int supads_round_transparent_20 = 2131166090;
    public static final int supads_round_yellow_10 = 2131166091;
    public static final int supads_round_yellow_20 = 2131166092;
    public static final int supads_vip_header = 2131166093;
    /**
     * The dark and light frames are two separate ids, 2131165941 and 2131165942. Choosing between
     * them is left to the code that reads these fields.
     */
    public static final int tooltip_frame_dark = 2131165941;
    public static final int tooltip_frame_light = 2131165942;
    /**
     * The horizontal progress bar has three separate ids for its plain, _new and _night forms:
     * 2131166098, 2131166099 and 2131166100. Using a different form means reading a different
     * field.
     */
    public static final int tt_appdownloader_action_bg = 2131166094;
    public static final int tt_appdownloader_action_new_bg = 2131166095;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166096;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166097;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166098;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166099;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166100;
    /**
     * The ttdownloader backgrounds and dash line run 2131166101 to 2131166108. Its three icons
     * come after a gap, at 2131166111 to 2131166113, because 2131166109 and 2131166110 belong to
     * supads fields.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131166101;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166102;
    public static final int ttdownloader_bg_button_blue_corner = 2131166103;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166104;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166105;
    public static final int ttdownloader_bg_transparent = 2131166106;
    public static final int ttdownloader_bg_white_corner = 2131166107;
    public static final int ttdownloader_dash_line = 2131166108;
    public static final int ttdownloader_icon_back_arrow = 2131166111;
    public static final int ttdownloader_icon_download = 2131166112;
    public static final int ttdownloader_icon_yes = 2131166113;

    /**
     * The public no-argument constructor does nothing. Creating an instance adds no state and is
     * not needed to read any field, because all of them are static.
     */
    public R$drawable() {
    }
}
