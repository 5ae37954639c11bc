/*
 * Binds R.layout.constraint_list, a ConstraintLayout holding a title, a RecyclerView and a split
 * line. inflate creates the tree and hands it to bind, which checks the three child ids in order
 * and either throws naming the first missing one or builds the binding. splitLine must be present
 * for bind to succeed but the constructor does not store it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final TextView listTitle;

  /**
   * The argument order is listTitle then recyclerView, the reverse of the field declarations.
   */
  public ConstraintListBinding(ConstraintLayout rootView, TextView listTitle,
      RecyclerView recyclerView, View splitLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.listTitle = listTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root joins parent only through the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintListBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.list_title;
      TextView listTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new ConstraintListBinding((ConstraintLayout) rootView, listTitle, recyclerView,
          splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
