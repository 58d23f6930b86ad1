package cn.zalrolio;

public interface AppConstants {
  String ADDRESS = "address";

  String CAN_OPEN_IN_BROWSER = "can_open_in_browser";

  String SHOW_CUSTOM_SPLASH_ONLY = "show_custom_splash_only";

  String FORCED_TO_LOGOUT = "forced_to_logout";

  String USERNAME = "username";

  String ACTION_ON_AVAILABLE_CONFIG_GOT = "cn.dradevio.zalrolio.ACTION_ON_AVAILABLE_CONFIG_GOT";

  String ACTION_ON_FINISH_MAIN_ACTIVITY = "cn.dradevio.zalrolio.ACTION_ON_FINISH_MAIN_ACTIVITY";

  String ACTION_ON_MOCK_STATE_CHANGE = "cn.dradevio.zalrolio.ACTION_ON_MOCK_STATE_CHANGE";

  String ACTION_ON_CLOCK_IN = "cn.dradevio.zalrolio.ACTION_ON_CLOCK_IN";

  String ACTION_ON_APP_BACKGROUND = "cn.dradevio.zalrolio.ACTION_ON_APP_BACKGROUND";

  String ACTION_ON_PAY_PAGE_OPENED = "cn.dradevio.zalrolio.ACTION_ON_PAY_PAGE_OPENED";

  String LOCATION_UNAVAILABLE_PROMPT_SHOWN = "location_unavailable_prompt_shown";

  String POLICY_SHOWN = "policy_shown";

  String FREQUENCY = "frequency";

  String MAIN_INST_AD_SHOWING_MILLIS = "main_inst_ad_showing_millis";

  String HELP_SHOWN = "help_shown";

  String SHOW_APP_CHANNEL = "show_app_channel";

  String NO_PROMPT_ACCESS_BACKGROUND_LOCATION = "no_prompt_access_background_location";

  String MAIN_SPLASH_AD_SHOWING_MILLIS = "main_splash_ad_showing_millis";

  String LAST_SELECT_CITY = "last_select_city";

  String MOCK_MODE = "mock_mode";

  String MOCK_JITTER_ENABLED = "mock_jitter_enabled";

  String BACKGROUND_MOCK_ENABLED = "background_mock_enabled";

  String LOG_ENABLED = "log_enabled";

  String DEVELOPMENT_MODE_ENABLED = "development_mode_enabled";

  String PERSONAL_ADS_ENABLED = "personal_ads_enabled";

  String SHOW_LEAVE_MESSAGE_FOR_CUSTOMER_SERVICE = "show_leave_message_for_customer_service";

  String AUTH_INFO_3PART = "3part_auth_info";

  String URL = "url";

  String TITLE = "title";

  String TYPE = "type";

  String WATER_MASK = "water_mask";

  String LOCATION_INFO = "location_info";

  String IMAGE_PATH = "image_path";

  String ID = "id";

  String LATITUDE = "latitude";

  String LONGITUDE = "longitude";
}
