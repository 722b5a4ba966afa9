/*
 * Splash screen that tries up to three config addresses in turn on a background thread, keeps the
 * first config with a non-empty liveUrl, and saves it as JSON in shared preferences. It then
 * fetches a report config, saves it under config_key, waits, and opens HomeActivity. showImg runs
 * on the UI thread right after that thread starts, so the splash image depends on whatever
 * config_key already holds at that moment; on a first launch that may be nothing.
 */
package com.github.tvbox.osc.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcstudio.commonsurport.L;
import com.lcstudio.commonsurport.util.NullUtil;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.lcstudio.commonsurport.util.SystemUitl;
import com.mi.hou.tao.movie.R;
import com.uisupport.bean.UrlConfig;
import com.uisupport.update.HttpUtil;
import com.uisupport.update.ReportConfig;
import com.uisupport.update.RspReportConfig;

public class SplashActivity extends AppCompatActivity {
    private SPDataUtil mSpdataUtil;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        mSpdataUtil = new SPDataUtil(this.getApplicationContext());
        getConfig();
        showImg();
    }

    private void getConfig() {
        new Thread() {
          public void run() {
              super.run();
              // start is taken before any request, and sleepNsecond gets it together with the
              // current time and 5000, which lets it account for how long the fetches took.
              long start = System.currentTimeMillis();
              UrlConfig config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "http://config-a.example/i/i/test_config.txt", false);
              // Each fallback address is tried only when the previous attempt gave null or an
              // empty liveUrl.
              if (config == null || NullUtil.isNull(config.liveUrl)) {
                  config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "https://mirror-b.example/download/test_config.json", false);
              }
              if (config == null || NullUtil.isNull(config.liveUrl)) {
                  config = HttpUtil.getUrlConfig(SplashActivity.this.getApplicationContext(), "https://mirror-c.example/test_config.json", false);
              }
              // A config is saved only if it has a liveUrl, so a run where every address fails
              // keeps whatever was saved earlier.
              if (config != null && !NullUtil.isNull(config.liveUrl)) {
                  mSpdataUtil.saveStringValue("pre_key_url_config", new Gson().toJson(config));
              }
              // The report config is fetched whatever the outcome of the URL config.
              RspReportConfig rspReportConfig = HttpUtil.getConfig(SplashActivity.this.getApplicationContext());
              if (rspReportConfig != null && rspReportConfig.resultData!= null) {
                  mSpdataUtil.saveObjectValue("config_key",rspReportConfig.resultData);
              }
              SystemUitl.sleepNsecond(5000, start, System.currentTimeMillis());
              // HomeActivity is opened and the splash finished whether or not any fetch succeeded.
              SplashActivity.this.startActivity(new Intent(SplashActivity.this, HomeActivity.class));
              SplashActivity.this.finish();
          }
        }.start();
    }

    private void showImg() {
        ImageView splash = findViewById(R.id.splash_img);
        if (splash == null) {
            return;
        }
        ReportConfig config = (ReportConfig) mSpdataUtil.getObjectValue("config_key");
        // desc is used as the image address only if it starts with "http". For example, an empty
        // desc or one starting with "www" hides the image view instead.
        if (config != null && !NullUtil.isNull(config.desc) && config.desc.startsWith("http")) {
            String  imgUrl = config.desc;
            L.d("imgUrl="+imgUrl);
            splash.setVisibility(View.VISIBLE);
            Glide.with(getBaseContext()).load(imgUrl)
                    .placeholder(R.drawable.img_loading_placeholder)
                    .error(R.drawable.img_loading_placeholder)
                    .into(splash);
        } else {
            splash.setVisibility(View.GONE);
        }
    }

}
