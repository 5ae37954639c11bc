/*
 * Binds a row whose LinearLayout root holds a title, a button, a second text and a CheckBox, and
 * exposes the title, text and CheckBox together with the root. inflate builds the row from a fixed
 * layout id, and bind resolves the four children by id in a fixed order, throwing on the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CheckItemBinding2 implements ViewBinding {
    public final LinearLayout rootView;

    public final CheckBox checkBox;

    public final TextView titleView;

    public final TextView textView;

    /**
     * The first TextView bind finds becomes titleView and the second becomes textView; the mapping
     * is positional, so the argument order in bind decides it.
     */
    public CheckItemBinding2(LinearLayout linearLayout, TextView textView2, MaterialButton materialButton, TextView textView3, CheckBox checkBox2) {
        this.rootView = linearLayout;
        this.titleView = textView2;
        this.textView = textView3;
        this.checkBox = checkBox2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static CheckItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CheckItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it
        // after inflating with attachToRoot false.
        View view = layoutInflater.inflate(2131427423, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static CheckItemBinding2 bind(View view) {
        // i holds whichever id is being looked up. For example, if only the CheckBox is missing,
        // the final throw names that fourth id.
        int i = 2131230978;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = 2131231041;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = 2131231046;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = 2131231149;
                    CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i);
                    if (checkBox2 != null) {
                        // The root is cast to LinearLayout, so a row with another root type throws
                        // ClassCastException.
                        return new CheckItemBinding2((LinearLayout) view, textView, materialButton, textView2, checkBox2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
