/*
 * Binds a ConstraintLayout-rooted detail layout, checking that fourteen child views exist while
 * exposing six of them as fields: the first button, two text views, the RecyclerView and the two
 * order text views. The inflate overloads create the tree and pass it to bind. bind checks each
 * required child in turn and either builds the binding or throws naming the missing ID. Because
 * bind requires all fourteen children, the layout must keep every one of them, even those with no
 * field here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderMoney;

  /**
   * Arguments follow bind's lookup order; only the six views with matching fields are kept on the
   * binding.
   */
  public DetailBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton extraButton,
      @NonNull MaterialButton firstButton, @NonNull FrameLayout contentFrame,
      @NonNull TextView textOne, @NonNull TextView textTwo,
      @NonNull MaterialButton secondButton, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView recyclerList, @NonNull TextView textThree, @NonNull View divider,
      @NonNull View secondDivider, @NonNull TextView textFour, @NonNull TextView orderInfo, @NonNull TextView orderMoney) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.recyclerList = recyclerList;
    this.orderInfo = orderInfo;
    this.orderMoney = orderMoney;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching false gives the root layout params for that parent, yet
    // returns the inflated root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(2131427385, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // If the layout lacks only orderMoney, all thirteen earlier lookups succeed, id is left at the
    // orderMoney ID, the break skips the return, and the exception names that view.
    missingId: {
      id = 2131230850;
      MaterialButton extraButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = 2131230858;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131231309;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131231310;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131231374;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131231388;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131231462;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131231472;
      // The divider lookups use plain View with no cast, so any view type with these IDs satisfies
      // the check.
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
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.order_info;
      TextView orderInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.order_money;
      TextView orderMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of any other type throws ClassCastException.
      return new DetailBinding((ConstraintLayout) rootView, extraButton, firstButton, contentFrame,
          textOne, textTwo, secondButton, listContainer, recyclerList, textThree, divider,
          secondDivider, textFour, orderInfo, orderMoney);
    }
    // The message uses the resource name rather than the number, so a failure log shows which
    // child of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
