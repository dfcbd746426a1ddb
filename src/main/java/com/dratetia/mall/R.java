package com.dratetia.mall;

/** Application resources for com.dratetia.mall. */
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
    }

}
