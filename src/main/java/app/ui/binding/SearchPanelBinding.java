/*
 * Binds a layout rooted at a ConstraintLayout to ten required children looked up by ID. One of
 * them is an included layout, wrapped in its own ImageListBinding. bind finds each view in a fixed
 * order and throws a NullPointerException naming the first one missing. The fields keep the root,
 * three buttons, the edit text, the nested binding and the list. The FrameLayout, the two spacer
 * views and emptyText must exist, but the constructor does not store them.
 */
package app.ui.binding;

import android.view.View;

public final class SearchPanelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    @androidx.annotation.NonNull
    public final com.quavivo.poem.ui.view.ClearEditText editText;

    /**
     * A nested binding rather than a view. It gives typed access to the included layout's children
     * through ImageListBinding.
     */
    @androidx.annotation.NonNull
    public final ImageListBinding includeLayout;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton thirdButton;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.google.android.material.button.MaterialButton firstButton;

    /**
     * Keeps seven of its eleven arguments. container, both spacers and emptyText are passed only
     * because bind has already required them.
     */
    public SearchPanelBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton firstButton, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton, @androidx.annotation.NonNull com.quavivo.poem.ui.view.ClearEditText editText, @androidx.annotation.NonNull ImageListBinding includeLayout, @androidx.annotation.NonNull android.widget.FrameLayout container, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton thirdButton, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull android.view.View firstSpacer, @androidx.annotation.NonNull android.view.View secondSpacer, @androidx.annotation.NonNull android.widget.TextView emptyText) {
        this.root = root;
        this.secondButton = secondButton;
        this.editText = editText;
        this.includeLayout = includeLayout;
        this.thirdButton = thirdButton;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SearchPanelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SearchPanelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params at inflation. Attaching is separate and
        // needs a non-null parent if requested.
        android.view.View root = inflater.inflate(2131427366, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SearchPanelBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // A null lookup breaks out of the block and leaves id on the missing view. A complete tree
        // returns from inside the block instead.
        missingId: {
            id = 2131230850;
            com.google.android.material.button.MaterialButton firstButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131230870;
            com.google.android.material.button.MaterialButton secondButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131231063;
            com.quavivo.poem.ui.view.ClearEditText editText = (com.quavivo.poem.ui.view.ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            // The included layout's root is first found as a plain View, so its presence is
            // checked here like any other child.
            id = 2131231122;
            View imageList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }
            // The found view is handed to ImageListBinding.bind to build the nested binding. The
            // remaining lookups run only after this call returns.
            ImageListBinding includeLayout = ImageListBinding.bind(imageList);
            id = 2131231264;
            android.widget.FrameLayout container = (android.widget.FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = 2131231315;
            com.google.android.material.button.MaterialButton thirdButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            id = 2131231400;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // The two spacers are kept as plain Views with no cast, so any view type with these
            // IDs passes.
            id = 2131231475;
            View firstSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstSpacer == null) {
                break missingId;
            }
            id = 2131231476;
            View secondSpacer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondSpacer == null) {
                break missingId;
            }
            id = 2131231592;
            android.widget.TextView emptyText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The argument order follows the constructor: firstButton comes before secondButton,
            // and includeLayout sits between editText and container. The root must be a
            // ConstraintLayout.
            return new SearchPanelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstButton, secondButton, editText, includeLayout, container, thirdButton, recyclerView, firstSpacer, secondSpacer, emptyText);
        }
        // The exception message names the missing view by resource name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
