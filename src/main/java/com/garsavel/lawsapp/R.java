package com.garsavel.lawsapp;

public final class R {
    private R() {
    }

    public static final class color {
        public static int actionbar_background_end = 2131034139;
        public static int actionbar_background_end_btm = 2131034140;
        public static int actionbar_background_item_pressed_end = 2131034141;
        public static int actionbar_background_item_pressed_start = 2131034142;
        public static int actionbar_background_start = 2131034143;
        public static int actionbar_background_start_btm = 2131034144;
        public static int actionbar_separator = 2131034145;
        public static int actionbar_separator_btm = 2131034146;
        public static int actionbar_title = 2131034147;
        public static int base_end_color_default = 2131034154;
        public static int base_end_color_pressed = 2131034155;
        public static int base_start_color_default = 2131034156;
        public static int base_start_color_pressed = 2131034157;
        public static int black = 2131034158;
        public static int blue_100 = 2131034159;
        public static int blue_300 = 2131034160;
        public static int blue_5 = 2131034161;
        public static int blue_500 = 2131034162;
        public static int blue_700 = 2131034163;
        public static int blue_cell_bg_1 = 2131034164;
        public static int blue_cell_bg_2 = 2131034165;
        public static int button_color = 2131034176;
        public static int chevron_index_background = 2131034185;
        public static int colorAccent = 2131034186;
        public static int colorPrimary = 2131034187;
        public static int colorPrimaryDark = 2131034188;
        public static int day_night_background = 2131034200;
        public static int fadegreen = 2131034245;
        public static int fadered = 2131034246;
        public static int green_100 = 2131034249;
        public static int green_300 = 2131034250;
        public static int green_500 = 2131034251;
        public static int green_700 = 2131034252;
        public static int grey_100 = 2131034253;
        public static int grey_300 = 2131034254;
        public static int info_color_icon = 2131034258;
        public static int magnolia_100 = 2131034691;
        public static int magnolia_50 = 2131034692;
        public static int main_activity_background = 2131034693;
        public static int purple_200 = 2131034924;
        public static int purple_500 = 2131034925;
        public static int purple_700 = 2131034926;
        public static int red = 2131034927;
        public static int red_100 = 2131034928;
        public static int red_300 = 2131034929;
        public static int red_500 = 2131034930;
        public static int red_700 = 2131034931;
        public static int rounded_container_border = 2131034934;
        public static int search_txt_hint = 2131034935;
        public static int silver = 2131034940;
        public static int table_line_divider = 2131034947;
        public static int teal_200 = 2131034948;
        public static int teal_300 = 2131034949;
        public static int teal_700 = 2131034950;
        public static int text_color_default = 2131034951;
        public static int text_color_pressed = 2131034952;
        public static int toolbar_color_icon = 2131034953;
        public static int white = 2131034958;
        public static int yellow_100 = 2131034959;
        public static int yellow_300 = 2131034960;
        public static int yellow_500 = 2131034961;
        public static int yellow_700 = 2131034962;

        private color() {
        }
    }

    public static final class drawable {
        public static int ar = 2131165305;
        public static int back = 2131165308;
        public static int back_icongray = 2131165309;
        public static int baseline_check_circle_outline_24 = 2131165310;
        public static int baseline_chevron_right_24 = 2131165311;
        public static int baseline_compress_24 = 2131165312;
        public static int baseline_downloading_24 = 2131165313;
        public static int baseline_expand_24 = 2131165314;
        public static int baseline_info_outline_24 = 2131165315;
        public static int baseline_numbers_24 = 2131165316;
        public static int baseline_perm_device_information_24 = 2131165317;
        public static int baseline_restore_24 = 2131165318;
        public static int baseline_text_decrease_24 = 2131165319;
        public static int baseline_text_increase_24 = 2131165320;
        public static int cart = 2131165329;
        public static int cartinapp = 2131165330;
        public static int carttick = 2131165331;
        public static int checklist = 2131165332;
        public static int cloud_off_24 = 2131165333;
        public static int cloud_queue_24 = 2131165334;
        public static int collapse = 2131165335;
        public static int email = 2131165360;
        public static int flagicon = 2131165361;
        public static int fontdown = 2131165362;
        public static int fontup = 2131165363;
        public static int ic_bookmark = 2131165367;
        public static int ic_globe = 2131165486;
        public static int ic_launcher = 2131165377;
        public static int ic_launcher_background = 2131165378;
        public static int ic_launcher_foreground = 2131165379;
        public static int ic_launcher_round = 2131165380;
        public static int ic_light_dark_icon = 2131165381;
        public static int ic_search = 2131165389;
        public static int ic_secbookm = 2131165391;
        public static int ic_secfolder = 2131165392;
        public static int ic_star = 2131165393;
        public static int ic_subfolder = 2131165394;
        public static int ic_title_home_default = 2131165395;
        public static int img_feedback_email = 2131165396;
        public static int img_friend_email = 2131165397;
        public static int info = 2131165398;
        public static int lock = 2131165399;
        public static int mainfolder = 2131165411;
        public static int minus_circle_solid = 2131165487;
        public static int more = 2131165422;
        public static int next = 2131165461;
        public static int outline_contact_mail_24 = 2131165475;
        public static int outline_local_offer_24 = 2131165476;
        public static int outline_share_24 = 2131165477;
        public static int outline_shield_24 = 2131165478;
        public static int outline_shopping_cart_24 = 2131165479;
        public static int plus_circle_solid = 2131165488;
        public static int star_filled_24 = 2131165480;
        public static int star_outline_24 = 2131165481;
        public static int warning = 2131165485;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int back = 2131623936;
        public static int back_icongray = 2131623937;
        public static int cart = 2131623938;
        public static int cartinapp = 2131623939;
        public static int carttick = 2131623940;
        public static int checklist = 2131623941;
        public static int collapse = 2131623942;
        public static int email = 2131623943;
        public static int flagicon = 2131623944;
        public static int fontdown = 2131623945;
        public static int fontup = 2131623946;
        public static int ic_bookmark = 2131623947;
        public static int ic_launcher = 2131623948;
        public static int ic_launcher_round = 2131623950;
        public static int ic_search = 2131623951;
        public static int ic_secfolder = 2131623952;
        public static int ic_star = 2131623953;
        public static int ic_subfolder = 2131623954;
        public static int ic_title_home_default = 2131623955;
        public static int img_feedback_email = 2131623956;
        public static int img_friend_email = 2131623957;
        public static int info = 2131623958;
        public static int lock = 2131623959;
        public static int mainfolder = 2131623960;
        public static int more = 2131623961;
        public static int next = 2131623962;
        public static int redo = 2131623963;
        public static int warning = 2131623964;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int a = 2131820544;
        public static int lib = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static int about = 2131886107;
        public static int activate = 2131886108;
        public static int activateToUnlock = 2131886109;
        public static int activated = 2131886110;
        public static int activatedYearlySub = 2131886111;
        public static int app_name = 2131886117;
        public static int close = 2131886136;
        public static int contact = 2131886158;
        public static int dbUpdate = 2131886161;
        public static int dbUpdateText = 2131886162;
        public static int debug = 2131886163;
        public static int disclaimer = 2131886170;
        public static int help = 2131886193;
        public static int ic_icon_description = 2131886195;
        public static int locSearch = 2131886412;
        public static int manage = 2131886276;
        public static int next = 2131886365;
        public static int pPolicy = 2131886369;
        public static int privacy = 2131886378;
        public static int rate = 2131886382;
        public static int rateShare = 2131886383;
        public static int redeem = 2131886384;
        public static int restore = 2131886385;
        public static int settings_first_category = 2131886392;
        public static int settings_second_category = 2131886393;
        public static int settings_switch = 2131886394;
        public static int share = 2131886395;
        public static int subscription = 2131886399;
        public static int support = 2131886400;
        public static int title = 2131886404;
        public static int tos = 2131886407;
        public static int version = 2131886409;
        public static int yearlySub = 2131886411;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_Lawsapp60 = 2131952176;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int network_security_config = 2132082693;

        private xml() {
        }
    }
}
