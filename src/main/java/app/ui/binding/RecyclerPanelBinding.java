/*
 * Binds a layout with a ConstraintLayout root to typed references for two recycler views and five
 * text views. inflate builds the view tree and passes its root to bind, which finds eight children
 * by id in a fixed order and throws naming the first one missing. The first child found, a plain
 * view, must be present for bind to succeed but is not kept by the constructor, so the binding
 * exposes seven children plus the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView exportFileList;

  @NonNull
  public final TextView fileListTitle;

  @NonNull
  public final TextView exportWarmText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView zi;

  @NonNull
  public final TextView yunbu;

  @NonNull
  public final TextView bodyText;

  /**
   * detailHint is received from bind and discarded; every other parameter is stored in the field
   * of the same name.
   */
  public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View detailHint,
      @NonNull RecyclerView exportFileList, @NonNull TextView fileListTitle,
      @NonNull TextView exportWarmText, @NonNull RecyclerView recyclerView, @NonNull TextView zi, @NonNull TextView yunbu, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.exportFileList = exportFileList;
    this.fileListTitle = fileListTitle;
    this.exportWarmText = exportWarmText;
    this.recyclerView = recyclerView;
    this.zi = zi;
    this.yunbu = yunbu;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying only layout parameters; the addView
    // below attaches it when the caller asks.
    View root = inflater.inflate(2131427599, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If the first
    // four views are found but the recycler view is not, the error names the recycler view's id
    // and the last three text views are never searched.
    missingId: {
      id = 2131231471;
      // Fetched as a plain View without a cast, so only the presence of this id is checked, not
      // the widget type.
      View detailHint = ViewBindings.findChildViewById(rootView, id);
      if (detailHint == null) {
        break missingId;
      }

      id = 2131231681;
      RecyclerView exportFileList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (exportFileList == null) {
        break missingId;
      }

      id = 2131231690;
      TextView fileListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileListTitle == null) {
        break missingId;
      }

      id = 2131231703;
      TextView exportWarmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exportWarmText == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.zi;
      TextView zi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zi == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.yunbu;
      TextView yunbu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunbu == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new RecyclerPanelBinding((ConstraintLayout) rootView, detailHint, exportFileList,
          fileListTitle, exportWarmText, recyclerView, zi, yunbu, bodyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
