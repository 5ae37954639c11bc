/*
 * Binds R.layout.constraint_texts, a ConstraintLayout with two texts and two divider views, and
 * keeps all four as fields. inflate creates the tree and hands it to bind, which looks up the four
 * ids in order and throws naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ConstraintTextsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * splitLine and separator are typed as View, so bind accepts any view type for their ids and
   * callers get only View methods without a cast.
   */
  public final View splitLine;

  public final View separator;

  public ConstraintTextsBinding(ConstraintLayout rootView, TextView firstText,
      TextView secondText, View splitLine, View separator) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.splitLine = splitLine;
    this.separator = separator;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintTextsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintTextsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; when attachToParent is true the
    // root is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.constraint_texts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintTextsBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Every lookup passed to get here, so all four fields are non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new ConstraintTextsBinding((ConstraintLayout) rootView, firstText, secondText,
          splitLine, separator);
    }
    // Reached only via a break, so the message names the first missing view, e.g. ending in
    // id/separator when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
