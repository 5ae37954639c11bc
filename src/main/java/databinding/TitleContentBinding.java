/*
 * Gives typed access to the title_content layout: a ConstraintLayout root with title and content
 * text views. Both inflate overloads end in bind, which requires both views and either returns
 * them with the root or throws, naming the first absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class TitleContentBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView content;

  public TitleContentBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.TextView title, @NonNull android.widget.TextView content) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false together with the parent still lets the inflater build layout parameters
    // suited to that parent before any attaching.
    View root = inflater.inflate(R.layout.title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      // findChildViewById searches only below rootView, so a null result means the layout has no
      // view with this ID.
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so neither field is ever null.
      return new TitleContentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying its resource name rather than
    // being returned as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
