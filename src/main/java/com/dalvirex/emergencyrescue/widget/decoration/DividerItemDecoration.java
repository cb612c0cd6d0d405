/*
 * Subclasses androidx's RecyclerView DividerItemDecoration without changes, passing the context
 * and orientation straight to its constructor.
 */
package com.dalvirex.emergencyrescue.widget.decoration;

import android.content.Context;

/**
 * 分割线; androidx's divider, setDrawable included.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
