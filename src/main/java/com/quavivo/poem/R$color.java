/*
 * Gives each color the app refers to a fixed int identifier, so Java code can name a color
 * resource through a checked field instead of a string lookup. The class holds only int constants
 * and a private constructor, so there is no state, no initialization order and nothing to call;
 * code reads a field and gets a number. Turning that number into an actual color or color list is
 * done by an Android resource lookup, not here. The 439 values form one unbroken run from
 * 2131034112 to 2131034550, each used once, rising by one per field in the code-point order of the
 * field names.
 */
package com.quavivo.poem;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated
 * elsewhere, and every member is static, so it works purely as a namespace. Each field is static
 * final with a literal initializer, which makes it a constant variable in Java: its value is built
 * into every class that reads it when that class is compiled. Editing a number here therefore has
 * no effect on already compiled callers until they are rebuilt, and the fields may be used as
 * switch case labels.
 */
public final class R$color {
  /**
   * Values go up by one per field in name order, so this first declared field holds 2131034113,
   * one above _light_green. The dark variant sits directly before its light twin because "dark"
   * sorts before "light". The int is an identifier, not a packed ARGB color, so code that needs
   * the color itself has to resolve the id first.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131034113;

  public static final int abc_background_cache_hint_selector_material_light = 2131034114;

  public static final int abc_btn_colored_borderless_text_material = 2131034115;

  public static final int abc_btn_colored_text_material = 2131034116;

  public static final int abc_color_highlight_material = 2131034117;

  public static final int abc_decor_view_status_guard = 2131034118;

  public static final int abc_decor_view_status_guard_light = 2131034119;

  public static final int abc_hint_foreground_material_dark = 2131034120;

  public static final int abc_hint_foreground_material_light = 2131034121;

  public static final int abc_primary_text_disable_only_material_dark = 2131034122;

  public static final int abc_primary_text_disable_only_material_light = 2131034123;

  public static final int abc_primary_text_material_dark = 2131034124;

  public static final int abc_primary_text_material_light = 2131034125;

  /**
   * This name is followed by _normal, _pressed and _selected at 2131034127, 2131034128 and
   * 2131034129. A name sorts before any longer name it is a prefix of, which is why the bare name
   * gets the smallest of the four values.
   */
  public static final int abc_search_url_text = 2131034126;

  public static final int abc_search_url_text_normal = 2131034127;

  public static final int abc_search_url_text_pressed = 2131034128;

  public static final int abc_search_url_text_selected = 2131034129;

  public static final int abc_secondary_text_material_dark = 2131034130;

  public static final int abc_secondary_text_material_light = 2131034131;

  public static final int abc_tint_btn_checkable = 2131034132;

  public static final int abc_tint_default = 2131034133;

  public static final int abc_tint_edittext = 2131034134;

  public static final int abc_tint_seek_thumb = 2131034135;

  public static final int abc_tint_spinner = 2131034136;

  public static final int abc_tint_switch_track = 2131034137;

  /**
   * The abc_ names end at 2131034137 and the next name starts at 2131034138, with no gap or
   * separate range between them. The shared prefix is the only thing that groups those names;
   * their numbers do not mark them off.
   */
  public static final int about_bg = 2131034138;

  public static final int about_separator = 2131034139;

  public static final int accent_material_dark = 2131034140;

  public static final int accent_material_light = 2131034141;

  public static final int album_scope_bg = 2131034142;

  public static final int album_scope_text = 2131034143;

  /**
   * This starts a long run of color-word names such as aqua, azure and beige, mixed alphabetically
   * with the other entries rather than kept together. The shade itself lives in the resource the
   * id points to and cannot be read from this class.
   */
  public static final int alice_blue = 2131034144;

  public static final int androidx_core_ripple_material_light = 2131034145;

  public static final int androidx_core_secondary_text_default_material_light = 2131034146;

  public static final int antique_white = 2131034147;

  public static final int aqua = 2131034148;

  public static final int aquamarine = 2131034149;

  public static final int azure = 2131034150;

  /**
   * background (2131034151) has no fixed numeric relation to content_background (2131034198) or
   * second_background (2131034491). Names that share a suffix end up far apart, because only the
   * first character where two names differ decides their position.
   */
  public static final int background = 2131034151;

  public static final int background_floating_material_dark = 2131034152;

  public static final int background_floating_material_light = 2131034153;

  public static final int background_material_dark = 2131034154;

  public static final int background_material_light = 2131034155;

  public static final int beige = 2131034156;

  public static final int bisque = 2131034157;

  public static final int bitmap_bg = 2131034158;

  /**
   * Adjacent ids do not mean related colors. black is 2131034159, black_button_tint 2131034160 and
   * blanched_almond 2131034161, next to each other only because their names sort that way.
   */
  public static final int black = 2131034159;

  public static final int black_button_tint = 2131034160;

  public static final int blanched_almond = 2131034161;

  public static final int blue = 2131034162;

  public static final int blue_button_tint = 2131034163;

  public static final int blue_violet = 2131034164;

  public static final int bright_foreground_disabled_material_dark = 2131034165;

  public static final int bright_foreground_disabled_material_light = 2131034166;

  public static final int bright_foreground_inverse_material_dark = 2131034167;

  public static final int bright_foreground_inverse_material_light = 2131034168;

  public static final int bright_foreground_material_dark = 2131034169;

  public static final int bright_foreground_material_light = 2131034170;

  public static final int brown = 2131034171;

  /**
   * The mixed-case spelling is part of the name, so callers must write it exactly. "burlyWood"
   * sorts after "brown" ('u' after 'r') and before "button_color" ('r' before 't'), so it holds
   * 2131034172, between 2131034171 and 2131034173.
   */
  public static final int burlyWood = 2131034172;

  public static final int button_color = 2131034173;

  public static final int button_material_dark = 2131034174;

  public static final int button_material_light = 2131034175;

  public static final int cadet_blue = 2131034176;

  public static final int candidate_bg = 2131034177;

  public static final int card_view_dark = 2131034178;

  public static final int cardview_dark_background = 2131034179;

  public static final int cardview_light_background = 2131034180;

  public static final int cardview_shadow_end_color = 2131034181;

  public static final int cardview_shadow_start_color = 2131034182;

  public static final int chartreuse = 2131034183;

  public static final int check_border = 2131034184;

  public static final int checkbox_themeable_attribute_color = 2131034185;

  public static final int chocolate = 2131034186;

  /**
   * The six ci_yun_ fields run from 2131034187 to 2131034192 in the order ping, ping2, ze, ze2,
   * ze3, zeng. A digit sorts before a lowercase letter in code-point order, so "ze3" comes ahead
   * of "zeng".
   */
  public static final int ci_yun_ping = 2131034187;

  public static final int ci_yun_ping2 = 2131034188;

  public static final int ci_yun_ze = 2131034189;

  public static final int ci_yun_ze2 = 2131034190;

  public static final int ci_yun_ze3 = 2131034191;

  public static final int ci_yun_zeng = 2131034192;

  public static final int clickable_button = 2131034193;

  public static final int cold = 2131034194;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark hold 2131034195 to 2131034197. cold comes just
   * before them because 'd' precedes 'o', and content_background just after because 'l' precedes
   * 'n'.
   */
  public static final int colorAccent = 2131034195;

  public static final int colorPrimary = 2131034196;

  public static final int colorPrimaryDark = 2131034197;

  public static final int content_background = 2131034198;

  public static final int coral = 2131034199;

  public static final int cornflower_blue = 2131034200;

  public static final int cornsilk = 2131034201;

  public static final int crimson = 2131034202;

  public static final int cyan = 2131034203;

  public static final int dark_blue = 2131034204;

  public static final int dark_blue_button_tint = 2131034205;

  public static final int dark_cyan = 2131034206;

  public static final int dark_goldenrod = 2131034207;

  public static final int dark_gray = 2131034208;

  public static final int dark_green = 2131034209;

  public static final int dark_khaki = 2131034210;

  public static final int dark_magenta = 2131034211;

  public static final int dark_navi_separator = 2131034212;

  public static final int dark_olive_green = 2131034213;

  public static final int dark_orange = 2131034214;

  public static final int dark_orange_reverse = 2131034215;

  public static final int dark_orchid = 2131034216;

  public static final int dark_red = 2131034217;

  public static final int dark_salmon = 2131034218;

  public static final int dark_sea_green = 2131034219;

  public static final int dark_slate_blue = 2131034220;

  public static final int dark_slate_gray = 2131034221;

  public static final int dark_turquoise = 2131034222;

  public static final int dark_violet = 2131034223;

  public static final int darker_light_grey = 2131034224;

  public static final int darker_light_slate_gray = 2131034225;

  public static final int darker_text_color = 2131034226;

  public static final int deep_pink = 2131034227;

  public static final int deep_sky_blue = 2131034228;

  public static final int default_color_button = 2131034229;

  public static final int default_text_color = 2131034230;

  public static final int design_bottom_navigation_shadow_color = 2131034231;

  public static final int design_box_stroke_color = 2131034232;

  /**
   * Dark and plain variants of a role are not a fixed distance apart. This field is 2131034233,
   * while design_default_color_background is 2131034246, thirteen higher, because twelve other
   * dark entries sort between them. Code that picks a variant by theme has to name the field
   * rather than add an offset.
   */
  public static final int design_dark_default_color_background = 2131034233;

  public static final int design_dark_default_color_error = 2131034234;

  public static final int design_dark_default_color_on_background = 2131034235;

  public static final int design_dark_default_color_on_error = 2131034236;

  public static final int design_dark_default_color_on_primary = 2131034237;

  public static final int design_dark_default_color_on_secondary = 2131034238;

  public static final int design_dark_default_color_on_surface = 2131034239;

  public static final int design_dark_default_color_primary = 2131034240;

  public static final int design_dark_default_color_primary_dark = 2131034241;

  public static final int design_dark_default_color_primary_variant = 2131034242;

  public static final int design_dark_default_color_secondary = 2131034243;

  public static final int design_dark_default_color_secondary_variant = 2131034244;

  public static final int design_dark_default_color_surface = 2131034245;

  public static final int design_default_color_background = 2131034246;

  public static final int design_default_color_error = 2131034247;

  public static final int design_default_color_on_background = 2131034248;

  public static final int design_default_color_on_error = 2131034249;

  public static final int design_default_color_on_primary = 2131034250;

  public static final int design_default_color_on_secondary = 2131034251;

  public static final int design_default_color_on_surface = 2131034252;

  public static final int design_default_color_primary = 2131034253;

  public static final int design_default_color_primary_dark = 2131034254;

  public static final int design_default_color_primary_variant = 2131034255;

  public static final int design_default_color_secondary = 2131034256;

  public static final int design_default_color_secondary_variant = 2131034257;

  public static final int design_default_color_surface = 2131034258;

  public static final int design_error = 2131034259;

  public static final int design_fab_shadow_end_color = 2131034260;

  public static final int design_fab_shadow_mid_color = 2131034261;

  public static final int design_fab_shadow_start_color = 2131034262;

  public static final int design_fab_stroke_end_inner_color = 2131034263;

  public static final int design_fab_stroke_end_outer_color = 2131034264;

  public static final int design_fab_stroke_top_inner_color = 2131034265;

  public static final int design_fab_stroke_top_outer_color = 2131034266;

  public static final int design_icon_tint = 2131034267;

  public static final int design_snackbar_background_color = 2131034268;

  public static final int dict_navi_separator = 2131034269;

  public static final int dim_foreground_disabled_material_dark = 2131034270;

  public static final int dim_foreground_disabled_material_light = 2131034271;

  public static final int dim_foreground_material_dark = 2131034272;

  public static final int dim_foreground_material_light = 2131034273;

  public static final int dim_gray = 2131034274;

  public static final int dodger_blue = 2131034275;

  public static final int error_color_material_dark = 2131034276;

  public static final int error_color_material_light = 2131034277;

  public static final int fab_button_tint = 2131034278;

  public static final int fire_brick = 2131034279;

  public static final int floral_white = 2131034280;

  public static final int foreground_material_dark = 2131034281;

  public static final int foreground_material_light = 2131034282;

  public static final int forest_green = 2131034283;

  public static final int fuchsia = 2131034284;

  public static final int gainsboro = 2131034285;

  public static final int ghost_white = 2131034286;

  public static final int goldenrod = 2131034287;

  public static final int gray = 2131034288;

  public static final int green = 2131034289;

  public static final int greenYellow = 2131034290;

  public static final int hd_text_background = 2131034291;

  public static final int header_background = 2131034292;

  public static final int highlighted_text_material_dark = 2131034293;

  public static final int highlighted_text_material_light = 2131034294;

  public static final int honeydew = 2131034295;

  public static final int hot_pink = 2131034296;

  public static final int indian_red = 2131034297;

  public static final int indigo = 2131034298;

  public static final int ios_blue = 2131034299;

  public static final int ios_header_background = 2131034300;

  public static final int ivory = 2131034301;

  public static final int khaki = 2131034302;

  public static final int lavender = 2131034303;

  public static final int lavender_blush = 2131034304;

  public static final int lawn_green = 2131034305;

  public static final int lemon_chiffon = 2131034306;

  public static final int light_blue = 2131034307;

  public static final int light_coral = 2131034308;

  public static final int light_cyan = 2131034309;

  public static final int light_goldenrod_yellow = 2131034310;

  public static final int light_grey = 2131034311;

  public static final int light_navi_separator = 2131034312;

  public static final int light_pink = 2131034313;

  public static final int light_salmon = 2131034314;

  public static final int light_sea_green = 2131034315;

  public static final int light_sky_blue = 2131034316;

  public static final int light_slate_gray = 2131034317;

  public static final int light_steel_blue = 2131034318;

  public static final int light_yellow = 2131034319;

  public static final int lime = 2131034320;

  public static final int lime_green = 2131034321;

  public static final int linen = 2131034322;

  /**
   * ling_ge_zi holds 2131034323, between linen and link_button_tint. "linen" comes first because
   * 'e' precedes 'g', and "link" comes after because 'g' precedes 'k'.
   */
  public static final int ling_ge_zi = 2131034323;

  public static final int link_button_tint = 2131034324;

  public static final int list_separator = 2131034325;

  public static final int logo_color = 2131034326;

  public static final int logo_color_dark = 2131034327;

  public static final int magenta = 2131034328;

  public static final int maroon = 2131034329;

  public static final int material_blue_grey_800 = 2131034330;

  public static final int material_blue_grey_900 = 2131034331;

  public static final int material_blue_grey_950 = 2131034332;

  public static final int material_cursor_color = 2131034333;

  public static final int material_deep_teal_200 = 2131034334;

  public static final int material_deep_teal_500 = 2131034335;

  public static final int material_grey_100 = 2131034336;

  public static final int material_grey_300 = 2131034337;

  /**
   * Number suffixes sort as text, not as numbers. material_grey_50 (2131034338) follows
   * material_grey_300 (2131034337) and precedes material_grey_600 (2131034339), because '5' is
   * compared character by character with '3' and '6'. Code that walks these shades cannot rely on
   * id order matching numeric order.
   */
  public static final int material_grey_50 = 2131034338;

  public static final int material_grey_600 = 2131034339;

  public static final int material_grey_800 = 2131034340;

  public static final int material_grey_850 = 2131034341;

  public static final int material_grey_900 = 2131034342;

  public static final int material_on_background_disabled = 2131034343;

  public static final int material_on_background_emphasis_high_type = 2131034344;

  public static final int material_on_background_emphasis_medium = 2131034345;

  public static final int material_on_primary_disabled = 2131034346;

  public static final int material_on_primary_emphasis_high_type = 2131034347;

  public static final int material_on_primary_emphasis_medium = 2131034348;

  public static final int material_on_surface_disabled = 2131034349;

  public static final int material_on_surface_emphasis_high_type = 2131034350;

  public static final int material_on_surface_emphasis_medium = 2131034351;

  public static final int material_on_surface_stroke = 2131034352;

  public static final int material_slider_active_tick_marks_color = 2131034353;

  public static final int material_slider_active_track_color = 2131034354;

  public static final int material_slider_halo_color = 2131034355;

  public static final int material_slider_inactive_tick_marks_color = 2131034356;

  public static final int material_slider_inactive_track_color = 2131034357;

  public static final int material_slider_thumb_color = 2131034358;

  public static final int material_timepicker_button_background = 2131034359;

  public static final int material_timepicker_button_stroke = 2131034360;

  public static final int material_timepicker_clock_text_color = 2131034361;

  public static final int material_timepicker_clockface = 2131034362;

  public static final int material_timepicker_modebutton_tint = 2131034363;

  public static final int me_background = 2131034364;

  /**
   * mediumPurple holds 2131034365, just below medium_aquamarine at 2131034366. Capital 'P' has
   * code 80 and '_' has code 95, so the camel-case name sorts first even though a lowercase 'p'
   * would come after 'a'.
   */
  public static final int mediumPurple = 2131034365;

  public static final int medium_aquamarine = 2131034366;

  public static final int medium_blue = 2131034367;

  public static final int medium_orchid = 2131034368;

  public static final int medium_sea_green = 2131034369;

  public static final int medium_slate_blue = 2131034370;

  public static final int medium_spring_green = 2131034371;

  public static final int medium_turquoise = 2131034372;

  public static final int medium_violet_red = 2131034373;

  public static final int midnight_blue = 2131034374;

  public static final int mint_cream = 2131034375;

  public static final int misty_rose = 2131034376;

  public static final int moccasin = 2131034377;

  /**
   * An id here may name either a plain color or a color state list, and the int looks the same in
   * both cases. The kind of lookup used to resolve it decides whether per-state colors are kept or
   * reduced to one value.
   */
  public static final int mtrl_btn_bg_color_selector = 2131034378;

  public static final int mtrl_btn_ripple_color = 2131034379;

  public static final int mtrl_btn_stroke_color_selector = 2131034380;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131034381;

  public static final int mtrl_btn_text_btn_ripple_color = 2131034382;

  public static final int mtrl_btn_text_color_disabled = 2131034383;

  public static final int mtrl_btn_text_color_selector = 2131034384;

  public static final int mtrl_btn_transparent_bg_color = 2131034385;

  public static final int mtrl_calendar_item_stroke_color = 2131034386;

  public static final int mtrl_calendar_selected_range = 2131034387;

  public static final int mtrl_card_view_foreground = 2131034388;

  public static final int mtrl_card_view_ripple = 2131034389;

  public static final int mtrl_chip_background_color = 2131034390;

  public static final int mtrl_chip_close_icon_tint = 2131034391;

  public static final int mtrl_chip_surface_color = 2131034392;

  public static final int mtrl_chip_text_color = 2131034393;

  public static final int mtrl_choice_chip_background_color = 2131034394;

  public static final int mtrl_choice_chip_ripple_color = 2131034395;

  public static final int mtrl_choice_chip_text_color = 2131034396;

  public static final int mtrl_error = 2131034397;

  public static final int mtrl_fab_bg_color_selector = 2131034398;

  public static final int mtrl_fab_icon_text_color_selector = 2131034399;

  public static final int mtrl_fab_ripple_color = 2131034400;

  public static final int mtrl_filled_background_color = 2131034401;

  public static final int mtrl_filled_icon_tint = 2131034402;

  public static final int mtrl_filled_stroke_color = 2131034403;

  public static final int mtrl_indicator_text_color = 2131034404;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131034405;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131034406;

  public static final int mtrl_navigation_bar_item_tint = 2131034407;

  public static final int mtrl_navigation_bar_ripple_color = 2131034408;

  public static final int mtrl_navigation_item_background_color = 2131034409;

  public static final int mtrl_navigation_item_icon_tint = 2131034410;

  public static final int mtrl_navigation_item_text_color = 2131034411;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131034412;

  public static final int mtrl_on_surface_ripple_color = 2131034413;

  public static final int mtrl_outlined_icon_tint = 2131034414;

  public static final int mtrl_outlined_stroke_color = 2131034415;

  public static final int mtrl_popupmenu_overlay_color = 2131034416;

  public static final int mtrl_scrim_color = 2131034417;

  public static final int mtrl_tabs_colored_ripple_color = 2131034418;

  public static final int mtrl_tabs_icon_color_selector = 2131034419;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131034420;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131034421;

  public static final int mtrl_tabs_ripple_color = 2131034422;

  public static final int mtrl_text_btn_text_color_selector = 2131034423;

  public static final int mtrl_textinput_default_box_stroke_color = 2131034424;

  public static final int mtrl_textinput_disabled_color = 2131034425;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131034426;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131034427;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131034428;

  public static final int nav_icon = 2131034429;

  public static final int navajo_white = 2131034430;

  public static final int navi_bg = 2131034431;

  public static final int navi_separator = 2131034432;

  public static final int navy = 2131034433;

  public static final int notification_action_color_filter = 2131034434;

  public static final int notification_icon_bg_color = 2131034435;

  public static final int old_lace = 2131034436;

  public static final int olive = 2131034437;

  public static final int olive_drab = 2131034438;

  public static final int operation_bar_bg = 2131034439;

  public static final int orange = 2131034440;

  public static final int orange_red = 2131034441;

  public static final int orchid = 2131034442;

  public static final int pale_goldenrod = 2131034443;

  public static final int pale_green = 2131034444;

  public static final int pale_turquoise = 2131034445;

  public static final int pale_violet_red = 2131034446;

  public static final int papaya_whip = 2131034447;

  public static final int peach_puff = 2131034448;

  public static final int peru = 2131034449;

  public static final int pink = 2131034450;

  public static final int plum = 2131034451;

  public static final int popup_menu_bg = 2131034452;

  public static final int popup_window_bg = 2131034453;

  public static final int powder_blue = 2131034454;

  public static final int preview_horizontal_list = 2131034455;

  public static final int primary_dark_material_dark = 2131034456;

  public static final int primary_dark_material_light = 2131034457;

  public static final int primary_material_dark = 2131034458;

  public static final int primary_material_light = 2131034459;

  public static final int primary_text_default_material_dark = 2131034460;

  public static final int primary_text_default_material_light = 2131034461;

  public static final int primary_text_disabled_material_dark = 2131034462;

  public static final int primary_text_disabled_material_light = 2131034463;

  public static final int puller_bar = 2131034464;

  public static final int puller_bg = 2131034465;

  public static final int purchase_button_tint = 2131034466;

  public static final int purple = 2131034467;

  public static final int radical_text = 2131034468;

  public static final int radiobutton_themeable_attribute_color = 2131034469;

  public static final int red = 2131034470;

  public static final int red_button_tint = 2131034471;

  public static final int right_top_icon = 2131034472;

  public static final int ripple_material_dark = 2131034473;

  public static final int ripple_material_light = 2131034474;

  public static final int rosy_brown = 2131034475;

  public static final int round_corner_progress_bar_background_default = 2131034476;

  public static final int round_corner_progress_bar_progress_default = 2131034477;

  public static final int round_corner_progress_bar_secondary_progress_default = 2131034478;

  public static final int royal_blue = 2131034479;

  public static final int saddle_brown = 2131034480;

  public static final int salmon = 2131034481;

  public static final int sandy_brown = 2131034482;

  public static final int sea_green = 2131034483;

  public static final int search_box = 2131034484;

  public static final int search_button = 2131034485;

  public static final int search_header = 2131034486;

  public static final int search_info_bg = 2131034487;

  public static final int search_result_text = 2131034488;

  public static final int search_result_yun = 2131034489;

  public static final int seashell = 2131034490;

  public static final int second_background = 2131034491;

  public static final int second_navi_bg = 2131034492;

  public static final int secondary_button_tint = 2131034493;

  public static final int secondary_text_default_material_dark = 2131034494;

  public static final int secondary_text_default_material_light = 2131034495;

  public static final int secondary_text_disabled_material_dark = 2131034496;

  public static final int secondary_text_disabled_material_light = 2131034497;

  public static final int separator = 2131034498;

  public static final int setting_background = 2131034499;

  public static final int settings_item_icon_color = 2131034500;

  public static final int shici_background = 2131034501;

  public static final int sienna = 2131034502;

  public static final int silver = 2131034503;

  public static final int single_selected = 2131034504;

  public static final int sky_blue = 2131034505;

  public static final int slate_blue = 2131034506;

  public static final int slate_gray = 2131034507;

  public static final int snow = 2131034508;

  public static final int souyun = 2131034509;

  public static final int souyun_pron_button = 2131034510;

  /**
   * The splash_ ids alternate plain and _dark forms: logo_color 2131034511, logo_color_dark
   * 2131034512, progress_color 2131034513, progress_color_dark 2131034514. Within this group the
   * _dark form is one above its plain twin only because no other name sorts between them.
   */
  public static final int splash_logo_color = 2131034511;

  public static final int splash_logo_color_dark = 2131034512;

  public static final int splash_progress_color = 2131034513;

  public static final int splash_progress_color_dark = 2131034514;

  public static final int spring_green = 2131034515;

  public static final int steel_blue = 2131034516;

  public static final int switch_thumb_disabled_material_dark = 2131034517;

  public static final int switch_thumb_disabled_material_light = 2131034518;

  public static final int switch_thumb_material_dark = 2131034519;

  public static final int switch_thumb_material_light = 2131034520;

  public static final int switch_thumb_normal_material_dark = 2131034521;

  public static final int switch_thumb_normal_material_light = 2131034522;

  public static final int tab_selected_color = 2131034523;

  public static final int tab_text_color = 2131034524;

  public static final int tan = 2131034525;

  public static final int teal = 2131034526;

  /**
   * Each value is an independent literal. Deleting a field such as this one leaves every other
   * number unchanged but opens a hole in the gap-free run. Renaming it breaks every caller that
   * still reads the old name.
   */
  public static final int test_mtrl_calendar_day = 2131034527;

  public static final int test_mtrl_calendar_day_selected = 2131034528;

  public static final int text_background = 2131034529;

  public static final int thistle = 2131034530;

  public static final int tomato = 2131034531;

  public static final int tool_item = 2131034532;

  public static final int tooltip_background_dark = 2131034533;

  public static final int tooltip_background_light = 2131034534;

  /**
   * This is an ordinary nonzero id, not the packed value 0 that Android uses for a fully
   * transparent color. It cannot be passed directly where a color int is expected.
   */
  public static final int transparent = 2131034535;

  public static final int turquoise = 2131034536;

  public static final int type_button = 2131034537;

  public static final int type_button_text = 2131034538;

  public static final int undetermined_bg = 2131034539;

  public static final int undetermined_title = 2131034540;

  public static final int violet = 2131034541;

  public static final int vip_background = 2131034542;

  public static final int wheat = 2131034543;

  public static final int white = 2131034544;

  public static final int white_button_tint = 2131034545;

  public static final int white_smoke = 2131034546;

  public static final int wx_background = 2131034547;

  public static final int yellow = 2131034548;

  public static final int yellow_green = 2131034549;

  /**
   * zdic carries the highest value, 2131034550, as the last name in code-point order. With
   * _light_green at 2131034112, the run covers 2131034550 − 2131034112 + 1 = 439 ids.
   */
  public static final int zdic = 2131034550;

  /**
   * This field is declared last but holds the lowest value, 2131034112, so declaration order plays
   * no part. '_' (code 95) sorts before every lowercase letter, which puts this name ahead of the
   * abc_ names starting at 2131034113. The leading underscore is part of the name and must be
   * written in full.
   */
  public static final int _light_green = 2131034112;

  /**
   * The constructor is private so no instance is created; an instance would carry no state, and
   * every use goes through the static fields.
   */
  private R$color() {
  }
}
