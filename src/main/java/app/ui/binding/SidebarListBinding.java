/*
 * Inflates or binds a layout whose ConstraintLayout root contains a RecyclerView, a
 * SidebarIndexView, a LinearLayout, a HorizontalScrollView and a SwitchMultiButton. inflate builds
 * the tree detached, attaches it on request and calls bind. bind finds the five children by id in
 * a fixed order and throws, naming the first one missing. Otherwise it passes them to the
 * constructor, which stores each one and also exposes the scroll view under a second field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivo.poem.ui.view.SidebarIndexView;
import com.quavivo.poem.ui.view.SwitchMultiButton;

public final class SidebarListBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final SidebarIndexView sidebarIndex;

    @NonNull
    public final SwitchMultiButton switchButton;
    public final HorizontalScrollView tabParent; // the same view as scrollView

    /**
     * Argument order follows bind's lookups, not the field order above; a direct caller must keep
     * that order.
     */
    public SidebarListBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView listView,
                              @NonNull SidebarIndexView sidebarIndex, @NonNull LinearLayout contentLayout,
                              @NonNull HorizontalScrollView scrollView, @NonNull SwitchMultiButton switchButton) {
        this.root = root;
        this.listView = listView;
        this.sidebarIndex = sidebarIndex;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.switchButton = switchButton;
        this.tabParent = scrollView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static SidebarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SidebarListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root for bind's
        // ConstraintLayout cast rather than parent.
        View root = inflater.inflate(2131427468, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SidebarListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A null breaks to the throw below. If listView and switchButton are both absent, id still
        // holds listView's id, so only that view is named.
        missingId: {
            id = 2131230965;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = 2131231504;
            SidebarIndexView sidebarIndex = (SidebarIndexView) ViewBindings.findChildViewById(rootView, id);
            if (sidebarIndex == null) {
                break missingId;
            }

            id = 2131231547;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131231549;
            // The view with this id must be a HorizontalScrollView or a subclass; a vertical
            // ScrollView would make this cast throw.
            HorizontalScrollView scrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131231552;
            SwitchMultiButton switchButton = (SwitchMultiButton) ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            // All five views were found, so no constructor argument is null.
            return new SidebarListBinding((ConstraintLayout) rootView, listView, sidebarIndex,
                    contentLayout, scrollView, switchButton);
        }
        // getResourceName produces the package:type/entry name, or throws
        // Resources.NotFoundException for an id without one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
