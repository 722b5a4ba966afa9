// Stand-in for the maker's support library: null-or-empty checks.
package com.lcstudio.commonsurport.util;

import java.util.List;

public class NullUtil {
    public static boolean isNull(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isNull(List<?> list) {
        return list == null || list.isEmpty();
    }
}
