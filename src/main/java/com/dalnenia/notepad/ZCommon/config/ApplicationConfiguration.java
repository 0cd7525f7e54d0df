/*
 * Holds fixed app-wide settings: the server base addresses, input-check regular expressions, and
 * parallel arrays for the speech-language picker, note folders and side menu. Arrays that belong
 * together share an index, so element i of one describes the same entry as element i of its
 * partner. Editing one array of a pair without the other shifts every later pairing.
 */
package com.dalnenia.notepad.ZCommon.config;

import com.dalnenia.notepad.R;

public class ApplicationConfiguration {

    /**
     * Endpoint paths are appended to this base, which already ends in a slash.
     */
    public static final String BASE_URL = "http://203.0.113.10/ExampleAPI/public/api/";
    /**
     * No trailing slash here, so image paths joined to it are expected to start with one.
     */
    public static final String IMAGE_BASE_URL = "http://203.0.113.10/ExampleAPI/public";
    public static final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * The lookaheads demand at least one digit, lowercase letter, uppercase letter and one of
     * @#$%, and the whole match is 6 to 20 characters. For example "Abc1@x" satisfies all four and
     * is exactly 6 long.
     */
    public static final String PASSWORD_PATTERN = "((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%]).{6,20})";

    /**
     * Display names, paired by index with LANGUAGE_CODE; both hold 57 entries. For example index 2
     * "English (US)" pairs with "en_US".
     */
    public static final String[] LANGUAGE_NAME = {
            "Hindi (India)",
            "English (India)",
            "English (US)",
            "English (Australia)",
            "English (Britain)",
            "English (Canada)",
            "English (New Zealand)",
            "English (Singapore)",
            "English (Ireland)",
            "English (Zimbabwe)",
            "German (Germany)",
            "Chinese (PRC)",
            "Chinese (Taiwan)",
            "Czech (Czech Republic)",
            "Dutch (Belgium)",
            "Dutch (Netherlands)",
            "French (Belgium)",
            "French (Canada)",
            "French (France)",
            "French (Switzerland)",
            "German (Austria)",
            "German (Liechtenstein)",
            "German (Switzerland)",
            "Italian (Italy)",
            "Italian (Switzerland)",
            "Japanese",
            "Korean",
            "Polish",
            "Russian",
            "Spanish",
            "Arabic (Egypt)",
            "Arabic (Israel)",
            "Bulgarian (Bulgaria)",
            "Catalan (Spain)",
            "Croatian (Croatia)",
            "Danish (Denmark)",
            "Finnish (Finland)",
            "Greek (Greece)",
            "Hebrew (Israel)",
            "Hungarian (Hungary)",
            "Indonesian (Indonesia)",
            "Latvian (Latvia)",
            "Lithuanian (Lithuania)",
            "Norwegian-Bokmål (Norway)",
            "Portuguese (Brazil)",
            "Portuguese (Portugal)",
            "Romanian (Romania)",
            "Serbian",
            "Slovak (Slovakia)",
            "Slovenian (Slovenia)",
            "Spanish (US)",
            "Swedish (Sweden)",
            "Tagalog (Philippines)",
            "Thai (Thailand)",
            "Turkish (Turkey)",
            "Ukrainian (Ukraine)",
            "Vietnamese (Vietnam)"
    };

    /**
     * Locale tags in language_COUNTRY form, using Java's legacy "iw" for Hebrew and "in" for
     * Indonesian.
     */
    public static final String[] LANGUAGE_CODE = {
            "hi_IN",
            "en_IN",
            "en_US",
            "en_AU",
            "en_GB",
            "en_CA",
            "en_NZ",
            "en_SG",
            "en_IE",
            "en_ZW",
            "de_DE",
            "zh_CN",
            "zh_TW",
            "cs_CZ",
            "nl_BE",
            "nl_NL",
            "fr_BE",
            "fr_CA",
            "fr_FR",
            "fr_CH",
            "de_AT",
            "de_LI",
            "de_CH",
            "it_IT",
            "it_CH",
            "ja_JP",
            "ko_KR",
            "pl_PL",
            "ru_RU",
            "es_ES",
            "ar_EG",
            "ar_IL",
            "bg_BG",
            "ca_ES",
            "hr_HR",
            "da_DK",
            "fi_FI",
            "el_GR",
            "iw_IL",
            "hu_HU",
            "in_ID",
            "lv_LV",
            "lt_LT",
            "nb_NO",
            "pt_BR",
            "pt_PT",
            "ro_RO",
            "sr_RS",
            "sk_SK",
            "sl_SI",
            "es_US",
            "sv_SE",
            "tl_PH",
            "th_TH",
            "tr_TR",
            "uk_UA",
            "vi_VN"
    };

    /**
     * Same order as Constants ALL_FILES, FAVOURITE, IMPORTANT and PASSWORD (0 to 3), so a folder's
     * index is its file-type value.
     */
    public static final String[] FOLDER_NAME = {
            "All Files",
            "Favourite",
            "Important",
            "Password"
    };

    /**
     * Paired by index with menuItemNameList; both have six entries.
     */
    public static final int[] menuItemIconList = {
            R.drawable.ic_dashboard,
            R.drawable.ic_share,
            R.drawable.ic_rate,
            R.drawable.ic_settings,
            R.drawable.ic_help,
            R.drawable.ic_exit
    };

    public static final String[] menuItemNameList = {
            "Dashboard",
            "Share the app",
            "Rate the app",
            "Settings",
            "Help",
            "Exit"
    };

}
