/*
 * Holds typed references to the views of an inflated layout whose root is a ConstraintLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up seven child views by ID
 * in a fixed order and stops at the first one it cannot find, throwing a NullPointerException that
 * names that ID. The fields keep the root, recyclerView, secondButton and actionButton, the last
 * also under the name overflowMenu. firstButton, editText, card and emptyText reach the
 * constructor but are not stored, yet bind still refuses a layout that lacks any of them.
 */
package app.ui.binding;

public final class CardListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton secondButton;

    public final com.google.android.material.button.MaterialButton actionButton;
    public final com.google.android.material.button.MaterialButton overflowMenu; // the same view as actionButton

    /**
     * Stores its arguments without checking them. Four of them are accepted only so that bind can
     * prove those views exist.
     */
    public CardListBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton firstButton, @androidx.annotation.NonNull android.widget.TextView editText, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton, @androidx.annotation.NonNull com.google.android.material.card.MaterialCardView card, @androidx.annotation.NonNull android.widget.TextView emptyText, com.google.android.material.button.MaterialButton actionButton) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
        this.actionButton = actionButton;
        this.overflowMenu = actionButton;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CardListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from and attaches
        // nothing, so the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CardListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while passing false lets the inflater size the root with
        // parent's layout params without adding it. Attaching happens just below and only on
        // request. If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        android.view.View root = inflater.inflate(2131427367, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflated tree goes through the same checks as a tree bound directly, so both paths
        // fail the same way on a missing view.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CardListBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // A failed lookup breaks out of this labeled block with id still holding the ID that was
        // not found. Control falls through to the throw below. Reaching the return inside the
        // block means all seven lookups succeeded.
        missingId: {
            id = 2131230798;
            androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = 2131230850;
            com.google.android.material.button.MaterialButton firstButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            id = 2131231020;
            android.widget.TextView editText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }
            id = 2131231315;
            com.google.android.material.button.MaterialButton secondButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131231343;
            com.google.android.material.card.MaterialCardView card = (com.google.android.material.card.MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = 2131231592;
            android.widget.TextView emptyText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // Here the ID comes from the R class rather than a literal, but the null check and the
            // error report work the same way.
            id = com.quavivo.poem.R.id.action_button;
            com.google.android.material.button.MaterialButton actionButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
              break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all lookups have already passed.
            return new CardListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, firstButton, editText, secondButton, card, emptyText, actionButton);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // says which view is missing instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
