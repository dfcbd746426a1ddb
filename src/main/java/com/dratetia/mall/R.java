package com.dratetia.mall;

/** Application resources for com.dratetia.mall. */
/**
 * Generated resource-index class. It lists the drawable resource identifiers
 * and the view identifier constants held in the nested classes.
 */
/**
 * Generated resource index class holding the layout resource identifiers.
 */
public final class R {

    public static final class anim {
        private anim() {}

        public static int anim_bottom_sheet_dialog_in = 2130771982;

        public static int anim_bottom_sheet_dialog_out = 2130771983;

        public static int dialog_right_in = 2130772019;

        public static int dialog_right_out = 2130772020;
    }

    public static final class attr {
        private attr() {}

        public static int bgColor = 2130903140;

        public static int childMarginRight = 2130903226;

        public static int childSpacing = 2130903227;

        public static int childSpacingForLastRow = 2130903228;

        public static int closeColor = 2130903263;

        public static int closeInNewLine = 2130903271;

        public static int contentClick = 2130903333;

        public static int dashWidth = 2130903422;

        public static int dashedBgColor = 2130903423;

        public static int dashedLineColor = 2130903424;

        public static int day_font_size = 2130903429;

        public static int default_color = 2130903433;

        public static int default_dim_color = 2130903434;

        public static int degrees = 2130903435;

        public static int expandableClick = 2130903503;

        public static int first_day_of_week = 2130903534;

        public static int flow = 2130903548;

        public static int flow_equally = 2130903549;

        public static int flow_equally_count = 2130903550;

        public static int flow_fold = 2130903555;

        public static int flow_foldLines = 2130903556;

        public static int flow_gravity = 2130903557;

        public static int hSpace = 2130903595;

        public static int header_view = 2130903599;

        public static int isEnableClick = 2130903644;

        public static int is_enable_empty_retry = 2130903648;

        public static int maxRows = 2130903842;

        public static int openColor = 2130903923;

        public static int public_contentView = 2130903971;

        public static int public_emptyView = 2130903972;

        public static int public_errorView = 2130903973;

        public static int public_loadingView = 2130903974;

        public static int public_noNetworkView = 2130903975;

        public static int rowSpacing = 2130904048;

        public static int rtl = 2130904049;

        public static int scalaNum = 2130904051;

        public static int selected_bg_color = 2130904064;

        public static int selected_day_color = 2130904065;

        public static int selected_day_dim_color = 2130904066;

        public static int selected_end_bg_color = 2130904067;

        public static int selected_end_day_color = 2130904068;

        public static int selected_range_bg_color = 2130904069;

        public static int selected_range_day_color = 2130904070;

        public static int selected_start_bg_color = 2130904071;

        public static int selected_start_day_color = 2130904072;

        public static int text = 2130904314;

        public static int textColor = 2130904358;

        public static int textSize = 2130904376;

        public static int vSpace = 2130904451;

        public static int week_title_color = 2130904476;

        public static int week_title_font_size = 2130904477;

        public static int week_title_label = 2130904478;

        public static int weekend_color = 2130904479;

        public static int width = 2130904487;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034145;

        public static int cc000000 = 2131034160;

        public static int color_0022FF = 2131034165;

        public static int color_0084FF = 2131034166;

        public static int color_00AF4F = 2131034167;

        public static int color_00C8FF = 2131034168;

        public static int color_00E5E5E5 = 2131034169;

        public static int color_00FFDBDB = 2131034170;

        public static int color_00e0fd = 2131034171;

        public static int color_017f90 = 2131034172;

        public static int color_01a8b4 = 2131034173;

        public static int color_020202 = 2131034174;

        public static int color_03D825 = 2131034175;

        public static int color_0400FF = 2131034176;

        public static int color_076e8d = 2131034177;

        public static int color_0A0A0B = 2131034178;

        public static int color_0AC500 = 2131034179;

        public static int color_0B27DF = 2131034180;

        public static int color_0B2C86 = 2131034181;

        public static int color_0D00FF = 2131034182;

        public static int color_0edcba = 2131034183;

        public static int color_108100A3 = 2131034184;

        public static int color_10818181 = 2131034185;

        public static int color_1100ca = 2131034186;

        public static int color_17FF0000 = 2131034187;

        public static int color_1A0091B8 = 2131034188;

        public static int color_1A009B1F = 2131034189;

        public static int color_1AC57700 = 2131034190;

        public static int color_1AC800A6 = 2131034191;

        public static int color_1AFF0000 = 2131034192;

        public static int color_1AFF9515 = 2131034193;

        public static int color_1D1C1C = 2131034194;

        public static int color_1FA3EE = 2131034195;

        public static int color_208100A3 = 2131034196;

        public static int color_2778F2 = 2131034197;

        public static int color_278053 = 2131034198;

        public static int color_2C2C2C = 2131034199;

        public static int color_2D2D2D = 2131034200;

        public static int color_2dc4b7 = 2131034201;

        public static int color_33000000 = 2131034202;

        public static int color_333333 = 2131034203;

        public static int color_33D9D9D9 = 2131034204;

        public static int color_33FF0000 = 2131034205;

        public static int color_33FFFFFF = 2131034206;

        public static int color_35d7c0 = 2131034207;

        public static int color_3d3d3d = 2131034208;

        public static int color_470A57 = 2131034209;

        public static int color_52c500f9 = 2131034210;

        public static int color_573A00 = 2131034211;

        public static int color_5778bc = 2131034212;

        public static int color_60FFBC = 2131034213;

        public static int color_66000000 = 2131034214;

        public static int color_666666 = 2131034215;

        public static int color_6decfe = 2131034216;

        public static int color_707070 = 2131034217;

        public static int color_75000000 = 2131034218;

        public static int color_7580A4 = 2131034219;

        public static int color_777777 = 2131034220;

        public static int color_79eef9 = 2131034221;

        public static int color_80333333 = 2131034222;

        public static int color_80D9D9D9 = 2131034223;

        public static int color_80FFFFFF = 2131034224;

        public static int color_818181 = 2131034225;

        public static int color_872bf7f1 = 2131034226;

        public static int color_90000000 = 2131034227;

        public static int color_91FFE6E6 = 2131034228;

        public static int color_969696 = 2131034229;

        public static int color_979797 = 2131034230;

        public static int color_999999 = 2131034231;

        public static int color_9A33B5 = 2131034232;

        public static int color_9E9E9E = 2131034233;

        public static int color_A000CA = 2131034234;

        public static int color_A1000000 = 2131034235;

        public static int color_BB6DFF = 2131034236;

        public static int color_BDBDBD = 2131034237;

        public static int color_BF00FF = 2131034238;

        public static int color_BFBFBF = 2131034239;

        public static int color_C219EE = 2131034240;

        public static int color_C2C2C2 = 2131034241;

        public static int color_C49700 = 2131034242;

        public static int color_C9C9C9 = 2131034243;

        public static int color_CA00FF = 2131034244;

        public static int color_CACACA = 2131034245;

        public static int color_CB04FF = 2131034246;

        public static int color_CBCBCB = 2131034247;

        public static int color_CC333333 = 2131034248;

        public static int color_CD0CFF = 2131034249;

        public static int color_CDCDCD = 2131034250;

        public static int color_CECECE = 2131034251;

        public static int color_D122FF = 2131034252;

        public static int color_D6B43F = 2131034253;

        public static int color_D6B7FF = 2131034254;

        public static int color_D8D8D8 = 2131034255;

        public static int color_D9D9D9 = 2131034256;

        public static int color_DCDCDC = 2131034257;

        public static int color_DE62FF = 2131034258;

        public static int color_DFDFDF = 2131034259;

        public static int color_E2E2E2 = 2131034260;

        public static int color_E4E4E4 = 2131034261;

        public static int color_E694FC = 2131034262;

        public static int color_EAEAEA = 2131034263;

        public static int color_EBEBEB = 2131034264;

        public static int color_ECECEC = 2131034265;

        public static int color_EDEDED = 2131034266;

        public static int color_EEEEEE = 2131034267;

        public static int color_F1B335 = 2131034268;

        public static int color_F1F1F1 = 2131034269;

        public static int color_F2F2F2 = 2131034270;

        public static int color_F2ffffff = 2131034271;

        public static int color_F3C5FF = 2131034272;

        public static int color_F5F5F5 = 2131034273;

        public static int color_F6D3FF = 2131034274;

        public static int color_F7E3FC = 2131034275;

        public static int color_F7EDFF = 2131034276;

        public static int color_F7F7F7 = 2131034277;

        public static int color_F7FFDBDB = 2131034278;

        public static int color_F86938 = 2131034279;

        public static int color_F9E3FF = 2131034280;

        public static int color_F9F9F9 = 2131034281;

        public static int color_FAE8FF = 2131034282;

        public static int color_FAE9FF = 2131034283;

        public static int color_FAEBFF = 2131034284;

        public static int color_FB9F2F = 2131034285;

        public static int color_FBF6FC = 2131034286;

        public static int color_FCF1FF = 2131034287;

        public static int color_FCF2FF = 2131034288;

        public static int color_FF007D = 2131034289;

        public static int color_FF0404 = 2131034290;

        public static int color_FF5100 = 2131034291;

        public static int color_FF5700 = 2131034292;

        public static int color_FF5D0FF = 2131034293;

        public static int color_FF6A00 = 2131034294;

        public static int color_FF7300 = 2131034295;

        public static int color_FF8C3B = 2131034296;

        public static int color_FFB7DA = 2131034297;

        public static int color_FFC700 = 2131034298;

        public static int color_FFCCA8 = 2131034299;

        public static int color_FFD6B9 = 2131034300;

        public static int color_FFD83E = 2131034301;

        public static int color_FFE281 = 2131034302;

        public static int color_FFF0F0 = 2131034303;

        public static int color_FFF5B4 = 2131034304;

        public static int color_FFFF0000 = 2131034305;

        public static int color_FFFF0404 = 2131034306;

        public static int color__7afde5ff = 2131034307;

        public static int color_a6ffdd6d = 2131034308;

        public static int color_a7a7a7 = 2131034309;

        public static int color_b0f4de = 2131034310;

        public static int color_bebebe = 2131034311;

        public static int color_c3f8ff = 2131034312;

        public static int color_c4efff = 2131034313;

        public static int color_cacaca = 2131034314;

        public static int color_d52828 = 2131034315;

        public static int color_e1fff5 = 2131034316;

        public static int color_efe3ff = 2131034317;

        public static int color_f0f0f0 = 2131034318;

        public static int color_f3f3f3 = 2131034319;

        public static int color_f4f4f4 = 2131034320;

        public static int color_f5b82c = 2131034321;

        public static int color_f6f6f6 = 2131034322;

        public static int color_f7d8ff = 2131034323;

        public static int color_f8f8f8 = 2131034324;

        public static int color_fafae3 = 2131034325;

        public static int color_fbedff = 2131034326;

        public static int color_fbfbfb = 2131034327;

        public static int color_fcf3ff = 2131034328;

        public static int color_fcfcfc = 2131034329;

        public static int color_fdfdfd = 2131034330;

        public static int color_ff2b75 = 2131034331;

        public static int color_ffd2e8 = 2131034332;

        public static int color_ffdddd = 2131034333;

        public static int color_fffb00 = 2131034334;

        public static int color_fffbc3 = 2131034335;

        public static int color_marker_city = 2131034336;

        public static int color_transparent = 2131034337;

        public static int color_user_auth = 2131034338;

        public static int color_user_auth_shop = 2131034339;

        public static int dkplayer_background_color = 2131034382;

        public static int dkplayer_theme_color = 2131034383;

        public static int dkplayer_theme_color_translucent = 2131034384;

        public static int e8e8e8 = 2131034385;

        public static int ededed = 2131034387;

        public static int mainColor = 2131034712;

        public static int public_color_black_transparent_60 = 2131034928;

        public static int refresh_progress = 2131034930;

        public static int refresh_progress_bg = 2131034931;

        public static int white = 2131035026;

        public static int windowBackground = 2131035027;
    }

    public static final class dimen {
        private dimen() {}

        public static int dimen_city_type_margin_type = 2131099792;

        public static int dimen_environment_grid_h = 2131099793;

        public static int dimen_environment_grid_v = 2131099794;

        public static int dimen_list_line = 2131099795;

        public static int dimen_web_view_video_height = 2131099796;

        public static int text_size_s10 = 2131100246;

        public static int text_size_s11 = 2131100247;

        public static int text_size_s12 = 2131100248;

        public static int text_size_s13 = 2131100249;

        public static int text_size_s14 = 2131100250;

        public static int text_size_s15 = 2131100251;

        public static int text_size_s16 = 2131100252;

        public static int text_size_s17 = 2131100253;

        public static int text_size_s18 = 2131100254;

        public static int text_size_s19 = 2131100255;

        public static int text_size_s20 = 2131100256;

        public static int text_size_s21 = 2131100257;

        public static int text_size_s22 = 2131100258;

        public static int text_size_s23 = 2131100259;

        public static int text_size_s24 = 2131100260;

        public static int text_size_s25 = 2131100261;

        public static int text_size_s26 = 2131100262;

        public static int text_size_s27 = 2131100263;

        public static int text_size_s28 = 2131100264;

        public static int text_size_s29 = 2131100265;

        public static int text_size_s30 = 2131100266;

        public static int text_size_s33 = 2131100267;

        public static int text_size_s34 = 2131100268;

        public static int text_size_s6 = 2131100269;

        public static int text_size_s7 = 2131100270;

        public static int text_size_s8 = 2131100271;

        public static int text_size_s9 = 2131100272;
    }

    public static final class drawable {
        public static int bar_color = 2131165271;

        public static int bar_release_color = 2131165272;

        public static int bar_score_color = 2131165273;

        public static int baseline_666666_arrow_right = 2131165274;

        public static int baseline_add_24 = 2131165275;

        public static int baseline_add_24_1 = 2131165276;

        public static int baseline_close_24 = 2131165277;

        public static int baseline_keyboard_arrow_down_24 = 2131165278;

        public static int baseline_open_in_full_24 = 2131165279;

        public static int baseline_play_arrow_24 = 2131165280;

        public static int baseline_right_red = 2131165281;

        public static int btn_video_record_n = 2131165292;

        public static int check_box_unselected = 2131165293;

        public static int custom_spinner = 2131165294;

        public static int default_header_bg = 2131165295;

        public static int gif_go_map_count = 2131165343;

        public static int gif_pun_pro = 2131165344;

        public static int gif_pun_pro_sale = 2131165345;

        public static int gif_version = 2131165346;

        public static int gif_weather_1 = 2131165347;

        public static int gif_weather_2 = 2131165348;

        public static int gif_weather_3 = 2131165349;

        public static int heart3 = 2131165350;

        public static int ic_achievement_icon = 2131165351;

        public static int ic_achievement_item = 2131165352;

        public static int ic_achievement_level_bg = 2131165353;

        public static int ic_achievement_text = 2131165354;

        public static int ic_add_image = 2131165355;

        public static int ic_add_white = 2131165356;

        public static int ic_app_icon_white = 2131165357;

        public static int ic_auth = 2131165359;

        public static int ic_avatar_edit = 2131165360;

        public static int ic_back_wihte = 2131165361;

        public static int ic_bg_splash = 2131165362;

        public static int ic_black_close = 2131165363;

        public static int ic_black_notice = 2131165364;

        public static int ic_black_right = 2131165365;

        public static int ic_brand_zone_right = 2131165366;

        public static int ic_business_auth = 2131165367;

        public static int ic_check_multiple_nor = 2131165374;

        public static int ic_check_multiple_pre = 2131165375;

        public static int ic_close_white = 2131165377;

        public static int ic_common_black_back = 2131165378;

        public static int ic_common_goods_recommend_image = 2131165379;

        public static int ic_common_gray_next = 2131165380;

        public static int ic_copy_text = 2131165381;

        public static int ic_coupon_icon_disnable = 2131165382;

        public static int ic_coupon_icon_enable = 2131165383;

        public static int ic_customer_service_bg = 2131165384;

        public static int ic_customer_service_info_bg = 2131165385;

        public static int ic_data_cener_cp = 2131165386;

        public static int ic_data_center_fang = 2131165387;

        public static int ic_data_center_fish = 2131165388;

        public static int ic_data_center_icon = 2131165389;

        public static int ic_data_center_my_a = 2131165390;

        public static int ic_data_center_my_fish = 2131165391;

        public static int ic_data_center_my_in = 2131165392;

        public static int ic_data_center_no = 2131165393;

        public static int ic_del = 2131165395;

        public static int ic_dialog_address = 2131165396;

        public static int ic_dialog_address_setting = 2131165397;

        public static int ic_dialog_camer = 2131165398;

        public static int ic_dialog_filter_conditiion_close = 2131165399;

        public static int ic_dialog_punctuation_bg = 2131165400;

        public static int ic_disturb = 2131165401;

        public static int ic_dline_h = 2131165402;

        public static int ic_dline_v = 2131165403;

        public static int ic_down = 2131165404;

        public static int ic_down_white = 2131165405;

        public static int ic_drop_rtriangle = 2131165406;

        public static int ic_dy = 2131165407;

        public static int ic_edit = 2131165408;

        public static int ic_edit_text_clear = 2131165409;

        public static int ic_empty_search_result = 2131165410;

        public static int ic_equipment_bg = 2131165411;

        public static int ic_equipment_del = 2131165412;

        public static int ic_equipment_del_child = 2131165413;

        public static int ic_equipment_icon = 2131165414;

        public static int ic_equipment_remove = 2131165415;

        public static int ic_error = 2131165416;

        public static int ic_error_network = 2131165417;

        public static int ic_feed_back_call = 2131165418;

        public static int ic_feed_back_copy = 2131165419;

        public static int ic_feed_back_customer_service = 2131165420;

        public static int ic_feed_back_wechat = 2131165421;

        public static int ic_filter_asc = 2131165422;

        public static int ic_filter_desc = 2131165423;

        public static int ic_filter_more = 2131165424;

        public static int ic_fish_add_more = 2131165425;

        public static int ic_fish_alert_notice = 2131165426;

        public static int ic_fish_bordcast_city = 2131165427;

        public static int ic_fish_bordcast_raking = 2131165428;

        public static int ic_fish_detail_equipment = 2131165429;

        public static int ic_fish_detail_love = 2131165430;

        public static int ic_fish_detail_love_1 = 2131165431;

        public static int ic_fish_detail_love_2 = 2131165432;

        public static int ic_fish_detail_love_3 = 2131165433;

        public static int ic_fish_detail_love_4 = 2131165434;

        public static int ic_fish_detail_report = 2131165435;

        public static int ic_fish_detail_weather = 2131165436;

        public static int ic_fish_img_bg = 2131165437;

        public static int ic_fish_img_scan = 2131165438;

        public static int ic_fish_img_text_title = 2131165439;

        public static int ic_fish_img_tv = 2131165440;

        public static int ic_fish_list_other_empty = 2131165441;

        public static int ic_fish_main_like = 2131165442;

        public static int ic_fish_main_location = 2131165443;

        public static int ic_fish_main_love = 2131165444;

        public static int ic_fish_main_release = 2131165445;

        public static int ic_fish_main_right = 2131165446;

        public static int ic_fish_main_ru = 2131165447;

        public static int ic_fish_nor = 2131165448;

        public static int ic_fish_pre = 2131165449;

        public static int ic_fish_raking = 2131165450;

        public static int ic_fish_raking_right = 2131165451;

        public static int ic_fish_tack = 2131165452;

        public static int ic_follow = 2131165454;

        public static int ic_friend_map = 2131165455;

        public static int ic_go_down = 2131165456;

        public static int ic_go_fish = 2131165457;

        public static int ic_go_fish_add_black = 2131165458;

        public static int ic_go_fish_tow = 2131165459;

        public static int ic_go_map_location = 2131165460;

        public static int ic_go_match_join = 2131165461;

        public static int ic_go_start_info_alert = 2131165462;

        public static int ic_go_tackphoe = 2131165463;

        public static int ic_go_up = 2131165464;

        public static int ic_goods_add = 2131165465;

        public static int ic_goods_collect = 2131165466;

        public static int ic_goods_collected = 2131165467;

        public static int ic_goods_detail_image_info_list_title_bg = 2131165468;

        public static int ic_goods_filter = 2131165469;

        public static int ic_goods_share = 2131165470;

        public static int ic_goods_video_play = 2131165471;

        public static int ic_gray_close = 2131165472;

        public static int ic_home_fish_bg = 2131165473;

        public static int ic_identify_fish_bg = 2131165474;

        public static int ic_identify_fish_icon = 2131165475;

        public static int ic_identify_fish_logo_other = 2131165476;

        public static int ic_identify_fish_text = 2131165477;

        public static int ic_identify_fish_text_icon = 2131165478;

        public static int ic_identify_fish_time = 2131165479;

        public static int ic_img_add_pro = 2131165480;

        public static int ic_img_default_icon = 2131165481;

        public static int ic_img_select = 2131165482;

        public static int ic_income_detail = 2131165483;

        public static int ic_income_info = 2131165484;

        public static int ic_index_search = 2131165485;

        public static int ic_input_emoj = 2131165486;

        public static int ic_input_img = 2131165487;

        public static int ic_integral_shop_click = 2131165488;

        public static int ic_invited_bg = 2131165489;

        public static int ic_invited_text = 2131165490;

        public static int ic_invited_text_2 = 2131165491;

        public static int ic_knowledge_img = 2131165493;

        public static int ic_knowledge_play = 2131165494;

        public static int ic_like_nor = 2131165495;

        public static int ic_line = 2131165496;

        public static int ic_login_check_box_checked = 2131165497;

        public static int ic_login_check_box_nor = 2131165498;

        public static int ic_login_password = 2131165499;

        public static int ic_login_phone = 2131165500;

        public static int ic_login_text = 2131165501;

        public static int ic_login_top_bg = 2131165502;

        public static int ic_login_verify_code = 2131165503;

        public static int ic_main_go = 2131165507;

        public static int ic_main_select_close = 2131165508;

        public static int ic_main_select_g_pun = 2131165509;

        public static int ic_main_select_go = 2131165510;

        public static int ic_main_select_hot = 2131165511;

        public static int ic_main_select_right_wihte = 2131165512;

        public static int ic_mall_address = 2131165513;

        public static int ic_mall_biz_account_process = 2131165514;

        public static int ic_mall_biz_main = 2131165515;

        public static int ic_mall_biz_main_bill = 2131165516;

        public static int ic_mall_biz_main_copy = 2131165517;

        public static int ic_mall_biz_main_kc = 2131165518;

        public static int ic_mall_biz_main_notice = 2131165519;

        public static int ic_mall_biz_main_order = 2131165520;

        public static int ic_mall_biz_main_prod = 2131165521;

        public static int ic_mall_biz_main_refu = 2131165522;

        public static int ic_mall_biz_scan = 2131165523;

        public static int ic_mall_biz_set_bg = 2131165524;

        public static int ic_mall_brand_zone = 2131165525;

        public static int ic_mall_brand_zone_all = 2131165526;

        public static int ic_mall_category_indicator = 2131165527;

        public static int ic_mall_empty = 2131165528;

        public static int ic_mall_empty_click = 2131165529;
		public static int ic_mall_goods_collect_nor = 2131165530;
		public static int ic_mall_goods_collect_pre = 2131165531;
		public static int ic_mall_goods_detail_right = 2131165532;
		public static int ic_mall_goods_detail_show = 2131165533;
		public static int ic_mall_goods_msg = 2131165534;
		public static int ic_mall_group_add = 2131165535;
		public static int ic_mall_group_detail_bg = 2131165536;
		public static int ic_mall_group_icon = 2131165537;
		public static int ic_mall_group_share_detail_bg = 2131165538;
		public static int ic_mall_group_share_detail_text1 = 2131165539;
		public static int ic_mall_group_share_detail_text2 = 2131165540;
		public static int ic_mall_group_share_icon = 2131165541;
		public static int ic_mall_group_text = 2131165542;
		public static int ic_mall_group_text_title = 2131165543;
		public static int ic_mall_home_more = 2131165544;
		public static int ic_mall_home_release = 2131165545;
		public static int ic_mall_hone_notice = 2131165546;
		public static int ic_mall_main_home_nor = 2131165547;
		public static int ic_mall_main_home_pre = 2131165548;
		public static int ic_mall_main_mine_nor = 2131165549;
		public static int ic_mall_main_mine_pre = 2131165550;
		public static int ic_mall_main_shop_nor = 2131165551;
		public static int ic_mall_main_shop_pre = 2131165552;
		public static int ic_mall_notice_hot = 2131165553;
		public static int ic_mall_notice_icon = 2131165554;
		public static int ic_mall_notice_right = 2131165555;
		public static int ic_mall_price_info = 2131165556;
		public static int ic_mall_prize_share_dy = 2131165557;
		public static int ic_mall_prize_share_wx = 2131165558;
		public static int ic_mall_right = 2131165559;
		public static int ic_mall_search_down = 2131165560;
		public static int ic_mall_search_hot = 2131165561;
		public static int ic_mall_settle_in = 2131165562;
		public static int ic_mall_shop = 2131165563;
		public static int ic_mall_shop_add_white = 2131165564;
		public static int ic_mall_shop_price_min = 2131165565;
		public static int ic_mall_super_group_share_dy = 2131165566;
		public static int ic_mall_super_group_share_wx = 2131165567;
		public static int ic_mall_treasure_hunt_bg = 2131165568;
		public static int ic_mall_treasure_hunt_detail_no = 2131165569;
		public static int ic_mall_treasure_hunt_detail_ok = 2131165570;
		public static int ic_mall_treasure_hunt_no = 2131165571;
		public static int ic_mall_treasure_hunt_ok = 2131165572;
		public static int ic_mall_treasure_hunt_rule_icon = 2131165573;
		public static int ic_mall_tt_share_icon = 2131165574;
		public static int ic_mall_tts_share_icon = 2131165575;
		public static int ic_map_auth = 2131165576;
		public static int ic_map_center = 2131165577;
		public static int ic_map_delete = 2131165578;
		public static int ic_map_down = 2131165579;
		public static int ic_map_go = 2131165580;
		public static int ic_map_punction_icon = 2131165581;
		public static int ic_map_punctuation = 2131165582;
		public static int ic_map_wx = 2131165583;
		public static int ic_market_bg = 2131165584;
		public static int ic_market_detail_bg = 2131165585;
		public static int ic_market_down = 2131165586;
		public static int ic_market_gold_bg = 2131165587;
		public static int ic_market_gold_icon = 2131165588;
		public static int ic_market_gold_point = 2131165589;
		public static int ic_market_gold_recharge = 2131165590;
		public static int ic_market_gold_recharge_icon = 2131165591;
		public static int ic_market_icon = 2131165592;
		public static int ic_market_location = 2131165593;
		public static int ic_market_publish_address = 2131165594;
		public static int ic_market_publish_catogry = 2131165595;
		public static int ic_market_publish_money = 2131165596;
		public static int ic_market_report = 2131165597;
		public static int ic_market_reprot = 2131165598;
		public static int ic_market_scan = 2131165599;
		public static int ic_market_select = 2131165600;
		public static int ic_market_select_pre = 2131165601;
		public static int ic_market_share = 2131165602;
		public static int ic_market_share_text = 2131165603;
		public static int ic_market_text = 2131165604;
		public static int ic_mine_center = 2131165605;
		public static int ic_mine_chat = 2131165606;
		public static int ic_mine_coupon = 2131165607;
		public static int ic_mine_customer_service = 2131165608;
		public static int ic_mine_data_center = 2131165609;
		public static int ic_mine_gole = 2131165610;
		public static int ic_mine_group_goods_right = 2131165611;
		public static int ic_mine_history = 2131165612;
		public static int ic_mine_id = 2131165613;
		public static int ic_mine_identify_fish = 2131165614;
		public static int ic_mine_my_money = 2131165615;
		public static int ic_mine_my_msg = 2131165616;
		public static int ic_mine_next = 2131165617;
		public static int ic_mine_notice = 2131165618;
		public static int ic_mine_order_bg = 2131165619;
		public static int ic_mine_order_right = 2131165620;
		public static int ic_mine_phone_number = 2131165621;
		public static int ic_mine_post = 2131165622;
		public static int ic_mine_punctuation = 2131165623;
		public static int ic_mine_receive = 2131165624;
		public static int ic_mine_right = 2131165625;
		public static int ic_mine_score = 2131165626;
		public static int ic_mine_secondhand = 2131165627;
		public static int ic_mine_send = 2131165628;
		public static int ic_mine_setting = 2131165629;
		public static int ic_mine_shop = 2131165630;
		public static int ic_msg_replay = 2131165631;
		public static int ic_my_brade_show = 2131165636;
		public static int ic_my_fish_more = 2131165637;
		public static int ic_my_integral_icon = 2131165638;
		public static int ic_my_integral_num = 2131165639;
		public static int ic_myfriend = 2131165640;
		public static int ic_nav = 2131165641;
		public static int ic_navigation = 2131165642;
		public static int ic_need = 2131165643;
		public static int ic_new = 2131165644;
		public static int ic_notice_goods_feedback = 2131165645;
		public static int ic_notice_order_icon = 2131165646;
		public static int ic_notice_system = 2131165647;
		public static int ic_order_all = 2131165648;
		public static int ic_order_comment = 2131165649;
		public static int ic_order_receiving_wait = 2131165650;
		public static int ic_order_refue = 2131165651;
		public static int ic_order_send_wait = 2131165652;
		public static int ic_other_brade_show = 2131165653;
		public static int ic_partne_center_chat = 2131165654;
		public static int ic_partner_add = 2131165655;
		public static int ic_partner_bg = 2131165656;
		public static int ic_partner_center_address = 2131165657;
		public static int ic_partner_center_select = 2131165658;
		public static int ic_partner_center_time = 2131165659;
		public static int ic_partner_msg = 2131165660;
		public static int ic_pay_balance = 2131165661;
		public static int ic_pay_pre = 2131165662;
		public static int ic_personal_center_data = 2131165663;
		public static int ic_personal_shop = 2131165664;
		public static int ic_play = 2131165665;
		public static int ic_preson_center_fish = 2131165666;
		public static int ic_price_feedback_bg = 2131165667;
		public static int ic_prod_d_share = 2131165668;
		public static int ic_prod_feedback_sale_bg = 2131165669;
		public static int ic_prod_sale_ok = 2131165670;
		public static int ic_pun_ad_alert = 2131165671;
		public static int ic_pun_ad_close = 2131165672;
		public static int ic_pun_auth_publish = 2131165673;
		public static int ic_pun_auth_publish_info = 2131165674;
		public static int ic_pun_auth_select_pre = 2131165675;
		public static int ic_pun_comment_ai = 2131165676;
		public static int ic_pun_main_auth_nor = 2131165677;
		public static int ic_pun_main_auth_pre = 2131165678;
		public static int ic_pun_main_map_nor = 2131165679;
		public static int ic_pun_main_map_pre = 2131165680;
		public static int ic_pun_main_mine_nor = 2131165681;
		public static int ic_pun_main_mine_pro = 2131165682;
		public static int ic_pun_main_pun_money_nor = 2131165683;
		public static int ic_pun_main_pun_money_pre = 2131165684;
		public static int ic_pun_play = 2131165685;
		public static int ic_pun_pro_open_1 = 2131165686;
		public static int ic_pun_pro_open_2 = 2131165687;
		public static int ic_pun_pro_open_3 = 2131165688;
		public static int ic_pun_pro_open_4 = 2131165689;
		public static int ic_pun_pro_open_5 = 2131165690;
		public static int ic_pun_pro_open_6 = 2131165691;
		public static int ic_pun_pro_open_bg = 2131165692;
		public static int ic_pun_pro_order_price = 2131165693;
		public static int ic_pun_pro_order_rule = 2131165694;
		public static int ic_pun_pro_order_time = 2131165695;
		public static int ic_pun_pro_sing_in = 2131165696;
		public static int ic_pun_pro_sing_in_icon = 2131165697;
		public static int ic_pun_pro_unlock_bg = 2131165698;
		public static int ic_pun_pro_v = 2131165699;
		public static int ic_pun_pro_v_bg = 2131165700;
		public static int ic_punctuation_address = 2131165701;
		public static int ic_punctuation_auth_bg = 2131165702;
		public static int ic_punctuation_auth_default_img = 2131165703;
		public static int ic_punctuation_auth_rock = 2131165704;
		public static int ic_punctuation_clear = 2131165705;
		public static int ic_punctuation_detail_auth = 2131165706;
		public static int ic_punctuation_detail_auth_info = 2131165707;
		public static int ic_punctuation_detail_bg = 2131165708;
		public static int ic_punctuation_detail_collect = 2131165709;
		public static int ic_punctuation_detail_collect_pre = 2131165710;
		public static int ic_punctuation_detail_comment = 2131165711;
		public static int ic_punctuation_detail_report = 2131165712;
		public static int ic_punctuation_down = 2131165713;
		public static int ic_punctuation_map_list = 2131165714;
		public static int ic_punctuation_map_location = 2131165715;
		public static int ic_punctuation_pro_add = 2131165716;
		public static int ic_punctuation_pro_add_location = 2131165717;
		public static int ic_punctuation_pro_alert = 2131165718;
		public static int ic_punctuation_pro_alert_1 = 2131165719;
		public static int ic_punctuation_pro_alert_gray = 2131165720;
		public static int ic_punctuation_pro_buy = 2131165721;
		public static int ic_punctuation_pro_detail_kx = 2131165722;
		public static int ic_punctuation_pro_detail_map = 2131165723;
		public static int ic_punctuation_pro_detail_sale = 2131165724;
		public static int ic_punctuation_pro_sale = 2131165725;
		public static int ic_punctuation_pro_text = 2131165726;
		public static int ic_punctuation_pro_unlock = 2131165727;
		public static int ic_punctuation_pro_wallet = 2131165728;
		public static int ic_punctuation_publish_address = 2131165729;
		public static int ic_punctuation_raking = 2131165730;
		public static int ic_punctuation_ranking_one = 2131165731;
		public static int ic_punctuation_ranking_three = 2131165732;
		public static int ic_punctuation_ranking_tow = 2131165733;
		public static int ic_punctuation_record = 2131165734;
		public static int ic_punctuation_score_nor = 2131165735;
		public static int ic_punctuation_score_pre = 2131165736;
		public static int ic_punctuation_td_bg = 2131165737;
		public static int ic_ranking_share = 2131165738;
		public static int ic_recommend_nor = 2131165739;
		public static int ic_recommend_pre = 2131165740;
		public static int ic_record_no_vip = 2131165741;
		public static int ic_record_no_vip_close = 2131165742;
		public static int ic_record_no_vip_wechat = 2131165743;
		public static int ic_release_bg = 2131165744;
		public static int ic_release_certificate_add = 2131165745;
		public static int ic_release_certificate_add_bg = 2131165746;
		public static int ic_release_certificate_add_logo = 2131165747;
		public static int ic_release_certificate_nor = 2131165748;
		public static int ic_release_certificate_pre = 2131165749;
		public static int ic_release_detail_icon = 2131165750;
		public static int ic_release_help_record_info = 2131165751;
		public static int ic_release_select = 2131165752;
		public static int ic_release_signature = 2131165753;
		public static int ic_report = 2131165754;
		public static int ic_reset_partner = 2131165755;
		public static int ic_right_wihte = 2131165756;
		public static int ic_s_activity_detail_min_number = 2131165759;
		public static int ic_s_activity_detail_number = 2131165760;
		public static int ic_s_activity_detail_time = 2131165761;
		public static int ic_s_activity_time = 2131165762;
		public static int ic_s_hand_detail_x = 2131165763;
		public static int ic_s_hand_detail_x_bg = 2131165764;
		public static int ic_s_hand_main_home_nor = 2131165765;
		public static int ic_s_hand_main_home_pre = 2131165766;
		public static int ic_s_hand_main_mine_nor = 2131165767;
		public static int ic_s_hand_main_mine_pre = 2131165768;
		public static int ic_s_hand_msg = 2131165769;
		public static int ic_same_city_address_white = 2131165770;
		public static int ic_same_city_apply = 2131165771;
		public static int ic_same_city_call = 2131165772;
		public static int ic_same_city_detail_nav = 2131165773;
		public static int ic_same_city_level_b = 2131165774;
		public static int ic_same_city_level_bl = 2131165775;
		public static int ic_same_city_level_h = 2131165776;
		public static int ic_same_city_level_z = 2131165777;
		public static int ic_same_city_m = 2131165778;
		public static int ic_same_city_more = 2131165779;
		public static int ic_same_city_order_item_bg = 2131165780;
		public static int ic_same_city_power_icon = 2131165781;
		public static int ic_same_city_progress = 2131165782;
		public static int ic_same_city_publish_dialog = 2131165783;
		public static int ic_same_city_recommend_bg = 2131165784;
		public static int ic_same_city_right = 2131165785;
		public static int ic_same_city_right_withe = 2131165786;
		public static int ic_same_city_shop = 2131165787;
		public static int ic_same_city_shop_info = 2131165788;
		public static int ic_same_city_sy = 2131165789;
		public static int ic_same_city_tack = 2131165790;
		public static int ic_same_city_text = 2131165791;
		public static int ic_scan_fish_bg = 2131165792;
		public static int ic_scan_light_nor = 2131165793;
		public static int ic_scan_light_pre = 2131165794;
		public static int ic_score = 2131165795;
		public static int ic_score_add = 2131165796;
		public static int ic_score_add_img = 2131165797;
		public static int ic_score_bg = 2131165798;
		public static int ic_score_comment_nor = 2131165799;
		public static int ic_score_comment_pre = 2131165800;
		public static int ic_score_detail_bg = 2131165801;
		public static int ic_score_empty = 2131165802;
		public static int ic_score_icon = 2131165803;
		public static int ic_score_input_emoj = 2131165804;
		public static int ic_score_input_img = 2131165805;
		public static int ic_search_gray = 2131165806;
		public static int ic_search_mall_biz = 2131165807;
		public static int ic_search_wihte = 2131165808;
		public static int ic_select_pay_nor = 2131165809;
		public static int ic_select_pay_sel = 2131165810;
		public static int ic_selected_image_delete = 2131165811;
		public static int ic_settle_bg = 2131165812;
		public static int ic_settle_in_copy = 2131165813;
		public static int ic_settle_in_one = 2131165814;
		public static int ic_settle_in_three = 2131165815;
		public static int ic_settle_in_tow = 2131165816;
		public static int ic_settle_scan = 2131165817;
		public static int ic_sex_man = 2131165818;
		public static int ic_sex_women = 2131165819;
		public static int ic_share_black = 2131165820;
		public static int ic_share_copy_link = 2131165821;
		public static int ic_share_img = 2131165822;
		public static int ic_share_wechat_friend = 2131165823;
		public static int ic_share_wechat_moment = 2131165824;
		public static int ic_shop_add = 2131165825;
		public static int ic_shop_add_list = 2131165826;
		public static int ic_shop_auth = 2131165827;
		public static int ic_shop_gui = 2131165828;
		public static int ic_shop_img = 2131165829;
		public static int ic_shop_list_empy = 2131165830;
		public static int ic_shop_sale = 2131165831;
		public static int ic_show_colloct_detail_pre = 2131165832;
		public static int ic_show_delete = 2131165833;
		public static int ic_show_identify = 2131165834;
		public static int ic_show_identify_bg = 2131165835;
		public static int ic_show_like_black_nor = 2131165836;
		public static int ic_show_like_detail_pre = 2131165837;
		public static int ic_show_like_nor = 2131165838;
		public static int ic_show_like_pre = 2131165839;
		public static int ic_show_like_white = 2131165840;
		public static int ic_show_list_fish = 2131165841;
		public static int ic_show_list_like_nor = 2131165842;
		public static int ic_show_list_like_pre = 2131165843;
		public static int ic_show_list_msg = 2131165844;
		public static int ic_show_list_pu = 2131165845;
		public static int ic_show_msg = 2131165846;
		public static int ic_show_msg_black = 2131165847;
		public static int ic_show_msg_empty = 2131165848;
		public static int ic_show_msg_white = 2131165849;
		public static int ic_show_report = 2131165850;
		public static int ic_show_sc_black_nor = 2131165851;
		public static int ic_show_sc_nor = 2131165852;
		public static int ic_show_sc_nor_white = 2131165853;
		public static int ic_show_sc_pre = 2131165854;
		public static int ic_show_sc_white = 2131165855;
		public static int ic_show_search = 2131165856;
		public static int ic_show_topic = 2131165857;
		public static int ic_show_video_look_pun = 2131165858;
		public static int ic_sku_list = 2131165859;
		public static int ic_sku_max = 2131165860;
		public static int ic_square_activity_bg = 2131165861;
		public static int ic_square_add = 2131165862;
		public static int ic_square_detail_collect_pre = 2131165863;
		public static int ic_square_detail_down = 2131165864;
		public static int ic_square_detail_location = 2131165865;
		public static int ic_square_detail_up = 2131165866;
		public static int ic_square_info_more = 2131165867;
		public static int ic_square_like = 2131165868;
		public static int ic_square_search = 2131165869;
		public static int ic_square_send = 2131165870;
		public static int ic_squer_more = 2131165871;
		public static int ic_submit_fail = 2131165872;
		public static int ic_submit_success = 2131165873;
		public static int ic_topic = 2131165874;
		public static int ic_topic_hot = 2131165875;
		public static int ic_ttt_detail_ok = 2131165876;
		public static int ic_unfollow = 2131165877;
		public static int ic_up = 2131165878;
		public static int ic_update_bg = 2131165879;
		public static int ic_update_close = 2131165880;
		public static int ic_user_auth = 2131165881;
		public static int ic_user_center_play = 2131165882;
		public static int ic_user_collect_empty = 2131165883;
		public static int ic_user_def_avatar = 2131165884;
		public static int ic_user_def_avatar_1 = 2131165885;
		public static int ic_user_more = 2131165886;
		public static int ic_user_punctuation = 2131165887;
		public static int ic_user_punctuation_empty = 2131165888;
		public static int ic_user_s_hand_empty = 2131165889;
		public static int ic_user_show_empty = 2131165890;
		public static int ic_vip = 2131165891;
		public static int ic_vip_black = 2131165892;
		public static int ic_wearth = 2131165893;
		public static int ic_wearth_nor = 2131165894;
		public static int ic_wearth_pre = 2131165895;
		public static int ic_weather_cy = 2131165896;
		public static int ic_weather_fs = 2131165897;
		public static int ic_weather_location = 2131165898;
		public static int ic_weather_tyj = 2131165899;
		public static int ic_weather_xc = 2131165900;
		public static int ic_weather_yd = 2131165901;
		public static int ic_weather_zwx = 2131165902;
		public static int ic_wechat_1 = 2131165903;
		public static int ic_wechat_login = 2131165904;
		public static int ic_weixin = 2131165905;
		public static int icon_go_map_other = 2131165906;
		public static int icon_go_map_sel = 2131165907;
		public static int icon_go_map_withe = 2131165908;
		public static int identify_fish_scan_item_bg = 2131165909;
		public static int loadding_same_city = 2131165912;
		public static int loading_bg = 2131165913;
		public static int loading_img = 2131165914;
		public static int main_triangle_down = 2131165923;
		public static int my_fish_icon = 2131165944;
		public static int ps_image_placeholder = 2131166007;
		public static int public_flash_light_nor = 2131166025;
		public static int quote_message_area_bg = 2131166026;
		public static int select_common_check_box = 2131166027;
		public static int select_go_common_check_box = 2131166028;
		public static int select_mall_main_home = 2131166029;
		public static int select_mall_main_mine = 2131166030;
		public static int select_mall_main_shop = 2131166031;
		public static int select_pun_main_auth = 2131166032;
		public static int select_pun_main_map = 2131166033;
		public static int select_pun_main_mine = 2131166034;
		public static int select_pun_main_money = 2131166035;
		public static int select_s_hand_main_home = 2131166036;
		public static int select_s_hand_main_mine = 2131166037;
		public static int selector_check_multiple = 2131166038;
		public static int selector_goods_collect = 2131166039;
		public static int selector_login_check_box = 2131166040;
		public static int selector_mall_goods_collect = 2131166041;
		public static int selector_punctuation_recommend = 2131166043;
		public static int selector_punctuation_score = 2131166044;
		public static int selector_score = 2131166045;
		public static int selector_weather = 2131166046;
		public static int shape_check_box_checked = 2131166047;
		public static int shape_check_box_normal = 2131166048;
		public static int shape_go_check_box_checked = 2131166049;
		public static int shape_go_check_box_normal = 2131166050;
		public static int shape_mall_biz_addr_select = 2131166051;
		public static int shape_show_indicator_nor = 2131166052;
		public static int shape_show_indicator_selected = 2131166053;
		public static int shape_to_customer_message_bg = 2131166054;
		public static int show_video_seekbar_thumb_normal = 2131166056;
		public static int show_video_seekbar_thumb_pressed = 2131166057;
		public static int show_video_sekbar_thumb = 2131166058;
		public static int transparent_img = 2131166063;
		public static int yw_1222_baichuan = 2131166224;

		private drawable() {}
    }

    public static final class id {
		public static int LEFT = 2131230734;
		public static int RIGHT = 2131230738;
		public static int ad_view = 2131230805;
		public static int align = 2131230809;
		public static int appbar_layout = 2131230818;
		public static int auto = 2131230822;
		public static int bannerView = 2131230827;
		public static int banner_option = 2131230828;
		public static int banner_view = 2131230829;
		public static int bottom_container = 2131230842;
		public static int bottom_progress = 2131230845;
		public static int bottom_view = 2131230847;
		public static int btnCancel = 2131230852;
		public static int btnSubmit = 2131230855;
		public static int btn_add = 2131230856;
		public static int btn_ai = 2131230857;
		public static int btn_all = 2131230858;
    /* Generated view ID constants. */
        public static int btn_auth = 2131230859;
        public static int btn_bind = 2131230860;
        public static int btn_buy = 2131230861;
        public static int btn_cancel = 2131230862;
        public static int btn_city = 2131230863;
        public static int btn_complete = 2131230865;
        public static int btn_confirm = 2131230866;
        public static int btn_copy = 2131230867;
        public static int btn_del = 2131230868;
        public static int btn_edit = 2131230869;
        public static int btn_environment = 2131230870;
        public static int btn_exit = 2131230871;
        public static int btn_fish = 2131230872;
        public static int btn_follow = 2131230873;
        public static int btn_img = 2131230874;
        public static int btn_join = 2131230875;
        public static int btn_look = 2131230876;
        public static int btn_name = 2131230877;
        public static int btn_nav = 2131230878;
        public static int btn_new = 2131230879;
        public static int btn_not = 2131230880;
        public static int btn_not_sel = 2131230881;
        public static int btn_open = 2131230882;
        public static int btn_option = 2131230883;
        public static int btn_partner = 2131230884;
        public static int btn_play = 2131230885;
        public static int btn_point = 2131230886;
        public static int btn_price = 2131230887;
        public static int btn_publish = 2131230888;
        public static int btn_recharge = 2131230889;
        public static int btn_refresh = 2131230890;
        public static int btn_refund_delivery = 2131230891;
        public static int btn_report = 2131230892;
        public static int btn_search = 2131230893;
        public static int btn_sel = 2131230894;
        public static int btn_select = 2131230895;
        public static int btn_sh = 2131230896;
        public static int btn_share = 2131230897;
        public static int btn_shop = 2131230898;
        public static int btn_start = 2131230899;
        public static int btn_submit = 2131230900;
        public static int btn_submit_order = 2131230901;
        public static int btn_sumit = 2131230902;
        public static int btn_tack = 2131230903;
        public static int btn_tag = 2131230904;
        public static int btn_unlock = 2131230905;
        public static int btn_update = 2131230906;
        public static int btn_withdraw = 2131230907;
        public static int calendar_view = 2131230911;
        public static int collapsing_toolbar = 2131230947;
        public static int container = 2131230957;
        public static int contentView = 2131230960;
        public static int content_container = 2131230961;
        public static int content_layout = 2131230962;
        public static int curr_time = 2131230972;
        public static int date_range_label = 2131230981;
        public static int day = 2131230982;
        public static int dialog_title_bar = 2131230996;
        public static int empty_view = 2131231021;
        public static int error_retry_view = 2131231028;
        public static int error_view = 2131231029;
        public static int etContent = 2131231030;
        public static int etNickName = 2131231031;
        public static int etPassword = 2131231032;
        public static int etPassword1 = 2131231033;
        public static int etPassword2 = 2131231034;
        public static int etPhone = 2131231035;
        public static int etSearch = 2131231036;
        public static int etVerifyCode = 2131231037;
        public static int et_account = 2131231038;
        public static int et_address = 2131231039;
        public static int et_code = 2131231040;
        public static int et_con = 2131231041;
        public static int et_content = 2131231042;
        public static int et_des = 2131231043;
        public static int et_input = 2131231044;
        public static int et_m = 2131231045;
        public static int et_mobile = 2131231046;
        public static int et_money = 2131231047;
        public static int et_name = 2131231048;
        public static int et_num = 2131231049;
        public static int et_number = 2131231050;
        public static int et_price = 2131231051;
        public static int et_prod_brand = 2131231052;
        public static int et_prod_name = 2131231053;
        public static int et_qian_ye_price = 2131231054;
        public static int et_reason = 2131231055;
        public static int et_recommend_g = 2131231056;
        public static int et_recommend_m = 2131231057;
        public static int et_recommend_time = 2131231058;
        public static int et_remark = 2131231059;
        public static int et_search = 2131231060;
        public static int et_shop_name = 2131231061;
        public static int et_shop_wechat = 2131231062;
        public static int et_title = 2131231063;
        public static int et_url = 2131231064;
        public static int et_username = 2131231065;
        public static int et_wechat = 2131231066;
        public static int et_weight = 2131231067;
        public static int fish_detail_share = 2131231081;
        public static int fish_more = 2131231082;
        public static int flContent = 2131231088;
        public static int fl_ad = 2131231089;
        public static int fl_ad_con = 2131231090;
        public static int fl_apply = 2131231091;
        public static int fl_banner = 2131231092;
        public static int fl_collect = 2131231093;
        public static int fl_con = 2131231094;
        public static int fl_container = 2131231095;
        public static int fl_content = 2131231096;
        public static int fl_controller_parent = 2131231097;
        public static int fl_cp = 2131231098;
        public static int fl_down = 2131231099;
        public static int fl_img = 2131231100;
        public static int fl_img_rod = 2131231101;
        public static int fl_img_wheel = 2131231102;
        public static int fl_like = 2131231103;
        public static int fl_list = 2131231104;
        public static int fl_max_pic = 2131231105;
        public static int fl_num = 2131231106;
        public static int fl_parent = 2131231107;
        public static int fl_recommend = 2131231108;
        public static int fl_select = 2131231109;
        public static int fl_top = 2131231110;
        public static int fl_top_info = 2131231111;
        public static int fl_user = 2131231112;
        public static int fl_video = 2131231113;
        public static int flowLikeView = 2131231118;
        public static int fullscreen = 2131231127;
        public static int go_count_down_view = 2131231131;
        public static int go_explore_fish_view = 2131231132;
        public static int go_match_view = 2131231133;
        public static int go_start_view = 2131231134;
        public static int goodsFilterView = 2131231136;
        public static int goodsImageBanner = 2131231137;
        public static int goods_num_view = 2131231138;
        public static int hour = 2131231153;
        public static int hs_params = 2131231154;
        public static int hs_service = 2131231155;
        public static int include_bottom = 2131231173;
        public static int include_content = 2131231174;
        public static int include_environment = 2131231175;
        public static int include_fish = 2131231176;
        public static int include_fragment = 2131231177;
        public static int include_search = 2131231178;
        public static int include_title = 2131231179;
        public static int income_info = 2131231181;
        public static int indicatorView = 2131231182;
        public static int ivAdNoticeSwitch = 2131231190;
        public static int ivAddGoods = 2131231191;
        public static int ivAdv = 2131231192;
        public static int ivAgreementChecked = 2131231193;
        public static int ivAvatar = 2131231194;
        public static int ivBack = 2131231195;
        public static int ivBanner = 2131231196;
        public static int ivClear = 2131231197;
        public static int ivDelete = 2131231198;
        public static int ivGoods = 2131231200;
        public static int ivGoodsCategory = 2131231201;
        public static int ivGoodsInfo = 2131231202;
        public static int ivGoodsVideoPlay = 2131231203;
        public static int ivImage = 2131231204;
        public static int ivNoticeSwitch = 2131231205;
        public static int ivPassword1Clear = 2131231206;
        public static int ivPassword2Clear = 2131231207;
        public static int ivPasswordClear = 2131231208;
        public static int ivPhoneClear = 2131231209;
        public static int ivPhotoView = 2131231210;
        public static int ivPriceSort = 2131231213;
        public static int ivPromotion = 2131231214;
        public static int ivSaleCountSort = 2131231215;
        public static int ivSelectGoodsArrow = 2131231216;
        public static int ivSelectedImage = 2131231218;
        public static int ivShow = 2131231219;
        public static int ivSplash = 2131231220;
        public static int ivTextLogo = 2131231221;
        public static int iv_1 = 2131231222;
        public static int iv_2 = 2131231223;
        public static int iv_3 = 2131231224;
        public static int iv_4 = 2131231225;
        public static int iv_5 = 2131231226;
        public static int iv_achievement = 2131231227;
        public static int iv_add = 2131231228;
        public static int iv_add_img = 2131231229;
        public static int iv_add_rod = 2131231230;
        public static int iv_add_wheel = 2131231231;
        public static int iv_address = 2131231232;
        public static int iv_address_right = 2131231233;
        public static int iv_alipay = 2131231234;
        public static int iv_auth = 2131231236;
        public static int iv_auth_select_nor = 2131231237;
        public static int iv_auth_select_pre = 2131231238;
        public static int iv_avatar = 2131231239;
        public static int iv_avatar_sel = 2131231240;
        public static int iv_avatar_three = 2131231241;
        public static int iv_avatar_tow = 2131231242;
        public static int iv_back = 2131231243;
        public static int iv_balance = 2131231244;
        public static int iv_bg = 2131231246;
        public static int iv_brand_icon = 2131231247;
        public static int iv_card_one = 2131231248;
        public static int iv_card_tow = 2131231249;
        public static int iv_city = 2131231250;
        public static int iv_clear = 2131231251;
        public static int iv_close = 2131231252;
        public static int iv_collect = 2131231253;
        public static int iv_collect_nor = 2131231254;
        public static int iv_comment = 2131231255;
        public static int iv_copy = 2131231256;
        public static int iv_customer_service = 2131231257;
        public static int iv_default = 2131231258;
        public static int iv_del = 2131231259;
        public static int iv_del_rod = 2131231260;
        public static int iv_del_wheel = 2131231261;
        public static int iv_distance = 2131231263;
        public static int iv_down = 2131231264;
        public static int iv_dy = 2131231265;
        public static int iv_emoj = 2131231266;
        public static int iv_empty = 2131231267;
        public static int iv_env_img = 2131231268;
        public static int iv_equipment = 2131231269;
        public static int iv_error = 2131231270;
        public static int iv_fish = 2131231271;
        public static int iv_fish_alert = 2131231272;
        public static int iv_fish_img = 2131231273;
        public static int iv_flashlight_nor = 2131231274;
        public static int iv_flashlight_pre = 2131231275;
        public static int iv_follow = 2131231276;
        public static int iv_go_count = 2131231277;
        public static int iv_goods_feedback = 2131231278;
        public static int iv_home = 2131231279;
        public static int iv_hot = 2131231280;
        public static int iv_icon = 2131231281;
        public static int iv_icon_one = 2131231282;
        public static int iv_icon_three = 2131231283;
        public static int iv_icon_tow = 2131231284;
        public static int iv_img = 2131231285;
        public static int iv_img_2 = 2131231286;
        public static int iv_img_3 = 2131231287;
        public static int iv_img_rod = 2131231288;
        public static int iv_img_wheel = 2131231289;
        public static int iv_info = 2131231290;
        public static int iv_input_emoj = 2131231291;
        public static int iv_input_img = 2131231292;
        public static int iv_join_img = 2131231293;
        public static int iv_join_logo = 2131231294;
        public static int iv_light = 2131231295;
        public static int iv_like = 2131231296;
        public static int iv_like_nor = 2131231297;
        public static int iv_line = 2131231298;
        public static int iv_list = 2131231299;
        public static int iv_location = 2131231300;
        public static int iv_log = 2131231301;
        public static int iv_logo = 2131231302;
        public static int iv_love = 2131231303;
        public static int iv_love_nor = 2131231304;
        public static int iv_man = 2131231305;
        public static int iv_map = 2131231306;
        public static int iv_max_icon = 2131231307;
        public static int iv_mine = 2131231308;
        public static int iv_mine_notice = 2131231309;
        public static int iv_more = 2131231310;
        public static int iv_msg = 2131231311;
        public static int iv_my_add = 2131231312;
        public static int iv_my_publish = 2131231313;
        public static int iv_nav = 2131231314;
        public static int iv_no_join_bg = 2131231315;
        public static int iv_not_null = 2131231316;
        public static int iv_notice = 2131231317;
        public static int iv_notice_num = 2131231318;
        public static int iv_num = 2131231319;
        public static int iv_ok = 2131231320;
        public static int iv_option = 2131231321;
        public static int iv_order = 2131231322;
        public static int iv_order_address_copy = 2131231323;
        public static int iv_order_num_copy = 2131231324;
        public static int iv_pic = 2131231325;
        public static int iv_picture = 2131231326;
        public static int iv_play = 2131231327;
        public static int iv_price_state = 2131231331;
        public static int iv_publish = 2131231333;
        public static int iv_pun_money = 2131231334;
        public static int iv_raking = 2131231335;
        public static int iv_receiving_wait = 2131231336;
        public static int iv_recommend_1 = 2131231337;
        public static int iv_recommend_2 = 2131231338;
        public static int iv_recommend_3 = 2131231339;
        public static int iv_recommend_4 = 2131231340;
        public static int iv_recommend_5 = 2131231341;
        public static int iv_refue = 2131231343;
        public static int iv_release_state = 2131231344;
        public static int iv_replace = 2131231345;
        public static int iv_replay = 2131231346;
        public static int iv_replay_avatar = 2131231347;
        public static int iv_report = 2131231348;
        public static int iv_right = 2131231349;
        public static int iv_rock = 2131231350;
        public static int iv_sale = 2131231351;
        public static int iv_scan = 2131231352;
        public static int iv_scan_text = 2131231353;
        public static int iv_search = 2131231354;
        public static int iv_select = 2131231355;
        public static int iv_select_all = 2131231356;
        public static int iv_send_wait = 2131231357;
        public static int iv_setting = 2131231358;
        public static int iv_shape = 2131231359;
        public static int iv_share = 2131231360;
        public static int iv_share_avatar = 2131231361;
        public static int iv_share_icon = 2131231362;
        public static int iv_share_img = 2131231363;
        public static int iv_share_scan = 2131231364;
        public static int iv_share_text = 2131231365;
        public static int iv_share_zxing = 2131231366;
        public static int iv_shop = 2131231367;
        public static int iv_shop_list = 2131231368;
        public static int iv_show = 2131231369;
        public static int iv_show_add = 2131231370;
        public static int iv_show_report = 2131231371;
        public static int iv_sign = 2131231372;
        public static int iv_square = 2131231373;
        public static int iv_state = 2131231374;
        public static int iv_state_right = 2131231375;
        public static int iv_system = 2131231376;
        public static int iv_tack = 2131231377;
        public static int iv_team = 2131231378;
        public static int iv_temp_icon = 2131231379;
        public static int iv_text = 2131231380;
        public static int iv_thumb = 2131231381;
        public static int iv_title = 2131231382;
        public static int iv_title_bg = 2131231383;
        public static int iv_top = 2131231384;
        public static int iv_type = 2131231385;
        public static int iv_version = 2131231386;
        public static int iv_video_img = 2131231387;
        public static int iv_video_play = 2131231388;
        public static int iv_wait_pay = 2131231389;
        public static int iv_wechat = 2131231390;
        public static int iv_wechat_right = 2131231391;
        public static int iv_weixin = 2131231392;
        public static int iv_woman = 2131231393;
        public static int iv_wx = 2131231394;
        public static int line_bottom = 2131231406;
        public static int llAboutUs = 2131231411;
        public static int llAddImage = 2131231412;
        public static int llAgree = 2131231413;
        public static int llAgreement = 2131231414;
        public static int llArea = 2131231415;
        public static int llBack = 2131231416;
        public static int llBackToShow = 2131231417;
        public static int llBirthday = 2131231418;
        public static int llBlack = 2131231419;
        public static int llCall = 2131231420;
        public static int llCancel = 2131231421;
        public static int llCancelAccount = 2131231422;
        public static int llChangePhone = 2131231423;
        public static int llConfirm = 2131231424;
        public static int llContainer = 2131231425;
        public static int llContent = 2131231426;
        public static int llCopy = 2131231427;
        public static int llCopyLink = 2131231428;
        public static int llCustomerService = 2131231429;
        public static int llDefault = 2131231431;
        public static int llDialog = 2131231432;
        public static int llFeedback = 2131231433;
        public static int llFish = 2131231434;
        public static int llGoods = 2131231435;
        public static int llLoadMoreEnd = 2131231436;
        public static int llLoadMoreFail = 2131231437;
        public static int llLogin = 2131231438;
        public static int llLoginOrRegister = 2131231439;
        public static int llLogout = 2131231440;
        public static int llMine = 2131231441;
        public static int llMyShow = 2131231442;
        public static int llOption = 2131231443;
        public static int llPasswordLogin = 2131231444;
        public static int llPrice = 2131231445;
        public static int llPublish = 2131231446;
        public static int llPun = 2131231447;
        public static int llRefuse = 2131231448;
        public static int llReport = 2131231449;
        public static int llResetPassword = 2131231450;
        public static int llRetry = 2131231451;
        public static int llSaleCount = 2131231452;
        public static int llSave = 2131231453;
        public static int llSelectGoods = 2131231454;
        public static int llSex = 2131231455;
        public static int llShareWechatFriend = 2131231456;
        public static int llShareWechatMoment = 2131231457;
        public static int llShow = 2131231458;
        public static int llSquare = 2131231459;
        public static int llSubmit = 2131231460;
        public static int llUpdatePassword = 2131231461;
        public static int llUserInfo = 2131231462;
        public static int ll_account_security = 2131231463;
        public static int ll_add = 2131231464;
        public static int ll_address = 2131231465;
        public static int ll_address_select = 2131231466;
        public static int ll_agreement = 2131231467;
        public static int ll_alert = 2131231468;
        public static int ll_alipay = 2131231469;
        public static int ll_apply = 2131231470;
        public static int ll_area = 2131231471;
        public static int ll_auth = 2131231472;
        public static int ll_auth_title = 2131231473;
        public static int ll_balance = 2131231474;
        public static int ll_banner = 2131231475;
        public static int ll_bar = 2131231476;
        public static int ll_bg = 2131231477;
        public static int ll_bill = 2131231478;
        public static int ll_black = 2131231479;
        public static int ll_bottom = 2131231480;
        public static int ll_bottom_call = 2131231481;
        public static int ll_bottom_line = 2131231482;
        public static int ll_bottom_nav = 2131231483;
        public static int ll_bottom_price = 2131231484;
        public static int ll_brand = 2131231485;
        public static int ll_buy = 2131231486;
        public static int ll_call = 2131231487;
        public static int ll_card_one_hint = 2131231488;
        public static int ll_card_one_tow_hint = 2131231489;
        public static int ll_city = 2131231490;
        public static int ll_clear_catch = 2131231491;
        public static int ll_code = 2131231492;
        public static int ll_code_look = 2131231493;
        public static int ll_code_my_look = 2131231494;
        public static int ll_code_user = 2131231495;
        public static int ll_collect = 2131231496;
        public static int ll_comment = 2131231497;
        public static int ll_con = 2131231498;
        public static int ll_con1 = 2131231499;
        public static int ll_con_type = 2131231500;
        public static int ll_container = 2131231501;
        public static int ll_content = 2131231502;
        public static int ll_copy = 2131231503;
        public static int ll_coupon = 2131231504;
        public static int ll_cp = 2131231505;
        public static int ll_credible = 2131231506;
        public static int ll_customer_service = 2131231507;
        public static int ll_del = 2131231508;
        public static int ll_del_rod = 2131231509;
        public static int ll_del_wheel = 2131231510;
        public static int ll_des = 2131231511;
        public static int ll_detail = 2131231512;
        public static int ll_dialog = 2131231513;
        public static int ll_distance = 2131231514;
        public static int ll_down = 2131231515;
        public static int ll_dy = 2131231517;
        public static int ll_edit = 2131231518;
        public static int ll_environment = 2131231519;
        public static int ll_equipment = 2131231520;
        public static int ll_fans = 2131231521;
        public static int ll_fh_count = 2131231522;
        public static int ll_fish_catch = 2131231523;
        public static int ll_fish_model = 2131231524;
        public static int ll_fish_select = 2131231525;
        public static int ll_fish_title = 2131231526;
        public static int ll_fish_wheel = 2131231527;
        public static int ll_flashlight = 2131231528;
        public static int ll_follow = 2131231529;
        public static int ll_follow_fish = 2131231530;
        public static int ll_free = 2131231531;
        public static int ll_good_feedback_all = 2131231532;
        public static int ll_goods = 2131231533;
        public static int ll_goods_price_info = 2131231534;
        public static int ll_group = 2131231535;
        public static int ll_head = 2131231536;
        public static int ll_history = 2131231537;
        public static int ll_home = 2131231538;
        public static int ll_hot = 2131231539;
        public static int ll_identify = 2131231540;
        public static int ll_img = 2131231541;
        public static int ll_img_con = 2131231542;
        public static int ll_income = 2131231543;
        public static int ll_info = 2131231544;
        public static int ll_input = 2131231545;
        public static int ll_invited = 2131231546;
        public static int ll_join = 2131231547;
        public static int ll_left = 2131231548;
        public static int ll_like = 2131231549;
        public static int ll_list = 2131231550;
        public static int ll_list_title = 2131231551;
        public static int ll_loading = 2131231552;
        public static int ll_location = 2131231553;
        public static int ll_log = 2131231554;
        public static int ll_look = 2131231555;
        public static int ll_love = 2131231556;
        public static int ll_mall_biz_coupon = 2131231557;
        public static int ll_man = 2131231558;
        public static int ll_map = 2131231559;
        public static int ll_map_info = 2131231560;
        public static int ll_market_report = 2131231561;
        public static int ll_marquee = 2131231562;
        public static int ll_mine = 2131231563;
        public static int ll_mobile = 2131231564;
        public static int ll_money = 2131231565;
        public static int ll_more = 2131231566;
        public static int ll_more_content = 2131231567;
        public static int ll_msg = 2131231568;
        public static int ll_msg_content = 2131231569;
        public static int ll_msg_publish = 2131231570;
        public static int ll_my = 2131231571;
        public static int ll_my_add = 2131231572;
        public static int ll_my_jf = 2131231573;
        public static int ll_my_money = 2131231574;
        public static int ll_my_popularity = 2131231575;
        public static int ll_my_publish = 2131231576;
        public static int ll_name = 2131231577;
        public static int ll_navigation = 2131231578;
        public static int ll_new = 2131231579;
        public static int ll_nick_name = 2131231580;
        public static int ll_no = 2131231581;
        public static int ll_notice = 2131231582;
        public static int ll_num = 2131231583;
        public static int ll_number = 2131231584;
        public static int ll_one = 2131231585;
        public static int ll_open = 2131231586;
        public static int ll_option = 2131231587;
        public static int ll_order = 2131231588;
        public static int ll_order_comment = 2131231589;
        public static int ll_order_con = 2131231590;
        public static int ll_order_no = 2131231591;
        public static int ll_order_num = 2131231592;
        public static int ll_order_pay = 2131231593;
        public static int ll_order_receiving_wait = 2131231594;
        public static int ll_order_refue = 2131231595;
        public static int ll_order_send_wait = 2131231596;
        public static int ll_order_wait = 2131231597;
        public static int ll_other_login = 2131231598;
        public static int ll_params = 2131231599;
        public static int ll_parent = 2131231600;
        public static int ll_parent_con = 2131231601;
        public static int ll_parent_content = 2131231602;
        public static int ll_partner = 2131231603;
        public static int ll_pay = 2131231604;
        public static int ll_people = 2131231605;

        public static int ll_pepole_num = 2131231606;

        public static int ll_phone = 2131231607;

        public static int ll_play = 2131231608;

        public static int ll_point = 2131231610;

        public static int ll_power = 2131231611;

        public static int ll_price = 2131231612;

        public static int ll_prod_brand = 2131231613;

        public static int ll_prod_name = 2131231614;

        public static int ll_progress = 2131231615;

        public static int ll_province = 2131231616;

        public static int ll_publish = 2131231617;

        public static int ll_pun = 2131231618;

        public static int ll_pun_money = 2131231619;

        public static int ll_pun_road = 2131231620;

        public static int ll_pun_road_buy = 2131231621;

        public static int ll_pun_road_publish = 2131231622;

        public static int ll_pun_road_sale = 2131231623;

        public static int ll_pun_road_wallet = 2131231624;

        public static int ll_punctuation = 2131231625;

        public static int ll_punctuation_auth = 2131231626;

        public static int ll_pwd = 2131231627;

        public static int ll_qian_ye_price = 2131231628;

        public static int ll_reason_title = 2131231629;

        public static int ll_recode = 2131231630;

        public static int ll_recomm_bait = 2131231631;

        public static int ll_recomm_time = 2131231632;

        public static int ll_recommend = 2131231633;

        public static int ll_recommend_g = 2131231634;

        public static int ll_recommend_line = 2131231635;

        public static int ll_recommend_m = 2131231636;

        public static int ll_recommend_time = 2131231637;

        public static int ll_release_record = 2131231638;

        public static int ll_release_title = 2131231639;

        public static int ll_remark = 2131231640;

        public static int ll_report = 2131231641;

        public static int ll_result = 2131231642;

        public static int ll_right = 2131231643;

        public static int ll_rock = 2131231644;

        public static int ll_sale = 2131231645;

        public static int ll_sale_count = 2131231646;

        public static int ll_same_city = 2131231647;

        public static int ll_same_city_location = 2131231648;

        public static int ll_scan = 2131231649;

        public static int ll_score = 2131231650;

        public static int ll_score_option = 2131231651;

        public static int ll_select = 2131231652;

        public static int ll_select_all = 2131231653;

        public static int ll_select_environment = 2131231654;

        public static int ll_select_fish = 2131231655;

        public static int ll_select_supervise = 2131231656;

        public static int ll_service = 2131231657;

        public static int ll_sgin_brand = 2131231658;

        public static int ll_sh_count = 2131231659;

        public static int ll_share = 2131231660;

        public static int ll_share_address = 2131231661;

        public static int ll_share_content = 2131231662;

        public static int ll_share_weight = 2131231663;

        public static int ll_shop = 2131231664;

        public static int ll_shop_con = 2131231665;

        public static int ll_shop_img = 2131231666;

        public static int ll_shop_name = 2131231667;

        public static int ll_shop_price = 2131231668;

        public static int ll_show = 2131231669;

        public static int ll_show_number = 2131231670;

        public static int ll_show_report = 2131231671;

        public static int ll_sign = 2131231672;

        public static int ll_sign_in = 2131231673;

        public static int ll_sing_in = 2131231674;

        public static int ll_sku = 2131231675;

        public static int ll_sort = 2131231676;

        public static int ll_state = 2131231677;

        public static int ll_state_no = 2131231678;

        public static int ll_state_yes = 2131231679;

        public static int ll_stock = 2131231680;

        public static int ll_subsidy = 2131231681;

        public static int ll_success_count = 2131231682;

        public static int ll_supervise = 2131231683;

        public static int ll_sy = 2131231684;

        public static int ll_tabTopView = 2131231685;

        public static int ll_tabView = 2131231686;

        public static int ll_tag = 2131231687;

        public static int ll_tc = 2131231688;

        public static int ll_td_in = 2131231689;

        public static int ll_td_in_info = 2131231690;

        public static int ll_td_location = 2131231691;

        public static int ll_team = 2131231692;

        public static int ll_three = 2131231693;

        public static int ll_thrid_name = 2131231694;

        public static int ll_thrid_price = 2131231695;

        public static int ll_time = 2131231696;

        public static int ll_title = 2131231697;

        public static int ll_today_sale = 2131231698;

        public static int ll_top = 2131231699;

        public static int ll_top_view = 2131231700;

        public static int ll_total_money = 2131231701;

        public static int ll_tow = 2131231702;

        public static int ll_tv_filter_new = 2131231703;

        public static int ll_type = 2131231704;

        public static int ll_upload_video = 2131231705;

        public static int ll_url = 2131231706;

        public static int ll_user = 2131231707;

        public static int ll_user_info = 2131231708;

        public static int ll_user_name = 2131231709;

        public static int ll_v = 2131231710;

        public static int ll_version = 2131231711;

        public static int ll_vip = 2131231712;

        public static int ll_wallet = 2131231713;

        public static int ll_warning = 2131231714;

        public static int ll_water = 2131231715;

        public static int ll_water_depth = 2131231716;

        public static int ll_weather = 2131231717;

        public static int ll_wechat = 2131231718;

        public static int ll_weight = 2131231719;

        public static int ll_weixin = 2131231720;

        public static int ll_weixin_login = 2131231721;

        public static int ll_woman = 2131231722;

        public static int ll_yes = 2131231723;

        public static int loading = 2131231728;

        public static int loadingImageView = 2131231729;

        public static int loading_view = 2131231733;

        public static int lock = 2131231734;

        public static int mBtnRecord = 2131231735;

        public static int magicIndicator = 2131231736;

        public static int magic_indicator = 2131231737;

        public static int magic_indicator1 = 2131231738;

        public static int mall_biz = 2131231742;

        public static int mall_home_notice_view = 2131231743;

        public static int mall_prod_classify_view = 2131231744;

        public static int map = 2131231745;

        public static int map_con = 2131231746;

        public static int map_container = 2131231747;

        public static int market_share_view = 2131231748;

        public static int marqueeView = 2131231749;

        public static int min = 2131231776;

        public static int month = 2131231779;

        public static int msg_bottom_view = 2131231787;

        public static int msg_top_view = 2131231788;

        public static int multi_page = 2131231812;

        public static int my_scrollview = 2131231817;

        public static int next_month = 2131231830;

        public static int no_network_retry_view = 2131231833;

        public static int no_network_view = 2131231834;

        public static int nsv_content = 2131231842;

        public static int num_view = 2131231843;

        public static int options1 = 2131231850;

        public static int options2 = 2131231851;

        public static int options3 = 2131231852;

        public static int optionspicker = 2131231853;

        public static int outmost_container = 2131231855;

        public static int pageStateSearch = 2131231860;

        public static int pageStateSwitcher = 2131231861;

        public static int pageStateSwitcherLeft = 2131231862;

        public static int pb_loading = 2131231871;

        public static int photo_view = 2131231876;

        public static int play_btn = 2131231878;

        public static int playerView = 2131231879;

        public static int player_container = 2131231880;

        public static int prepare_view = 2131231883;

        public static int prev_month = 2131231884;

        public static int progress = 2131231888;

        public static int progress_bar = 2131231889;

        public static int progress_loadding = 2131231892;

        public static int public_content_view = 2131231909;

        public static int public_empty_retry_view = 2131231910;

        public static int public_empty_view = 2131231911;

        public static int public_error_retry_view = 2131231912;

        public static int public_error_view = 2131231913;

        public static int public_loading_view = 2131231914;

        public static int public_no_network_retry_view = 2131231915;

        public static int public_no_network_view = 2131231916;

        public static int rbSelect = 2131231924;

        public static int rb_area = 2131231925;

        public static int rb_back = 2131231926;

        public static int rb_banner = 2131231927;

        public static int rb_city = 2131231928;

        public static int rb_hot = 2131231929;

        public static int rb_icon = 2131231930;

        public static int rb_mi = 2131231931;

        public static int rb_mine_count = 2131231932;

        public static int rb_my = 2131231933;

        public static int rb_null = 2131231934;

        public static int rb_option_count = 2131231935;

        public static int rb_province = 2131231936;

        public static int rb_receiving_wait = 2131231937;

        public static int rb_record = 2131231938;

        public static int rb_refue = 2131231939;

        public static int rb_replace = 2131231940;

        public static int rb_send_wait = 2131231941;

        public static int rb_state = 2131231942;

        public static int rb_submit = 2131231943;

        public static int rb_text = 2131231944;

        public static int rb_topic = 2131231945;

        public static int rb_type = 2131231946;

        public static int rb_version_state = 2131231947;

        public static int rb_wait_pay = 2131231948;

        public static int rb_weight_input = 2131231949;

        public static int refreshLayout = 2131231956;

        public static int releaseCertificateView = 2131231957;

        public static int rlContent = 2131231967;

        public static int rlImage = 2131231968;

        public static int rl_achievement_con = 2131231969;

        public static int rl_address = 2131231970;

        public static int rl_alert = 2131231971;

        public static int rl_apply = 2131231972;

        public static int rl_avatar = 2131231973;

        public static int rl_banner = 2131231974;

        public static int rl_banner_view = 2131231975;

        public static int rl_bg = 2131231976;

        public static int rl_bottom = 2131231977;

        public static int rl_card_one = 2131231978;

        public static int rl_card_tow = 2131231979;

        public static int rl_clear = 2131231980;

        public static int rl_close = 2131231981;

        public static int rl_con = 2131231982;

        public static int rl_content = 2131231983;

        public static int rl_custom = 2131231984;

        public static int rl_detail = 2131231985;

        public static int rl_down = 2131231986;

        public static int rl_error = 2131231987;

        public static int rl_evn = 2131231988;

        public static int rl_fish = 2131231989;

        public static int rl_fish_add = 2131231990;

        public static int rl_fish_alert = 2131231991;

        public static int rl_fish_img = 2131231992;

        public static int rl_fish_list = 2131231993;

        public static int rl_goods_feedback = 2131231994;

        public static int rl_identity = 2131231995;

        public static int rl_img = 2131231996;

        public static int rl_info_con_tow = 2131231997;

        public static int rl_loading = 2131231998;

        public static int rl_logo = 2131231999;

        public static int rl_love = 2131232000;

        public static int rl_m = 2131232001;

        public static int rl_map_option = 2131232002;

        public static int rl_my = 2131232003;

        public static int rl_my_fish = 2131232004;

        public static int rl_no_join = 2131232005;

        public static int rl_notice = 2131232006;

        public static int rl_notice_content = 2131232007;

        public static int rl_now = 2131232008;

        public static int rl_num = 2131232009;

        public static int rl_order = 2131232010;

        public static int rl_parent = 2131232011;

        public static int rl_pic = 2131232012;

        public static int rl_play = 2131232013;

        public static int rl_price = 2131232014;

        public static int rl_reason = 2131232015;

        public static int rl_recode = 2131232016;

        public static int rl_release = 2131232017;

        public static int rl_release_record = 2131232018;

        public static int rl_remark = 2131232019;

        public static int rl_replay = 2131232020;

        public static int rl_right = 2131232021;

        public static int rl_rod = 2131232022;

        public static int rl_search = 2131232023;

        public static int rl_select = 2131232024;

        public static int rl_sell = 2131232025;

        public static int rl_setting = 2131232026;

        public static int rl_share = 2131232027;

        public static int rl_share_content = 2131232028;

        public static int rl_shop = 2131232029;

        public static int rl_show_data = 2131232030;

        public static int rl_system = 2131232031;

        public static int rl_tack = 2131232032;

        public static int rl_text = 2131232033;

        public static int rl_time_con = 2131232034;

        public static int rl_title = 2131232035;

        public static int rl_top = 2131232037;

        public static int rl_user = 2131232038;

        public static int rl_video = 2131232039;

        public static int rl_weight = 2131232040;

        public static int rl_wheel = 2131232041;

        public static int rvBrand = 2131232051;

        public static int rvBrandIndex = 2131232052;

        public static int rvFeedbackImage = 2131232053;

        public static int rvGoodsList = 2131232054;

        public static int rvImage = 2131232055;

        public static int rvIndex = 2131232056;

        public static int rvList = 2131232057;

        public static int rvNotice = 2131232058;

        public static int rvRecommend = 2131232059;

        public static int rvReportType = 2131232060;

        public static int rvShow = 2131232061;

        public static int rv_activity = 2131232062;

        public static int rv_area = 2131232063;

        public static int rv_brand_list = 2131232064;

        public static int rv_category = 2131232065;

        public static int rv_city = 2131232066;

        public static int rv_comment = 2131232067;

        public static int rv_comment_list = 2131232068;

        public static int rv_day = 2131232069;

        public static int rv_environment = 2131232070;

        public static int rv_environment_img = 2131232071;

        public static int rv_fish = 2131232072;

        public static int rv_fish_img = 2131232073;

        public static int rv_fish_method = 2131232074;

        public static int rv_goods = 2131232075;

        public static int rv_goods_detail = 2131232076;

        public static int rv_goods_list = 2131232077;

        public static int rv_hours = 2131232078;

        public static int rv_image = 2131232079;

        public static int rv_img = 2131232080;

        public static int rv_img_list = 2131232081;

        public static int rv_income_list = 2131232082;

        public static int rv_info_list = 2131232083;

        public static int rv_left = 2131232084;

        public static int rv_list = 2131232085;

        public static int rv_list_combo = 2131232086;

        public static int rv_list_dis_enable = 2131232087;

        public static int rv_list_enable = 2131232088;

        public static int rv_list_left = 2131232089;

        public static int rv_list_submit = 2131232090;

        public static int rv_list_type = 2131232091;

        public static int rv_money_type = 2131232092;

        public static int rv_month = 2131232093;

        public static int rv_msg = 2131232094;

        public static int rv_pic = 2131232095;

        public static int rv_post = 2131232096;

        public static int rv_provice = 2131232097;

        public static int rv_release_list = 2131232098;

        public static int rv_same_city = 2131232099;

        public static int rv_search = 2131232100;

        public static int rv_search_key = 2131232101;

        public static int rv_select_type = 2131232102;

        public static int rv_share_img = 2131232103;

        public static int rv_supervise = 2131232104;

        public static int rv_tag = 2131232105;

        public static int rv_topic = 2131232107;

        public static int rv_user = 2131232108;

        public static int rv_video = 2131232109;

        public static int rv_year = 2131232110;

        public static int score_comment_view_five = 2131232116;

        public static int score_comment_view_four = 2131232117;

        public static int score_comment_view_one = 2131232118;

        public static int score_comment_view_three = 2131232119;

        public static int score_comment_view_tow = 2131232120;

        public static int score_view = 2131232121;

        public static int scrollSkuList = 2131232126;

        public static int scroll_view = 2131232128;

        public static int search_view = 2131232139;

        public static int second = 2131232141;

        public static int seekBar = 2131232142;

        public static int seekBar1 = 2131232143;

        public static int shadow_view = 2131232148;

        public static int shape_banner = 2131232149;

        public static int shape_bg = 2131232150;

        public static int shape_view = 2131232151;

        public static int shape_view_top = 2131232152;

        public static int share_view = 2131232153;

        public static int shop_address = 2131232156;

        public static int show_detail_bottom = 2131232161;

        public static int show_detail_title = 2131232162;

        public static int sll_parent = 2131232167;

        public static int small_city_detail_bottom = 2131232168;

        public static int spinner_view = 2131232180;

        public static int sr_refresh = 2131232187;

        public static int srl_classics_arrow = 2131232191;

        public static int srl_classics_progress = 2131232192;

        public static int srl_classics_title = 2131232193;

        public static int sv_content = 2131232212;

        public static int swipeRevealLayout = 2131232214;

        public static int tiktok_View = 2131232252;

        public static int timepicker = 2131232254;

        public static int title = 2131232255;

        public static int titleBar = 2131232256;

        public static int title_bar_t = 2131232260;

        public static int title_label = 2131232262;

        public static int title_view_line = 2131232264;

        public static int toolbar = 2131232266;

        public static int top_line = 2131232272;

        public static int top_view = 2131232275;

        public static int top_view_line = 2131232276;

        public static int total_time = 2131232277;

        public static int tv = 2131232308;

        public static int tvAboutAppInfo = 2131232309;

        public static int tvAccountInfo = 2131232310;

        public static int tvAgreement = 2131232311;

        public static int tvArea = 2131232312;

        public static int tvBirthday = 2131232314;

        public static int tvBrandIndex = 2131232315;

        public static int tvCancelCollection = 2131232317;

        public static int tvContent = 2131232321;

        public static int tvContent1 = 2131232322;

        public static int tvContent2 = 2131232323;

        public static int tvDefault = 2131232324;

        public static int tvDialogContent = 2131232325;

        public static int tvDialogTitle = 2131232326;

        public static int tvFeedback = 2131232327;

        public static int tvFilter = 2131232328;

        public static int tvFloatBrandIndex = 2131232329;

        public static int tvForgetPassword = 2131232330;

        public static int tvGetVerifyCode = 2131232331;

        public static int tvGoodsCategoryName = 2131232332;

        public static int tvGoodsName = 2131232333;

        public static int tvGoodsPrice = 2131232334;

        public static int tvGoodsSku = 2131232335;

        public static int tvHotRecommendTip = 2131232336;

        public static int tvInputCount = 2131232337;

        public static int tvInputCountSum = 2131232338;

        public static int tvNickName = 2131232339;

        public static int tvOption = 2131232340;

        public static int tvPhone = 2131232341;

        public static int tvPrivacyAgreement = 2131232342;

        public static int tvSaleCount = 2131232343;

        public static int tvSearch = 2131232344;

        public static int tvSearchHistory = 2131232345;

        public static int tvSearchHistoryTip = 2131232346;

        public static int tvSelect = 2131232347;

        public static int tvSex = 2131232348;

        public static int tvSkip = 2131232349;

        public static int tvStatus = 2131232350;

        public static int tvTitle = 2131232351;

        public static int tvUserId = 2131232352;

        public static int tvUserProtocol = 2131232353;

        public static int tvVersionName = 2131232354;

        public static int tvWechat = 2131232355;

        public static int tv_add = 2131232356;

        public static int tv_add_text = 2131232357;

        public static int tv_address = 2131232358;

        public static int tv_address_add = 2131232359;

        public static int tv_address_default = 2131232360;

        public static int tv_address_refresh = 2131232361;

        public static int tv_address_title = 2131232362;

        public static int tv_alert = 2131232363;

        public static int tv_alert_month = 2131232364;

        public static int tv_apply_time = 2131232370;

        public static int tv_area = 2131232371;

        public static int tv_auth = 2131232373;

        public static int tv_auth_time = 2131232374;

        public static int tv_authentication = 2131232375;

        public static int tv_available_money = 2131232376;

        public static int tv_badge_count = 2131232377;

        public static int tv_badge_title = 2131232378;

        public static int tv_baidu = 2131232379;

        public static int tv_balance = 2131232380;

        public static int tv_banner_count = 2131232381;

        public static int tv_bg = 2131232382;

        public static int tv_bottom = 2131232383;

        public static int tv_brand = 2131232384;

        public static int tv_brand_count = 2131232385;

        public static int tv_brand_name = 2131232386;

        public static int tv_brand_title = 2131232387;

        public static int tv_brief = 2131232388;

        public static int tv_call = 2131232389;

        public static int tv_cancel = 2131232390;

        public static int tv_certificate_title = 2131232391;

        public static int tv_certificate_title_en = 2131232392;

        public static int tv_chat = 2131232393;

        public static int tv_city = 2131232394;

        public static int tv_clear_all = 2131232395;

        public static int tv_clear_catch = 2131232396;

        public static int tv_click = 2131232397;

        public static int tv_close = 2131232398;

        public static int tv_cloud = 2131232399;

        public static int tv_code = 2131232400;

        public static int tv_code_num = 2131232401;

        public static int tv_code_num_left = 2131232402;

        public static int tv_code_title = 2131232403;

        public static int tv_collect = 2131232404;

        public static int tv_comment = 2131232405;

        public static int tv_comments_all = 2131232406;

        public static int tv_commission_price = 2131232407;

        public static int tv_con = 2131232408;

        public static int tv_con1 = 2131232409;

        public static int tv_con_1 = 2131232410;

        public static int tv_con_2 = 2131232411;

        public static int tv_con_3 = 2131232412;

        public static int tv_con_num = 2131232413;

        public static int tv_con_title = 2131232414;

        public static int tv_conent = 2131232415;

        public static int tv_confirm = 2131232416;

        public static int tv_content = 2131232417;

        public static int tv_content_time = 2131232418;

        public static int tv_content_title = 2131232419;

        public static int tv_content_title_en = 2131232420;

        public static int tv_content_tow = 2131232421;

        public static int tv_copon_state = 2131232422;

        public static int tv_copy = 2131232423;

        public static int tv_copy_dy = 2131232424;

        public static int tv_copy_wx = 2131232425;

        public static int tv_count = 2131232426;

        public static int tv_coupon_info = 2131232427;

        public static int tv_credible = 2131232428;

        public static int tv_cus = 2131232431;

        public static int tv_cy = 2131232432;

        public static int tv_data_center_text = 2131232433;

        public static int tv_data_center_text_con = 2131232434;

        public static int tv_date = 2131232436;

        public static int tv_date_week = 2131232437;

        public static int tv_day = 2131232438;

        public static int tv_default = 2131232439;

        public static int tv_del = 2131232440;

        public static int tv_delete = 2131232441;

        public static int tv_delivery_price = 2131232442;

        public static int tv_des_title = 2131232443;

        public static int tv_description = 2131232444;

        public static int tv_detail = 2131232445;

        public static int tv_detail_feels = 2131232446;

        public static int tv_detail_humidity = 2131232447;

        public static int tv_detail_pressure = 2131232448;

        public static int tv_detail_vis = 2131232449;

        public static int tv_dew = 2131232450;

        public static int tv_dis = 2131232451;

        public static int tv_disable = 2131232452;

        public static int tv_discount_price = 2131232453;

        public static int tv_discount_price_null = 2131232454;

        public static int tv_distance = 2131232455;

        public static int tv_down = 2131232456;

        public static int tv_dvy = 2131232458;

        public static int tv_dvy_state = 2131232459;

        public static int tv_dw = 2131232460;

        public static int tv_dy_alert = 2131232461;

        public static int tv_dy_con = 2131232462;

        public static int tv_dy_num = 2131232463;

        public static int tv_edit = 2131232464;

        public static int tv_empty = 2131232465;

        public static int tv_empty_text = 2131232466;

        public static int tv_enable = 2131232467;

        public static int tv_end_rule = 2131232468;

        public static int tv_env_img = 2131232469;

        public static int tv_environment = 2131232470;

        public static int tv_environment_img_max = 2131232471;

        public static int tv_equipment = 2131232472;

        public static int tv_equipment_state = 2131232473;

        public static int tv_equipment_title = 2131232474;

        public static int tv_error = 2131232475;

        public static int tv_error_select = 2131232476;

        public static int tv_fans_num = 2131232477;
        public static int tv_feedback = 2131232478;
        public static int tv_fh = 2131232479;
        public static int tv_fish = 2131232480;
        public static int tv_fish_alert_info = 2131232481;
        public static int tv_fish_alert_name = 2131232482;
        public static int tv_fish_catch = 2131232483;
        public static int tv_fish_count = 2131232484;
        public static int tv_fish_img_max = 2131232485;
        public static int tv_fish_info = 2131232486;
        public static int tv_fish_max = 2131232487;
        public static int tv_fish_max_name = 2131232488;
        public static int tv_fish_method = 2131232489;
        public static int tv_fish_model = 2131232490;
        public static int tv_fish_name = 2131232491;
        public static int tv_fish_num = 2131232492;
        public static int tv_fish_record_title = 2131232493;
        public static int tv_fish_score = 2131232494;
        public static int tv_fish_state = 2131232495;
        public static int tv_fish_text = 2131232496;
        public static int tv_fish_title = 2131232497;
        public static int tv_fish_type = 2131232498;
        public static int tv_flashlight_switch = 2131232499;
        public static int tv_follow = 2131232501;
        public static int tv_follow_num = 2131232502;
        public static int tv_free = 2131232503;
        public static int tv_freeze_money = 2131232504;
        public static int tv_freight_price = 2131232505;
        public static int tv_fs = 2131232506;
        public static int tv_full = 2131232507;
        public static int tv_gai_lv = 2131232508;
        public static int tv_gaode = 2131232509;
        public static int tv_gen = 2131232510;
        public static int tv_get_num = 2131232511;
        public static int tv_go = 2131232513;
        public static int tv_gold_num = 2131232514;
        public static int tv_goods_feedback_info = 2131232515;
        public static int tv_goods_feedback_name = 2131232516;
        public static int tv_goods_feedback_notice = 2131232517;
        public static int tv_group_number = 2131232518;
        public static int tv_group_price = 2131232519;
        public static int tv_group_user_num = 2131232520;
        public static int tv_gs = 2131232521;
        public static int tv_hap = 2131232522;
        public static int tv_hap_num = 2131232523;
        public static int tv_hight = 2131232524;
        public static int tv_home = 2131232525;
        public static int tv_hot = 2131232526;
        public static int tv_hot_title = 2131232527;
        public static int tv_hours_title = 2131232528;
        public static int tv_hpa = 2131232529;
        public static int tv_humidity = 2131232530;
        public static int tv_icon_text = 2131232531;
        public static int tv_id_card_one = 2131232532;
        public static int tv_id_card_tow = 2131232533;
        public static int tv_img = 2131232534;
        public static int tv_img_default = 2131232535;
        public static int tv_info = 2131232536;
        public static int tv_info_con = 2131232537;
        public static int tv_info_one = 2131232538;
        public static int tv_info_title = 2131232539;
        public static int tv_info_tow = 2131232540;
        public static int tv_input = 2131232541;
        public static int tv_jf_num = 2131232542;
        public static int tv_jian = 2131232543;
        public static int tv_join_name = 2131232544;
        public static int tv_join_type = 2131232545;
        public static int tv_last = 2131232546;
        public static int tv_last_time = 2131232547;
        public static int tv_level = 2131232548;
        public static int tv_level_num = 2131232549;
        public static int tv_license = 2131232550;
        public static int tv_like = 2131232551;
        public static int tv_list = 2131232552;
        public static int tv_list_default = 2131232553;
        public static int tv_list_title = 2131232554;
        public static int tv_live = 2131232555;
        public static int tv_load_more_text = 2131232556;
        public static int tv_loading = 2131232557;
        public static int tv_location = 2131232558;
        public static int tv_look = 2131232559;
        public static int tv_look_code_all = 2131232560;
        public static int tv_look_detail = 2131232561;
        public static int tv_look_my_code_all = 2131232562;
        public static int tv_love = 2131232563;
        public static int tv_low = 2131232564;
        public static int tv_low_price = 2131232565;
        public static int tv_low_price_title = 2131232566;
        public static int tv_mall_biz_discount_price = 2131232567;
        public static int tv_map = 2131232568;
        public static int tv_market_title = 2131232569;
        public static int tv_match = 2131232570;
        public static int tv_max = 2131232571;
        public static int tv_max_pic = 2131232572;
        public static int tv_mi = 2131232574;
        public static int tv_min_pepole = 2131232575;
        public static int tv_mine = 2131232576;
        public static int tv_mobile = 2131232577;
        public static int tv_money = 2131232578;
        public static int tv_money_title = 2131232579;
        public static int tv_money_total = 2131232580;
        public static int tv_moon_rise = 2131232581;
        public static int tv_moon_set = 2131232582;
        public static int tv_more = 2131232583;
        public static int tv_msg = 2131232584;
        public static int tv_msg_count = 2131232585;
        public static int tv_msg_publish = 2131232586;
        public static int tv_msg_title = 2131232587;
        public static int tv_my_add = 2131232588;
        public static int tv_my_fish = 2131232589;
        public static int tv_my_fish_count = 2131232590;
        public static int tv_my_income = 2131232591;
        public static int tv_my_msg_count = 2131232592;
        public static int tv_my_point = 2131232593;
        public static int tv_my_popularity = 2131232594;
        public static int tv_my_publish = 2131232595;
        public static int tv_name = 2131232596;
        public static int tv_name_alert = 2131232597;
        public static int tv_new = 2131232598;
        public static int tv_new_verification_num = 2131232599;
        public static int tv_next = 2131232600;
        public static int tv_nick_name = 2131232601;
        public static int tv_no = 2131232602;
        public static int tv_no_du = 2131232603;
        public static int tv_no_fish = 2131232604;
        public static int tv_no_fish_count = 2131232605;
        public static int tv_not_alert = 2131232606;
        public static int tv_not_code = 2131232607;
        public static int tv_notice = 2131232608;
        public static int tv_notice_title = 2131232609;
        public static int tv_now_raking = 2131232610;
        public static int tv_null = 2131232611;
        public static int tv_num = 2131232612;
        public static int tv_num_text = 2131232613;
        public static int tv_num_three = 2131232614;
        public static int tv_num_tow = 2131232615;
        public static int tv_number = 2131232616;
        public static int tv_ok = 2131232617;
        public static int tv_old_price = 2131232618;
        public static int tv_open_code = 2131232619;
        public static int tv_open_state = 2131232620;
        public static int tv_open_time = 2131232621;
        public static int tv_option = 2131232622;
        public static int tv_option_alert = 2131232623;
        public static int tv_option_state = 2131232624;
        public static int tv_option_title = 2131232625;
        public static int tv_option_title_rod = 2131232626;
        public static int tv_option_title_wheel = 2131232627;
        public static int tv_order_copy = 2131232628;
        public static int tv_order_info = 2131232629;
        public static int tv_order_name = 2131232630;
        public static int tv_order_no = 2131232631;
        public static int tv_order_notice = 2131232632;
        public static int tv_order_num = 2131232633;
        public static int tv_order_type = 2131232634;
        public static int tv_other = 2131232635;
        public static int tv_params = 2131232636;
        public static int tv_pay_money = 2131232637;
        public static int tv_pay_time = 2131232638;
        public static int tv_pay_time_title = 2131232639;
        public static int tv_pay_total = 2131232640;
        public static int tv_pending_money = 2131232641;
        public static int tv_pepole_num = 2131232642;
        public static int tv_person_num = 2131232646;
        public static int tv_phone = 2131232647;
        public static int tv_pic_title = 2131232648;
        public static int tv_play = 2131232649;
        public static int tv_play_en = 2131232650;
        public static int tv_pop = 2131232651;
        public static int tv_precip = 2131232652;
        public static int tv_pressure = 2131232653;
        public static int tv_price = 2131232654;
        public static int tv_price_con = 2131232655;
        public static int tv_price_dw = 2131232656;
        public static int tv_price_info = 2131232657;
        public static int tv_price_info_alert = 2131232658;
        public static int tv_price_j = 2131232659;
        public static int tv_price_mini = 2131232660;
        public static int tv_price_not = 2131232661;
        public static int tv_price_state = 2131232662;
        public static int tv_price_title = 2131232663;
        public static int tv_prod_brand = 2131232664;
        public static int tv_prod_name = 2131232665;
        public static int tv_prod_state = 2131232666;
        public static int tv_progress = 2131232667;
        public static int tv_province = 2131232669;
        public static int tv_publish = 2131232670;
        public static int tv_publish_msg_count = 2131232671;
        public static int tv_pun = 2131232672;
        public static int tv_pun_money = 2131232673;
        public static int tv_punctuation = 2131232674;
        public static int tv_punctuation_auth = 2131232675;
        public static int tv_put = 2131232676;
        public static int tv_pwd_alert = 2131232677;
        public static int tv_qian_ye_price = 2131232678;
        public static int tv_qy_price = 2131232679;
        public static int tv_raking = 2131232680;
        public static int tv_ranking_num = 2131232681;
        public static int tv_reamrks = 2131232682;
        public static int tv_reason = 2131232683;
        public static int tv_reason_remark = 2131232684;
        public static int tv_recharge_con = 2131232685;
        public static int tv_recharge_title = 2131232686;
        public static int tv_recode = 2131232687;
        public static int tv_recode_en = 2131232688;
        public static int tv_recomm_bait = 2131232689;
        public static int tv_recomm_time = 2131232690;
        public static int tv_refresh = 2131232691;
        public static int tv_refu = 2131232692;
        public static int tv_refund_info = 2131232693;
        public static int tv_refund_money = 2131232694;
        public static int tv_refund_reason = 2131232695;
        public static int tv_refund_type = 2131232696;
        public static int tv_refund_voucher = 2131232697;
        public static int tv_release_count = 2131232698;
        public static int tv_release_num = 2131232699;
        public static int tv_release_record = 2131232700;
        public static int tv_release_record_en = 2131232701;
        public static int tv_release_state_title = 2131232702;
        public static int tv_release_title = 2131232703;
        public static int tv_remark = 2131232704;
        public static int tv_remark_rod = 2131232705;
        public static int tv_remark_ttile = 2131232706;
        public static int tv_remark_wheel = 2131232707;
        public static int tv_remarks = 2131232708;
        public static int tv_replace = 2131232709;
        public static int tv_replay = 2131232710;
        public static int tv_replay_content = 2131232711;
        public static int tv_replay_name = 2131232712;
        public static int tv_replay_title = 2131232713;
        public static int tv_reply = 2131232714;
        public static int tv_report = 2131232715;
        public static int tv_right = 2131232716;
        public static int tv_rule = 2131232717;
        public static int tv_sale = 2131232718;
        public static int tv_sale_state = 2131232719;
        public static int tv_sale_total = 2131232720;
        public static int tv_same_city_location = 2131232721;
        public static int tv_sample = 2131232722;
        public static int tv_scan = 2131232723;
        public static int tv_score = 2131232724;
        public static int tv_score_content = 2131232725;
        public static int tv_search = 2131232726;
        public static int tv_select = 2131232727;
        public static int tv_select_text = 2131232729;
        public static int tv_select_title = 2131232730;
        public static int tv_sell_state = 2131232731;
        public static int tv_send = 2131232732;
        public static int tv_send_msg = 2131232733;
        public static int tv_service = 2131232734;
        public static int tv_setting = 2131232735;
        public static int tv_sex = 2131232736;
        public static int tv_sh = 2131232737;
        public static int tv_sh_info = 2131232738;
        public static int tv_share = 2131232739;
        public static int tv_share_address = 2131232740;
        public static int tv_share_bottom_title = 2131232741;
        public static int tv_share_content = 2131232742;
        public static int tv_share_d = 2131232743;
        public static int tv_share_length = 2131232744;
        public static int tv_share_name = 2131232745;
        public static int tv_share_nick_name = 2131232746;
        public static int tv_share_num = 2131232747;
        public static int tv_share_time = 2131232748;
        public static int tv_share_title = 2131232749;
        public static int tv_share_type = 2131232750;
        public static int tv_share_weight = 2131232751;
        public static int tv_shop = 2131232752;
        public static int tv_shop_address = 2131232753;
        public static int tv_shop_count = 2131232754;
        public static int tv_shop_dis = 2131232755;
        public static int tv_shop_name = 2131232756;
        public static int tv_shop_price = 2131232757;
        public static int tv_show = 2131232758;
        public static int tv_show_report = 2131232759;
        public static int tv_show_title = 2131232760;
        public static int tv_sign = 2131232761;
        public static int tv_sign_brand = 2131232762;
        public static int tv_sing_in = 2131232763;
        public static int tv_sku = 2131232764;
        public static int tv_sku_rod = 2131232765;
        public static int tv_sku_title = 2131232766;
        public static int tv_sku_wheel = 2131232767;
        public static int tv_sort = 2131232768;
        public static int tv_square = 2131232769;
        public static int tv_start = 2131232770;
        public static int tv_state = 2131232771;
        public static int tv_state_con = 2131232772;
        public static int tv_state_info = 2131232773;
        public static int tv_state_no = 2131232774;
        public static int tv_state_title = 2131232775;
        public static int tv_state_yes = 2131232776;
        public static int tv_stop = 2131232777;
        public static int tv_submit = 2131232778;
        public static int tv_subsidy = 2131232779;
        public static int tv_subtract = 2131232780;
        public static int tv_success = 2131232781;
        public static int tv_sum = 2131232782;
        public static int tv_sunrise = 2131232783;
        public static int tv_sunset = 2131232784;
        public static int tv_system_info = 2131232785;
        public static int tv_system_name = 2131232786;
        public static int tv_tack = 2131232787;
        public static int tv_tc_title = 2131232788;
        public static int tv_td_cancel = 2131232789;
        public static int tv_td_in = 2131232790;
        public static int tv_td_num = 2131232791;
        public static int tv_team = 2131232792;
        public static int tv_tel_title = 2131232793;
        public static int tv_temp = 2131232794;
        public static int tv_temp_end = 2131232795;
        public static int tv_temp_num = 2131232796;
        public static int tv_temp_start = 2131232797;
        public static int tv_temp_text = 2131232798;
        public static int tv_temp_text_num = 2131232799;
        public static int tv_tengxun = 2131232800;
        public static int tv_text = 2131232801;
        public static int tv_text_n = 2131232802;
        public static int tv_third_alert = 2131232803;
        public static int tv_third_name = 2131232804;
        public static int tv_third_name_copy = 2131232805;
        public static int tv_third_url = 2131232806;
        public static int tv_three = 2131232807;
        public static int tv_thrid_name = 2131232808;
        public static int tv_time = 2131232809;
        public static int tv_time_title = 2131232810;
        public static int tv_tip = 2131232811;
        public static int tv_tip_coustom = 2131232812;
        public static int tv_title = 2131232813;
        public static int tv_title_con = 2131232814;
        public static int tv_title_max = 2131232815;
        public static int tv_title_name = 2131232816;
        public static int tv_title_rod = 2131232817;
        public static int tv_title_top = 2131232818;
        public static int tv_title_wheel = 2131232819;
        public static int tv_top = 2131232820;
        public static int tv_top_info = 2131232821;
        public static int tv_top_title = 2131232822;
        public static int tv_topic = 2131232823;
        public static int tv_total = 2131232824;
        public static int tv_total_count = 2131232825;
        public static int tv_total_gold = 2131232827;
        public static int tv_total_income = 2131232828;
        public static int tv_total_money = 2131232829;
        public static int tv_total_num = 2131232830;
        public static int tv_total_price = 2131232831;
        public static int tv_total_price_dw = 2131232832;
        public static int tv_total_price_text = 2131232833;
        public static int tv_total_title = 2131232834;
        public static int tv_tow = 2131232835;
        public static int tv_tyj = 2131232836;
        public static int tv_type = 2131232837;
        public static int tv_type_combo = 2131232838;
        public static int tv_type_num = 2131232839;
        public static int tv_type_single = 2131232840;
        public static int tv_update = 2131232841;
        public static int tv_upload = 2131232842;
        public static int tv_upload_img = 2131232843;
        public static int tv_upload_num = 2131232844;
        public static int tv_upload_video = 2131232845;
        public static int tv_url = 2131232846;
        public static int tv_user = 2131232847;
        public static int tv_user_name = 2131232848;
        public static int tv_user_name_three = 2131232849;
        public static int tv_user_name_tow = 2131232850;
        public static int tv_user_num = 2131232851;
        public static int tv_version = 2131232852;
        public static int tv_video = 2131232853;
        public static int tv_video_img = 2131232854;
        public static int tv_video_img_max = 2131232855;
        public static int tv_wallet_title = 2131232856;
        public static int tv_warn_type = 2131232857;
        public static int tv_warning = 2131232858;
        public static int tv_water = 2131232859;
        public static int tv_water_depth = 2131232860;
        public static int tv_weather = 2131232861;
        public static int tv_weather_text = 2131232862;
        public static int tv_wechat = 2131232863;
        public static int tv_wechat_alert = 2131232864;
        public static int tv_wechat_con = 2131232865;
        public static int tv_wechat_num = 2131232866;
        public static int tv_weed_360_day = 2131232867;
        public static int tv_weed_speed_day = 2131232868;
        public static int tv_weight = 2131232869;
        public static int tv_weight_input = 2131232870;
        public static int tv_wind = 2131232871;
        public static int tv_wind_num = 2131232872;
        public static int tv_wind_scale = 2131232873;
        public static int tv_wind_speed = 2131232874;
        public static int tv_wxnumber = 2131232875;
        public static int tv_xc = 2131232876;
        public static int tv_yd = 2131232877;
        public static int tv_yes = 2131232878;
        public static int tv_yes_du = 2131232879;
        public static int tv_yes_fish = 2131232880;
        public static int tv_zwx = 2131232881;
        public static int video_view = 2131232919;
        public static int viewFinder = 2131232921;
        public static int viewNumber = 2131232922;
        public static int view_ad = 2131232923;
        public static int view_back_space = 2131232924;
        public static int view_banner = 2131232925;
        public static int view_bg = 2131232926;
        public static int view_bottom = 2131232927;
        public static int view_buy_line = 2131232928;
        public static int view_click = 2131232929;
        public static int view_con = 2131232930;
        public static int view_edit = 2131232931;
        public static int view_income_empty = 2131232932;
        public static int view_left = 2131232933;
        public static int view_line = 2131232934;
        public static int view_line_bottom = 2131232935;
        public static int view_line_category = 2131232936;
        public static int view_line_city_bottom = 2131232937;
        public static int view_line_city_top = 2131232938;
        public static int view_line_detail = 2131232939;
        public static int view_line_edit = 2131232940;
        public static int view_line_one = 2131232941;
        public static int view_line_top = 2131232942;
        public static int view_line_tow = 2131232943;
        public static int view_msg = 2131232944;
        public static int view_name = 2131232945;
        public static int view_now = 2131232946;
        public static int view_page = 2131232948;
        public static int view_pager = 2131232949;
        public static int view_parent = 2131232950;
        public static int view_right = 2131232951;
        public static int view_score = 2131232952;
        public static int view_space = 2131232953;
        public static int view_start = 2131232954;
        public static int view_stop = 2131232955;
        public static int view_top = 2131232956;
        public static int view_top_line = 2131232957;
        public static int view_update_line = 2131232963;
        public static int view_version = 2131232964;
        public static int vpContent = 2131232967;
        public static int vpImage = 2131232968;
        public static int vp_content = 2131232969;
        public static int wvContent = 2131232980;
        public static int year = 2131232983;
        public static int zx_view = 2131232985;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_account_security = 2131427357;
        public static int activity_achievement_detail = 2131427358;
        public static int activity_achievement_img = 2131427359;
        public static int activity_achievement_other_list = 2131427360;
        public static int activity_achievement_show = 2131427361;
        public static int activity_address_list = 2131427362;
        public static int activity_adv = 2131427363;
        public static int activity_article_detail = 2131427364;
        public static int activity_big_image_preview = 2131427365;
        public static int activity_big_local_image_preview = 2131427366;
        public static int activity_black_user = 2131427367;
        public static int activity_cancel_account = 2131427368;
        public static int activity_change_phone = 2131427369;
        public static int activity_chat = 2131427370;
        public static int activity_common_address_add = 2131427371;
        public static int activity_common_web_ad = 2131427372;
        public static int activity_community_search = 2131427373;
        public static int activity_customer_service = 2131427374;
        public static int activity_data_center = 2131427375;
        public static int activity_equipment = 2131427377;
        public static int activity_equipment_add = 2131427378;
        public static int activity_equipment_select = 2131427379;
        public static int activity_feedback = 2131427380;
        public static int activity_feedback_detail = 2131427381;
        public static int activity_fish_add = 2131427382;
        public static int activity_fish_add_select = 2131427383;
        public static int activity_fish_add_select_search = 2131427384;
        public static int activity_fish_broadcast = 2131427385;
        public static int activity_fish_detail = 2131427386;
        public static int activity_fish_list = 2131427387;
        public static int activity_fish_publish = 2131427388;
        public static int activity_fish_raking = 2131427389;
        public static int activity_fish_record = 2131427390;
        public static int activity_forget_password = 2131427391;
        public static int activity_go = 2131427392;
        public static int activity_go_city = 2131427393;
        public static int activity_go_doding = 2131427394;
        public static int activity_identify_fish = 2131427395;
        public static int activity_identify_fish_history = 2131427396;
        public static int activity_identify_fish_result = 2131427397;
        public static int activity_identify_fish_scan = 2131427398;
        public static int activity_income_detail = 2131427399;
        public static int activity_main = 2131427400;
        public static int activity_main_market = 2131427401;
        public static int activity_mall_biz_account_process = 2131427402;
        public static int activity_mall_biz_account_set = 2131427403;
        public static int activity_mall_biz_apply = 2131427404;
        public static int activity_mall_biz_bill = 2131427405;
        public static int activity_mall_biz_bill_detail = 2131427406;
        public static int activity_mall_biz_main = 2131427407;
        public static int activity_mall_biz_notice = 2131427408;
        public static int activity_mall_biz_order = 2131427409;
        public static int activity_mall_biz_order_search = 2131427410;
        public static int activity_mall_biz_order_send = 2131427411;
        public static int activity_mall_biz_prod = 2131427412;
        public static int activity_mall_biz_prod_new_search = 2131427413;
        public static int activity_mall_biz_prod_search = 2131427414;
        public static int activity_mall_biz_prod_sku = 2131427415;
        public static int activity_mall_biz_sale = 2131427416;
        public static int activity_mall_biz_sale_detail = 2131427417;
        public static int activity_mall_biz_sign_brand = 2131427418;
        public static int activity_mall_brand_zone = 2131427419;
        public static int activity_mall_browse = 2131427420;
        public static int activity_mall_category = 2131427421;
        public static int activity_mall_good_comment = 2131427422;
    public static int activity_mall_goods_detail           = 0x7f0b005f;
    public static int activity_mall_group_detail           = 0x7f0b0060;
    public static int activity_mall_group_history_list     = 0x7f0b0061;
    public static int activity_mall_group_list             = 0x7f0b0062;
    public static int activity_mall_group_share_detail     = 0x7f0b0063;
    public static int activity_mall_main                   = 0x7f0b0064;
    public static int activity_mall_notice                 = 0x7f0b0065;
    public static int activity_mall_notice_detail          = 0x7f0b0066;
    public static int activity_mall_prod_classify          = 0x7f0b0067;
    public static int activity_mall_search                 = 0x7f0b0068;
    public static int activity_mall_search_result          = 0x7f0b0069;
    public static int activity_mall_second_category        = 0x7f0b006a;
    public static int activity_mall_settle_in              = 0x7f0b006b;
    public static int activity_mall_shop_list              = 0x7f0b006c;
    public static int activity_mall_shop_order_submit      = 0x7f0b006d;
    public static int activity_mall_show                   = 0x7f0b006e;
    public static int activity_mall_show_list              = 0x7f0b006f;
    public static int activity_mall_treasure_hunt          = 0x7f0b0070;
    public static int activity_mall_treasure_hunt_detail   = 0x7f0b0071;
    public static int activity_mall_treasure_hunt_log      = 0x7f0b0072;
    public static int activity_mall_treasure_hunt_my       = 0x7f0b0073;
    public static int activity_mall_treasure_hunt_my_number= 0x7f0b0074;
    public static int activity_mall_treasure_hunt_rule     = 0x7f0b0075;
    public static int activity_mall_treasure_hunt_share    = 0x7f0b0076;
    public static int activity_mall_treasure_hunt_share_history= 0x7f0b0077;
    public static int activity_mall_treasure_people        = 0x7f0b0078;
    public static int activity_mall_web                    = 0x7f0b0079;
    public static int activity_market_detail               = 0x7f0b007a;
    public static int activity_market_gold                 = 0x7f0b007b;
    public static int activity_market_gold_recharge        = 0x7f0b007c;
    public static int activity_market_msg_detail           = 0x7f0b007d;
    public static int activity_market_msg_input            = 0x7f0b007e;
    public static int activity_market_my                   = 0x7f0b007f;
    public static int activity_market_publish              = 0x7f0b0080;
    public static int activity_market_select               = 0x7f0b0081;
    public static int activity_market_tel                  = 0x7f0b0082;
    public static int activity_mipush                      = 0x7f0b0083;
    public static int activity_my_achievement              = 0x7f0b0084;
    public static int activity_my_favorite                 = 0x7f0b0085;
    public static int activity_my_fish                     = 0x7f0b0086;
    public static int activity_my_fish_img                 = 0x7f0b0087;
    public static int activity_my_follow                   = 0x7f0b0088;
    public static int activity_my_friend                   = 0x7f0b0089;
    public static int activity_my_go_match                 = 0x7f0b008a;
    public static int activity_my_integral                 = 0x7f0b008b;
    public static int activity_my_notice                   = 0x7f0b008c;
    public static int activity_my_show_list                = 0x7f0b008d;
    public static int activity_my_sign                     = 0x7f0b008e;
    public static int activity_notice_system               = 0x7f0b008f;
    public static int activity_partner_center              = 0x7f0b0090;
    public static int activity_partner_publish             = 0x7f0b0091;
    public static int activity_personal_center             = 0x7f0b0092;
    public static int activity_prod_feedback               = 0x7f0b0093;
    public static int activity_prod_feedback_add           = 0x7f0b0094;
    public static int activity_prod_feedback_detail        = 0x7f0b0095;
    public static int activity_prod_feedback_sale          = 0x7f0b0096;
    public static int activity_prod_feedback_sale_detail   = 0x7f0b0097;
    public static int activity_protocol_detial             = 0x7f0b0098;
    public static int activity_publish_show                = 0x7f0b0099;
    public static int activity_pun_main                    = 0x7f0b009a;
    public static int activity_punctuation_auth_list       = 0x7f0b009b;
    public static int activity_punctuation_detail          = 0x7f0b009c;
    public static int activity_punctuation_list            = 0x7f0b009d;
    public static int activity_punctuation_location        = 0x7f0b009e;
    public static int activity_punctuation_map             = 0x7f0b009f;
    public static int activity_punctuation_pro             = 0x7f0b00a0;
    public static int activity_punctuation_pro_add         = 0x7f0b00a1;
    public static int activity_punctuation_pro_alipay_bind = 0x7f0b00a2;
    public static int activity_punctuation_pro_comment     = 0x7f0b00a3;
    public static int activity_punctuation_pro_comment_add = 0x7f0b00a4;
    public static int activity_punctuation_pro_detail      = 0x7f0b00a5;
    public static int activity_punctuation_pro_my          = 0x7f0b00a6;
    public static int activity_punctuation_pro_open        = 0x7f0b00a7;
    public static int activity_punctuation_pro_pay         = 0x7f0b00a8;
    public static int activity_punctuation_pro_pay_success = 0x7f0b00a9;
    public static int activity_punctuation_pro_sale_apply  = 0x7f0b00aa;
    public static int activity_punctuation_pro_wallet      = 0x7f0b00ab;
    public static int activity_punctuation_pro_withdraw    = 0x7f0b00ac;
    public static int activity_punctuation_publish         = 0x7f0b00ad;
    public static int activity_punctuation_ranking         = 0x7f0b00ae;
    public static int activity_punctuation_record_list     = 0x7f0b00af;
    public static int activity_puncuation_commets          = 0x7f0b00b0;
    public static int activity_release                     = 0x7f0b00b1;
    public static int activity_release_certificate         = 0x7f0b00b2;
    public static int activity_release_certificate_add     = 0x7f0b00b3;
    public static int activity_release_detail              = 0x7f0b00b4;
    public static int activity_release_pic                 = 0x7f0b00b5;
    public static int activity_s_activity                  = 0x7f0b00b6;
    public static int activity_s_activity_list             = 0x7f0b00b7;
    public static int activity_s_hand                      = 0x7f0b00b8;
    public static int activity_s_hand_detail               = 0x7f0b00b9;
    public static int activity_s_hand_main                 = 0x7f0b00ba;
    public static int activity_s_hand_publish              = 0x7f0b00bb;
    public static int activity_s_knowledge                 = 0x7f0b00bc;
    public static int activity_s_knowledge_detail          = 0x7f0b00bd;
    public static int activity_s_knowledge_list            = 0x7f0b00be;
    public static int activity_same_city_order_submit      = 0x7f0b00bf;
    public static int activity_same_city_power             = 0x7f0b00c0;
    public static int activity_same_city_shop_apply        = 0x7f0b00c1;
    public static int activity_same_city_shop_detail       = 0x7f0b00c2;
    public static int activity_same_city_shop_publish      = 0x7f0b00c3;
    public static int activity_scan                        = 0x7f0b00c4;
    public static int activity_score                       = 0x7f0b00c5;
    public static int activity_score_detail                = 0x7f0b00c6;
    public static int activity_score_item                  = 0x7f0b00c7;
    public static int activity_score_my                    = 0x7f0b00c8;
    public static int activity_screen                      = 0x7f0b00c9;
    public static int activity_search_market               = 0x7f0b00ca;
    public static int activity_select_environment          = 0x7f0b00cb;
    public static int activity_select_fish                 = 0x7f0b00cc;
    public static int activity_select_fish_search          = 0x7f0b00cd;
    public static int activity_show_main                   = 0x7f0b00ce;
    public static int activity_show_publish_success        = 0x7f0b00cf;
    public static int activity_show_report                 = 0x7f0b00d0;
    public static int activity_show_topic_find             = 0x7f0b00d1;
    public static int activity_show_topic_list             = 0x7f0b00d2;
    public static int activity_show_video                  = 0x7f0b00d3;
    public static int activity_splash                      = 0x7f0b00d4;
    public static int activity_square_detail               = 0x7f0b00d5;
    public static int activity_submit_success              = 0x7f0b00d6;
    public static int activity_success_common_go           = 0x7f0b00d7;
    public static int activity_system_setting              = 0x7f0b00d8;
    public static int activity_update_password             = 0x7f0b00d9;
    public static int activity_user_info                   = 0x7f0b00da;
    public static int activity_verify_code_login           = 0x7f0b00db;
    public static int activity_video_list                  = 0x7f0b00dc;
    public static int activity_video_play                  = 0x7f0b00dd;
    public static int activity_wallet                      = 0x7f0b00de;
    public static int activity_wallet_add                  = 0x7f0b00df;
    public static int activity_weather                     = 0x7f0b00e0;
    public static int activity_web                         = 0x7f0b00e1;
    public static int activity_wechat_login                = 0x7f0b00e2;
    public static int calendar_single_header_view          = 0x7f0b00e6;
    public static int classics_footer                      = 0x7f0b00e7;
    public static int default_header_view                  = 0x7f0b00eb;
    public static int default_range_header_view            = 0x7f0b00ec;
    public static int dialog_achievement_level             = 0x7f0b00fc;
    public static int dialog_activity_goods_sku            = 0x7f0b00fd;
    public static int dialog_address                       = 0x7f0b00fe;
    public static int dialog_biz_prod_add                  = 0x7f0b00ff;
    public static int dialog_call                          = 0x7f0b0100;
    public static int dialog_camare                        = 0x7f0b0101;
    public static int dialog_chat_address                  = 0x7f0b0102;
    public static int dialog_common_go                     = 0x7f0b0103;
    public static int dialog_coupon                        = 0x7f0b0104;
    public static int dialog_coupon_receive                = 0x7f0b0105;
    public static int dialog_delete_confirm                = 0x7f0b0106;
    public static int dialog_equipment_add_tag             = 0x7f0b0107;
    public static int dialog_equipment_name                = 0x7f0b0108;
    public static int dialog_equipment_type_select         = 0x7f0b0109;
    public static int dialog_fish_detail_equipment         = 0x7f0b010a;
    public static int dialog_fish_detail_weather           = 0x7f0b010b;
    public static int dialog_fish_pond_crowd               = 0x7f0b010c;
    public static int dialog_fish_weight_edit              = 0x7f0b010d;
    public static int dialog_go_alert                      = 0x7f0b010e;
    public static int dialog_go_explore_fish               = 0x7f0b010f;
    public static int dialog_go_start_info                 = 0x7f0b0110;
    public static int dialog_goods_guarantee_info          = 0x7f0b0111;
    public static int dialog_goods_params                  = 0x7f0b0112;
    public static int dialog_goods_sku                     = 0x7f0b0113;
    public static int dialog_goods_update_count            = 0x7f0b0114;
    public static int dialog_income                        = 0x7f0b0115;
    public static int dialog_income_info                   = 0x7f0b0116;
    public static int dialog_info                          = 0x7f0b0117;
    public static int dialog_input_remark                  = 0x7f0b0118;
    public static int dialog_invited                       = 0x7f0b0119;
    public static int dialog_loading                       = 0x7f0b011a;
    public static int dialog_login_tip                     = 0x7f0b011b;
    public static int dialog_main_left                     = 0x7f0b011c;
    public static int dialog_main_option                   = 0x7f0b011d;
    public static int dialog_main_select                   = 0x7f0b011e;
    public static int dialog_mall_biz_order_detail         = 0x7f0b011f;
    public static int dialog_mall_biz_order_log            = 0x7f0b0120;
    public static int dialog_mall_biz_order_send_select    = 0x7f0b0121;
    public static int dialog_mall_biz_prod_publish         = 0x7f0b0122;
    public static int dialog_mall_biz_sale_log             = 0x7f0b0123;
    public static int dialog_mall_biz_sale_option          = 0x7f0b0124;
    public static int dialog_mall_biz_sku                  = 0x7f0b0125;
    public static int dialog_mall_goods_price_feedback     = 0x7f0b0126;
    public static int dialog_mall_group_remark             = 0x7f0b0127;
    public static int dialog_mall_sell_alert               = 0x7f0b0128;
    public static int dialog_mall_treasure_hunt_select_address= 0x7f0b0129;
    public static int dialog_mall_treasure_hunt_success_share= 0x7f0b012a;
    public static int dialog_map_go                        = 0x7f0b012b;
    public static int dialog_map_local                     = 0x7f0b012c;
    public static int dialog_market_point                  = 0x7f0b012d;
    public static int dialog_market_refresh                = 0x7f0b012e;
    public static int dialog_market_select                 = 0x7f0b012f;
    public static int dialog_msg                           = 0x7f0b0130;
    public static int dialog_navigation                    = 0x7f0b0131;
    public static int dialog_partner_team_add              = 0x7f0b0132;
    public static int dialog_partner_time                  = 0x7f0b0133;
    public static int dialog_personal_select_city          = 0x7f0b0134;
    public static int dialog_policy                        = 0x7f0b0135;
    public static int dialog_policy_tip                    = 0x7f0b0136;
    public static int dialog_publish_ok                    = 0x7f0b0137;
    public static int dialog_publish_sku                   = 0x7f0b0138;
    public static int dialog_pun_audit_failed              = 0x7f0b0139;
    public static int dialog_pun_auth                      = 0x7f0b013a;
    public static int dialog_pun_auth_info                 = 0x7f0b013b;
    public static int dialog_pun_distance_long             = 0x7f0b013c;
    public static int dialog_pun_pro_buy                   = 0x7f0b013d;
    public static int dialog_pun_pro_reason                = 0x7f0b013e;
    public static int dialog_pun_pro_sale                  = 0x7f0b013f;
    public static int dialog_pun_pro_sing_in               = 0x7f0b0140;
    public static int dialog_pun_publish_auth_alert        = 0x7f0b0141;
    public static int dialog_punctuation                   = 0x7f0b0142;
    public static int dialog_punctuation_pro_add_check     = 0x7f0b0143;
    public static int dialog_punctuation_pro_level         = 0x7f0b0144;
    public static int dialog_punctuation_pro_pay_type      = 0x7f0b0145;
    public static int dialog_punctuation_pro_sort_normal   = 0x7f0b0146;
    public static int dialog_punctuation_pro_unlock        = 0x7f0b0147;
    public static int dialog_puncuation_pro_add_environment= 0x7f0b0148;
    public static int dialog_puncuation_pro_calendar       = 0x7f0b0149;
    public static int dialog_puncuation_pro_sort           = 0x7f0b014a;
    public static int dialog_record_no_vip                 = 0x7f0b014b;
    public static int dialog_record_vip                    = 0x7f0b014c;
    public static int dialog_reject                        = 0x7f0b014d;
    public static int dialog_release_certificate_input     = 0x7f0b014e;
    public static int dialog_report                        = 0x7f0b014f;
    public static int dialog_s_hand_type                   = 0x7f0b0150;
    public static int dialog_sale_mall_biz                 = 0x7f0b0151;
    public static int dialog_same_city_level               = 0x7f0b0152;
    public static int dialog_same_city_mobile              = 0x7f0b0153;
    public static int dialog_same_city_partner             = 0x7f0b0154;
    public static int dialog_same_city_publish             = 0x7f0b0155;
    public static int dialog_same_city_wechat              = 0x7f0b0156;
    public static int dialog_scale                         = 0x7f0b0157;
    public static int dialog_scale_detail                  = 0x7f0b0158;
    public static int dialog_score_add                     = 0x7f0b0159;
    public static int dialog_share                         = 0x7f0b015a;
    public static int dialog_show_msg                      = 0x7f0b015b;
    public static int dialog_super_group                   = 0x7f0b015c;
    public static int dialog_tip                           = 0x7f0b015d;
    public static int dialog_treasure_hunt_join            = 0x7f0b015e;
    public static int dialog_treasure_hunt_share           = 0x7f0b015f;
    public static int dialog_treasure_hunt_share_list      = 0x7f0b0160;
    public static int dialog_version                       = 0x7f0b0161;
    public static int dialog_video_tack                    = 0x7f0b0162;
    public static int dialog_weather_day                   = 0x7f0b0163;
    public static int dialog_weather_fish                  = 0x7f0b0164;
    public static int dialog_weather_hours                 = 0x7f0b0165;
    public static int dialogg_mall_group_share_submit      = 0x7f0b0166;
    public static int fragment_fish_broadcast              = 0x7f0b016f;
    public static int fragment_fish_main                   = 0x7f0b0170;
    public static int fragment_fish_my                     = 0x7f0b0171;
    public static int fragment_fish_raking                 = 0x7f0b0172;
    public static int fragment_go                          = 0x7f0b0173;
    public static int fragment_go_doing_detail             = 0x7f0b0174;
    public static int fragment_go_doing_raking             = 0x7f0b0175;
    public static int fragment_goods_favorite              = 0x7f0b0176;
    public static int fragment_grooup_goods_sale           = 0x7f0b0177;
    public static int fragment_income                      = 0x7f0b0178;
    public static int fragment_list                        = 0x7f0b0179;
    public static int fragment_list_tow                    = 0x7f0b017a;
    public static int fragment_main_option                 = 0x7f0b017b;
    public static int fragment_mall_home                   = 0x7f0b017c;
    public static int fragment_mall_home_item              = 0x7f0b017d;
    public static int fragment_mall_list                   = 0x7f0b017e;
    public static int fragment_mall_mine                   = 0x7f0b017f;
    public static int fragment_mall_second                 = 0x7f0b0180;
    public static int fragment_market                      = 0x7f0b0181;
    public static int fragment_market_gold                 = 0x7f0b0182;
    public static int fragment_market_user                 = 0x7f0b0183;
    public static int fragment_mine                        = 0x7f0b0184;
    public static int fragment_mine_option                 = 0x7f0b0185;
    public static int fragment_punctuation                 = 0x7f0b0186;
    public static int fragment_punctuation_detail          = 0x7f0b0187;
    public static int fragment_punctuation_detail_auth     = 0x7f0b0188;
    public static int fragment_punctuation_detail_auth_not = 0x7f0b0189;
    public static int fragment_punctuation_main_user       = 0x7f0b018a;
    public static int fragment_punctuation_pro_comment_add = 0x7f0b018b;
    public static int fragment_punctuation_pro_list        = 0x7f0b018c;
    public static int fragment_punctuation_pro_not_sing_in = 0x7f0b018d;
    public static int fragment_punctuation_pro_sale_apply  = 0x7f0b018e;
    public static int fragment_punctuation_pro_sale_result = 0x7f0b018f;
    public static int fragment_punctuation_raking          = 0x7f0b0190;
    public static int fragment_punctuation_user            = 0x7f0b0191;
    public static int fragment_release_help_record         = 0x7f0b0192;
    public static int fragment_release_play                = 0x7f0b0193;
    public static int fragment_s_activity                  = 0x7f0b0194;
    public static int fragment_s_hand_user                 = 0x7f0b0195;
    public static int fragment_s_knowledge                 = 0x7f0b0196;
    public static int fragment_same_city                   = 0x7f0b0197;
    public static int fragment_same_city_search            = 0x7f0b0198;
    public static int fragment_same_city_shop              = 0x7f0b0199;
    public static int fragment_shop                        = 0x7f0b019a;
    public static int fragment_show                        = 0x7f0b019b;
    public static int fragment_square_tow                  = 0x7f0b019c;
    public static int fragment_web                         = 0x7f0b019d;
    public static int item_achievement                     = 0x7f0b01a2;
    public static int item_achievement_img                 = 0x7f0b01a3;
    public static int item_achievement_other_list          = 0x7f0b01a4;
    public static int item_achievement_top                 = 0x7f0b01a5;
    public static int item_address                         = 0x7f0b01a6;
    public static int item_address_list                    = 0x7f0b01a7;
    public static int item_badge_img                       = 0x7f0b01a8;
    public static int item_banner_sub                      = 0x7f0b01a9;
    public static int item_bg                              = 0x7f0b01aa;
    public static int item_black_user                      = 0x7f0b01ab;
    public static int item_brand_zone_category             = 0x7f0b01ac;
    public static int item_city                            = 0x7f0b01ad;
    public static int item_city_bar_index                  = 0x7f0b01ae;
    public static int item_coupon_receive                  = 0x7f0b01af;
    public static int item_environment                     = 0x7f0b01b1;
    public static int item_equipment                       = 0x7f0b01b2;
    public static int item_equipment_add                   = 0x7f0b01b3;
    public static int item_equipment_combo                 = 0x7f0b01b4;
    public static int item_equipment_combo_add             = 0x7f0b01b5;
    public static int item_equipment_combo_select          = 0x7f0b01b6;
    public static int item_equipment_select                = 0x7f0b01b7;
    public static int item_equipment_tag                   = 0x7f0b01b8;
    public static int item_favorite_goods                  = 0x7f0b01b9;
    public static int item_fish                            = 0x7f0b01ba;
    public static int item_fish_add                        = 0x7f0b01bb;
    public static int item_fish_add_select                 = 0x7f0b01bc;
    public static int item_fish_comment                    = 0x7f0b01bd;
    public static int item_fish_equipment                  = 0x7f0b01be;
    public static int item_fish_hot                        = 0x7f0b01bf;
    public static int item_fish_list                       = 0x7f0b01c0;
    public static int item_fish_main                       = 0x7f0b01c1;
    public static int item_fish_main_detail                = 0x7f0b01c2;
    public static int item_fish_pond_crowd                 = 0x7f0b01c3;
    public static int item_fish_raking                     = 0x7f0b01c4;
    public static int item_fish_record                     = 0x7f0b01c5;
    public static int item_friend                          = 0x7f0b01c6;
    public static int item_go_city                         = 0x7f0b01c7;
    public static int item_go_city_tow                     = 0x7f0b01c8;
    public static int item_go_explore_fish                 = 0x7f0b01c9;
    public static int item_go_map_marke                    = 0x7f0b01ca;
    public static int item_gold_info                       = 0x7f0b01cb;
    public static int item_goods_brand_index               = 0x7f0b01cc;
    public static int item_goods_comment                   = 0x7f0b01cd;
    public static int item_goods_detail_banner_image       = 0x7f0b01ce;
    public static int item_goods_detail_image_info         = 0x7f0b01cf;
    public static int item_goods_detail_image_show         = 0x7f0b01d0;
    public static int item_goods_detial_sku                = 0x7f0b01d1;
    public static int item_hand_type                       = 0x7f0b01d2;
    public static int item_history_search                  = 0x7f0b01d3;
    public static int item_home_activity                   = 0x7f0b01d4;
    public static int item_home_banner                     = 0x7f0b01d5;
    public static int item_home_banner_category_s          = 0x7f0b01d6;
    public static int item_home_banner_child               = 0x7f0b01d7;
    public static int item_home_category_s                 = 0x7f0b01d8;
    public static int item_home_category_s_provider        = 0x7f0b01d9;
    public static int item_home_line                       = 0x7f0b01da;
    public static int item_home_show_case                  = 0x7f0b01db;
    public static int item_identify_fish_history           = 0x7f0b01dc;
    public static int item_identify_fish_result            = 0x7f0b01dd;
    public static int item_image                           = 0x7f0b01de;
    public static int item_income_detail                   = 0x7f0b01df;
    public static int item_income_list                     = 0x7f0b01e0;
    public static int item_input_img                       = 0x7f0b01e1;
    public static int item_integral                        = 0x7f0b01e2;
    public static int item_main_left_option                = 0x7f0b01e3;
    public static int item_mall_biz_bill_detail            = 0x7f0b01e4;
    public static int item_mall_biz_notice                 = 0x7f0b01e5;
    public static int item_mall_biz_order                  = 0x7f0b01e6;
    public static int item_mall_biz_order_chid             = 0x7f0b01e7;
    public static int item_mall_biz_order_log              = 0x7f0b01e8;
    public static int item_mall_biz_order_log_good         = 0x7f0b01e9;
    public static int item_mall_biz_order_log_goods_detail = 0x7f0b01ea;
    public static int item_mall_biz_order_send_select      = 0x7f0b01eb;
    public static int item_mall_biz_order_send_select_good = 0x7f0b01ec;
    public static int item_mall_biz_prod                   = 0x7f0b01ed;
    public static int item_mall_biz_prod_search            = 0x7f0b01ee;
    public static int item_mall_biz_prod_sku               = 0x7f0b01ef;
    public static int item_mall_biz_sale                   = 0x7f0b01f0;
    public static int item_mall_biz_sale_option            = 0x7f0b01f1;
    public static int item_mall_biz_sign_brand             = 0x7f0b01f2;
    public static int item_mall_category_left              = 0x7f0b01f3;
    public static int item_mall_category_right             = 0x7f0b01f4;
    public static int item_mall_category_right_child       = 0x7f0b01f5;
    public static int item_mall_good_detail_banner         = 0x7f0b01f6;
    public static int item_mall_good_detail_recommend      = 0x7f0b01f7;
    public static int item_mall_goods_order_coupon         = 0x7f0b01f8;
    public static int item_mall_goods_params               = 0x7f0b01f9;
    public static int item_mall_goods_service              = 0x7f0b01fa;
    public static int item_mall_goods_show                 = 0x7f0b01fb;
    public static int item_mall_group_history_list         = 0x7f0b01fc;
    public static int item_mall_group_list                 = 0x7f0b01fd;
    public static int item_mall_group_user                 = 0x7f0b01fe;
    public static int item_mall_history_browse             = 0x7f0b01ff;
    public static int item_mall_home_goods                 = 0x7f0b0200;
    public static int item_mall_home_notice                = 0x7f0b0201;
    public static int item_mall_home_release               = 0x7f0b0202;
    public static int item_mall_home_release_user          = 0x7f0b0203;
    public static int item_mall_notice                     = 0x7f0b0204;
    public static int item_mall_search_key                 = 0x7f0b0205;
    public static int item_mall_shop_cart                  = 0x7f0b0206;
    public static int item_mall_shop_list                  = 0x7f0b0207;
    public static int item_mall_shop_order                 = 0x7f0b0208;
    public static int item_mall_treasuer_hunt              = 0x7f0b0209;
    public static int item_mall_treasure_hunt_log          = 0x7f0b020a;
    public static int item_mall_treasure_hunt_my           = 0x7f0b020b;
    public static int item_mall_treasure_hunt_my_number    = 0x7f0b020c;
    public static int item_mall_treasure_hunt_people       = 0x7f0b020d;
    public static int item_mall_treasure_hunt_share_history= 0x7f0b020e;
    public static int item_map_center                      = 0x7f0b020f;
    public static int item_map_marke                       = 0x7f0b0210;
    public static int item_map_marke_city                  = 0x7f0b0211;
    public static int item_map_marke_punctuation           = 0x7f0b0212;
    public static int item_market                          = 0x7f0b0213;
    public static int item_market_gold_recharge            = 0x7f0b0214;
    public static int item_market_msg                      = 0x7f0b0215;
    public static int item_market_my                       = 0x7f0b0216;
    public static int item_market_publish_pay_type         = 0x7f0b0217;
    public static int item_market_publish_select_type      = 0x7f0b0218;
    public static int item_market_select_left              = 0x7f0b0219;
    public static int item_market_select_right             = 0x7f0b021a;
    public static int item_mention_brand_index             = 0x7f0b021b;
    public static int item_mine_option                     = 0x7f0b021c;
    public static int item_mine_option_banner              = 0x7f0b021d;
    public static int item_more_img                        = 0x7f0b021e;
    public static int item_my_achievement                  = 0x7f0b021f;
    public static int item_my_fans                         = 0x7f0b0220;
    public static int item_my_fish                         = 0x7f0b0221;
    public static int item_my_go_match                     = 0x7f0b0222;
    public static int item_notice_my                       = 0x7f0b0223;
    public static int item_notice_system                   = 0x7f0b0224;
    public static int item_option                          = 0x7f0b0225;
    public static int item_option_list                     = 0x7f0b0226;
    public static int item_option_mine                     = 0x7f0b0227;
    public static int item_partner_center                  = 0x7f0b0228;
    public static int item_partner_time_day                = 0x7f0b0229;
    public static int item_personal_select_city            = 0x7f0b022a;
    public static int item_preview_big_image               = 0x7f0b022b;
    public static int item_preview_big_image_max           = 0x7f0b022c;
    public static int item_prod_feedback                   = 0x7f0b022d;
    public static int item_prod_feedback_bid               = 0x7f0b022e;
    public static int item_prod_feedback_biz_main          = 0x7f0b022f;
    public static int item_prod_feedback_price             = 0x7f0b0230;
    public static int item_prod_feedback_sale              = 0x7f0b0231;
    public static int item_publish_goods                   = 0x7f0b0232;
    public static int item_punctuation_auth                = 0x7f0b0233;
    public static int item_punctuation_detail_banner       = 0x7f0b0234;
    public static int item_punctuation_income              = 0x7f0b0235;
    public static int item_punctuation_list                = 0x7f0b0236;
    public static int item_punctuation_location            = 0x7f0b0237;
    public static int item_punctuation_msg                 = 0x7f0b0238;
    public static int item_punctuation_msg_list            = 0x7f0b0239;
    public static int item_punctuation_pro                 = 0x7f0b023a;
    public static int item_punctuation_pro_activate_type   = 0x7f0b023b;
    }

    public static final class string {
        public static int system_setting_notice = 2131757494;
        public static int tip_dialog_outlogin = 2131757495;
        public static int tip_dialog_push_alert = 2131757496;
        public static int un_collect_success = 2131757672;
        public static int update_pwd_success = 2131757673;
        public static int update_pwd_title = 2131757674;
        public static int upload_img_fail = 2131757675;
        public static int upload_img_in = 2131757676;
        public static int upload_img_null = 2131757677;
        public static int upload_img_wait = 2131757678;
        public static int upload_video = 2131757679;
        public static int upload_video_cover_error = 2131757680;
        public static int upload_video_cover_ignore_by_error = 2131757681;
        public static int upload_video_m_10 = 2131757682;
        public static int user_info_area_title = 2131757683;
        public static int user_info_avatar_nickname_title = 2131757684;
        public static int user_info_avatar_title = 2131757685;
        public static int user_info_birth_title = 2131757686;
        public static int user_info_nickname_max = 2131757687;
        public static int user_info_nickname_null = 2131757688;
        public static int user_info_select_birth = 2131757689;
        public static int user_info_select_sex = 2131757690;
        public static int user_info_sex_man = 2131757691;
        public static int user_info_sex_null = 2131757692;
        public static int user_info_sex_title = 2131757693;
        public static int user_info_sex_woman = 2131757694;
        public static int user_info_sign_title = 2131757695;
        public static int user_info_submit = 2131757696;
        public static int user_info_title = 2131757697;
        public static int variable_con_info_error = 2131757698;
        public static int verify_code_login_accept_con_1 = 2131757699;
        public static int verify_code_login_accept_con_2 = 2131757700;
        public static int verify_code_login_accept_con_3 = 2131757701;
        public static int verify_code_login_accept_con_4 = 2131757702;
        public static int verify_code_login_code_error = 2131757703;
        public static int verify_code_login_forget_pwd = 2131757704;
        public static int verify_code_login_phone_error = 2131757705;
        public static int verify_code_login_phone_login = 2131757706;
        public static int verify_code_login_pwd_hint = 2131757707;
        public static int verify_code_login_pwd_login = 2131757708;
        public static int verify_code_login_pwd_null = 2131757709;
        public static int verify_code_login_pwd_submit = 2131757710;
        public static int verify_code_login_submit = 2131757711;
        public static int verify_code_login_title = 2131757712;
        public static int version_dialog_down = 2131757713;
        public static int version_dialog_down_error = 2131757714;
        public static int version_dialog_down_ok = 2131757715;
        public static int version_dialog_down_path = 2131757716;
        public static int version_dialog_down_reload = 2131757717;
        public static int version_dialog_title = 2131757718;
        public static int version_update = 2131757719;
        public static int video_check_size = 2131757720;
        public static int wallet_add_coupon = 2131757721;
        public static int wallet_add_error = 2131757722;
        public static int wallet_add_money = 2131757723;
        public static int wallet_add_presamount = 2131757724;
        public static int wallet_add_presgrowth = 2131757725;
        public static int wallet_add_presscore = 2131757726;
        public static int wallet_add_price = 2131757727;
        public static int wallet_add_price_hint = 2131757728;
        public static int wallet_add_price_info = 2131757729;
        public static int wallet_add_price_null = 2131757730;
        public static int wallet_add_submit = 2131757731;
        public static int wallet_add_title = 2131757732;
        public static int wallet_add_zdy = 2131757733;
        public static int wallet_add_zdy_price = 2131757734;
        public static int wallet_add_zxcz = 2131757735;
        public static int wallet_detail = 2131757736;
        public static int wallet_list_empty = 2131757737;
        public static int wallet_my_title = 2131757738;
        public static int wallet_submit = 2131757739;
        public static int wallet_title = 2131757740;
        public static int wallet_type_cz = 2131757741;
        public static int wallet_type_shop = 2131757742;
        public static int wallet_type_sys_change = 2131757743;
        public static int wallet_type_tk = 2131757744;
        public static int wallet_type_zs = 2131757745;
        public static int weath_day_today = 2131757746;
        public static int weather_cy_tv = 2131757747;
        public static int weather_day = 2131757748;
        public static int weather_day_dialog_humidity_title = 2131757749;
        public static int weather_day_dialog_moon_rise_title = 2131757750;
        public static int weather_day_dialog_moon_set_title = 2131757751;
        public static int weather_day_dialog_precip_title = 2131757752;
        public static int weather_day_dialog_pressure_title = 2131757753;
        public static int weather_day_dialog_speed_day_title = 2131757754;
        public static int weather_day_dialog_sunrise_title = 2131757755;
        public static int weather_day_dialog_sunset_title = 2131757756;
        public static int weather_day_dialog_temp_title = 2131757757;
        public static int weather_day_dialog_text_title = 2131757758;
        public static int weather_day_dialog_time = 2131757759;
        public static int weather_day_dialog_weed_day = 2131757760;
        public static int weather_day_title = 2131757761;
        public static int weather_detail_vis_tv = 2131757762;
        public static int weather_feels_tv = 2131757763;
        public static int weather_fish_dialog_alert_1 = 2131757764;
        public static int weather_fish_dialog_alert_2 = 2131757765;
        public static int weather_fish_dialog_alert_3 = 2131757766;
        public static int weather_fish_dialog_alert_4 = 2131757767;
        public static int weather_fish_dialog_alert_5 = 2131757768;
        public static int weather_fish_dialog_alert_6 = 2131757769;
        public static int weather_fish_dialog_alert_total_score = 2131757770;
        public static int weather_fish_dialog_hap_title = 2131757771;
        public static int weather_fish_dialog_no = 2131757772;
        public static int weather_fish_dialog_score = 2131757773;
        public static int weather_fish_dialog_temp_text_title = 2131757774;
        public static int weather_fish_dialog_temp_title = 2131757775;
        public static int weather_fish_dialog_title = 2131757776;
        public static int weather_fish_dialog_wind_scale = 2131757777;
        public static int weather_fish_dialog_wind_title = 2131757778;
        public static int weather_fish_title = 2131757779;
        public static int weather_fs_tv = 2131757780;
        public static int weather_hours_date = 2131757781;
        public static int weather_hours_dialog_cloud_title = 2131757782;
        public static int weather_hours_dialog_dew_title = 2131757783;
        public static int weather_hours_dialog_humidity_title = 2131757784;
        public static int weather_hours_dialog_pop_title = 2131757785;
        public static int weather_hours_dialog_precip_title = 2131757786;
        public static int weather_hours_dialog_pressure_title = 2131757787;
        public static int weather_hours_dialog_speed_day_title = 2131757788;
        public static int weather_hours_dialog_temp_title = 2131757789;
        public static int weather_hours_dialog_text_title = 2131757790;
        public static int weather_hours_dialog_time_title = 2131757791;
        public static int weather_hours_dialog_weed_time = 2131757792;
        public static int weather_hours_dialog_wind_scale = 2131757793;
        public static int weather_hours_dialog_wind_scale_title = 2131757794;
        public static int weather_hours_gl = 2131757795;
        public static int weather_hours_title = 2131757796;
        public static int weather_huidity_tv = 2131757797;
        public static int weather_info_title = 2131757798;
        public static int weather_level_air_hc = 2131757799;
        public static int weather_level_air_jc = 2131757800;
        public static int weather_level_air_l = 2131757801;
        public static int weather_level_air_y = 2131757802;
        public static int weather_level_air_z = 2131757803;
        public static int weather_level_b_need = 2131757804;
        public static int weather_level_by = 2131757805;
        public static int weather_level_fc_need = 2131757806;
        public static int weather_level_h_need = 2131757807;
        public static int weather_level_high_hot = 2131757808;
        public static int weather_level_hl = 2131757809;
        public static int weather_level_hot = 2131757810;
        public static int weather_level_hq = 2131757811;
        public static int weather_level_jby = 2131757812;
        public static int weather_level_jl = 2131757813;
        public static int weather_level_jq = 2131757814;
        public static int weather_level_jr = 2131757815;
        public static int weather_level_jss = 2131757816;
        public static int weather_level_jsy = 2131757817;
        public static int weather_level_l = 2131757818;
        public static int weather_level_need = 2131757819;
        public static int weather_level_not_need = 2131757820;
        public static int weather_level_q = 2131757821;
        public static int weather_level_r = 2131757822;
        public static int weather_level_ss = 2131757823;
        public static int weather_level_sy = 2131757824;
        public static int weather_level_zd = 2131757825;
        public static int weather_level_zr = 2131757826;
        public static int weather_network_error = 2131757827;
        public static int weather_not_location = 2131757828;
        public static int weather_now_temp = 2131757829;
        public static int weather_precip_tv = 2131757830;
        public static int weather_pressure_tv = 2131757831;
        public static int weather_scroe = 2131757832;
        public static int weather_scroe_info_1 = 2131757833;
        public static int weather_scroe_info_2 = 2131757834;
        public static int weather_scroe_info_3 = 2131757835;
        public static int weather_scroe_info_4 = 2131757836;
        public static int weather_scroe_info_5 = 2131757837;
        public static int weather_tyj_tv = 2131757838;
        public static int weather_wait = 2131757839;
        public static int weather_wind_speed_tv = 2131757840;
        public static int weather_xc_tv = 2131757841;
        public static int weather_yd_tv = 2131757842;
        public static int weather_zwx_tv = 2131757843;
        public static int wechat = 2131757844;
        public static int wechat_login_close = 2131757845;
        public static int wechat_login_fail = 2131757846;
        public static int wechat_login_submit = 2131757847;
        public static int wechat_login_submit_other = 2131757848;
        public static int wechat_qianyue_app = 2131757849;
        public static int withdraw_title = 2131757850;

        private string() {
        }
    }

    public static final class style {
        public static int ActionSheetDialogRight = 2131820544;
        public static int BottomSheetDialogAnim = 2131820822;
        public static int CustomSpinnerStyle = 2131820827;
        public static int Dialog_Bottom = 2131820828;
        public static int Dialog_Bottom_Trans = 2131820830;
        public static int Dialog_Full = 2131820831;
        public static int Dialog_Full_B3000000 = 2131820832;
        public static int Dialog_Normal = 2131820833;
        public static int Dialog_Right = 2131820834;
        public static int Dialog_SoftInput = 2131820835;
        public static int Dialog_SoftInputCenter = 2131820836;
        public static int Theme_Ruisimall = 2131821166;
        public static int Theme_Ruisimall_Trans = 2131821167;
        public static int Theme_Splash = 2131821168;
        public static int TransparentTheme = 2131821267;
        public static int business_info_edit_bg = 2131821617;
        public static int horizontal_line = 2131821622;
        public static int horizontal_line_D8D8D8_0_5 = 2131821623;
        public static int horizontal_line_D8D8D8_1 = 2131821624;
        public static int horizontal_line_F2F2F2_0_5 = 2131821625;
        public static int horizontal_line_F9F9F9_1 = 2131821626;
        public static int input_alert = 2131821627;
        public static int list_horizontal = 2131821628;
        public static int list_vertical = 2131821629;
        public static int mall_biz_apply_et = 2131821630;
        public static int mall_biz_apply_l = 2131821631;
        public static int mall_biz_apply_tv = 2131821632;
        public static int shape_bg_achievement_show = 2131821636;
        public static int shape_bg_fish_raking = 2131821637;
        public static int shape_bg_punctuation = 2131821638;
        public static int shape_bg_solid_red_stadium = 2131821639;
        public static int shape_bg_solid_white = 2131821640;
        public static int shape_bg_solid_white_10 = 2131821641;
        public static int shape_bg_solid_white_12 = 2131821642;
        public static int shape_bg_solid_white_20 = 2131821643;
        public static int shape_bg_solid_white_5 = 2131821644;
        public static int shape_bg_solid_white_8 = 2131821645;
        public static int shape_bg_solid_white_left_right_bottom_12 = 2131821646;
        public static int shape_bg_solid_white_left_right_bottom_5 = 2131821647;
        public static int shape_bg_solid_white_left_right_top_12 = 2131821648;
        public static int shape_bg_tip = 2131821649;
        public static int shape_btn_common_cancel = 2131821650;
        public static int shape_btn_common_cancel_5 = 2131821651;
        public static int shape_btn_common_main = 2131821652;
        public static int shape_btn_common_submit = 2131821653;
        public static int shape_btn_common_submit_5 = 2131821654;
        public static int shape_btn_common_submit_width_115 = 2131821655;
        public static int shape_btn_common_submit_width_166 = 2131821656;
        public static int shape_btn_common_submit_width_210 = 2131821657;
        public static int shape_btn_stroke_common_2 = 2131821658;
        public static int shape_iv_settle_in = 2131821659;
        public static int shape_mine_order_iv_round = 2131821660;
        public static int shape_upload_2 = 2131821661;
        public static int style_bg_solid_F9F9F9_14 = 2131821662;
        public static int style_magic_indicator = 2131821663;
        public static int style_magic_indicator_t = 2131821664;
        public static int style_match_content = 2131821665;
        public static int style_match_content_bg_black = 2131821666;
        public static int style_match_content_bg_common = 2131821667;
        public static int style_match_content_bg_common_vertical = 2131821668;
        public static int style_match_content_bg_white = 2131821669;
        public static int style_match_content_bg_white_vertical = 2131821670;
        public static int style_match_content_common_scroll = 2131821671;
        public static int style_match_content_vertical = 2131821672;
        public static int style_match_width = 2131821673;
        public static int style_match_width_common_scroll = 2131821674;
        public static int style_mine_ll = 2131821675;
        public static int style_mine_order_iv = 2131821676;
        public static int style_mine_order_ll = 2131821677;
        public static int style_mine_order_tv = 2131821678;
        public static int style_mine_right = 2131821679;
        public static int style_mine_round_linear_4 = 2131821680;
        public static int style_mine_text = 2131821681;
        public static int style_title_bar_back_common_iv = 2131821682;
        public static int style_title_bar_back_common_tv = 2131821683;
        public static int style_title_bar_content = 2131821684;
        public static int style_wrap_content = 2131821685;
        public static int style_wrap_content_text_CA00FF = 2131821686;
        public static int style_wrap_content_text_CA00FF_s10 = 2131821687;
        public static int style_wrap_content_text_CA00FF_s16 = 2131821688;
        public static int style_wrap_content_text_content = 2131821689;
        public static int style_wrap_content_text_content999999 = 2131821696;
        public static int style_wrap_content_text_content999999_s10 = 2131821697;
        public static int style_wrap_content_text_content999999_s11 = 2131821698;
        public static int style_wrap_content_text_content999999_s12 = 2131821699;
        public static int style_wrap_content_text_content999999_s13 = 2131821700;
        public static int style_wrap_content_text_content999999_s14 = 2131821701;
        public static int style_wrap_content_text_content999999_s15 = 2131821702;
        public static int style_wrap_content_text_content999999_s16 = 2131821703;
        public static int style_wrap_content_text_content999999_s24 = 2131821704;
        public static int style_wrap_content_text_content999999_s9 = 2131821705;
        public static int style_wrap_content_text_content_s10 = 2131821690;
        public static int style_wrap_content_text_content_s11 = 2131821691;
        public static int style_wrap_content_text_content_s12 = 2131821692;
        public static int style_wrap_content_text_content_s13 = 2131821693;
        public static int style_wrap_content_text_content_s14 = 2131821694;
        public static int style_wrap_content_text_content_s15 = 2131821695;
        public static int style_wrap_content_text_title = 2131821706;
        public static int style_wrap_content_text_title_s10 = 2131821707;
        public static int style_wrap_content_text_title_s11 = 2131821708;
        public static int style_wrap_content_text_title_s12 = 2131821709;
        public static int style_wrap_content_text_title_s13 = 2131821710;
        public static int style_wrap_content_text_title_s14 = 2131821711;
        public static int style_wrap_content_text_title_s15 = 2131821712;
        public static int style_wrap_content_text_title_s16 = 2131821713;
        public static int style_wrap_content_text_title_s17 = 2131821714;
        public static int style_wrap_content_text_title_s18 = 2131821715;
        public static int style_wrap_content_text_title_s19 = 2131821716;
        public static int style_wrap_content_text_title_s20 = 2131821717;
        public static int style_wrap_content_text_title_s21 = 2131821718;
        public static int style_wrap_content_text_title_s22 = 2131821719;
        public static int style_wrap_content_text_title_s23 = 2131821720;
        public static int style_wrap_content_text_title_s24 = 2131821721;
        public static int style_wrap_content_text_title_s27 = 2131821722;
        public static int style_wrap_content_text_title_s28 = 2131821723;
        public static int style_wrap_content_text_title_s29 = 2131821724;
        public static int style_wrap_content_text_title_s30 = 2131821725;
        public static int style_wrap_content_text_title_s33 = 2131821726;
        public static int style_wrap_content_text_title_s7 = 2131821727;
        public static int style_wrap_content_text_title_s8 = 2131821728;
        public static int style_wrap_content_text_title_s9 = 2131821729;
        public static int style_wrap_content_text_white = 2131821730;
        public static int style_wrap_content_text_white_s10 = 2131821731;
        public static int style_wrap_content_text_white_s11 = 2131821732;
        public static int style_wrap_content_text_white_s12 = 2131821733;
        public static int style_wrap_content_text_white_s13 = 2131821734;
        public static int style_wrap_content_text_white_s14 = 2131821735;
        public static int style_wrap_content_text_white_s15 = 2131821736;
        public static int style_wrap_content_text_white_s16 = 2131821737;
        public static int style_wrap_content_text_white_s17 = 2131821738;
        public static int style_wrap_content_text_white_s18 = 2131821739;
        public static int style_wrap_content_text_white_s19 = 2131821740;
        public static int style_wrap_content_text_white_s22 = 2131821741;
        public static int style_wrap_content_text_white_s23 = 2131821742;
        public static int style_wrap_content_text_white_s24 = 2131821743;
        public static int style_wrap_content_text_white_s28 = 2131821744;
        public static int style_wrap_content_text_white_s30 = 2131821745;
        public static int style_wrap_content_text_white_s33 = 2131821746;
        public static int style_wrap_content_text_white_s34 = 2131821747;
        public static int style_wrap_content_text_white_s6 = 2131821748;
        public static int style_wrap_content_text_white_s8 = 2131821749;
        public static int style_wrap_content_text_white_s9 = 2131821750;
        public static int vertical_line = 2131821769;
        public static int weather_ll = 2131821770;

        private style() {
        }
    }

    public static final class styleable {
        public static int CalendarView_day_font_size;
        public static int CalendarView_default_color;
        public static int CalendarView_default_dim_color;
        public static int CalendarView_first_day_of_week;
        public static int CalendarView_header_view;
        public static int CalendarView_selected_bg_color;
        public static int CalendarView_selected_day_color;
        public static int CalendarView_selected_day_dim_color;
        public static int CalendarView_selected_end_bg_color;
        public static int CalendarView_selected_end_day_color;
        public static int CalendarView_selected_range_bg_color;
        public static int CalendarView_selected_range_day_color;
        public static int CalendarView_selected_start_bg_color;
        public static int CalendarView_selected_start_day_color;
        public static int CalendarView_week_title_color;
        public static int CalendarView_week_title_font_size;
        public static int CalendarView_week_title_label;
        public static int CalendarView_weekend_color;
        public static int ExpandableTextView_closeColor;
        public static int ExpandableTextView_closeInNewLine;
        public static int ExpandableTextView_contentClick;
        public static int ExpandableTextView_expandableClick;
        public static int ExpandableTextView_openColor;
        public static int FlowLayout_flow_equally;
        public static int FlowLayout_flow_equally_count;
        public static int FlowLayout_flow_fold;
        public static int FlowLayout_flow_foldLines;
        public static int FlowLayout_flow_gravity;
        public static int FlowLayout_itemSpacing;
        public static int FlowLayout_lineSpacing;
        public static int FlowLayouts_childSpacing;
        public static int FlowLayouts_childSpacingForLastRow;
        public static int FlowLayouts_flow;
        public static int FlowLayouts_maxRows;
        public static int FlowLayouts_rowSpacing;
        public static int FlowLayouts_rtl;
        public static int PeriscopeView_scalaNum;
        public static int ScoreView_childMarginRight;
        public static int ScoreView_isEnableClick;
        public static int ScoreView_width;
        public static int WaterMarkView_bgColor;
        public static int WaterMarkView_degrees;
        public static int WaterMarkView_hSpace;
        public static int WaterMarkView_text;
        public static int WaterMarkView_textColor;
        public static int WaterMarkView_textSize;
        public static int WaterMarkView_vSpace;
        public static int dashedline_dashWidth;
        public static int dashedline_dashedBgColor;
        public static int dashedline_dashedLineColor;
        public static int public_MultipleStatusView_is_enable_empty_retry;
        public static int public_MultipleStatusView_public_contentView;
        public static int public_MultipleStatusView_public_emptyView;
        public static int public_MultipleStatusView_public_errorView;
        public static int public_MultipleStatusView_public_loadingView;
        public static int public_MultipleStatusView_public_noNetworkView;
        public static int[] CalendarView;
        public static int[] ExpandableTextView;
        public static int[] FlowLayout;
        public static int[] FlowLayouts;
        public static int[] PeriscopeView;
        public static int[] ScoreView;
        public static int[] WaterMarkView;
        public static int[] dashedline;
        public static int[] public_MultipleStatusView;

        static {
            CalendarView = new int[]{
                    2130903429, 2130903433, 2130903434, 2130903534, 2130903599, 2130904064, 2130904065,
                    2130904066, 2130904067, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072,
                    2130904476, 2130904477, 2130904478, 2130904479};
            CalendarView_day_font_size = 0;
            CalendarView_default_color = 1;
            CalendarView_default_dim_color = 2;
            CalendarView_first_day_of_week = 3;
            CalendarView_header_view = 4;
            CalendarView_selected_bg_color = 5;
            CalendarView_selected_day_color = 6;
            CalendarView_selected_day_dim_color = 7;
            CalendarView_selected_end_bg_color = 8;
            CalendarView_selected_end_day_color = 9;
            CalendarView_selected_range_bg_color = 10;
            CalendarView_selected_range_day_color = 11;
            CalendarView_selected_start_bg_color = 12;
            CalendarView_selected_start_day_color = 13;
            CalendarView_week_title_color = 14;
            CalendarView_week_title_font_size = 15;
            CalendarView_week_title_label = 16;
            CalendarView_weekend_color = 17;
            ExpandableTextView = new int[]{2130903263, 2130903271, 2130903333, 2130903503, 2130903923};
            ExpandableTextView_closeColor = 0;
            ExpandableTextView_closeInNewLine = 1;
            ExpandableTextView_contentClick = 2;
            ExpandableTextView_expandableClick = 3;
            ExpandableTextView_openColor = 4;
            FlowLayout = new int[]{2130903549, 2130903550, 2130903555, 2130903556, 2130903557, 2130903670,
                    2130903776};
            FlowLayout_flow_equally = 0;
            FlowLayout_flow_equally_count = 1;
            FlowLayout_flow_fold = 2;
            FlowLayout_flow_foldLines = 3;
            FlowLayout_flow_gravity = 4;
            FlowLayout_itemSpacing = 5;
            FlowLayout_lineSpacing = 6;
            FlowLayouts = new int[]{2130903227, 2130903228, 2130903548, 2130903842, 2130904048, 2130904049};
            FlowLayouts_childSpacing = 0;
            FlowLayouts_childSpacingForLastRow = 1;
            FlowLayouts_flow = 2;
            FlowLayouts_maxRows = 3;
            FlowLayouts_rowSpacing = 4;
            FlowLayouts_rtl = 5;
            PeriscopeView = new int[]{2130904051};
            PeriscopeView_scalaNum = 0;
            ScoreView = new int[]{2130903226, 2130903644, 2130904487};
            ScoreView_childMarginRight = 0;
            ScoreView_isEnableClick = 1;
            ScoreView_width = 2;
            WaterMarkView = new int[]{2130903140, 2130903435, 2130903595, 2130904314, 2130904358, 2130904376,
                    2130904451};
            WaterMarkView_bgColor = 0;
            WaterMarkView_degrees = 1;
            WaterMarkView_hSpace = 2;
            WaterMarkView_text = 3;
            WaterMarkView_textColor = 4;
            WaterMarkView_textSize = 5;
            WaterMarkView_vSpace = 6;
            dashedline = new int[]{2130903422, 2130903423, 2130903424};
            dashedline_dashWidth = 0;
            dashedline_dashedBgColor = 1;
            dashedline_dashedLineColor = 2;
            public_MultipleStatusView = new int[]{2130903648, 2130903971, 2130903972, 2130903973, 2130903974,
                    2130903975};
            public_MultipleStatusView_is_enable_empty_retry = 0;
            public_MultipleStatusView_public_contentView = 1;
            public_MultipleStatusView_public_emptyView = 2;
            public_MultipleStatusView_public_errorView = 3;
            public_MultipleStatusView_public_loadingView = 4;
            public_MultipleStatusView_public_noNetworkView = 5;
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int network_security_config = 2131951619;
        public static int pangle_file_paths = 2131951620;
        public static int provider_paths = 2131951621;

        private xml() {
        }
    }
}
