/*
 * Wraps the views of R.layout.constraint_avatar so callers get typed references instead of
 * searching by id. inflate builds the view tree and hands it to bind, which looks up each required
 * child by id, throws if one is absent, and otherwise builds the binding. Only the root, comment,
 * time and name are kept as fields; head and ll must exist for bind to succeed, but no reference
 * to them is stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivo.poem.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintAvatarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView comment;

  public final TextView time;

  public final TextView name;

  public ConstraintAvatarBinding(ConstraintLayout rootView, TextView comment,
      TextView time, CircleImageView head, LinearLayout ll,
      TextView name) {
    this.rootView = rootView;
    this.comment = comment;
    this.time = time;
    this.name = name;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintAvatarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to create layout params
    // for root; attaching, if asked for, is done in the next step. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.constraint_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintAvatarBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.comment;
      TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ConstraintAvatarBinding((ConstraintLayout) rootView, comment, time, head, ll,
          name);
    }
    // Reached only through a break, so id still holds the lookup that returned null, e.g.
    // R.id.time when comment was found and time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
