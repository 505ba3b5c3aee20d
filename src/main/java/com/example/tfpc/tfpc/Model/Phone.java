package com.example.tfpc.tfpc.Model;

/**
 * One child row of a chart group: a name and its count, both kept as text.
 */
public class Phone {
    private String name;
    private String count;

    public Phone(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
