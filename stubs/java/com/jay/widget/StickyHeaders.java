/*
 * The adapter-side contract. The layout manager stub here never calls it.
 */
package com.jay.widget;

import android.view.View;

/**
 * Stand-in for StickyHeaders of the sticky-headers layout manager library (com.jay.widget): the
 * adapter side, telling which positions are headers and preparing a header view.
 */
public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);
    }
}
