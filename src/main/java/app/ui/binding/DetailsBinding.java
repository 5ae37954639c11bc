/*
 * Gives typed access to a details layout's title, subtitle, header, action button, content
 * container and four detail texts. bind searches eight views through a chain that remembers the
 * current id, then the header, which fails with its own id, and passes all nine to the
 * constructor. inflate creates the layout and routes its root through bind. Three extra fields
 * alias views already held under other names, so writing text through pronunciation also changes
 * what detailText1 shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView detailText1;

    @NonNull
    public final TextView detailText2;

    @NonNull
    public final TextView detailText3;

    @NonNull
    public final TextView detailText4;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView headerText;
    public final TextView pronunciation; // the same view as detailText1
    public final TextView tune; // the same view as detailText2
    public final TextView meaning; // the same view as subtitleText

    /**
     * Argument order maps the first two text views to titleText and subtitleText, and textView3
     * through textView6 to detailText1 through detailText4.
     */
    public DetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull MaterialButton materialButton, @NonNull LinearLayout linearLayout, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView headerText) {
        this.root = constraintLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.actionButton = materialButton;
        this.contentLayout = linearLayout;
        this.detailText1 = textView3;
        this.detailText2 = textView4;
        this.detailText3 = textView5;
        this.detailText4 = textView6;
        this.headerText = headerText;
        // These three lines read fields assigned above, so they must stay after those assignments;
        // reading a blank final field by its simple name before it is assigned is a compile error.
        this.pronunciation = detailText1;
        this.tune = detailText2;
        this.meaning = subtitleText;
    }

    @NonNull
    public static DetailsBinding bind(@NonNull View view) {
        // id of the view looked up last, named in the error if it is missing
        int i = 2131231018;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231018);
        if (textView != null) {
            i = 2131231220;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231220);
            if (textView2 != null) {
                i = 2131231348;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131231348);
                if (materialButton != null) {
                    i = 2131231349;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231349);
                    if (linearLayout != null) {
                        i = 2131231368;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231368);
                        if (textView3 != null) {
                            i = 2131231622;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231622);
                            if (textView4 != null) {
                                i = 2131231623;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231623);
                                if (textView5 != null) {
                                    i = 2131231703;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131231703);
                                    if (textView6 != null) {
                                        // Looked up after the chain without updating i, so a
                                        // missing header throws with the header's own id rather
                                        // than the last id in the chain.
                                        TextView headerText = (TextView) ViewBindings.findChildViewById(view, com.quavivo.poem.R.id.header_text);
                                        if (headerText == null) {
                                          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.quavivo.poem.R.id.header_text)));
                                        }
                                        // The root is cast to ConstraintLayout; any other root
                                        // type fails with a ClassCastException instead of
                                        // returning a binding.
                                        return new DetailsBinding((ConstraintLayout) view, textView, textView2, materialButton, linearLayout, textView3, textView4, textView5, textView6, headerText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first of the eight chained lookups that returned null. For example, if the
        // button is missing, i was set to its id just before the search and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static DetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params only; attachment happens in the next step, and only
        // when z is true.
        View inflate = layoutInflater.inflate(2131427603, viewGroup, false);
        // A true z needs a non-null viewGroup, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
