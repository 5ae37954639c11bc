/*
 * Declares the data-binding base for a layout with a rounded progress bar, two buttons, an image,
 * text views and a privacy row, plus one bindable Boolean variable. The static inflate and bind
 * methods route through ViewDataBinding using the layout's resource ID. Instances come from those
 * methods rather than from direct construction, since the class is abstract and setFlag has no
 * body here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout privacyLayout;

  @NonNull
  public final TextView txtPrivacy;

  /**
   * Backing value for the flag variable; it is a nullable Boolean, so implementations of setFlag
   * must cope with null.
   */
  @Bindable
  public Boolean mFlag;

  /**
   * Forwards the binding component, the root and the count of observed local fields to
   * ViewDataBinding, then stores the views; only a subclass can call it, because the class is
   * abstract.
   */
  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton firstButton, MaterialButton secondButton,
      RoundCornerProgressBar progressBar, ImageFilterView imageView,
      LinearLayout contentLayout, TextView firstText, TextView secondText,
      LinearLayout privacyLayout, TextView txtPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.privacyLayout = privacyLayout;
    this.txtPrivacy = txtPrivacy;
  }

  /**
   * Abstract, so what happens when a new value is set lies entirely in a subclass.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data-binding machinery and casts the result;
    // the type argument fixes the return type.
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, 2131427398, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressBinding>inflateInternal(inflater, 2131427398, null, false, component);
  }

  public static ProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind uses the layout ID to choose the binding class for the view; the cast
    // assumes that class is a ProgressBinding.
    return (ProgressBinding)bind(component, view, 2131427398);
  }
}
