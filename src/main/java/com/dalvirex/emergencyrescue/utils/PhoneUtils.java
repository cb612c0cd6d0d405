/*
 * Finds an 11-digit number starting with 1 then 3 to 9 anywhere in text, but not inside a longer
 * digit run.
 */
package com.dalvirex.emergencyrescue.utils;

import java.util.regex.Pattern;

public class PhoneUtils {
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");

    /**
     * 是否包含手机号
     */
    public static boolean checkIncludePhone(String s) {
        return s != null && PHONE.matcher(s).find();
    }
}
