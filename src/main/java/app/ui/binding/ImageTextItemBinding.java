/*
 * Wraps one inflated view tree, rooted at a LinearLayout, in an object that holds typed references
 * to its child views so callers avoid repeated id lookups. Either inflate overload builds the tree
 * from a fixed layout resource and hands it to bind, which looks up each required child in order
 * and throws NullPointerException naming the first one that is absent. bind can also be called
 * directly on a view that was inflated elsewhere. Once built, the instance exposes the views it
 * found, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;

public final class ImageTextItemBinding implements ViewBinding {
    /**
     * Holds the same LinearLayout as rootView, because bind passes the root view for both
     * constructor arguments.
     */
    public final LinearLayout container;
    public final ImageFilterView imageLeft;
    public final ImageFilterView imageRight;
    public final LinearLayout rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TextView vip;

    public ImageTextItemBinding(LinearLayout linearLayout, ImageFilterView imageFilterView, TextView textView, TextView textView2, LinearLayout linearLayout2, ImageFilterView imageFilterView2, LinearLayout contentLayout, TextView vip) {
        this.rootView = linearLayout;
        this.imageLeft = imageFilterView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.container = linearLayout2;
        this.imageRight = imageFilterView2;
        this.contentLayout = contentLayout;
        this.vip = vip;
    }

    public static ImageTextItemBinding bind(View view) {
        // id always holds the resource currently being looked up, so the single throw at the end
        // can name the missing view. For example, if the first image is found but the next
        // TextView is not, id is still 2131231149 when control falls out of the nested ifs.
        int id = 2131231130;
        ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231130);
        if (imageFilterView != null) {
            id = 2131231149;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231149);
            if (textView != null) {
                id = 2131231459;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231459);
                if (textView2 != null) {
                    // The root is cast only after three children were found. A root that is not a
                    // LinearLayout fails with ClassCastException rather than with the missing-view
                    // message.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = 2131231662;
                    ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(view, 2131231662);
                    if (imageFilterView2 != null) {
                        // This lookup and the next one use named R.id constants and throw on their
                        // own, so id is left unchanged for them.
                        LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.content_layout);
                        if (contentLayout == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.content_layout)));
                        }
                        TextView vip = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.vip);
                        if (vip == null) {
                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.vip)));
                        }
                        return new ImageTextItemBinding(linearLayout, imageFilterView, textView, textView2, linearLayout, imageFilterView2, contentLayout, vip);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater) {
        // The view is built with no parent and is not attached anywhere, so the root's XML layout
        // attributes are not turned into LayoutParams.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ImageTextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView makes inflate return the new
        // layout root instead of the parent, which is the view bind needs. attachToParent true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(2131427616, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
