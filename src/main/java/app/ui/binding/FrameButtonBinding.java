/*
 * Gives typed access to the frame_button layout. bind requires six child views to exist under
 * their ids, but the binding keeps only two of them, captionText and txtIntro, next to the
 * ConstraintLayout root. The inflate methods feed the freshly inflated root into bind. A missing
 * id produces a NullPointerException that names it.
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

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class FrameButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView txtIntro;

  /**
   * Takes six views besides the root but keeps only captionText and txtIntro. actionButton,
   * contentLayout, frame and titleText need to exist for bind to succeed but cannot be reached
   * through this object.
   */
  public FrameButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout contentLayout,
      @NonNull View frame, @NonNull TextView titleText, @NonNull TextView captionText, @NonNull TextView txtIntro) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.txtIntro = txtIntro;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it by hand
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frame_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still holding the id that was searched for. The code
    // after the block uses that id to build the error message.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout contentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // captionText is read from R.id.toggleText and cast to TextView.
      id = R.id.toggleText;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      TextView txtIntro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Inflating a different top-level class into this
      // binding throws ClassCastException here.
      return new FrameButtonBinding((ConstraintLayout) rootView, actionButton, contentLayout, frame,
          titleText, captionText, txtIntro);
    }
    // Turns the failed int id into its resource name, for example package:id/txt_intro, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
