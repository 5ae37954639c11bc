/*
 * Binds a layout with two buttons, an animated GIF view, a text view, a web view and a loading GIF
 * into typed fields. inflate creates the layout and always routes its root through bind. bind
 * finds seven views in a nested chain, then the loading GIF on its own, and constructs the binding
 * only when all eight exist. A missing view ends bind with a NullPointerException that names it by
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class GifWebBinding implements ViewBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final GifImageView gifImage;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    @NonNull
    public final GifImageView loadingGif;

    /**
     * firstButton and secondButton follow the argument order, which matches the order in which
     * bind finds the two buttons.
     */
    public GifWebBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull GifImageView gifImageView, @NonNull FrameLayout frameLayout, @NonNull View view, @NonNull TextView textView, @NonNull WebView webView, @NonNull GifImageView loadingGif) {
        this.root = constraintLayout;
        this.firstButton = materialButton;
        this.secondButton = materialButton2;
        this.gifImage = gifImageView;
        this.textView = textView;
        this.webView = webView;
        this.loadingGif = loadingGif;
    }

    @NonNull
    public static GifWebBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131230850;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230850);
        if (materialButton != null) {
            i = 2131230866;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, 2131230866);
            if (materialButton2 != null) {
                i = 2131231188;
                GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(view, 2131231188);
                if (gifImageView != null) {
                    i = 2131231264;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131231264);
                    if (frameLayout != null) {
                        i = 2131231476;
                        View childView = ViewBindings.findChildViewById(view, 2131231476);
                        if (childView != null) {
                            i = 2131231592;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231592);
                            if (textView != null) {
                                i = 2131231667;
                                WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131231667);
                                if (webView != null) {
                                    // Searched outside the chain and without updating i, so its
                                    // failure throws here with the loading GIF's own id.
                                    GifImageView loadingGif = (GifImageView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.loading_gif);
                                    if (loadingGif == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.loading_gif)));
                                    }
                                    // Requires a ConstraintLayout root; another root type throws a
                                    // ClassCastException at this cast.
                                    return new GifWebBinding((ConstraintLayout) view, materialButton, materialButton2, gifImageView, frameLayout, childView, textView, webView, loadingGif);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for the seven chained lookups. If only the web view is absent, i was last
        // set to its id and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GifWebBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static GifWebBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Supplying the parent while passing false for attachment gives the view the parent's
        // layout params without adding it.
        View inflate = layoutInflater.inflate(2131427404, viewGroup, false);
        // viewGroup must be non-null whenever z is true.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
