/*
 * Binds a ConstraintLayout-rooted layout of nested LinearLayout sections and TextViews to final
 * fields, so callers reach each view without their own lookups. The inflate overloads create the
 * view tree from one layout resource and hand it to bind; bind may also be given an existing tree.
 * bind resolves fifteen children one after another, and the first one that is absent stops the
 * sequence and produces a NullPointerException carrying that view's resource name. bind calls the
 * constructor only after every lookup succeeds.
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

import androidx.viewbinding.ViewBinding;

public final class LinearSectionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final LinearLayout inner;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout poetInner;

    @NonNull
    public final LinearLayout popLayout;

    @NonNull
    public final LinearLayout recyclerA;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView shilian;

    @NonNull
    public final LinearLayout firstSection;

    @NonNull
    public final LinearLayout secondSection;

    @NonNull
    public final LinearLayout thirdSection;

    @NonNull
    public final LinearLayout fourthSection;

    @NonNull
    public final LinearLayout shijuZis;

    /**
     * Parameters arrive in the order bind finds the views, so adding a view means changing the
     * field list, this signature and the constructor call at the end of bind together.
     */
    public LinearSectionsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout container,
                                 @NonNull LinearLayout header, @NonNull LinearLayout inner,
                                 @NonNull TextView title, @NonNull LinearLayout poetInner,
                                 @NonNull LinearLayout popLayout, @NonNull LinearLayout recyclerA,
                                 @NonNull TextView text, @NonNull TextView titleText, @NonNull TextView shilian, @NonNull LinearLayout firstSection, @NonNull LinearLayout secondSection, @NonNull LinearLayout thirdSection, @NonNull LinearLayout fourthSection, @NonNull LinearLayout shijuZis) {
        this.rootView = rootView;
        this.header = header;
        this.inner = inner;
        this.title = title;
        this.poetInner = poetInner;
        this.popLayout = popLayout;
        this.recyclerA = recyclerA;
        this.text = text;
        this.titleText = titleText;
        this.shilian = shilian;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.thirdSection = thirdSection;
        this.fourthSection = fourthSection;
        this.shijuZis = shijuZis;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LinearSectionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearSectionsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true; the manual addView below
        // does the attaching, after which bind still runs on the same root.
        View root = inflater.inflate(2131427490, parent, false);
        // parent is dereferenced when attachToParent is true, so a caller asking to attach must
        // pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearSectionsBinding bind(@NonNull View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Labeled block: any break skips the constructor call and falls through to the error code
        // after the block, with id still holding the id whose lookup returned null.
        missingId: {
            id = 2131231160;
            // findChildViewById returns null when nothing below rootView carries the id; a view
            // that exists but is not a LinearLayout fails at this cast with a ClassCastException
            // instead of the missing-view message.
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231160);
            if (container == null) {
                break missingId;
            }

            id = 2131231175;
            LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231175);
            if (header == null) {
                break missingId;
            }

            id = 2131231177;
            LinearLayout inner = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231177);
            if (inner == null) {
                break missingId;
            }

            id = 2131231281;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131231281);
            if (title == null) {
                break missingId;
            }

            id = 2131231406;
            LinearLayout poetInner = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231406);
            if (poetInner == null) {
                break missingId;
            }

            id = 2131231409;
            LinearLayout popLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231409);
            if (popLayout == null) {
                break missingId;
            }

            id = 2131231497;
            LinearLayout recyclerA = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131231497);
            if (recyclerA == null) {
                break missingId;
            }

            id = 2131231499;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131231499);
            if (text == null) {
                break missingId;
            }

            // From here the ids come from the app's R.id constants rather than literal numbers,
            // and the lookup reads the id variable, so the searched id and the reported id cannot
            // drift apart.
            id = com.quavivo.poem.R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.shilian;
            TextView shilian = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shilian == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.first_section;
            LinearLayout firstSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (firstSection == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.second_section;
            LinearLayout secondSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (secondSection == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.third_section;
            LinearLayout thirdSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (thirdSection == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.fourth_section;
            LinearLayout fourthSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (fourthSection == null) {
              break missingId;
            }

            id = com.quavivo.poem.R.id.shiju_zis;
            LinearLayout shijuZis = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shijuZis == null) {
              break missingId;
            }

            // rootView is cast, not looked up; even after all fifteen children are found, a root
            // that is not a ConstraintLayout still fails here with a ClassCastException.
            return new LinearSectionsBinding((ConstraintLayout) rootView, container, header, inner,
                    title, poetInner, popLayout, recyclerA, text, titleText, shilian, firstSection, secondSection, thirdSection, fourthSection, shijuZis);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form, so a missing shiju_zis view is reported under that name instead
        // of as a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
