/*
 * Binds a layout with a LinearLayout root to two RecyclerView fields and a TextView. inflate
 * builds the tree and delegates to bind. bind requires six children in a set order, including a
 * button, a FrameLayout and a plain view, and throws a NullPointerException naming the first one
 * it does not find.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listContainer;

  @NonNull
  public final RecyclerView listView;

  /**
   * bind passes the arguments in the same order as its lookups; listContainer and listView are
   * both RecyclerView, so exchanging them would compile without complaint.
   */
  public RecyclerListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton list,
      @NonNull RecyclerView listContainer, @NonNull FrameLayout listLayer, @NonNull View listLine,
      @NonNull TextView emptyText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.emptyText = emptyText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than parent; the optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(2131427410, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, and a null result breaks out to the throw, skipping the
      // later lookups. For example, if listLayer is absent, the button and listContainer were
      // found, id keeps the third value, and that view's name is reported.
      id = 2131230850;
      MaterialButton list = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131230965;
      RecyclerView listContainer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout listLayer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listLayer == null) {
        break missingId;
      }

      id = 2131231476;
      View listLine = ViewBindings.findChildViewById(rootView, id);
      if (listLine == null) {
        break missingId;
      }

      id = 2131231592;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new RecyclerListBinding((LinearLayout) rootView, list, listContainer, listLayer,
          listLine, emptyText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
