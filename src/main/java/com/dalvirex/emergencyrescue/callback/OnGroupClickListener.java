package com.dalvirex.emergencyrescue.callback;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Answers every group click with the given value; true keeps the groups from collapsing.
 */
public class OnGroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final boolean consume;

    public OnGroupClickListener(boolean consume) {
        this.consume = consume;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return consume;
    }
}
