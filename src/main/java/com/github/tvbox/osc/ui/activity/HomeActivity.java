/*
 * init runs after BaseActivity has inflated activity_home, so both click listeners find their
 * views. Each About tap builds a new AboutDialog2 instead of reusing one.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.dialog.AboutDialog2;
import com.mi.hou.tao.movie.R;

/**
 * Home screen: opens the recommended apps or the About dialog.
 */
public class HomeActivity extends BaseActivity {
    @Override
    protected void init() {
        findViewById(R.id.home_recommend).setOnClickListener(v -> startActivity(new Intent(this, AppRecommendActivity.class)));
        findViewById(R.id.home_about).setOnClickListener(v -> new AboutDialog2(this).show());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_home;
    }
}
