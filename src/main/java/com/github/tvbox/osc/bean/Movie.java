/*
 * Plain data holder whose Video rows are public fields that are filled directly.
 */
package com.github.tvbox.osc.bean;

public class Movie {
    public static class Video {
        public String sourceKey;
        public String name;
        public String type;
        public String note;
        public String pic;
    }
}
