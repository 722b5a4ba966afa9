// Stand-in for the maker's support library: fetches its JSON answers over HTTP and parses them with Gson; null on any failure.
package com.uisupport.update;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.uisupport.bean.RspAppList;
import com.uisupport.bean.UrlConfig;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtil {
    private static final String SERVER = "http://api.uisupport.example/";

    // The flag's meaning is not known: nothing calls it with true.
    public static UrlConfig getUrlConfig(Context context, String url, boolean flag) {
        return fetch(url, UrlConfig.class);
    }

    public static RspReportConfig getConfig(Context context) {
        return fetch(SERVER + "config", RspReportConfig.class);
    }

    public static RspAppList getRecAppList(Context context) {
        return fetch(SERVER + "applist", RspAppList.class);
    }

    public static RspCheck checkAccount(Context context, String name, String pwd) {
        return fetch(SERVER + "check?name=" + Uri.encode(name) + "&pwd=" + Uri.encode(pwd), RspCheck.class);
    }

    private static <T> T fetch(String url, Class<T> type) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            try (InputStreamReader in = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, type);
            }
        } catch (Exception e) {
            return null;
        }
    }
}
