/*
 * Binds R.layout.constraint_recycler, exposing a list, its footer and empty text, and two buttons.
 * inflate builds the view tree and passes it to bind, which checks ten child ids in a fixed order
 * and throws naming the first one missing. Once all are found the constructor runs, but it stores
 * only selectButton, listFooter, listView, actionButton and emptyText beside the root.
 * cancelButton, ad, divider, splitLine1 and title are required but not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton selectButton;

  public final TextView listFooter;

  public final RecyclerView listView;

  public final MaterialButton actionButton;

  public final TextView emptyText;

  /**
   * Arguments follow the lookup order in bind. cancelButton, selectButton and actionButton are all
   * MaterialButtons, so a swap compiles yet binds the wrong button.
   */
  public ConstraintRecyclerBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialButton selectButton, TextView listFooter,
      FrameLayout ad, RecyclerView listView, View divider,
      View splitLine1, TextView title, MaterialButton actionButton, TextView emptyText) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.listFooter = listFooter;
    this.listView = listView;
    this.actionButton = actionButton;
    this.emptyText = emptyText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so parent only shapes the layout params; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintRecyclerBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor, so partially found views
    // are never wrapped.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.list_footer;
      TextView listFooter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listFooter == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only presence is checked; with no cast, any view type under R.id.divider is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.split_line1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Checked last, so if empty_text and an earlier view are both missing, the earlier one is
      // reported.
      id = R.id.empty_text;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, cancelButton, selectButton,
          listFooter, ad, listView, divider, splitLine1, title, actionButton, emptyText);
    }
    // getResourceName turns the id into a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
