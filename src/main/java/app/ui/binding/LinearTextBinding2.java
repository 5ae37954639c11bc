/*
 * Binds a layout rooted at a LinearLayout to a few of its children. bind looks up four views by ID
 * and throws on the first one that is missing. Only three of them are kept as fields besides the
 * root: firstText, secondText and pingze. The MaterialButton found second is required to exist but
 * is not stored. inflate creates the tree and always finishes through bind.
 */
package app.ui.binding;

public final class LinearTextBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;

    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;

    public final android.widget.TextView pingze;

    /**
     * secondButton is accepted but not kept in a field. Callers that build the binding directly
     * can still pass null for pingze.
     */
    public LinearTextBinding2(@androidx.annotation.NonNull android.widget.LinearLayout root, @androidx.annotation.NonNull android.widget.TextView firstText, @androidx.annotation.NonNull com.google.android.material.button.MaterialButton secondButton, @androidx.annotation.NonNull android.widget.TextView secondText, android.widget.TextView pingze) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.pingze = pingze;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearTextBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's layout params.
        // Attaching happens only on request, and then parent must not be null or addView throws.
        android.view.View root = inflater.inflate(2131427421, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearTextBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // The labeled block lets each null lookup exit in one step, leaving id on the view that
        // was not found.
        missingId: {
            id = 2131231067;
            android.widget.TextView firstText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            // The button must exist even though the constructor discards it. A layout without it
            // makes bind throw.
            id = 2131231132;
            com.google.android.material.button.MaterialButton secondButton = (com.google.android.material.button.MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = 2131231338;
            android.widget.TextView secondText = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            // pingze's ID comes from the R class. It is the last view checked, so it is reported
            // only if all earlier views exist.
            id = com.quavivo.poem.R.id.pingze;
            android.widget.TextView pingze = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (pingze == null) {
              break missingId;
            }

            // Arguments follow the constructor's order, with the root cast to LinearLayout. Any
            // other root type throws ClassCastException.
            return new LinearTextBinding2((android.widget.LinearLayout) rootView, firstText, secondButton, secondText, pingze);
        }
        // The resource name in the message identifies which of the four views was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
