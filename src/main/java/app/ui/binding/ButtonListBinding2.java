/*
 * Binds one inflated layout with a ConstraintLayout root to typed fields for its two recycler
 * lists, two text views and a save button. inflate builds the view tree and passes its root to
 * bind, which looks up eight children in a fixed order and throws on the first missing one. The
 * action button, body container and root mask must be present for bind to succeed, yet the
 * constructor does not keep them, so the binding exposes only five children plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView panelTitleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow the lookup order in bind; actionButton, bodyContainer and rootMask are
   * discarded here and not reachable through the returned object.
   */
  public ButtonListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout bodyContainer,
      @NonNull RecyclerView itemList, @NonNull TextView panelTitleText, @NonNull View rootMask,
      @NonNull TextView subtitleText, @NonNull MaterialButton save, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.panelTitleText = panelTitleText;
    this.subtitleText = subtitleText;
    this.save = save;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while setting attachToRoot to false lets the inflater build the root with
    // parent's layout parameters; the addView call below is the only place attachment happens.
    View root = inflater.inflate(2131427399, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that failed. If the first
    // six lookups succeed and the save button is missing, the error reports the save button's id
    // and the last recycler view is never looked up.
    missingId: {
      id = 2131230850;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131231264;
      FrameLayout bodyContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = 2131231308;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131231413;
      TextView panelTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleText == null) {
        break missingId;
      }

      id = 2131231476;
      // rootMask is taken as a plain View without a cast, so only its presence is checked, not its
      // type.
      View rootMask = ViewBindings.findChildViewById(rootView, id);
      if (rootMask == null) {
        break missingId;
      }

      id = 2131231592;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.save;
      MaterialButton save = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ButtonListBinding2((ConstraintLayout) rootView, actionButton, bodyContainer,
          itemList, panelTitleText, rootMask, subtitleText, save, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
