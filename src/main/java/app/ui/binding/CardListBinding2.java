/*
 * Inflates or binds a layout whose root is a ConstraintLayout, and holds the child views it
 * resolves once in final fields. inflate builds the view tree without attaching it, adds it to a
 * parent if asked, and passes it to bind. bind looks up sixteen children by id in a fixed order
 * and stops at the first one absent. It then either returns a finished binding or throws, so
 * callers never get an object with a null field. All sixteen must exist for bind to succeed, even
 * those that are not kept in a field, and the constructor stores the root, the two cards and the
 * five lists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding2 implements ViewBinding {
    /**
     * The same view that bind received, cast to ConstraintLayout; getRoot returns this object.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView fourthList;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fifthList;

    /**
     * Parameters follow bind's lookup order exactly, not the field order above. The constructor
     * performs no null checks of its own, so direct callers must pass views that are already known
     * to be present.
     */
    public CardListBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView firstList,
                            @NonNull RecyclerView secondList,
                            @NonNull RecyclerView thirdList,
                            @NonNull MaterialButton cancelButton, @NonNull MaterialCardView firstCard,
                            @NonNull RecyclerView fourthList, @NonNull TextView eighthText,
                            @NonNull TextView fifthText, @NonNull MaterialCardView secondCard,
                            @NonNull MaterialCardView sixthCard, @NonNull TextView seventhText,
                            @NonNull MaterialButton firstButton,
                            @NonNull TextView thirdText,
                            @NonNull MaterialCardView thirdCard,
                            @NonNull RecyclerView fifthList, @NonNull TextView ninthText) {
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstCard = firstCard;
        this.fourthList = fourthList;
        this.secondCard = secondCard;
        this.fifthList = fifthList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CardListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardListBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so parent only supplies layout
        // params and the inflater returns the layout root rather than parent, which bind needs for
        // its ConstraintLayout cast.
        View root = inflater.inflate(2131427370, parent, false);
        // Attaching is done by hand after inflation; parent must be non-null when attachToParent
        // is true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardListBinding2 bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Every null check breaks out of this block to the throw below, and only passing all
        // sixteen checks reaches the return. If both firstList and thirdList were missing, the
        // break at firstList leaves id holding firstList's id, so only that view is reported.
        missingId: {
            id = 2131230795;
            // findChildViewById searches below rootView, and the cast throws ClassCastException if
            // the view with this id has a different class.
            RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = 2131230796;
            RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = 2131230797;
            RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (thirdList == null) {
                break missingId;
            }

            id = 2131230850;
            MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = 2131230901;
            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = 2131230902;
            RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fourthList == null) {
                break missingId;
            }

            id = 2131230903;
            TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = 2131230907;
            TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131230934;
            MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = 2131231112;
            MaterialCardView sixthCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (sixthCard == null) {
                break missingId;
            }

            id = 2131231113;
            TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131231315;
            MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131231337;
            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131231343;
            MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (thirdCard == null) {
                break missingId;
            }

            id = 2131231369;
            RecyclerView fifthList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (fifthList == null) {
                break missingId;
            }

            id = 2131231592;
            TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view, so every constructor argument
            // is non-null.
            return new CardListBinding2((ConstraintLayout) rootView, firstList, secondList,
                    thirdList, cancelButton, firstCard, fourthList, eighthText,
                    fifthText, secondCard, sixthCard, seventhText, firstButton,
                    thirdText, thirdCard, fifthList, ninthText);
        }
        // getResourceName turns the recorded id into its package:type/entry name; an id with no
        // resource name makes it throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller never receives a partly bound
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
