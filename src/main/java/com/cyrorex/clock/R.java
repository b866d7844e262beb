package com.cyrorex.clock;

/** Application resources constants */
public final class R {
    private R() {
    }

    /** Animations */
    public static final class anim {
        public static int in_from_left = 2130772043;
        public static int in_from_right = 2130772044;
        public static int out_to = 2130772060;
        public static int out_to_left = 2130772061;
        public static int out_to_right = 2130772062;

        private anim() {
        }
    }

    /** Attributes */
    public static final class attr {
        public static int flipTextBackground = 2130903569;
        public static int flipTextColor = 2130903570;
        public static int flipTextSize = 2130903571;

        private attr() {
        }
    }

    /** Colors */
    public static final class color {
        public static int EEEEEE = 2131034112;
        public static int azarin_color = 2131034176;
        public static int backgroundTint = 2131034177;
        public static int black = 2131034182;
        public static int black50 = 2131034189;
        public static int color101010 = 2131034209;
        public static int color171717 = 2131034210;
        public static int color1E87F4 = 2131034211;
        public static int color212121 = 2131034212;
        public static int color313131 = 2131034213;
        public static int color33333 = 2131034214;
        public static int color437F21 = 2131034215;
        public static int color53300E = 2131034216;
        public static int color5781F6 = 2131034217;
        public static int color6EDB38 = 2131034218;
        public static int color8F939B = 2131034219;
        public static int color999999 = 2131034220;
        public static int colorA0A0A0 = 2131034221;
        public static int colorADAFB5 = 2131034222;
        public static int colorAccent = 2131034223;
        public static int colorBDBDBD = 2131034224;
        public static int colorE32536 = 2131034225;
        public static int colorE5E5E5 = 2131034226;
        public static int colorF1F1F1 = 2131034227;
        public static int colorF5F5F5 = 2131034228;
        public static int colorF8F8F8 = 2131034229;
        public static int colorFF8600 = 2131034230;
        public static int colorPrimary = 2131034231;
        public static int colorPrimaryDark = 2131034232;
        public static int colorTableUnselected = 2131034233;
        public static int colorTableselected = 2131034234;
        public static int colorff63a6f930 = 2131034235;
        public static int colorff6edb38 = 2131034236;
        public static int colorff999999 = 2131034237;
        public static int colorff9c612a = 2131034238;
        public static int colorffc79668 = 2131034239;
        public static int cyanine_color = 2131034240;
        public static int popupWindow_ok = 2131034990;
        public static int purple_200 = 2131034999;
        public static int purple_500 = 2131035000;
        public static int purple_700 = 2131035001;
        public static int teal_200 = 2131035014;
        public static int teal_700 = 2131035015;
        public static int textColor = 2131035016;
        public static int transparent = 2131035019;
        public static int white = 2131035093;
        public static int white50 = 2131035100;

        private color() {
        }
    }

    /** Drawables */
    public static final class drawable {
        public static int add_white = 2131165303;
        public static int arrow_bg_black = 2131165434;
        public static int arrow_d = 2131165435;
        public static int arrow_down_grey = 2131165436;
        public static int back_white = 2131165439;
        public static int bg = 2131165527;
        public static int bg_ok = 2131165528;
        public static int bg_time = 2131165529;
        public static int bianji = 2131165530;
        public static int buy_bg = 2131165541;
        public static int camera = 2131165542;
        public static int close = 2131165544;
        public static int close_red_round = 2131165545;
        public static int close_white = 2131165546;
        public static int code = 2131165547;
        public static int copy_green = 2131165548;
        public static int copy_white = 2131165549;
        public static int custom_progress_bar = 2131165550;
        public static int daka = 2131165551;
        public static int dangan = 2131165552;
        public static int delete_black = 2131165553;
        public static int delete_green = 2131165554;
        public static int delete_red = 2131165555;
        public static int delete_white = 2131165556;
        public static int dialog_ad_bg = 2131165562;
        public static int dialog_ad_button = 2131165563;
        public static int dialog_ad_button_white = 2131165564;
        public static int emp = 2131165565;
        public static int flsk = 2131165566;
        public static int gg = 2131165569;
        public static int gradient_bg = 2131165570;
        public static int gwb = 2131165571;
        public static int head = 2131165572;
        public static int hint_bg = 2131165573;
        public static int home_gz = 2131165574;
        public static int home_logo = 2131165575;
        public static int home_sy = 2131165576;
        public static int home_top_set = 2131165577;
        public static int hy_bg = 2131165578;
        public static int ic_launcher = 2131165589;
        public static int icon_arrow = 2131165599;
        public static int icon_arrow_left_white = 2131165600;
        public static int icon_arrow_right_white = 2131165601;
        public static int icon_back_black = 2131165602;
        public static int icon_empty_bg = 2131165603;
        public static int icon_log_off_hint = 2131165604;
        public static int icon_must = 2131165605;
        public static int icon_random = 2131165606;
        public static int icon_refresh = 2131165607;
        public static int icon_select_no = 2131165608;
        public static int icon_table1_selected = 2131165609;
        public static int icon_table1_unselected = 2131165610;
        public static int icon_table2_selected = 2131165611;
        public static int icon_table2_unselected = 2131165612;
        public static int icon_table3_selected = 2131165613;
        public static int icon_table3_unselected = 2131165614;
        public static int icon_vip_no = 2131165615;
        public static int icon_vip_ok = 2131165616;
        public static int icon_zhujian = 2131165617;
        public static int img = 2131165618;
        public static int indicator_selected = 2131165620;
        public static int indicator_unselected = 2131165621;
        public static int item_h_r = 2131165622;
        public static int item_h_x = 2131165623;
        public static int jiaqi_set = 2131165624;
        public static int jifen = 2131165625;
        public static int kaoqin_bt_cd = 2131165626;
        public static int kaoqin_bt_sh = 2131165627;
        public static int kaoqin_cd = 2131165628;
        public static int kaoqin_jb = 2131165629;
        public static int laji = 2131165875;
        public static int lock_pc1 = 2131165878;
        public static int login_bg = 2131165879;
        public static int ncalendar_check_bg = 2131165945;
        public static int ncalendar_check_bg2 = 2131165946;
        public static int nework_no = 2131165947;
        public static int nowork = 2131165961;
        public static int phone = 2131165962;
        public static int popbgv = 2131165963;
        public static int pr_close = 2131165964;
        public static int pr_tuku = 2131165965;
        public static int privacy_img = 2131165966;
        public static int qianbao = 2131165967;
        public static int refash_white = 2131165986;
        public static int s_about = 2131165987;
        public static int s_clear = 2131165988;
        public static int s_exit = 2131165989;
        public static int s_jb = 2131165990;
        public static int s_jq = 2131165991;
        public static int s_kaoqin = 2131165992;
        public static int s_ok = 2131165993;
        public static int s_sz = 2131165994;
        public static int s_yanjin = 2131165995;
        public static int s_yj = 2131165996;
        public static int s_yz = 2131165997;
        public static int s_zhuxiao = 2131165998;
        public static int selet_login_ok = 2131165999;
        public static int selete_ok = 2131166000;
        public static int selete_ok_white = 2131166001;
        public static int selete_on = 2131166002;
        public static int selete_pop_ok = 2131166003;
        public static int set_vip_bg = 2131166004;
        public static int shap_again_create = 2131166005;
        public static int shap_again_create2 = 2131166006;
        public static int shap_bg = 2131166007;
        public static int shap_bg_adialogue_mine = 2131166008;
        public static int shap_bg_bt_home = 2131166009;
        public static int shap_bg_color1b1b1b_10 = 2131166010;
        public static int shap_bg_color212121_10 = 2131166011;
        public static int shap_bg_color212121_26 = 2131166012;
        public static int shap_bg_color5781f6_22 = 2131166013;
        public static int shap_bg_color5781f6_26 = 2131166014;
        public static int shap_bg_color5781f6_4 = 2131166015;
        public static int shap_bg_color5781f6_8 = 2131166016;
        public static int shap_bg_color5781f6_stok4 = 2131166017;
        public static int shap_bg_color6edb38_13 = 2131166018;
        public static int shap_bg_color6edb38_2 = 2131166019;
        public static int shap_bg_color6edb38_22 = 2131166020;
        public static int shap_bg_color6edb38_26 = 2131166021;
        public static int shap_bg_colorarrow_360 = 2131166022;
        public static int shap_bg_colorcc_26 = 2131166023;
        public static int shap_bg_colord_7_ok = 2131166024;
        public static int shap_bg_colordcdcdc_7 = 2131166025;
        public static int shap_bg_coloreeeee_stok4 = 2131166026;
        public static int shap_bg_coloreeeeee_10 = 2131166027;
        public static int shap_bg_colorili_360 = 2131166028;
        public static int shap_bg_colorred_stok4 = 2131166029;
        public static int shap_bg_colorred_stok_8 = 2131166030;
        public static int shap_bg_colorselete_r4 = 2131166031;
        public static int shap_bg_ece0c1 = 2131166032;
        public static int shap_bg_eeeee_10 = 2131166033;
        public static int shap_bg_eeeee_7 = 2131166034;
        public static int shap_bg_holiday = 2131166035;
        public static int shap_bg_jiaqi_type = 2131166036;
        public static int shap_bg_red_360 = 2131166037;
        public static int shap_bg_sary = 2131166038;
        public static int shap_bg_time = 2131166039;
        public static int shap_bg_wheelview = 2131166040;
        public static int shap_color6eb38_stole_10 = 2131166041;
        public static int shap_color6edb38_stole_17 = 2131166042;
        public static int shap_color_stole_19 = 2131166043;
        public static int shap_kaoqin = 2131166044;
        public static int shap_login_bg = 2131166045;
        public static int shap_pop_set = 2131166046;
        public static int shap_red_vip = 2131166047;
        public static int shap_set_bg = 2131166048;
        public static int shap_solidblack30_radiu12 = 2131166049;
        public static int shap_tongji_selete = 2131166050;
        public static int shap_vip_ok_bg = 2131166051;
        public static int shap_vip_selete_stole = 2131166052;
        public static int shape_dialog_text_sure = 2131166053;
        public static int shape_pop_background_ok = 2131166054;
        public static int shape_pop_bg_round_radius10_white = 2131166055;
        public static int shape_pop_bg_round_radius13_white = 2131166056;
        public static int shape_pop_bg_round_radius19_5781f6 = 2131166057;
        public static int shape_pop_bg_round_radius20_white = 2131166058;
        public static int shape_pop_bg_round_radius2_white = 2131166059;
        public static int shape_pop_bg_round_radius7_white = 2131166060;
        public static int shape_pop_bg_round_radius8_a0a0a0 = 2131166061;
        public static int shape_pop_bg_round_titme_selete = 2131166062;
        public static int shape_pop_bg_round_white = 2131166063;
        public static int shape_splash = 2131166064;
        public static int splhy = 2131166065;
        public static int sq = 2131166066;
        public static int stop_white = 2131166067;
        public static int toast_background = 2131166069;
        public static int todaycheckedpoint_blue = 2131166071;
        public static int todaycheckedpoint_orange = 2131166072;
        public static int vip_bg = 2131166227;
        public static int vip_t_bg = 2131166228;
        public static int weixin = 2131166229;
        public static int weixin_white = 2131166230;
        public static int yonghu = 2131166231;
        public static int yuedu = 2131166232;
        public static int z_1991 = 2131166233;
        public static int z_1992 = 2131166234;
        public static int zhifubao = 2131166235;

        private drawable() {
        }
    }

    /** View IDs */
    public static final class id {
        public static int AllMMTv = 2131230721;
        public static int CalculateHourlyWageTv = 2131230729;
        public static int ConfigD = 2131230730;
        public static int ConfigH = 2131230731;
        public static int ConfigM = 2131230732;
        public static int ConfigS = 2131230733;
        public static int DaiTypeRl = 2131230734;
        public static int DaiTypeTv = 2131230735;
        public static int HHTv = 2131230739;
        public static int HintTitleTv = 2131230740;
        public static int HintTv = 2131230741;
        public static int HolidayTv = 2131230742;
        public static int HuiFuTv = 2131230743;
        public static int MEarning = 2131230745;
        public static int MMTv = 2131230746;
        public static int MMView = 2131230747;
        public static int SSTv = 2131230756;
        public static int SenMoneyDayTv = 2131230759;
        public static int TianRl = 2131230762;
        public static int TimeTv = 2131230763;
        public static int TodayEarning = 2131230764;
        public static int TodayWorkTime = 2131230765;
        public static int VIPTimeTv = 2131230767;
        public static int WorkHintTv = 2131230768;
        public static int WuTypeRl = 2131230769;
        public static int WuTypeTv = 2131230770;
        public static int YEarning = 2131230771;
        public static int YYView = 2131230772;
        public static int aboutRl = 2131230773;
        public static int ad_container = 2131230831;
        public static int addRl = 2131230833;
        public static int allGongShiTv = 2131230839;
        public static int allGongshiTv = 2131230840;
        public static int allMoneyTv = 2131230841;
        public static int allTimeTv = 2131230843;
        public static int allWorkHoursTv = 2131230844;
        public static int allmoneyTv = 2131230845;
        public static int arr00 = 2131231128;
        public static int arr1 = 2131231129;
        public static int arr2 = 2131231130;
        public static int arr3 = 2131231131;
        public static int arr4 = 2131231132;
        public static int arr5 = 2131231133;
        public static int arr6 = 2131231134;
        public static int arrow_left_rl = 2131231135;
        public static int arrow_right_rl = 2131231136;
        public static int backRl = 2131231143;
        public static int back_rl = 2131231144;
        public static int back_rl_zdy = 2131231145;
        public static int baochouMoneyEt = 2131231149;
        public static int beizhuCar = 2131231154;
        public static int beizhuEt = 2131231155;
        public static int bgImag = 2131231157;
        public static int bit_flip_1 = 2131231158;
        public static int bit_flip_2 = 2131231159;
        public static int bit_flip_3 = 2131231160;
        public static int btNameTv = 2131231182;
        public static int btTv = 2131231183;
        public static int butieRecyclerView = 2131231188;
        public static int butieRl = 2131231189;
        public static int butieTv = 2131231190;
        public static int butietv = 2131231191;
        public static int bzIv = 2131231195;
        public static int cancelRl = 2131231198;
        public static int cancelSure = 2131231199;
        public static int cancle = 2131231203;
        public static int cancleRl = 2131231204;
        public static int chidaoBTRl = 2131231216;
        public static int chidaoMoneyTv = 2131231217;
        public static int chidaoNumberTv = 2131231218;
        public static int chidaotimeTv = 2131231219;
        public static int cidaoRecyclerView = 2131231221;
        public static int clearRl = 2131231223;
        public static int clock = 2131231227;
        public static int closeIv = 2131231229;
        public static int contentEt = 2131231238;
        public static int contentLL = 2131231239;
        public static int contentTv = 2131231241;
        public static int contentTv2 = 2131231242;
        public static int content_TextView = 2131231243;
        public static int content_txt_wn = 2131231247;
        public static int content_txt_wsn = 2131231248;
        public static int ctpRl = 2131231255;
        public static int currentTopTimeTv = 2131231257;
        public static int dailyTv = 2131231261;
        public static int daixinRl = 2131231262;
        public static int danzRl = 2131231263;
        public static int dataRL = 2131231266;
        public static int dataTimeTv = 2131231267;
        public static int datewl = 2131231269;
        public static int delete = 2131231274;
        public static int deleteRL = 2131231275;
        public static int deleteRl = 2131231276;
        public static int descEt = 2131231281;
        public static int descTv = 2131231282;
        public static int digit_1 = 2131231292;
        public static int digit_2 = 2131231293;
        public static int drawerLayout = 2131231310;
        public static int dxzRl = 2131231312;
        public static int emptyIV = 2131231322;
        public static int emptyTitleTV = 2131231323;
        public static int endRl = 2131231325;
        public static int endTiRl = 2131231326;
        public static int endTimeRl = 2131231327;
        public static int endTimeTv = 2131231328;
        public static int endTv = 2131231330;
        public static int exitLoginRl = 2131231335;
        public static int feekRl = 2131231340;
        public static int fenRl = 2131231341;
        public static int fkCV = 2131231352;
        public static int fragment = 2131231356;
        public static int fxr = 2131231360;
        public static int fxr1 = 2131231361;
        public static int fxrTv = 2131231362;
        public static int fxrqIv = 2131231363;
        public static int get = 2131231364;
        public static int gongshiCar = 2131231369;
        public static int gongshiMoneyTv = 2131231370;
        public static int gunlunRl = 2131231376;
        public static int gzsjIv = 2131231377;
        public static int gzsjRl = 2131231378;
        public static int gzsjTv = 2131231379;
        public static int hhTv = 2131231381;
        public static int hintContentTextView = 2131231384;
        public static int hintTitleTextView = 2131231385;
        public static int hintTv = 2131231386;
        public static int hint_tv = 2131231387;
        public static int hzzdIv = 2131231397;
        public static int icon = 2131231398;
        public static int iconRl = 2131231399;
        public static int imag = 2131231405;
        public static int imageView = 2131231407;
        public static int imge = 2131231414;
        public static int install_widget_button = 2131231419;
        public static int item = 2131231424;
        public static int itemRl = 2131231425;
        public static int iv = 2131231427;
        public static int iv1 = 2131231428;
        public static int jbTimeRl = 2131231432;
        public static int jiaTypeRl = 2131231433;
        public static int jiabanBTRl = 2131231434;
        public static int jiabanMoneyTv = 2131231435;
        public static int jiabanNumberTv = 2131231436;
        public static int jiabanRecyclerView = 2131231437;
        public static int jiabanTimeTv = 2131231438;
        public static int jiabantimeTv = 2131231439;
        public static int jiangeTv = 2131231440;
        public static int jiaqiRl = 2131231441;
        public static int jinrigongsTv = 2131231442;
        public static int jjRl = 2131231443;
        public static int jqglRl = 2131231444;
        public static int jrgz = 2131231445;
        public static int jrgz1 = 2131231446;
        public static int jrgz2 = 2131231447;
        public static int jrsy = 2131231448;
        public static int jrsy1 = 2131231449;
        public static int jrsy2 = 2131231450;
        public static int jrsy3 = 2131231451;
        public static int kaoqinRl = 2131231454;
        public static int koukuanRecyclerView = 2131231455;
        public static int koukuanRl = 2131231456;
        public static int koukuanTTv = 2131231457;
        public static int koukuanTv = 2131231458;
        public static int l1 = 2131232119;
        public static int l2 = 2131232120;
        public static int leftRl = 2131232125;
        public static int ll = 2131232138;
        public static int ll1 = 2131232139;
        public static int ll12 = 2131232140;
        public static int ll13 = 2131232141;
        public static int ll2 = 2131232142;
        public static int ll23 = 2131232143;
        public static int llsy = 2131232146;
        public static int load = 2131232147;
        public static int logIV = 2131232154;
        public static int loginLl = 2131232155;
        public static int mSalaryRl = 2131232157;
        public static int moenyHintIv = 2131232188;
        public static int moneyNameTv = 2131232190;
        public static int moneyRL = 2131232191;
        public static int moneyTv = 2131232192;
        public static int moneyType = 2131232193;
        public static int moneyTypeRl = 2131232194;
        public static int monthCalendar = 2131232197;
        public static int monthRangeTv = 2131232198;
        public static int nameTv = 2131232231;
        public static int networkIv = 2131232239;
        public static int nianVipRl = 2131232243;
        public static int nianVipRl_name = 2131232244;
        public static int nianVipRl_price = 2131232245;
        public static int nmsjRl = 2131232246;
        public static int no = 2131232247;
        public static int noLoginTv = 2131232248;
        public static int noTv = 2131232251;
        public static int numberTv = 2131232260;
        public static int nxTv = 2131232261;
        public static int nyrIv = 2131232262;
        public static int ok = 2131232264;
        public static int okRl = 2131232265;
        public static int okTextView = 2131232266;
        public static int okTv = 2131232267;
        public static int openRl = 2131232270;
        public static int pageFAQTV = 2131232289;
        public static int pageTitleTV = 2131232290;
        public static int panlRl = 2131232291;
        public static int phoneEt = 2131232303;
        public static int prRL = 2131232308;
        public static int prTv = 2131232309;
        public static int priceTv = 2131232311;
        public static int progress = 2131232313;
        public static int progressBarContainer = 2131232314;
        public static int progressBarLoading = 2131232315;
        public static int progress_bg = 2131232317;
        public static int qingjiaMoneyTv = 2131232320;
        public static int qingjianTimeTv = 2131232321;
        public static int recyclerview = 2131232325;
        public static int rightRl = 2131232330;
        public static int rzrqIv = 2131232342;
        public static int s_wheel_hour = 2131232343;
        public static int s_wheel_minute = 2131232344;
        public static int scrollView = 2131232354;
        public static int seleteIv = 2131232369;
        public static int seleteView = 2131232370;
        public static int sendMoneyRl = 2131232371;
        public static int sendMoneyTimeTv = 2131232372;
        public static int setTopRl = 2131232374;
        public static int shiRl = 2131232377;
        public static int shiTv = 2131232378;
        public static int shichangRl = 2131232379;
        public static int shichangTv = 2131232380;
        public static int shixinEt = 2131232381;
        public static int shixinRl = 2131232382;
        public static int shixinTv = 2131232383;
        public static int shuangzRl = 2131232388;
        public static int single_wheel = 2131232390;
        public static int startRl = 2131232425;
        public static int startTime = 2131232426;
        public static int startTimeRl = 2131232427;
        public static int startTimeTv = 2131232428;
        public static int startTv = 2131232430;
        public static int startWorkDayTv = 2131232432;
        public static int startWorkRl = 2131232433;
        public static int submitRl = 2131232440;
        public static int sxTv = 2131232444;
        public static int tabText = 2131232446;
        public static int table1Img = 2131232447;
        public static int table1Rl = 2131232448;
        public static int table1Tv = 2131232449;
        public static int table3Img = 2131232450;
        public static int table3Rl = 2131232451;
        public static int table3Tv = 2131232452;
        public static int table4Img = 2131232453;
        public static int table4Rl = 2131232454;
        public static int table4Tv = 2131232455;
        public static int table5Img = 2131232456;
        public static int table5Rl = 2131232457;
        public static int table5Tv = 2131232458;
        public static int textView = 2131232479;
        public static int timeDateTv = 2131232491;
        public static int timeTypeTv = 2131232492;
        public static int time_root = 2131232493;
        public static int title = 2131232494;
        public static int titleTv = 2131232496;
        public static int title_tv = 2131232499;
        public static int toast_text = 2131232500;
        public static int todayTextBt = 2131232501;
        public static int topLL = 2131232504;
        public static int topTimeTv = 2131232506;
        public static int topTv = 2131232508;
        public static int top_rl = 2131232511;
        public static int ttTv = 2131232524;
        public static int tvClose = 2131232540;
        public static int tvSure = 2131232541;
        public static int typeNameTv = 2131232567;
        public static int typeTv = 2131232568;
        public static int userInfoLl = 2131232574;
        public static int userNameTv = 2131232575;
        public static int vTV = 2131232580;
        public static int version_sk = 2131232582;
        public static int viewF = 2131232586;
        public static int viewPager = 2131232587;
        public static int viewTop = 2131232588;
        public static int viewpager = 2131232598;
        public static int vipRl = 2131232599;
        public static int vipTimeH = 2131232600;
        public static int vipTimeM = 2131232601;
        public static int vipTimeS = 2131232602;
        public static int webview = 2131232605;
        public static int weekEarning = 2131232607;
        public static int weixinLL = 2131232608;
        public static int workLemitRl = 2131232639;
        public static int workOkRl = 2131232640;
        public static int workTypeTv = 2131232641;
        public static int wuxinRl = 2131232645;
        public static int wuxiuIv = 2131232646;
        public static int wuxiuRl = 2131232647;
        public static int wuxiuTv = 2131232648;
        public static int wxView = 2131232649;
        public static int x_wheel_hour = 2131232652;
        public static int x_wheel_minute = 2131232653;
        public static int xb = 2131232654;
        public static int xb1 = 2131232655;
        public static int xb2 = 2131232656;
        public static int xbTitle = 2131232657;
        public static int xbTitle1 = 2131232658;
        public static int xbTitle2 = 2131232659;
        public static int xiabanLL = 2131232660;
        public static int xiujiaMoneyTv = 2131232661;
        public static int xiujiaTv = 2131232662;
        public static int ycjeRl = 2131232663;
        public static int yearRl = 2131232664;
        public static int yjView = 2131232667;
        public static int yjhyRl = 2131232668;
        public static int yjhyRl_name = 2131232669;
        public static int yjhyRl_price = 2131232670;
        public static int ymFL = 2131232671;
        public static int ymdTv = 2131232672;
        public static int yueRl = 2131232673;
        public static int yueTv = 2131232674;
        public static int yueVipRl = 2131232675;
        public static int yueVipRl_name = 2131232676;
        public static int yueVipRl_price = 2131232677;
        public static int yuexinIv = 2131232678;
        public static int yuexinTv = 2131232679;
        public static int yxTv = 2131232680;
        public static int zfbView = 2131232681;
        public static int zhidingyiRl = 2131232682;
        public static int zhidingyiTv = 2131232683;
        public static int zhifubaoLL = 2131232684;
        public static int zhuxiaoRl = 2131232685;
        public static int zjjqTv = 2131232686;
        public static int zouRL = 2131232687;
        public static int zouTv = 2131232688;
        public static int zsTv = 2131232689;

        private id() {
        }
    }

    /** Layouts */
    public static final class layout {
        public static int a_test1 = 2131427328;
        public static int activity2_main = 2131427357;
        public static int activity_about = 2131427358;
        public static int activity_addtimewidget = 2131427359;
        public static int activity_ap_set = 2131427360;
        public static int activity_applyvip = 2131427361;
        public static int activity_applyvip_dialog = 2131427362;
        public static int activity_contact_us = 2131427363;
        public static int activity_guide = 2131427364;
        public static int activity_holiday = 2131427365;
        public static int activity_kaoqin = 2131427366;
        public static int activity_koukuan_type = 2131427367;
        public static int activity_log_off = 2131427368;
        public static int activity_login = 2131427369;
        public static int activity_set = 2131427370;
        public static int activity_splash = 2131427371;
        public static int activity_splash_loading = 2131427372;
        public static int activity_tongji_type = 2131427373;
        public static int activity_web = 2131427374;
        public static int activity_zhu_jian_faq = 2131427375;
        public static int activity_zhujian = 2131427376;
        public static int custom_toast_layout = 2131427499;
        public static int dialog_time_to_execute = 2131427523;
        public static int dialog_vip_tips = 2131427524;
        public static int dialog_welfare = 2131427525;
        public static int fragment_entertainment = 2131427526;
        public static int fragment_guide = 2131427527;
        public static int fragment_table1 = 2131427528;
        public static int fragment_table2 = 2131427529;
        public static int fragment_table3 = 2131427530;
        public static int fragment_table4 = 2131427531;
        public static int fragment_table5 = 2131427532;
        public static int fragment_yue = 2131427533;
        public static int fragment_zou = 2131427534;
        public static int group_container2 = 2131427535;
        public static int item_add_tongji = 2131427538;
        public static int item_add_tongji2 = 2131427539;
        public static int item_banner = 2131427540;
        public static int item_empty = 2131427543;
        public static int item_empty2 = 2131427544;
        public static int item_gongshi = 2131427545;
        public static int item_hliday = 2131427546;
        public static int item_holiday = 2131427547;
        public static int item_imgbili2 = 2131427548;
        public static int item_kaoqin = 2131427549;
        public static int item_kaoqin_empty = 2131427550;
        public static int item_load = 2131427551;
        public static int item_money = 2131427552;
        public static int item_popupwindow1 = 2131427553;
        public static int item_popupwindow_advip = 2131427554;
        public static int item_popupwindow_holiday = 2131427555;
        public static int item_popupwindow_jiaqi_type = 2131427556;
        public static int item_popupwindow_kaoqin = 2131427557;
        public static int item_popupwindow_kaoqin2 = 2131427558;
        public static int item_popupwindow_moneytime = 2131427559;
        public static int item_popupwindow_moneytype = 2131427560;
        public static int item_popupwindow_only_ok = 2131427561;
        public static int item_popupwindow_sary = 2131427562;
        public static int item_popupwindow_start_work_day = 2131427563;
        public static int item_popupwindow_vip = 2131427564;
        public static int item_popupwindow_worklemit = 2131427565;
        public static int item_popupwindow_worktime = 2131427566;
        public static int item_popupwindow_zuoye = 2131427567;
        public static int item_popupwindowtime = 2131427568;
        public static int item_sary = 2131427569;
        public static int item_time_selete = 2131427570;
        public static int item_tongji = 2131427571;
        public static int item_vip_img = 2131427572;
        public static int item_workhoours_popupwindow = 2131427573;
        public static int itemtype = 2131427574;
        public static int popupwindow_item_splash = 2131427834;
        public static int popupwindow_permission = 2131427835;
        public static int popupwindow_permission2 = 2131427836;
        public static int tab_item = 2131427843;
        public static int top_time = 2131427844;
        public static int widget_layout = 2131427858;
        public static int widget_layout0 = 2131427859;
        public static int widget_layout1_1 = 2131427860;
        public static int widget_layout2 = 2131427861;
        public static int widget_layout3 = 2131427862;
        public static int widget_layout4 = 2131427863;

        private layout() {
        }
    }

    /** String resources */
    public static final class string {
        /* Corresponds to @string/N_holidayText */
        public static int N_holidayText = 2131755017;
        /* Corresponds to @string/N_workdayText */
        public static int N_workdayText = 2131755025;
        /* Corresponds to @string/app_name */
        public static int app_name = 2131755206;
        /* Corresponds to @string/app_table1_name */
        public static int app_table1_name = 2131755207;
        /* Corresponds to @string/app_table2_name */
        public static int app_table2_name = 2131755208;
        /* Corresponds to @string/app_table3_name */
        public static int app_table3_name = 2131755209;
        /* Corresponds to @string/app_table4_name */
        public static int app_table4_name = 2131755210;
        /* Corresponds to @string/app_table5_name */
        public static int app_table5_name = 2131755211;
        /* Corresponds to @string/faqzj */
        public static int faqzj = 2131755240;

        private string() {
        }
    }

    /** Styles */
    public static final class style {
        /* Corresponds to @style/AppTheme */
        public static int AppTheme = 2131820557;
        /* Corresponds to @style/AppTheme.NoActionBar */
        public static int AppTheme_NoActionBar = 2131820558;
        /* Corresponds to @style/CustomProgressBar */
        public static int CustomProgressBar = 2131820840;
        /* Corresponds to @style/CustomTabLayout */
        public static int CustomTabLayout = 2131820841;
        /* Corresponds to @style/CustomTabSelectedTextStyle */
        public static int CustomTabSelectedTextStyle = 2131820842;
        /* Corresponds to @style/CustomTextPopAppearance */
        public static int CustomTextPopAppearance = 2131820843;
        /* Corresponds to @style/NongPickerDialog */
        public static int NongPickerDialog = 2131820888;
        /* Corresponds to @style/Theme.AiDialogue */
        public static int Theme_AiDialogue = 2131821112;
        /* Corresponds to @style/text_black_font12 */
        public static int text_black_font12 = 2131821746;
        /* Corresponds to @style/text_black_font14 */
        public static int text_black_font14 = 2131821747;

        private style() {
        }
    }

    /** Styleable attributes */
    public static final class styleable {
        /* Corresponds to @styleable/FlipLayout flipTextBackground */
        public static int FlipLayout_flipTextBackground = 0;
        /* Corresponds to @styleable/FlipLayout flipTextColor */
        public static int FlipLayout_flipTextColor = 1;
        /* Corresponds to @styleable/FlipLayout flipTextSize */
        public static int FlipLayout_flipTextSize = 2;
        /* Corresponds to @styleable/FlipLayout (array) all attributes */
        public static int[] FlipLayout = {
                2130903569, 2130903570, 2130903571
        };

        private styleable() {
        }
    }

    /** XML resources */
    public static final class xml {
        public static int file_paths = 2131951620;
        public static int network_security_config = 2131951623;
        public static int pangle_file_paths = 2131951624;
        public static int time_widget_info = 2131951625;
        public static int time_widget_info0 = 2131951626;
        public static int time_widget_info2 = 2131951627;
        public static int time_widget_info3 = 2131951628;
        public static int time_widget_info4 = 2131951629;

        private xml() {
        }
    }
}
