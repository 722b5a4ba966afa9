/*
 * Loads the site list from the raw sites.json resource into a key-to-site map on the first
 * getInstance call, and serves lookups from that map afterwards. The load goes through
 * App.getInstance(), so the application's onCreate must have run first.
 */
package com.github.tvbox.osc.api;

import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.SourceBean;
import com.google.gson.Gson;
import com.mi.hou.tao.movie.R;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the sites of the source config, read once from res/raw/sites.json.
 */
public class ApiConfig {
    private static ApiConfig instance;
    private final Map<String, SourceBean> sites = new HashMap<>();

    private ApiConfig() {
        InputStreamReader reader = new InputStreamReader(App.getInstance().getResources().openRawResource(R.raw.sites), StandardCharsets.UTF_8);
        // Sites that share a key overwrite each other, so the last one in the array wins.
        for (SourceBean site : new Gson().fromJson(reader, SourceBean[].class)) {
            sites.put(site.getKey(), site);
        }
    }

    public static synchronized ApiConfig getInstance() {
        if (instance == null) {
            instance = new ApiConfig();
        }
        return instance;
    }

    /**
     * Gives null for a key that is not in the config.
     */
    public SourceBean getSiteBean(String key) {
        return sites.get(key);
    }
}
