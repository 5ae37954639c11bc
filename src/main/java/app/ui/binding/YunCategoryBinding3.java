/*
 * Exposes the yun_category3 layout's buttons, texts, category view, text player and floating
 * parent as typed fields. inflate builds the layout and hands the root to bind. bind looks up
 * every required id in order and throws a NullPointerException naming the first one missing. The
 * constructor renames some parameters into differently named fields, and it receives the text
 * player twice so that two fields share one view. The scroll view must exist for bind to pass, but
 * no field keeps it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.DragFloatingParent;
import com.quavivo.poem.ui.view.TextPlayerView;
import com.quavivo.poem.ui.yun.YunCategoryView;

import androidx.viewbinding.ViewBinding;

public final class YunCategoryBinding3 implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Found under the addCb id.
   */
  public final MaterialButton addCb;

  /**
   * Typed as TextView, so the view under the decButton id only needs to be a TextView.
   */
  public final TextView decButton;

  /**
   * Set from the decCb parameter, which bind fills from the nextButton id.
   */
  public final MaterialButton nextButton;

  /**
   * Set from the endCb parameter, which bind fills from the resultButton id.
   */
  public final MaterialButton resultButton;

  public final YunCategoryView yunCategory;

  public final TextView yunChoice;

  public final TextView yunTitle;

  public final LinearLayout centerContent;

  public final TextPlayerView textPlayer;

  /**
   * The view under floatingParent must be a DragFloatingParent for bind's cast to succeed.
   */
  public final DragFloatingParent floatingParent;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView textView;

  /**
   * Found under the scroll_layout id, separate from the ScrollView under scrollTextLayout.
   */
  @NonNull
  public final LinearLayout scrollLayout;

  @NonNull
  public final LinearLayout checkResult;

  @NonNull
  public final TextPlayerView player; // the same view as textPlayer

  /**
   * Assigns fields without lookups or checks. scrollView is accepted but not stored, and the decCb
   * and endCb parameters land in nextButton and resultButton.
   */
  public YunCategoryBinding3(ConstraintLayout rootView, MaterialButton addCb, TextView decButton,
      MaterialButton decCb, MaterialButton endCb, YunCategoryView yunCategory, TextView yunChoice,
      TextView yunTitle, ScrollView scrollView, LinearLayout centerContent, TextPlayerView textPlayer,
      DragFloatingParent floatingParent, @NonNull MaterialButton button, @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView textView, @NonNull LinearLayout scrollLayout, @NonNull LinearLayout checkResult, @NonNull TextPlayerView player) {
    this.rootView = rootView;
    this.addCb = addCb;
    this.decButton = decButton;
    this.nextButton = decCb;
    this.resultButton = endCb;
    this.yunCategory = yunCategory;
    this.yunChoice = yunChoice;
    this.yunTitle = yunTitle;
    this.centerContent = centerContent;
    this.textPlayer = textPlayer;
    this.floatingParent = floatingParent;
    this.button = button;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.textView = textView;
    this.scrollLayout = scrollLayout;
    this.checkResult = checkResult;
    // player receives its own parameter, so it matches textPlayer only because bind passes the
    // same view for both.
    this.player = player;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YunCategoryBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YunCategoryBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and adding the root to it is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.yun_category3, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YunCategoryBinding3 bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves id naming the first absent child, and the
    // lookups after it never run.
    missingId: {
      id = R.id.addCb;
      MaterialButton addCb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addCb == null) {
        break missingId;
      }

      id = R.id.decButton;
      // The view under decButton is cast to TextView, so a MaterialButton there would also pass,
      // because it is a TextView subclass.
      TextView decButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (decButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton decCb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (decCb == null) {
        break missingId;
      }

      id = R.id.resultButton;
      MaterialButton endCb = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (endCb == null) {
        break missingId;
      }

      id = R.id.yunCategory;
      YunCategoryView yunCategory = (YunCategoryView) ViewBindings.findChildViewById(rootView, id);
      if (yunCategory == null) {
        break missingId;
      }

      id = R.id.yunChoice;
      TextView yunChoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunChoice == null) {
        break missingId;
      }

      id = R.id.yunTitle;
      TextView yunTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yunTitle == null) {
        break missingId;
      }

      id = R.id.scrollTextLayout;
      // The view under scrollTextLayout must exist and be a ScrollView, although only the
      // constructor parameter receives it.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.centerContent;
      LinearLayout centerContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.textPlayer;
      // The view under textPlayer must be a TextPlayerView, or the cast throws ClassCastException.
      TextPlayerView textPlayer = (TextPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (textPlayer == null) {
        break missingId;
      }

      id = R.id.floatingParent;
      DragFloatingParent floatingParent = (DragFloatingParent) ViewBindings.findChildViewById(rootView, id);
      if (floatingParent == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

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

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      LinearLayout scrollLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.check_result;
      LinearLayout checkResult = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (checkResult == null) {
        break missingId;
      }

      // textPlayer is passed twice, once for the textPlayer parameter and once as the last
      // argument, which fills player. The cast requires a ConstraintLayout root.
      return new YunCategoryBinding3((ConstraintLayout) rootView, addCb, decButton, decCb, endCb,
          yunCategory, yunChoice, yunTitle, scrollView, centerContent, textPlayer, floatingParent, button, secondButton, thirdButton, firstText, secondText, textView, scrollLayout, checkResult, textPlayer);
    }
    // getResourceName turns the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
