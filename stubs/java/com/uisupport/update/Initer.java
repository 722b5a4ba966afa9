// Plain stand-in for the maker's support library's start-up: nothing in this app says what it starts, so it does nothing.
package com.uisupport.update;

import android.app.Activity;

public class Initer {
    public static void init(Activity activity) {
    }
}
