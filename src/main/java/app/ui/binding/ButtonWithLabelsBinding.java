/*
 * Gives typed access to the views of the button_with_labels layout, whose root is a LinearLayout.
 * The inflate methods pass the inflated root to bind. bind looks up the action button and six text
 * views by id, stops at the first one that is missing and reports it in a NullPointerException,
 * and otherwise builds the binding from the views it found.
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

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;

public final class ButtonWithLabelsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView yunshuName;

  @NonNull
  public final TextView yunCount;

  @NonNull
  public final TextView yunziCount;

  /**
   * Stores each view in a final field unchanged. The parameter order matches the lookup order in
   * bind, not any layout order.
   */
  public ButtonWithLabelsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView bodyText,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView yunshuName, @NonNull TextView yunCount, @NonNull TextView yunziCount) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.yunshuName = yunshuName;
    this.yunCount = yunCount;
    this.yunziCount = yunziCount;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use LinearLayout methods without a
   * cast. The cast in bind guarantees the root has that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWithLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, and in that case parent must not
   * be null. With false, parent only lends its layout params to the inflation.
   */
  @NonNull
  public static ButtonWithLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_with_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWithLabelsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null ends the block. For example, if
    // yun_count and yunzi_count are both absent, the message names yun_count.
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.yunshu_name;
      TextView yunshuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunshuName == null) {
        break missingId;
      }

      id = R.id.yun_count;
      TextView yunCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunCount == null) {
        break missingId;
      }

      id = R.id.yunzi_count;
      TextView yunziCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunziCount == null) {
        break missingId;
      }

      // Casting the root here means a layout whose top element is not a LinearLayout throws
      // ClassCastException after all seven lookups pass.
      return new ButtonWithLabelsBinding((LinearLayout) rootView, actionButton, bodyText,
          subtitleText, titleText, yunshuName, yunCount, yunziCount);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view as
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
