/*
 * Exposes the views of the gif_list layout as typed public fields. inflate inflates without
 * attaching, optionally adds the root to the parent, then passes it to bind. bind resolves each
 * required child id in turn and aborts with a NullPointerException naming the first id it cannot
 * find. If a layout edit drops or renames any of these ids, every screen using this binding fails
 * at bind time. The back button, content frame, toolbarSplit and title text must be present for
 * bind to pass, yet the constructor keeps no reference to them.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;

public final class GifListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with the contentView id.
   */
  public final RecyclerView allList;

  public final GifImageView gifImage;

  public final ConstraintLayout imageLayout;

  public final ImageFilterView imageThumb;

  public final TextView imageText;

  /**
   * Filled from the view with the filterButton id.
   */
  public final MaterialButton saveButton;

  @NonNull
  public final android.widget.LinearLayout notification;

  /**
   * Comes from the image_filter id and is a different lookup from imageThumb, which uses the
   * imageThumb id.
   */
  @NonNull
  public final ImageFilterView imageFilter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final android.widget.ProgressBar loading;

  /**
   * A RecyclerView under the contents id, found separately from allList.
   */
  @NonNull
  public final RecyclerView contents;

  @NonNull
  public final MaterialButton overflowMenu;

  /**
   * Assigns fields without lookups or null checks, so a direct caller must supply every view
   * itself. backButton, content, toolbarSplit and titleText are accepted but not stored.
   */
  public GifListBinding(ConstraintLayout rootView, MaterialButton backButton,
      RecyclerView allList, GifImageView gifImage, FrameLayout content,
      ConstraintLayout imageLayout, ImageFilterView imageThumb, TextView imageText,
      MaterialButton saveButton, View toolbarSplit, TextView titleText, @NonNull android.widget.LinearLayout notification, @NonNull ImageFilterView imageFilter, @NonNull TextView textView, @NonNull MaterialButton button, @NonNull android.widget.ProgressBar loading, @NonNull RecyclerView contents, @NonNull MaterialButton overflowMenu) {
    this.rootView = rootView;
    this.allList = allList;
    this.gifImage = gifImage;
    this.imageLayout = imageLayout;
    this.imageThumb = imageThumb;
    this.imageText = imageText;
    this.saveButton = saveButton;
    this.notification = notification;
    this.imageFilter = imageFilter;
    this.textView = textView;
    this.button = button;
    this.loading = loading;
    this.contents = contents;
    this.overflowMenu = overflowMenu;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Giving the parent while not attaching lets the inflater create layout params suited to that
    // parent. Attaching is then a separate, optional step.
    View root = inflater.inflate(R.layout.gif_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of the block leaves id set to the
    // first view that was not found. Lookups after that point never run.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      RecyclerView allList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allList == null) {
        break missingId;
      }

      id = R.id.gifImage;
      // The view under gifImage must be a GifImageView, and a different type there throws
      // ClassCastException rather than the missing-view error.
      GifImageView gifImage = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageThumb;
      ImageFilterView imageThumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageThumb == null) {
        break missingId;
      }

      id = R.id.imageText;
      TextView imageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imageText == null) {
        break missingId;
      }

      id = R.id.filterButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbarSplit;
      View toolbarSplit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSplit == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.notification;
      // The LinearLayout and ProgressBar types are written fully qualified because they are not
      // imported.
      android.widget.LinearLayout notification = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.image_filter;
      ImageFilterView imageFilter = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.loading;
      android.widget.ProgressBar loading = (android.widget.ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.contents;
      RecyclerView contents = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.overflow_menu;
      MaterialButton overflowMenu = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (overflowMenu == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments must stay in the
      // constructor's parameter order, because several of them share a type and a swap would still
      // compile.
      return new GifListBinding((ConstraintLayout) rootView, backButton, allList, gifImage, content,
          imageLayout, imageThumb, imageText, saveButton, toolbarSplit, titleText, notification, imageFilter, textView, button, loading, contents, overflowMenu);
    }
    // getResourceName turns the failing integer id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
