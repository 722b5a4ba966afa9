// Stand-in for the maker's support library: the recommended-apps answer.
package com.uisupport.bean;

import java.util.List;

public class RspAppList {
    public List<RecApp> resultData;

    public static class RecApp {
        public String name;
        public String brief;
        public String versionName;
        public String size;
        public int downloadCount;
        public String url;
        public String iconUrl;
    }
}
