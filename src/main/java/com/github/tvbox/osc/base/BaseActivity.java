/*
 * Every screen extends this class, so AppManager's list holds exactly the activities that are
 * between onCreate and onDestroy, which lets finishAllActivity close them.
 */
package com.github.tvbox.osc.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.tvbox.osc.util.AppManager;

/**
 * Sets the subclass's layout, registers the activity with AppManager, then calls init().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout is set before init runs, so the findViewById calls in init find the
        // subclass's views.
        setContentView(getLayoutResID());
        AppManager.getInstance().addActivity(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutResID();

    protected abstract void init();
}
