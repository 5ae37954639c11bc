package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.p_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import e1.a_2;

/**
 * Only rootView and captionText become fields.
 */
public final class FrameButtonBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  /**
   * actionButton, contentLayout, frame and titleText are required by bind but are not stored.
   */
  public FrameButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull FrameLayout contentLayout,
      @NonNull View frame, @NonNull TextView titleText, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, the returned view is the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.frame_button, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameButtonBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception names the first missing view. All five
    // views are required, stored or not.
    missingId: {
      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) p_2.u(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout contentLayout = (FrameLayout) p_2.u(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = p_2.u(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) p_2.u(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggleText;
      // captionText comes from R.id.toggleText; the id, not the field name, decides which view is
      // bound.
      TextView captionText = (TextView) p_2.u(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FrameButtonBinding((ConstraintLayout) rootView, actionButton, contentLayout, frame,
          titleText, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
