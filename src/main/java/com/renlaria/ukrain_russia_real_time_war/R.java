package com.renlaria.ukrain_russia_real_time_war;

public final class R {
  private R() {
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class string {
    public static final int app_name = 2131689500;

    public static final int default_web_client_id = 2131689510;

    public static final int gcm_defaultSenderId = 2131689515;

    public static final int google_api_key = 2131689516;

    public static final int google_app_id = 2131689517;

    public static final int google_crash_reporting_api_key = 2131689518;

    public static final int google_storage_bucket = 2131689519;

    public static final int project_id = 2131689602;

    private string() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class id {
    public static final int banner_container = 2131230808;

    public static final int loading = 2131230966;

    public static final int refreshBtn = 2131231071;

    public static final int webview = 2131231207;

    private id() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class xml {
    public static final int backup_rules = 2131886080;

    public static final int data_extraction_rules = 2131886081;

    private xml() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class layout {
    public static final int activity_main = 2131427356;

    private layout() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class drawable {
    public static final int ic_launcher_background = 2131165287;

    public static final int ic_launcher_foreground = 2131165288;

    private drawable() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class color {
    public static final int black = 2131034145;

    public static final int purple_200 = 2131034690;

    public static final int purple_500 = 2131034691;

    public static final int purple_700 = 2131034692;

    public static final int teal_200 = 2131034706;

    public static final int teal_700 = 2131034707;

    public static final int white = 2131034713;

    private color() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class style {
    public static final int Theme_UkrainRealTimeWar = 2131755613;

    private style() {
    }
  }

  /**
   * Wrapper class for accessing resources under com.renlaria.ukrain_russia_real_time_war.
   */
  public static final class mipmap {
    public static final int ic_launcher = 2131492864;

    public static final int ic_launcher_foreground = 2131492865;

    public static final int ic_launcher_round = 2131492866;

    private mipmap() {
    }
  }
}
