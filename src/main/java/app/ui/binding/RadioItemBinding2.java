/*
 * Binds a small layout rooted at a ConstraintLayout to a RadioButton and a TextView found by ID.
 * Both inflate overloads end in bind. bind requires both views and throws a NullPointerException
 * naming the first one that is absent. All three references are kept as non-null final fields.
 */
package app.ui.binding;

public final class RadioItemBinding2 implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Stores the three views without checks. The non-null promise holds when the binding comes
     * from bind.
     */
    public RadioItemBinding2(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.RadioButton radioButton, @androidx.annotation.NonNull android.widget.TextView textView) {
        this.root = root;
        this.radioButton = radioButton;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attachment, returning a detached root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Supplying parent sizes the root with its layout params, and attaching happens only when
        // asked. attachToParent true with a null parent throws a NullPointerException from
        // addView.
        android.view.View root = inflater.inflate(2131427543, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RadioItemBinding2 bind(@androidx.annotation.NonNull android.view.View rootView) {
        // id holds the view being looked up, so a missing one is reported by its ID.
        int id;
        // If the radio button is missing, the block exits before the text lookup, and id names the
        // radio button.
        missingId: {
            id = 2131231149;
            android.widget.RadioButton radioButton = (android.widget.RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (radioButton == null) {
                break missingId;
            }
            id = 2131231651;
            android.widget.TextView textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Both lookups succeeded. The root is cast to ConstraintLayout, so any other root type
            // throws ClassCastException.
            return new RadioItemBinding2((androidx.constraintlayout.widget.ConstraintLayout) rootView, radioButton, textView);
        }
        // Turns the failing ID into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
