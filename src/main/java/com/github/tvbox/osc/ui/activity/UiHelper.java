/*
 * Static screen helpers: one gates access on a stored activation flag, and the other passes a URL
 * to the system as an ACTION_VIEW intent.
 */
package com.github.tvbox.osc.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import com.github.tvbox.osc.ui.dialog.ActiveDialog;
import com.lcstudio.commonsurport.util.SPDataUtil;

public class UiHelper {
    /**
     * Shows the activation dialog until the account is activated.
     */
    public static void loginCheckBuyVip(Activity activity) {
        // The flag is read from the sp_data preferences with false as the default, so the dialog
        // always shows until something stores true.
        if (!new SPDataUtil(activity).getBooleanValue("pre_key_actived", false)) {
            new ActiveDialog(activity).show();
        }
    }

    /**
     * Hands the app's url to the system, which downloads and installs it.
     */
    public static void viewClick(Activity activity, String url, Button button) {
        // Uri.parse does not check the URL, and startActivity throws ActivityNotFoundException if
        // no app handles the intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
