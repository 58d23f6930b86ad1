package cn.zalrolio;

/** Application-specific resources. */
public final class R {
  private R() {
  }

  /** Animation resources. */
  public static final class anim {
    private anim() {
    }

    public static int dialog_in_from_bottom = 2130772015;

    public static int dialog_in_from_top = 2130772016;

    public static int dialog_out_from_bottom = 2130772017;

    public static int dialog_out_from_top = 2130772018;

    public static int slide_in_left = 2130772076;

    public static int slide_in_right = 2130772077;

    public static int slide_out_left = 2130772078;

    public static int slide_out_right = 2130772079;
  }

  /** Array resources. */
  public static final class array {
    private array() {
    }

    public static int filter_title = 2130903040;
  }

  /** Custom color definitions. */
  public static final class color {
    private color() {
    }

    public static int black = 2131099701;

    public static int colorAccent = 2131099718;

    public static int colorPrimary = 2131099719;

    public static int colorPrimaryVariant = 2131099720;

    public static int gray = 2131099768;

    public static int hintTextColor = 2131099771;

    public static int idleColor = 2131099772;

    public static int midDarkGray = 2131100378;

    public static int mockTabUncheckTextColor = 2131100379;

    public static int purple_200 = 2131100498;

    public static int purple_500 = 2131100499;

    public static int purple_700 = 2131100500;

    public static int runningColor = 2131100503;

    public static int subTextColor = 2131100514;

    public static int tabUncheckTextColor = 2131100521;

    public static int teal_200 = 2131100522;

    public static int teal_700 = 2131100523;

    public static int textColor = 2131100524;

    public static int transparent = 2131100527;

    public static int white = 2131100610;

    public static int yahei = 2131100611;
  }

  /** Drawable resources. */
  public static final class drawable {
    private drawable() {
    }

    public static int add = 2131230839;

    public static int administrative_boundaried = 2131230840;

    public static int area = 2131230842;

    public static int area_reset_bg = 2131230843;

    public static int area_tip = 2131230844;

    public static int baseline_visibility_24 = 2131230862;

    public static int baseline_visibility_off_24 = 2131230863;

    public static int btn_wxlogin_bg = 2131231026;

    public static int camera = 2131231027;

    public static int chk_bg = 2131231031;

    public static int distance = 2131231037;

    public static int edit_favor_address_dialog_bg = 2131231040;

    public static int edittext_bg = 2131231041;

    public static int edittext_focused_bg = 2131231042;

    public static int edittext_unfocus_bg = 2131231043;

    public static int enlarge = 2131231044;

    public static int favor_address_edit = 2131231045;

    public static int favor_address_remark_input_bg = 2131231046;

    public static int favor_indicator = 2131231047;

    public static int feedback_input_bg = 2131231048;

    public static int floating_mock_bar_bg = 2131231049;

    public static int good_discount = 2131231052;

    public static int goods_item_checked_bg = 2131231053;

    public static int help = 2131231054;

    public static int ic_about = 2131231056;

    public static int ic_agreement = 2131231057;

    public static int ic_back = 2131231059;

    public static int ic_back_round_bg = 2131231060;

    public static int ic_back_white = 2131231061;

    public static int ic_browser = 2131231062;

    public static int ic_cancel_account = 2131231069;

    public static int ic_checked = 2131231070;

    public static int ic_clear_cache = 2131231072;

    public static int ic_contact = 2131231074;

    public static int ic_del = 2131231075;

    public static int ic_douyin = 2131231076;

    public static int ic_feedback = 2131231077;

    public static int ic_head = 2131231078;

    public static int ic_help = 2131231079;

    public static int ic_info = 2131231080;

    public static int ic_info_1 = 2131231081;

    public static int ic_list = 2131231083;

    public static int ic_location = 2131231084;

    public static int ic_more = 2131231088;

    public static int ic_msg = 2131231089;

    public static int ic_official = 2131231094;

    public static int ic_policy = 2131231095;

    public static int ic_privacy_settings = 2131231096;

    public static int ic_probl = 2131231097;

    public static int ic_pwd_visible = 2131231098;

    public static int ic_qq = 2131231099;

    public static int ic_refund = 2131231100;

    public static int ic_right_arrow = 2131231101;

    public static int ic_search = 2131231102;

    public static int ic_toggle_off = 2131231105;

    public static int ic_toggle_on = 2131231106;

    public static int ic_uncheck = 2131231107;

    public static int ic_vip_customer_service = 2131231108;

    public static int ic_wechat = 2131231109;

    public static int img_load_error = 2131231112;

    public static int item_bg = 2131231113;

    public static int label_my_location = 2131231359;

    public static int line_calc_bg = 2131231362;

    public static int location = 2131231365;

    public static int login_top = 2131231366;

    public static int logo = 2131231367;

    public static int mock_tab_bg = 2131231390;

    public static int mock_tab_left = 2131231391;

    public static int mock_tab_right = 2131231392;

    public static int mock_title_bg = 2131231393;

    public static int my_location_bg = 2131231431;

    public static int my_location_indicator = 2131231432;

    public static int pay_ad = 2131231448;

    public static int pay_head = 2131231449;

    public static int pay_loacation = 2131231450;

    public static int pay_no_limit = 2131231451;

    public static int pay_top = 2131231452;

    public static int pay_vip_bg = 2131231453;

    public static int primary_color_dot = 2131231454;

    public static int route_plan = 2131231518;

    public static int save = 2131231519;

    public static int share = 2131231522;

    public static int shrink = 2131231523;

    public static int switch_button_background_color_blue = 2131231531;

    public static int switch_button_thumb_color_white = 2131231532;

    public static int tab_func_checked = 2131231533;

    public static int tab_func_uncheck = 2131231534;

    public static int tab_mine_checked = 2131231535;

    public static int tab_mine_uncheck = 2131231536;

    public static int tab_mock_location = 2131231537;

    public static int tab_mock_location_checked = 2131231538;

    public static int title_bar_bg = 2131231540;

    public static int tool_bar_back = 2131231541;

    public static int tool_bar_move = 2131231542;

    public static int tool_bar_stop = 2131231543;

    public static int view_location_indicator = 2131231706;

    public static int vip_view = 2131231707;

    public static int watermark_bg = 2131231708;

    public static int watermark_indicator = 2131231709;

    public static int white_round_10dp_bg = 2131231710;

    public static int white_round_2dp_bg = 2131231711;

    public static int white_round_4dp_bg = 2131231712;

    public static int white_round_5dp_bg = 2131231713;

    public static int white_round_8dp_bg = 2131231714;

    public static int white_top_round_12dp = 2131231715;
  }

  /** IDs defined in layout files. */
  public static final class id {
    private id() {
    }

    public static int aMapView = 2131296278;

    public static int adContainer = 2131296335;

    public static int btnLogout = 2131296517;

    public static int btnMock = 2131296518;

    public static int btnOk = 2131296519;

    public static int btnSubmit = 2131296521;

    public static int btnWXLogin = 2131296522;

    public static int chkAgree = 2131296558;

    public static int chkJitter = 2131296559;

    public static int container = 2131296588;

    public static int customSplashContainer = 2131296607;

    public static int divider = 2131296638;

    public static int divider1 = 2131296639;

    public static int divider2 = 2131296640;

    public static int divider3 = 2131296641;

    public static int divider4 = 2131296642;

    public static int etCode = 2131296677;

    public static int etContact = 2131296678;

    public static int etContent = 2131296679;

    public static int etPassword = 2131296681;

    public static int etPhone = 2131296682;

    public static int etRemark = 2131296683;

    public static int indicator = 2131296744;

    public static int itemAgreement = 2131296750;

    public static int itemAuthPwdLoginDev = 2131296751;

    public static int itemBack = 2131296752;

    public static int itemCancelUser = 2131296753;

    public static int itemDouYin = 2131296754;

    public static int itemLoginType = 2131296755;

    public static int itemMove = 2131296756;

    public static int itemPersonalInfoCollectionList = 2131296757;

    public static int itemPolicy = 2131296758;

    public static int itemQQ = 2131296759;

    public static int itemResetPwd = 2131296760;

    public static int itemSdkList = 2131296761;

    public static int itemStop = 2131296762;

    public static int itemUsername = 2131296763;

    public static int iv = 2131296765;

    public static int iv1 = 2131296766;

    public static int iv2 = 2131296767;

    public static int ivAlertWindow = 2131296769;

    public static int ivArea = 2131296770;

    public static int ivBack = 2131296772;

    public static int ivBackEnabled = 2131296773;

    public static int ivBat = 2131296774;

    public static int ivDiscount = 2131296776;

    public static int ivDistance = 2131296777;

    public static int ivEdit = 2131296778;

    public static int ivEnd = 2131296780;

    public static int ivFlashlight = 2131296781;

    public static int ivHead = 2131296782;

    public static int ivMock = 2131296785;

    public static int ivNotification = 2131296786;

    public static int ivPersonalAds = 2131296787;

    public static int ivProblem = 2131296790;

    public static int ivQrCode = 2131296791;

    public static int ivRoutePlan = 2131296792;

    public static int ivRoutePlanBg = 2131296793;

    public static int ivVip = 2131296795;

    public static int labelArea = 2131297476;

    public static int labelCity = 2131297478;

    public static int labelDistance = 2131297480;

    public static int labelFunc = 2131297481;

    public static int labelLat = 2131297484;

    public static int labelLng = 2131297485;

    public static int labelMyLocation = 2131297486;

    public static int labelRecord = 2131297491;

    public static int labelRoutePlan = 2131297494;

    public static int labelSettings = 2131297495;

    public static int layoutAction = 2131297501;

    public static int layoutAddFavor = 2131297503;

    public static int layoutAddress = 2131297504;

    public static int layoutAgree = 2131297505;

    public static int layoutAreaMeasure = 2131297506;

    public static int layoutBottom = 2131297507;

    public static int layoutClockIn = 2131297508;

    public static int layoutContent = 2131297509;

    public static int layoutCreateMock = 2131297510;

    public static int layoutDistanceMeasure = 2131297511;

    public static int layoutInit = 2131297512;

    public static int layoutMock = 2131297513;

    public static int layoutMyLocation = 2131297514;

    public static int layoutOpenInfo = 2131297515;

    public static int layoutRoutePlan = 2131297518;

    public static int layoutTools = 2131297520;

    public static int layoutUser = 2131297521;

    public static int mapView = 2131297547;

    public static int mockDivider = 2131297578;

    public static int previewView = 2131297708;

    public static int progressBar = 2131297712;

    public static int rbCenter = 2131297741;

    public static int rbLeftBottom = 2131297742;

    public static int rbLeftTop = 2131297743;

    public static int rbRightBottom = 2131297744;

    public static int rbRightTop = 2131297745;

    public static int recyclerView = 2131297748;

    public static int rgPosition = 2131297752;

    public static int right1 = 2131297754;

    public static int right2 = 2131297755;

    public static int sbLatLng = 2131297790;

    public static int sbTime = 2131297791;

    public static int scrollView = 2131297797;

    public static int searchView = 2131297802;

    public static int space = 2131297839;

    public static int tabBg = 2131297872;

    public static int tencentMapView = 2131297887;

    public static int titleBar = 2131297908;

    public static int titleFavor = 2131297911;

    public static int titleMock = 2131297912;

    public static int titleView = 2131297913;

    public static int topTip = 2131297920;

    public static int tv = 2131297958;

    public static int tvAMap = 2131297959;

    public static int tvAMapNumber = 2131297960;

    public static int tvAction = 2131297961;

    public static int tvAdTip = 2131297962;

    public static int tvAddress = 2131297963;

    public static int tvAgreeText = 2131297964;

    public static int tvAppName = 2131297966;

    public static int tvArea = 2131297967;

    public static int tvBackgroundSettings = 2131297968;

    public static int tvBaiDu = 2131297969;

    public static int tvBind = 2131297970;

    public static int tvCalc = 2131297971;

    public static int tvCancel = 2131297973;

    public static int tvChangeCity = 2131297974;

    public static int tvChannel = 2131297975;

    public static int tvContent = 2131297979;

    public static int tvDel = 2131297980;

    public static int tvDistance = 2131297983;

    public static int tvEnd = 2131297984;

    public static int tvEndPoint = 2131297985;

    public static int tvEnlarge = 2131297986;

    public static int tvIcp = 2131297990;

    public static int tvInfo = 2131297991;

    public static int tvItems = 2131297992;

    public static int tvLat = 2131297993;

    public static int tvLatLng = 2131297994;

    public static int tvLatitude = 2131297995;

    public static int tvLng = 2131297996;

    public static int tvLogin = 2131297997;

    public static int tvMockAddress = 2131297998;

    public static int tvMockMode = 2131297999;

    public static int tvNegative = 2131298003;

    public static int tvNoPermission = 2131298005;

    public static int tvNoStoragePermission = 2131298006;

    public static int tvNumber = 2131298009;

    public static int tvOk = 2131298011;

    public static int tvOriginPrice = 2131298012;

    public static int tvOthers = 2131298013;

    public static int tvPath = 2131298014;

    public static int tvPay = 2131298015;

    public static int tvPerMgrTip = 2131298017;

    public static int tvPersonalAds = 2131298018;

    public static int tvPhone = 2131298019;

    public static int tvPlan = 2131298020;

    public static int tvPosition = 2131298021;

    public static int tvPositive = 2131298022;

    public static int tvPrice = 2131298023;

    public static int tvRecord = 2131298027;

    public static int tvRefresh = 2131298028;

    public static int tvRenew = 2131298030;

    public static int tvReqPermission = 2131298031;

    public static int tvReqStoragePermission = 2131298032;

    public static int tvReset = 2131298033;

    public static int tvResolution = 2131298034;

    public static int tvRights = 2131298036;

    public static int tvRunMock = 2131298037;

    public static int tvSave = 2131298038;

    public static int tvSelectLoginType = 2131298039;

    public static int tvSend = 2131298040;

    public static int tvShare = 2131298041;

    public static int tvShrink = 2131298042;

    public static int tvSize = 2131298043;

    public static int tvSubTitle = 2131298046;

    public static int tvTencent = 2131298047;

    public static int tvTencentNumber = 2131298048;

    public static int tvTest = 2131298049;

    public static int tvTime = 2131298050;

    public static int tvTips = 2131298052;

    public static int tvTitle = 2131298053;

    public static int tvUsername = 2131298055;

    public static int tvVersion = 2131298056;

    public static int tvViewInMap = 2131298057;

    public static int tvVipExpire = 2131298058;

    public static int tvVipState = 2131298059;

    public static int tvVipType = 2131298060;

    public static int tvWatchAd = 2131298061;

    public static int tvWatermarkSettings = 2131298062;

    public static int userCenterView = 2131298094;

    public static int viewfinderView = 2131298110;

    public static int webView = 2131298113;
  }

  /** Layout resources. */
  public static final class layout {
    private layout() {
    }

    public static int about_activity = 2131492892;

    public static int background_settings_dialog = 2131492898;

    public static int basic_setting_item = 2131492910;

    public static int bind_phone_activity = 2131492933;

    public static int clock_in_activity = 2131492935;

    public static int clock_mark_view = 2131492936;

    public static int detail_dialog = 2131492953;

    public static int edit_favor_address_dialog = 2131492956;

    public static int edit_favor_address_popup_item = 2131492957;

    public static int favor_address_item = 2131492958;

    public static int feedback_activity = 2131492959;

    public static int floating_mock_view = 2131492960;

    public static int function_fragment = 2131492961;

    public static int goods_item = 2131492962;

    public static int help_activity = 2131492964;

    public static int image_item = 2131492965;

    public static int load_dialog = 2131493159;

    public static int login_activity = 2131493160;

    public static int main_activity = 2131493167;

    public static int mine_fragment = 2131493182;

    public static int mock_location_fragment = 2131493184;

    public static int pay_activity = 2131493226;

    public static int phone_confirm_dialog = 2131493230;

    public static int phone_login_activity = 2131493231;

    public static int pickup_activity = 2131493234;

    public static int policy_dialog = 2131493235;

    public static int privacy_settings_activity = 2131493236;

    public static int refund_activity = 2131493260;

    public static int request_pwd_login_auth_activity = 2131493263;

    public static int reset_password_activity = 2131493264;

    public static int scan_qr_code_activity = 2131493266;

    public static int search_addr_activity = 2131493267;

    public static int search_result_item = 2131493268;

    public static int select_login_type_dialog = 2131493272;

    public static int select_map_dialog = 2131493273;

    public static int setting_item = 2131493275;

    public static int splash_activity = 2131493277;

    public static int tencent_calc_area_activity = 2131493279;

    public static int tencent_calc_line_activity = 2131493280;

    public static int tencent_route_plan_activity = 2131493281;

    public static int title_view = 2131493282;

    public static int user_center_activity = 2131493291;

    public static int view_image_activity = 2131493292;

    public static int view_in_map_activity = 2131493293;

    public static int watermark_settings_dialog = 2131493294;

    public static int web_view_activity = 2131493295;

    public static int amap_pickup_activity = 2131493296;

    public static int amap_view_in_map_activity = 2131493297;

    public static int more_settings_activity = 2131493298;

    public static int permission_mgr_activity = 2131493299;

    public static int tencent_map_pickup_activity = 2131493300;

    public static int tencent_view_in_map_activity = 2131493301;
  }

  /** Mipmap resources. */
  public static final class mipmap {
    private mipmap() {
    }

    public static int amaro_map = 2131623936;

    public static int black_board1024 = 2131623953;

    public static int brannan_blowout = 2131623954;

    public static int brannan_contrast = 2131623955;

    public static int brannan_luma = 2131623956;

    public static int brannan_process = 2131623957;

    public static int brannan_screen = 2131623958;

    public static int early_bird_curves = 2131623959;

    public static int earlybird_blowout = 2131623960;

    public static int earlybird_map = 2131623961;

    public static int earlybird_overlay_map = 2131623962;

    public static int edge_burn = 2131623963;

    public static int hefe_gradient_map = 2131623964;

    public static int hefe_map = 2131623965;

    public static int hefe_metal = 2131623966;

    public static int hefe_soft_light = 2131623967;

    public static int hudson_background = 2131623968;

    public static int hudson_map = 2131623969;

    public static int if1977_blowout = 2131623970;

    public static int if1977_map = 2131623971;

    public static int inkwell_map = 2131623972;

    public static int kelvin_map = 2131623973;

    public static int lomo_map = 2131623976;

    public static int my_launcher_icon = 2131623977;

    public static int nashville_map = 2131623978;

    public static int overlay_map = 2131623979;

    public static int rise_map = 2131623980;

    public static int sierra_map = 2131623981;

    public static int sierra_vignette = 2131623982;

    public static int soft_light = 2131623983;

    public static int sutro_curves = 2131623984;

    public static int sutro_edge_burn = 2131623985;

    public static int sutro_metal = 2131623986;

    public static int toaster_color_shift = 2131623987;

    public static int toaster_curves = 2131623988;

    public static int toaster_metal = 2131623989;

    public static int toaster_overlay_map_warm = 2131623990;

    public static int toaster_soft_light = 2131623991;

    public static int valencia_gradient_map = 2131623992;

    public static int valencia_map = 2131623993;

    public static int vignette_map = 2131623994;

    public static int walden_map = 2131623995;

    public static int xpro_map = 2131623996;
  }

  /** String resources. */
  public static final class string {
    private string() {
    }

    /**
     * Tips for mock location mode.
     *
     */
    public static int mock_tips = 2131820725;

    /**
     * Pay tips.
     *
     */
    public static int pay_tips = 2131820793;

    /**
     * Tips for select mock location app.
     *
     */
    public static int select_mock_app_tips = 2131820882;

    /**
     * Tencent Map Approval Number.
     *
     */
    public static int tencent_map_approval_number = 2131821053;
  }

  /** Style resources. */
  public static final class style {
    private style() {
    }

    public static int DialogAnimFromBottom = 2131886386;

    public static int SwitchButtonStyle = 2131886535;

    public static int Theme_Mkcxclockin = 2131886760;

    public static int Theme_Splash = 2131886761;
  }

  /** XML resources. */
  public static final class xml {
    private xml() {
    }

    public static int network_security_config = 2132017161;
  }
}
