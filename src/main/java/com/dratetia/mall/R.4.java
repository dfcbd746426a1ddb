package com.dratetia.mall;

public final class R {

    public static final class ViewId {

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
    }
}
