/*
 * Stand-in for StringUtil of the popularrefreshlayout library
 * (com.awarmisland.android.popularrefreshlayout), which no registry serves: the one check the
 * app calls.
 */
package com.awarmisland.android.popularrefreshlayout.utils;

public class StringUtil {

    /** True for null and for a string with no characters. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
