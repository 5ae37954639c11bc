/*
 * Gives typed, final references to the views of one inflated layout with a ConstraintLayout root,
 * so callers do not repeat id lookups. A caller either uses an inflate overload, which creates the
 * view tree and hands its root to bind, or passes an already inflated root straight to bind. bind
 * finds each required child by id in a fixed order. It builds the holder only when every lookup
 * succeeds, and otherwise throws an exception naming the first absent view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView audioText;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final TextView translateText;

  @NonNull
  public final TextView zhuText;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView zi;

  @NonNull
  public final TextView pingze;

  @NonNull
  public final TextView basePingze;

  @NonNull
  public final MaterialButton iconRu;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textD; // the same view as zi

  @NonNull
  public final LinearLayout pronunciationLayout;

  @NonNull
  public final TextView pronunciation;

  @NonNull
  public final TextView tune;

  @NonNull
  public final android.widget.ImageView multiPron;

  public DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioText,
      @NonNull MaterialButton backButton, @NonNull MaterialButton playButton,
      @NonNull TextView translateText, @NonNull TextView zhuText,
      @NonNull LinearLayout textLayout, @NonNull TextView infoText, @NonNull TextView titleText, @NonNull TextView zi, @NonNull TextView pingze, @NonNull TextView basePingze, @NonNull MaterialButton iconRu, @NonNull TextView textB, @NonNull TextView textD, @NonNull LinearLayout pronunciationLayout, @NonNull TextView pronunciation, @NonNull TextView tune, @NonNull android.widget.ImageView multiPron) {
    this.rootView = rootView;
    this.audioText = audioText;
    this.backButton = backButton;
    this.playButton = playButton;
    this.translateText = translateText;
    this.zhuText = zhuText;
    this.textLayout = textLayout;
    this.infoText = infoText;
    this.titleText = titleText;
    this.zi = zi;
    this.pingze = pingze;
    this.basePingze = basePingze;
    this.iconRu = iconRu;
    this.textB = textB;
    this.textD = textD;
    this.pronunciationLayout = pronunciationLayout;
    this.pronunciation = pronunciation;
    this.tune = tune;
    this.multiPron = multiPron;
  }

  /**
   * Hands back the root stored at construction, which is the view a caller adds to a hierarchy or
   * sets as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and stays detached until the
   * caller attaches it.
   */
  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout's own root; with true it would return
    // the parent, and bind would then search the wrong view. The parent is still passed so the
    // inflater can build layout params suited to it.
    View root = inflater.inflate(2131427572, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the
    // one-argument overload passes false, so its null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's lookups and its exception when a view is
    // absent.
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break skips the constructor call and lands on the resource-name lookup below, with id
    // still holding the value assigned just before the failing lookup.
    missingId: {
      id = 2131230834;
      // The literal passed here repeats the value given to id; both must change together, or the
      // error would name a different view from the one that was missing. findChildViewById returns
      // null when no child has the id, which is what the check below tests.
      TextView audioText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131230834);
      if (audioText == null) {
        break missingId;
      }

      id = 2131231132;
      MaterialButton backButton =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231132);
      if (backButton == null) {
        break missingId;
      }

      id = 2131231256;
      MaterialButton playButton =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231256);
      // Example: if audioText and backButton are found but no child has the play button's id, id
      // holds that id when the break runs, the message carries its resource name, and no later
      // lookup is tried.
      if (playButton == null) {
        break missingId;
      }

      id = 2131231338;
      TextView translateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231338);
      if (translateText == null) {
        break missingId;
      }

      id = 2131231368;
      TextView zhuText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231368);
      if (zhuText == null) {
        break missingId;
      }

      id = 2131231370;
      LinearLayout textLayout =
          (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231370);
      if (textLayout == null) {
        break missingId;
      }

      id = 2131231622;
      TextView infoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231622);
      if (infoText == null) {
        break missingId;
      }

      id = 2131231703;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231703);
      if (titleText == null) {
        break missingId;
      }

      // From here the id comes from a named resource constant and the same variable feeds the
      // lookup, so the reported id always matches the view sought.
      id = com.quavivo.poem.R.id.zi;
      TextView zi = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (zi == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.pingze;
      TextView pingze = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pingze == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.base_pingze;
      TextView basePingze = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (basePingze == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.icon_ru;
      MaterialButton iconRu = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (iconRu == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.text_b;
      TextView textB = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // No separate lookup or id for textD: it is the zi view found above, so changes through
      // either field affect one TextView.
      TextView textD = zi;

      id = com.quavivo.poem.R.id.pronunciation_layout;
      LinearLayout pronunciationLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pronunciationLayout == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.pronunciation;
      TextView pronunciation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pronunciation == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.tune;
      TextView tune = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tune == null) {
        break missingId;
      }

      id = com.quavivo.poem.R.id.multi_pron;
      android.widget.ImageView multiPron = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (multiPron == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root of another type fails here
      // with ClassCastException rather than with the missing-view error.
      return new DetailPanelBinding((ConstraintLayout) rootView, audioText, backButton, playButton,
          translateText, zhuText, textLayout, infoText, titleText, zi, pingze, basePingze, iconRu, textB, textD, pronunciationLayout, pronunciation, tune, multiPron);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message carries that name, so a caller
    // sees which required view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
