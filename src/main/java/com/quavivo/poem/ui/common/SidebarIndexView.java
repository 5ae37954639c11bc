/*
 * A vertical sidebar of short index labels, built as a ViewGroup that wraps one inflated layout.
 * setIndices fills the index list with one small TextView per entry, records each label's
 * cumulative bottom offset in itemOffsets, and installs a SidebarTouchListener over the list.
 * forwardMoveEvent lets a caller hand move gestures that fall inside the list's on-screen bounds
 * to a sibling view through a posted TouchForwardRunnable. Measuring and layout just size and
 * place the single inflated child over the whole view.
 */
package com.quavivo.poem.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.poem.ui.widget.sidebar.ShortIndexList;
import app.poem.ui.widget.sidebar.SidebarTouchListener;
import app.poem.ui.widget.sidebar.TouchForwardRunnable;
import app.poem.ui.databinding.SidebarIndexBinding;

import com.quavivo.poem.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SidebarIndexView extends ViewGroup {
    public final int textColor;
    /**
     * Running sum of label heights, so entry i holds the bottom offset of label i within the list.
     */
    public final ArrayList<Integer> itemOffsets;
    public int selectedIndex;
    public static final int DEFAULT_INDEX = 0;


    public final AlphaAnimation fadeAnimation;
    public SidebarIndexBinding binding;
    public Rect hitRect;

    /**
     * Returns true only for an ACTION_MOVE inside hitRect; the forwarding then runs later on the
     * sibling's message queue, not during this call.
     */
    public final boolean forwardMoveEvent(View sibling, View parent, MotionEvent event) {
        Intrinsics.checkNotNullParameter(sibling, "sibling");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getActionMasked()==MotionEvent.ACTION_MOVE) {
            // The index list's bounds are fetched lazily, once they are known.
            if (hitRect.top == 0&& hitRect.left == 0) {
                binding.indexList.getGlobalVisibleRect(this.hitRect);
            }
            if (hitRect.contains((int)event.getX(), (int)event.getY())) {
                sibling.post(new TouchForwardRunnable(event, sibling, parent));
                return true;
            }
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void setIndices(ShortIndexList indices) {
        Intrinsics.checkNotNullParameter(indices, "indices");
        // Clearing both the views and the offsets keeps itemOffsets index-aligned with the list's
        // children when indices are replaced.
        this.binding.indexList.removeAllViews();
        itemOffsets.clear();
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0, dpi = indices.shortItems.size() - 1; i <= dpi; i += 1) {
            String shortItem = indices.shortItems.get(i);
            Intrinsics.checkNotNullExpressionValue(shortItem, "indices.shortItems[i]");
            TextView textView = new TextView(getContext());
            textView.setLayoutParams(layoutParams);
            textView.setText(shortItem);
            // The constructor's default 0xFFFFFFFF equals -1, so with no color attribute set the
            // labels keep the TextView default color.
            if (textColor != -1) {
                textView.setTextColor(textColor);
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            textView.setPadding(5, 2, 2, 5);
            this.binding.indexList.addView(textView);
            // A zero spec means UNSPECIFIED, so each label is measured at its natural height
            // before any layout pass.
            textView.measure(0, 0);
            // Labels of height 20 then 22 give offsets [20, 42]; the first entry has no
            // predecessor to add to.
            if (!itemOffsets.isEmpty()) {
                ArrayList<Integer> arrayList = itemOffsets;
                int measuredHeight = textView.getMeasuredHeight();
                Integer h = CollectionsKt.last(itemOffsets);
                arrayList.add(Integer.valueOf(measuredHeight + h));
            } else {
                itemOffsets.add(Integer.valueOf(textView.getMeasuredHeight()));
            }
            textView.setClickable(false);
        }

        // Touch is handled once for the whole list, not per label, which is why each label is made
        // non-clickable.
        binding.indexList.setOnTouchListener(new SidebarTouchListener(this, indices));
    }


    public SidebarIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated without attaching, because the root is added explicitly once the binding is
        // built.
        View root = LayoutInflater.from(context).inflate(2131427509, this, false);
        // Every child view of the layout is required; report the first one that is missing.
        int missingId = 2131230906;
        // Each lookup runs only if the previous view was found, so a null secondaryList means some
        // lookup failed and missingId holds the ID of the one that failed.
        LinearLayout indexList = (LinearLayout) root.findViewById(2131230906);
        TextView indexLabel = null;
        LinearLayout secondaryList = null;
        if (indexList != null) {
            missingId = 2131231309;
            indexLabel = (TextView) root.findViewById(2131231309);
            if (indexLabel != null) {
                missingId = 2131231311;
                secondaryList = (LinearLayout) root.findViewById(2131231311);
            }
        }
        if (secondaryList == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SidebarIndexBinding inflate = new SidebarIndexBinding((ConstraintLayout) root, indexList, indexLabel, secondaryList);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(\n        context), this, false)");
        this.binding = inflate;
        hitRect = new Rect();
        addView(binding.rootView);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SidebarIndexView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.SidebarIndexView)");
        this.textColor = obtainStyledAttributes.getColor(0, 0xFFFFFFFF);
        obtainStyledAttributes.recycle();
        this.itemOffsets = new ArrayList<>();
        // -1 means no entry is selected yet.
        this.selectedIndex = -1;
        // Fades fully opaque to fully transparent over 300 ms; it is only built here, not started.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);
        alphaAnimation.setDuration(300L);
        this.fadeAnimation = alphaAnimation;
    }

    /**
     * Children show their pressed state at once instead of after the tap delay used for scrolling
     * containers.
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The single inflated child always fills this view's full bounds.
        this.getChildAt(0).layout(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View view = this.getChildAt(0);
        // This view takes exactly the size its child reports under the same constraints.
        view.measure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
