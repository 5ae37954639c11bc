/*
 * Binds the main content layout: a ConstraintLayout holding cards, labels, buttons, dividers, a
 * fragment container, a ScrollView and a top LinearLayout. Either inflate overload creates the
 * tree and routes it through bind, which checks nineteen required children in a fixed order and
 * throws naming the first missing one. The constructor keeps fourteen of those views in fields and
 * adds two alias fields, title and overflowMenu, that point at views already held, so code may
 * reach the same widget under either name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout cardTwo;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final android.widget.ScrollView descriptionArea;

  @NonNull
  public final LinearLayout topLayout;
  public final TextView title; // the same view as bottomText
  /**
   * Likewise non-null after bind, since secondButton is checked before construction.
   */
  public final MaterialButton overflowMenu; // the same view as secondButton

  /**
   * Only fourteen of the nineteen child views are stored; extraButton, imageFilter,
   * fragmentContainer, contentFrame and secondDivider have no field, so code that needs them must
   * look them up under getRoot.
   */
  public MainContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton extraButton,
      @NonNull TextView titleText, @NonNull ImageFilterView imageFilter,
      @NonNull ConstraintLayout cardOne, @NonNull ConstraintLayout cardTwo,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull LinearLayout labelContainer, @NonNull FragmentContainerView fragmentContainer,
      @NonNull FrameLayout contentFrame, @NonNull TextView labelThree,
      @NonNull MaterialButton secondButton, @NonNull View divider, @NonNull View secondDivider,
      @NonNull TextView bottomText, @NonNull View separatorMiddle, @NonNull android.widget.ScrollView descriptionArea, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.titleText = titleText;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelContainer = labelContainer;
    this.labelThree = labelThree;
    this.secondButton = secondButton;
    this.divider = divider;
    this.bottomText = bottomText;
    this.separatorMiddle = separatorMiddle;
    this.descriptionArea = descriptionArea;
    this.topLayout = topLayout;
    // Because both names refer to one TextView, a change made through title shows through
    // bottomText and the other way round.
    this.title = bottomText;
    this.overflowMenu = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout params for that parent and returns
    // the layout's own root, which bind then casts and searches.
    View root = inflater.inflate(2131427358, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // With nineteen lookups, a layout missing both cardTwo and topLayout reports only cardTwo, the
    // sixth lookup, because the break happens before topLayout is ever checked.
    missingId: {
      id = 2131230815;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131230850;
      MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = 2131230931;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131230948;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = 2131231002;
      ConstraintLayout cardOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131231004;
      ConstraintLayout cardTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131231005;
      TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131231006;
      TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131231007;
      LinearLayout labelContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // The fragment container has to be present for binding to succeed even though it is not
      // stored, so removing it from the layout makes every bind call throw.
      id = 2131231092;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131231311;
      TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // Divider lookups use plain View with no cast, so any view type with this ID passes the
      // check.
      id = 2131231475;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131231476;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131231592;
      TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.separator_middle;
      View separatorMiddle = ViewBindings.findChildViewById(rootView, id);
      if (separatorMiddle == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.description_area;
      // The description area is cast to the platform ScrollView; a different kind of scrolling
      // container with this ID would throw ClassCastException here.
      android.widget.ScrollView descriptionArea = (android.widget.ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.top_layout;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; other root types throw ClassCastException.
      return new MainContentBinding((ConstraintLayout) rootView, firstButton, extraButton,
          titleText, imageFilter, cardOne, cardTwo, labelOne, labelTwo, labelContainer,
          fragmentContainer, contentFrame, labelThree, secondButton, divider, secondDivider,
          bottomText, separatorMiddle, descriptionArea, topLayout);
    }
    // The resource name rather than the raw number goes into the message, so logs name the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
