/*
 * Binds a main screen with a ConstraintLayout root: an included toolbar bound through
 * ImageListBinding, a GIF view, a button, a RecyclerView, a search ClearEditText and text views.
 * inflate builds the tree from a fixed layout id and defers to bind. bind resolves ten children by
 * id in a fixed nested order, wraps the first in its own binding, and passes everything by
 * position to the constructor. The constructor keeps seven of them in public final fields plus the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.ui.view.ClearEditText;

import androidx.viewbinding.ViewBinding;
import pl.droidsonroids.gif.GifImageView;

public final class MainScreenBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton button;

    /**
     * A nested binding object made by ImageListBinding.bind from the included child, not a raw
     * view.
     */
    public final ImageListBinding includedToolbar;

    public final LinearLayout layout;

    public final GifImageView gifView;

    public final RecyclerView recyclerView;

    public final ClearEditText searchEdit;

    public final TextView textView;

    /**
     * textView2, the first TextView found after the search field, becomes textView; the mapping is
     * positional.
     */
    public MainScreenBinding2(ConstraintLayout constraintLayout, ImageListBinding imageListBinding, GifImageView gifImageView, MaterialButton materialButton, RecyclerView recyclerView2, LinearLayout linearLayout, ConstraintLayout constraintLayout2, ClearEditText clearEditText, TextView textView2, View view, TextView textView3) {
        this.rootView = constraintLayout;
        this.includedToolbar = imageListBinding;
        this.gifView = gifImageView;
        this.button = materialButton;
        this.recyclerView = recyclerView2;
        this.layout = linearLayout;
        this.searchEdit = clearEditText;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static MainScreenBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MainScreenBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false, so a non-null viewGroup only supplies layout params;
        // attachToParent true requires it to be non-null.
        View view = layoutInflater.inflate(2131427466, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    // Looks up every required child view by id; throws naming the first one that is missing.
    public static MainScreenBinding2 bind(View view) {
        // i tracks the id being looked up. For example, if the toolbar child is found but the GIF
        // view is missing, i has moved on to the GIF id when the final throw runs.
        int i = 2131231122;
        View toolbarView = ViewBindings.findChildViewById(view, i);
        if (toolbarView != null) {
            // The toolbar child is wrapped before i advances, so any failure inside
            // ImageListBinding.bind happens before the remaining lookups run.
            ImageListBinding toolbarBinding = ImageListBinding.bind(toolbarView);
            i = 2131231188;
            GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(view, i);
            if (gifImageView != null) {
                i = 2131231315;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton != null) {
                    i = 2131231400;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                    if (recyclerView2 != null) {
                        i = 2131231431;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = 2131231436;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                            if (constraintLayout != null) {
                                i = 2131231440;
                                ClearEditText clearEditText = (ClearEditText) ViewBindings.findChildViewById(view, i);
                                if (clearEditText != null) {
                                    i = 2131231441;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        i = 2131231471;
                                        // spacerView is looked up as a plain View, so it must
                                        // exist but may be any widget type.
                                        View spacerView = ViewBindings.findChildViewById(view, i);
                                        if (spacerView != null) {
                                            i = 2131231592;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                // The root is cast to ConstraintLayout; a different
                                                // root type throws ClassCastException.
                                                return new MainScreenBinding2((ConstraintLayout) view, toolbarBinding, gifImageView, materialButton, recyclerView2, linearLayout, constraintLayout, clearEditText, textView2, spacerView, textView3);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
