/*
 * Null-style checks shared by the UI code.
 */
package com.dalvirex.emergencyrescue.utils;

import java.util.ArrayList;
import java.util.List;

public class Null {

    /**
     * null, an empty or "null" string, and false count as null.
     */
    public static boolean isNull(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            String s = value.toString();
            return s.isEmpty() || "null".equals(s);
        }
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        // Any other non-null value, including 0 or an empty list, is not null.
        return false;
    }

    /**
     * Returns the given list itself when non-null, otherwise a new empty ArrayList.
     */
    public static <T> List<T> compatNullList(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
