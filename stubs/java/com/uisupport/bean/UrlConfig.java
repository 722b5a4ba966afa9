// Stand-in for the maker's support library: the URL config.
package com.uisupport.bean;

public class UrlConfig {
    public String liveUrl;
}
