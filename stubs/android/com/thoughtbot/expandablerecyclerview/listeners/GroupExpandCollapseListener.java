// Stand-in for GroupExpandCollapseListener of thoughtbot's expandable-recycler-view library, which
// no registry serves. Written for this app from its callers: the chart fragments.
package com.thoughtbot.expandablerecyclerview.listeners;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

public interface GroupExpandCollapseListener {

    void onGroupExpanded(ExpandableGroup group);

    void onGroupCollapsed(ExpandableGroup group);
}
