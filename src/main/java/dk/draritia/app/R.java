package dk.draritia.app;

/** @noinspection ALL*/
public final class R {
  private R() {
  }

  public static final class color {
    public static int ic_launcher_background = 2131034207;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165328;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;

    private mipmap() {
    }
  }

  public static final class string {
    public static int action_call = 2131689499;

    public static int action_copy = 2131689500;

    public static int afdelinger = 2131689501;

    public static int app_name = 2131689503;

    public static int app_tagline = 2131689504;

    public static int cat_company = 2131689519;

    public static int cat_private = 2131689520;

    public static int cat_safe = 2131689521;

    public static int cat_scam = 2131689522;

    public static int cat_spam = 2131689523;

    public static int cat_telemarketing = 2131689524;

    public static int clear = 2131689528;

    public static int comments_title = 2131689532;

    public static int copied = 2131689533;

    public static int dk_only = 2131689536;

    public static int empty_hint = 2131689538;

    public static int error_lookup = 2131689541;

    public static int error_not_dk = 2131689542;

    public static int fb_comment_ph = 2131689546;

    public static int fb_company = 2131689547;

    public static int fb_once_day = 2131689548;

    public static int fb_private = 2131689549;

    public static int fb_scam = 2131689550;

    public static int fb_spam = 2131689551;

    public static int fb_tele = 2131689552;

    public static int fb_thanks = 2131689553;

    public static int fb_you_left = 2131689554;

    public static int feedback_title = 2131689555;

    public static int g_listings = 2131689556;

    public static int g_maps = 2131689557;

    public static int g_reviews = 2131689558;

    public static int int_active = 2131689563;

    public static int int_callerid = 2131689564;

    public static int int_callerid_sub = 2131689565;

    public static int int_contacts = 2131689566;

    public static int int_contacts_sub = 2131689567;

    public static int int_enable = 2131689568;

    public static int int_notif = 2131689569;

    public static int int_notif_sub = 2131689570;

    public static int int_overlay = 2131689571;

    public static int int_overlay_sub = 2131689572;

    public static int int_reminder = 2131689573;

    public static int int_title = 2131689574;

    public static int invalid_number_d = 2131689575;

    public static int no_company = 2131689735;

    public static int onb_b1 = 2131689737;

    public static int onb_b2 = 2131689738;

    public static int onb_b3 = 2131689739;

    public static int onb_next = 2131689740;

    public static int onb_start = 2131689741;

    public static int onb_t1 = 2131689742;

    public static int onb_t2 = 2131689743;

    public static int onb_t3 = 2131689744;

    public static int operator_label = 2131689745;

    public static int pc_channel = 2131689751;

    public static int pc_channel_desc = 2131689752;

    public static int pc_private = 2131689753;

    public static int pc_spam = 2131689754;

    public static int pc_title = 2131689755;

    public static int pc_unknown = 2131689756;

    public static int perm_contacts = 2131689757;

    public static int perm_contacts_sub = 2131689758;

    public static int perm_continue = 2131689759;

    public static int perm_extra = 2131689760;

    public static int perm_grant = 2131689761;

    public static int perm_hint = 2131689762;

    public static int perm_notif = 2131689763;

    public static int perm_notif_sub = 2131689764;

    public static int perm_overlay = 2131689765;

    public static int perm_phone = 2131689766;

    public static int perm_phone_sub = 2131689767;

    public static int perm_role = 2131689768;

    public static int perm_settings = 2131689769;

    public static int perm_title = 2131689770;

    public static int recent_empty = 2131689773;

    public static int reports_count = 2131689774;

    public static int saved_by_count = 2131689775;

    public static int saved_contacts = 2131689776;

    public static int search_button = 2131689777;

    public static int search_placeholder = 2131689779;

    public static int searching = 2131689781;

    public static int settings_about = 2131689785;

    public static int settings_callerid = 2131689786;

    public static int settings_language = 2131689787;

    public static int settings_overlay = 2131689788;

    public static int settings_privacy = 2131689789;

    public static int settings_protect = 2131689790;

    public static int setup_continue_anyway = 2131689791;

    public static int setup_done = 2131689792;

    public static int setup_enable_all = 2131689793;

    public static int setup_miui_open = 2131689794;

    public static int setup_miui_sub = 2131689795;

    public static int setup_miui_title = 2131689796;

    public static int setup_progress = 2131689797;

    public static int setup_sub = 2131689798;

    public static int setup_title = 2131689799;

    public static int status_caution = 2131689806;

    public static int status_safe = 2131689807;

    public static int status_spam = 2131689808;

    public static int status_unknown = 2131689809;

    public static int sub_pending = 2131689810;

    public static int sub_range = 2131689811;

    public static int sub_reports = 2131689812;

    public static int sub_some = 2131689813;

    public static int sub_users = 2131689814;

    public static int tab_recent = 2131689817;

    public static int tab_search = 2131689818;

    public static int tab_settings = 2131689819;

    public static int transp_keep = 2131689823;

    public static int transp_keep_b = 2131689824;

    public static int transp_never = 2131689825;

    public static int transp_never_b = 2131689826;

    public static int transparency = 2131689827;

    public static int type_landline = 2131689828;

    public static int type_mobile = 2131689829;

    public static int type_service = 2131689830;

    public static int type_unknown = 2131689831;

    public static int tz_danger = 2131689832;

    public static int tz_good = 2131689833;

    public static int tz_neutral = 2131689834;

    public static int tz_ok = 2131689835;

    public static int tz_warn = 2131689836;

    public static int v_business = 2131689837;

    public static int v_caution = 2131689838;

    public static int v_confirmed = 2131689839;

    public static int v_invalid = 2131689840;

    public static int v_likely = 2131689841;

    public static int v_pending = 2131689842;

    public static int v_private = 2131689843;

    public static int v_range = 2131689844;

    public static int v_safe = 2131689845;

    public static int v_unknown = 2131689846;

    public static int v_verified = 2131689847;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Material3_DayNight = 2131755572;

    public static int Theme_Material3_DayNight_Dialog = 2131755574;

    private style() {
    }
  }
}
