/*
 * Binds a ConstraintLayout-rooted layout, keeping a button, a RecyclerView, a TabLayout and two
 * text views. bind checks nine children in order and stops with a NullPointerException naming the
 * first absent one. Once found, the first button, a FrameLayout and two plain views are discarded
 * by the constructor. overflowMenu is a second name for button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is set from the view bind calls recommendPoemMore. The one it calls firstButton is a
   * different view and is not stored.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * label and title are separate views: label comes from a literal id, and title from the named
   * title constant.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;
  public final MaterialButton overflowMenu; // the same view as button

  /**
   * Parameters follow bind's lookup order, not field order. Only six of the ten reach fields:
   * rootView, recommendPoemMore, recyclerView, tabs, label and title.
   */
  public TabPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout frameLayout, @NonNull MaterialButton recommendPoemMore,
      @NonNull View view, @NonNull View view2, @NonNull TabLayout tabs,
      @NonNull TextView label, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = recommendPoemMore;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.label = label;
    this.title = title;
    // The final field button is read by its simple name, so this assignment must stay below the
    // one that sets it, or the class will not compile.
    this.overflowMenu = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root for bind; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(2131427381, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run as firstButton, recyclerView, frameLayout, recommendPoemMore, view3, view4,
      // tabs, label, then title. For example, if only tabs were missing, the message would name
      // the tabs id, and label and title would never be checked.
      id = 2131230850;
      MaterialButton firstButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131231182;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton recommendPoemMore =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recommendPoemMore == null) {
        break missingId;
      }

      id = 2131231476;
      View view3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131231479;
      View view4 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = 2131231550;
      TabLayout tabs = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131231592;
      TextView label = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only when all nine views exist; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new TabPagerBinding((ConstraintLayout) rootView, firstButton, recyclerView,
          frameLayout, recommendPoemMore, view3, view4, tabs, label, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
