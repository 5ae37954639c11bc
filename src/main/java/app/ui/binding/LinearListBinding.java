/*
 * Binds a layout rooted at a LinearLayout to three required children: a TextView, a nested
 * LinearLayout and a RecyclerView. inflate creates the tree and always routes it through bind.
 * bind looks each child up by ID in order and throws a NullPointerException naming the first
 * missing one. All four views are kept as non-null final fields.
 */
package app.ui.binding;

public final class LinearListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMain;

    /**
     * Takes the views as given with no checks. Only bind guarantees they are non-null and belong
     * to one tree.
     */
    public LinearListBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.LinearLayout container, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView rvMain) {
        this.root = root;
        this.firstText = firstText;
        this.container = container;
        this.rvMain = rvMain;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LinearListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater apply its layout params, while attaching waits for the
        // check below. With attachToParent true and a null parent, addView throws a
        // NullPointerException.
        android.view.View root = inflater.inflate(2131427544, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // Any lookup that returns null breaks out of this block. id then holds the last ID tried,
        // which is the missing one.
        missingId: {
            id = 2131231338;
            android.widget.TextView firstText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231371;
            android.widget.LinearLayout container = (android.widget.LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            // rvMain is looked up last, so if several views are missing, the report names the
            // earliest one in this order.
            id = 2131231688;
            androidx.recyclerview.widget.RecyclerView rvMain = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }
            // Reaching here means all three lookups found a view. The cast requires the root
            // itself to be a LinearLayout.
            return new LinearListBinding((android.widget.LinearLayout) rootView, firstText, container, rvMain);
        }
        // Converts the numeric ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
