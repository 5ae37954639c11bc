/*
 * Binds a list row with a LinearLayout root to a title, a button, a text view, an author view and
 * a count view. inflate builds the row from a fixed layout id and defers to bind. bind checks
 * three children in a nested chain, then two more by named constant, and passes the root twice to
 * the constructor, once as the root and once as the row layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class TitleItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final MaterialButton button;

    public final TextView titleView;

    public final TextView textView;

    public final TextView author;

    public final TextView cipaiCount;

    /**
     * When built by bind, linearLayout and linearLayout2 are the same instance; the first TextView
     * argument becomes titleView and the second becomes textView.
     */
    public TitleItemBinding(LinearLayout linearLayout, TextView textView2, MaterialButton materialButton, TextView textView3, LinearLayout linearLayout2, TextView author, TextView cipaiCount) {
        this.rootView = linearLayout;
        this.titleView = textView2;
        this.button = materialButton;
        this.textView = textView3;
        this.author = author;
        this.cipaiCount = cipaiCount;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TitleItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TitleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false; a non-null parent only supplies layout params, and attachToParent
        // true needs a non-null viewGroup for addView.
        View view = layoutInflater.inflate(2131427422, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static TitleItemBinding bind(View view) {
        // i holds the id in progress. For example, if the first TextView and the button are found
        // but the third child is not, the final throw names that third id.
        int i = 2131230824;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = 2131230865;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = 2131230932;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    // author and cipaiCount are checked only after the chain succeeds. Each throws
                    // at once with its own named constant, so neither reaches the shared throw.
                    TextView author = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.author);
                    if (author == null) {
                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.author)));
                    }
                    TextView cipaiCount = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.cipai_count);
                    if (cipaiCount == null) {
                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.cipai_count)));
                    }
                    // Both casts are on the same root, so a row whose root is not a LinearLayout
                    // throws ClassCastException here.
                    return new TitleItemBinding((LinearLayout) view, textView, materialButton, textView2, (LinearLayout) view, author, cipaiCount);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
