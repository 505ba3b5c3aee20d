package com.example.tfpc.tfpc.Model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * One expandable chart group: its name is the group title and its Phone rows are the children.
 */
public class MobileOS extends ExpandableGroup<Phone> {

    public MobileOS(String name, List<Phone> items) {
        super(name, items);
    }
}
