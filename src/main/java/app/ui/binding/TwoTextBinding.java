/*
 * Exposes the two_text layout's pair of text views. inflate creates the layout and passes it to
 * bind. bind looks up textView1 and then textView2, and throws a NullPointerException naming
 * whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Filled from the textView1 id.
   */
  public final TextView firstText;

  /**
   * Filled from the textView2 id.
   */
  public final TextView secondText;

  public TwoTextBinding(LinearLayout rootView, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params, and adding the root to it depends on the flag below.
    View root = inflater.inflate(R.layout.two_text, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TwoTextBinding((LinearLayout) rootView, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
