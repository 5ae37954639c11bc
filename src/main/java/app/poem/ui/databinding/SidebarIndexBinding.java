/*
 * Holds the views of the sidebar_index layout. The root is a ConstraintLayout, holding the
 * indexList and secondaryList LinearLayouts and the indexLabel TextView. The inflate methods build
 * the tree and pass it to bind. bind looks up the three children by id in order, and either wraps
 * them with the root or throws, naming the first id it could not find. Every field is non-null
 * once the constructor has run, because bind never builds a binding with a missing view.
 */
package app.poem.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class SidebarIndexBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.LinearLayout indexList;

  @NonNull
  public final android.widget.TextView indexLabel;

  @NonNull
  public final android.widget.LinearLayout secondaryList;

  public SidebarIndexBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.LinearLayout indexList, @NonNull android.widget.TextView indexLabel, @NonNull android.widget.LinearLayout secondaryList) {
    this.rootView = rootView;
    this.indexList = indexList;
    this.indexLabel = indexLabel;
    this.secondaryList = secondaryList;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind works on the layout root itself. Adding it to parent
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sidebar_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarIndexBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error after it. id always holds the
    // last id tried, so the message names the view that was missing.
    missingId: {
      // Lookups run in field order: indexList, then indexLabel, then secondaryList. The first one
      // missing stops the search.
      id = R.id.index_list;
      android.widget.LinearLayout indexList = ViewBindings.findChildViewById(rootView, id);
      if (indexList == null) {
        break missingId;
      }

      id = R.id.index_label;
      android.widget.TextView indexLabel = ViewBindings.findChildViewById(rootView, id);
      if (indexLabel == null) {
        break missingId;
      }

      id = R.id.secondary_list;
      android.widget.LinearLayout secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout in the layout file, or this cast throws
      // ClassCastException.
      return new SidebarIndexBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, indexList, indexLabel, secondaryList);
    }
    // Turns the numeric id into its resource name, so the error reads as the view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
