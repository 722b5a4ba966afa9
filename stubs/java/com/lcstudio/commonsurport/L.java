// Stand-in for the maker's support library: debug logging.
package com.lcstudio.commonsurport;

import android.util.Log;

public class L {
    public static void d(String msg) {
        Log.d("L", msg);
    }
}
