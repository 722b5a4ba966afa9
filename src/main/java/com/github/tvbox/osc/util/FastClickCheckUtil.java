/*
 * Blocks double taps by disabling the view and enabling it again 1000 ms later through the view's
 * message queue.
 */
package com.github.tvbox.osc.util;

import android.view.View;

public class FastClickCheckUtil {
    /**
     * Disables the view for a moment so that a second quick tap does nothing.
     */
    public static void check(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }
}
