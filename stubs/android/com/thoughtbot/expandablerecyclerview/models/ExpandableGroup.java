// Stand-in for ExpandableGroup of thoughtbot's expandable-recycler-view library, which no registry
// serves. Written for this app from its callers: the chart screen's expandable list.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/** A titled group whose items show as child rows when the group is expanded. */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
