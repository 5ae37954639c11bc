/*
 * Binds a small layout rooted at a ConstraintLayout with two required TextViews. bind looks up
 * both and throws NullPointerException with the resource name of whichever is missing first.
 * inflate builds the tree from a fixed layout resource before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding3 implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView firstLine; // the same view as titleText
    public final TextView secondLine; // the same view as subtitleText

    public TwoTextBinding3(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        // The two alias assignments read fields set just above. Moved earlier, they would not
        // compile, since a blank final field cannot be read before it is assigned.
        this.firstLine = titleText;
        this.secondLine = subtitleText;
    }

    public static TwoTextBinding3 bind(View view) {
        // If the first TextView is found but the second is not, id was set to 2131231455, and that
        // resource name ends up in the exception message.
        int id = 2131231086;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231086);
        if (textView != null) {
            id = 2131231455;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231455);
            if (textView2 != null) {
                // The root is cast to ConstraintLayout only after both TextViews were found. A
                // different root type throws ClassCastException here.
                return new TwoTextBinding3((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static TwoTextBinding3 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TwoTextBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the new root for bind. addView attaches it
        // afterwards when asked, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427542, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
