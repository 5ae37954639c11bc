/*
 * Exposes an inflated layout's action button and six text views as typed fields. inflate creates
 * the layout and passes its root to bind. bind finds five views through a chain that records the
 * id currently being searched, then looks up two more that fail on their own, and builds the
 * binding only when all seven exist. Each view ends up in its own final field, and getRoot returns
 * the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonTextsBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView fourthText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView pronunciation;

    @NonNull
    public final TextView meaning;

    /**
     * Argument order differs from field order: the third argument is the button, and the fourth
     * and fifth text views go to thirdText and fourthText.
     */
    public ButtonTextsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton materialButton, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView pronunciation, @NonNull TextView meaning) {
        this.root = constraintLayout;
        this.firstText = textView;
        this.secondText = textView2;
        this.actionButton = materialButton;
        this.thirdText = textView3;
        this.fourthText = textView4;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
    }

    @NonNull
    public static ButtonTextsBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131231220;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231220);
        if (textView != null) {
            i = 2131231289;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231289);
            if (textView2 != null) {
                i = 2131231348;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131231348);
                if (materialButton != null) {
                    i = 2131231368;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231368);
                    if (textView3 != null) {
                        i = 2131231623;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231623);
                        if (textView4 != null) {
                            // From here on the id variable is no longer updated, so each of the
                            // last two lookups throws with its own generated id instead of falling
                            // through to the shared throw at the end.
                            TextView pronunciation = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.pronunciation);
                            if (pronunciation == null) {
                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.pronunciation)));
                            }
                            TextView meaning = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.meaning);
                            if (meaning == null) {
                              throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.meaning)));
                            }
                            // The cast assumes the bound tree's root is a ConstraintLayout; any
                            // other root type throws a ClassCastException.
                            return new ButtonTextsBinding((ConstraintLayout) view, textView, textView2, materialButton, textView3, textView4, pronunciation, meaning);
                        }
                    }
                }
            }
        }
        // Only the first five lookups can reach this throw, and i names whichever of them returned
        // null. For example, when only the first two text views were found, i holds the button's
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ButtonTextsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static ButtonTextsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; whether the view is attached is decided by z.
        View inflate = layoutInflater.inflate(2131427448, viewGroup, false);
        // If z is true and viewGroup is null, this throws before any binding is made.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
