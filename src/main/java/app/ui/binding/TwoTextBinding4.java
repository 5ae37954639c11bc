/*
 * Binds a layout rooted at a ConstraintLayout to two TextViews found by ID. Both inflate overloads
 * route through bind. bind requires both texts, in order, and throws a NullPointerException naming
 * the first that is missing.
 */
package app.ui.binding;

public final class TwoTextBinding4 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;

    /**
     * Keeps the root and both texts as given, with no checks of its own.
     */
    public TwoTextBinding4(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attachment. The caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding4 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent gives the root parent's layout params without attaching it. A
        // requested attach to a null parent throws from addView.
        android.view.View root = inflater.inflate(2131427420, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TwoTextBinding4 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // Each failed lookup breaks out with id set to that view's ID, which the code after the
        // block reports.
        missingId: {
            id = 2131231259;
            android.widget.TextView firstText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131231289;
            android.widget.TextView secondText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // Both texts were found. The root must be a ConstraintLayout for the cast to succeed.
            return new TwoTextBinding4((androidx.constraintlayout.widget.ConstraintLayout) rootView, firstText, secondText);
        }
        // Gives the missing view's resource name so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
