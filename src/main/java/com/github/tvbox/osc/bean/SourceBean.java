/*
 * Gson fills this class from sites.json through its fields, since it has no setters.
 */
package com.github.tvbox.osc.bean;

/**
 * A site of the source config.
 */
public class SourceBean {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
