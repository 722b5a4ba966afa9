// Stand-in for the maker's support library: a goods entry.
package com.uisupport.bean;

public class Goods {
    private final int id;
    private final String name;

    public Goods(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
