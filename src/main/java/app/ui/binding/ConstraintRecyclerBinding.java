package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import e1.a_2;

/**
 * Holds the views of R.layout.constraint_recycler and keeps only selectButton, listFooter and
 * listView. cancelButton, ad, divider, splitLine1 and title must still exist in the layout.
 */
public final class ConstraintRecyclerBinding implements a_2 {
  public final ConstraintLayout rootView;

  public final MaterialButton selectButton;

  public final TextView listFooter;

  public final RecyclerView listView;

  /**
   * Positional order must match the call in bind. The two MaterialButtons and the several plain
   * Views would compile if swapped.
   */
  public ConstraintRecyclerBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialButton selectButton, TextView listFooter,
      FrameLayout ad, RecyclerView listView, View divider,
      View splitLine1, TextView title) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.listFooter = listFooter;
    this.listView = listView;
  }

  @Override
  public View b() {
    return rootView;
  }

  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintRecyclerBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // If several IDs are absent, only the first in this lookup order is reported.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) p_2.u(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      MaterialButton selectButton = (MaterialButton) p_2.u(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.list_footer;
      TextView listFooter = (TextView) p_2.u(rootView, id);
      if (listFooter == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = (FrameLayout) p_2.u(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) p_2.u(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = p_2.u(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.split_line1;
      View splitLine1 = p_2.u(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) p_2.u(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, cancelButton, selectButton,
          listFooter, ad, listView, divider, splitLine1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
