/*
 * Binds a layout rooted at a LinearLayout to a title TextView, a RecyclerView and a TabLayout.
 * inflate creates the tree and always hands it to bind. bind checks the three children by ID in
 * order and throws a NullPointerException naming the first one missing. The root and all three
 * children are stored as non-null final fields.
 */
package app.ui.binding;

public final class TabbedListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    /**
     * Assigns each argument to its field unchecked. Non-null values are ensured by bind, not here.
     */
    public TabbedListBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView titleText, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.google.android.material.tabs.TabLayout tabLayout) {
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TabbedListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TabbedListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent argument affects only the root's layout params. When attachToParent is true,
        // parent must be non-null or addView throws a NullPointerException.
        android.view.View root = inflater.inflate(2131427575, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TabbedListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // Lookups run title, list, tabs. A missing view exits the block with id on that view, so
        // the earliest missing one is reported.
        missingId: {
            id = 2131231019;
            android.widget.TextView titleText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = 2131231705;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131231708;
            com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            // All three were found. The cast requires a LinearLayout root, or a ClassCastException
            // is thrown.
            return new TabbedListBinding((android.widget.LinearLayout) rootView, titleText, recyclerView, tabLayout);
        }
        // Resolves the missing ID's resource name for the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
