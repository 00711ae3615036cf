/*
 * Stores the chosen app language as an int key under PREF_LOCALE in the client preferences and
 * answers queries about it. Key 0 follows the device locale, 1 is Simplified Chinese and 2 is
 * English. isChinese and isEnglish resolve key 0 by comparing the device language code with
 * Chinese, so any non-Chinese device locale counts as English.
 */
package com.base.bluetooth.helper;

import com.base.bluetooth.R;
import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.entity.LanguageItem;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LanguageHelper {

    public static final int LAN_KEY_AUTO = 0;
    public static final int LAN_KEY_CHS = 1;
    public static final int LAN_KEY_EN = 2;

    public static boolean isChinese() {

        // getInstance also repoints the shared SharedPrefHelper singleton at the client file, so
        // later calls through that singleton read this file until another getInstance call
        // switches it.
        int key = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client").getInt("PREF_LOCALE",
                LAN_KEY_AUTO);
        if (key == LAN_KEY_CHS) {
            return true;
        } else if (key == LAN_KEY_AUTO) {
            // Only the language code is compared, so both zh_CN and zh_TW devices count as
            // Chinese.
            return Locale.getDefault().getLanguage()
                    .equals(Locale.SIMPLIFIED_CHINESE.getLanguage());
        }
        return false;
    }

    /**
     * 语言设置
     */
    public static void switchLanguage(LanguageItem currentLanage) {
        SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client").putInt("PREF_LOCALE", currentLanage.getKey());
    }

    public static LanguageItem getAppLanguage() {
        int key = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client").getInt("PREF_LOCALE",
                LAN_KEY_AUTO);
        for (LanguageItem item : getAllLanguages()) {
            if (key == item.getKey()) {
                return item;
            }
        }
        // A stored key with no match falls back to index 0, the auto entry; this works because
        // list position equals key value.
        return getAllLanguages().get(LAN_KEY_AUTO);
    }


    public static boolean isEnglish() {


        int key = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client").getInt("PREF_LOCALE",
                LAN_KEY_AUTO);
        if (key == LAN_KEY_CHS) {
            return false;
        } else if (key == LAN_KEY_AUTO) {
            return !Locale.getDefault().getLanguage()
                    .equals(Locale.SIMPLIFIED_CHINESE.getLanguage());
        }
        return true;
    }

    public static List<LanguageItem> getAllLanguages() {
        // Builds a new fixed-size list on each call, in key order 0, 1, 2.
        return Arrays.asList(
                new LanguageItem(LAN_KEY_AUTO, null, R.string.lan_auto),
                new LanguageItem(LAN_KEY_CHS, Locale.SIMPLIFIED_CHINESE, R.string.lan_simplified_Chinese),
                new LanguageItem(LAN_KEY_EN, Locale.ENGLISH, R.string.lan_English)
        );
    }
    public static String getCurrentLanguageName1(){
        // Two tag formats for the same choice. For example, key 0 on a zh device gives zh-cn here
        // and zh_CN below.
        return isEnglish() ? "en-uk" : "zh-cn";
    }
    public static String getCurrentLanguageName(){
        return isEnglish() ? "en_US" : "zh_CN";
    }
}
