/*
 * Declares layout identifiers as public static final int fields, split the same way as the
 * drawable fields. One group is initialised in place as constant variables, and the values are
 * inlined into callers when those callers are compiled. The other group is blank and filled in by
 * the static block at class initialisation. No value appears in both groups or twice within one.
 */
package app.res;

public final class Layout {
    /**
     * Constant variables from here through select_dialog_singlechoice_material. Users compiled
     * against an old value keep that value until they are recompiled.
     */
    public static final int abc_action_bar_up_container /* 2131427329 */ = 2131427329;
    public static final int abc_action_mode_bar /* 2131427332 */ = 2131427332;
    public static final int abc_activity_chooser_view /* 2131427334 */ = 2131427334;
    public static final int abc_activity_chooser_view_list_item /* 2131427335 */ = 2131427335;
    public static final int abc_alert_dialog_button_bar_material /* 2131427336 */ = 2131427336;
    public static final int abc_alert_dialog_material /* 2131427337 */ = 2131427337;
    public static final int abc_alert_dialog_title_material /* 2131427338 */ = 2131427338;
    public static final int abc_screen_content_include /* 2131427348 */ = 2131427348;
    public static final int abc_select_dialog_material /* 2131427354 */ = 2131427354;
    public static final int abc_tooltip /* 2131427355 */ = 2131427355;
    /**
     * Values jump here from 2131427355 to 2131427357, and no field in this class holds 2131427356.
     * The next line jumps again, to 2131427408.
     */
    public static final int custom_dialog /* 2131427357 */ = 2131427357;
    public static final int notification_action /* 2131427408 */ = 2131427408;
    public static final int notification_action_tombstone /* 2131427409 */ = 2131427409;
    public static final int notification_template_custom_big /* 2131427410 */ = 2131427410;
    public static final int notification_template_icon_group /* 2131427411 */ = 2131427411;
    public static final int notification_template_part_chronometer /* 2131427412 */ = 2131427412;
    public static final int notification_template_part_time /* 2131427413 */ = 2131427413;
    public static final int select_dialog_item_material /* 2131427414 */ = 2131427414;
    public static final int select_dialog_multichoice_material /* 2131427415 */ = 2131427415;
    public static final int select_dialog_singlechoice_material /* 2131427416 */ = 2131427416;
    /**
     * Blank finals through support_simple_spinner_dropdown_item. They fill the gaps left by the
     * group above. For example, 2131427328 sits here, 2131427329 is abc_action_bar_up_container,
     * and 2131427330 and 2131427331 sit here again.
     */
    public static final int abc_action_bar_title_item /* 2131427328 */;
    public static final int abc_action_menu_item_layout /* 2131427330 */;
    public static final int abc_action_menu_layout /* 2131427331 */;
    public static final int abc_action_mode_close_item_material /* 2131427333 */;
    public static final int abc_cascading_menu_item_layout /* 2131427339 */;
    public static final int abc_dialog_title_material /* 2131427340 */;
    public static final int abc_expanded_menu_layout /* 2131427341 */;
    public static final int abc_list_menu_item_checkbox /* 2131427342 */;
    public static final int abc_list_menu_item_icon /* 2131427343 */;
    public static final int abc_list_menu_item_layout /* 2131427344 */;
    public static final int abc_list_menu_item_radio /* 2131427345 */;
    public static final int abc_popup_menu_header_item_layout /* 2131427346 */;
    public static final int abc_popup_menu_item_layout /* 2131427347 */;
    public static final int abc_screen_simple /* 2131427349 */;
    public static final int abc_screen_simple_overlay_action_mode /* 2131427350 */;
    public static final int abc_screen_toolbar /* 2131427351 */;
    public static final int abc_search_dropdown_item_icons_2line /* 2131427352 */;
    public static final int abc_search_view /* 2131427353 */;
    public static final int support_simple_spinner_dropdown_item /* 2131427417 */;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned once here, or compilation fails. Reading any of them
        // first runs this block, and none of them can be used as a switch case label.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        // 2131427417 follows 2131427416, held by select_dialog_singlechoice_material in the
        // constant group, so this value must stay distinct from it.
        support_simple_spinner_dropdown_item = 2131427417;
    }
}
