/*
 * Binds a layout rooted at a LinearLayout to two TextViews found by ID. inflate builds the tree
 * and passes it to bind. bind throws on the first missing view. chsCount and chtCount are not
 * looked up separately: bind passes the two texts again under those names, so each pair of fields
 * holds the same objects.
 */
package app.ui.binding;

public final class LinearTwoTextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;

    public final android.widget.TextView chsCount; // the same view as firstText

    public final android.widget.TextView chtCount; // the same view as secondText

    /**
     * rv1 is accepted but not stored, and the constructor does not check that the count views
     * match the texts. bind is what keeps that pairing.
     */
    public LinearTwoTextBinding(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull android.widget.TextView secondText, @androidx.annotation.NonNull android.widget.LinearLayout rv1, android.widget.TextView chsCount, android.widget.TextView chtCount) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.chsCount = chsCount;
        this.chtCount = chtCount;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LinearTwoTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearTwoTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes the root's layout params. The view is added to parent below
        // when attachToParent is true, which then requires a non-null parent.
        android.view.View root = inflater.inflate(2131427576, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearTwoTextBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        missingId: {
            // A null result from either lookup breaks out of the block with id naming that view
            // for the error below.
            id = 2131230920;
            android.widget.TextView firstText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            id = 2131230924;
            android.widget.TextView secondText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // The two counts are the same views as the two texts.
            android.widget.TextView chsCount = firstText;
            android.widget.TextView chtCount = secondText;

            // rootView is cast twice, as the root and as rv1, so both slots require the root to be
            // a LinearLayout. Otherwise a ClassCastException is thrown here.
            return new LinearTwoTextBinding((android.widget.LinearLayout) rootView, firstText, secondText, (android.widget.LinearLayout) rootView, chsCount, chtCount);
        }
        // Builds the message from the missing ID's resource name, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
