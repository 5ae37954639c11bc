/*
 * The adapter's isStickyHeader and ViewSetup are never consulted here.
 */
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for StickyHeadersLinearLayoutManager of the sticky-headers layout manager library
 * (com.jay.widget): a plain vertical LinearLayoutManager; the headers scroll with the list.
 */
public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders>
        extends LinearLayoutManager {
    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
