package com.dalvirex.emergencyrescue.utils;

public class StringUtils {

    /**
     * Removes every trailing occurrence of end, so trimEnd("a,b,", ",") is "a,b".
     */
    public static String trimEnd(String s, String end) {
        while (!end.isEmpty() && s.endsWith(end)) {
            s = s.substring(0, s.length() - end.length());
        }
        return s;
    }
}
