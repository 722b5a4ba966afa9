/*
 * Keeps the running Application in a static field for code that has no Context, such as ApiConfig,
 * and sets up Hawk storage before any screen starts.
 */
package com.github.tvbox.osc.base;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

public class App extends Application {
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
    }

    public static App getInstance() {
        return instance;
    }
}
