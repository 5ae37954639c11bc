/*
 * Gives typed access to the views of R.layout.constraint_gif. inflate creates the view tree,
 * optionally attaches it to a parent, and passes it to bind. bind looks up nineteen child ids in a
 * fixed order and throws on the first one that is absent; otherwise it passes all of them to the
 * constructor. The constructor stores fourteen of them plus the root, while cancelButton, ad,
 * okButton, splitLine1 and title must be present for bind to succeed but are not kept.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;

import androidx.viewbinding.ViewBinding;
import pl.droidsonroids.gif.GifImageView;

public final class ConstraintGifBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton backButton;

  public final TextView about;

  public final TextView pin;

  /**
   * Bound from R.id.gifImageView; a different view from gifView, which comes from R.id.gif_view.
   */
  public final GifImageView gifImageView;

  public final RecyclerView gifList;

  public final TextView title2;

  public final TextView subtitle;

  /**
   * Bound from R.id.list_view, a separate RecyclerView from gifList, which comes from
   * R.id.gif_list; both must exist in the layout.
   */
  public final RecyclerView listView;

  public final TextView vipStatus;

  public final TextView subtitleText;

  public final MaterialButton actionButton;

  public final TextView contactService;

  public final TextView txtGotoPrivilege;

  public final GifImageView gifView;

  /**
   * Argument order matches the lookup order in bind. Many neighbours share a type (several
   * TextViews, two RecyclerViews, two GifImageViews), so a swapped argument compiles and binds the
   * wrong view.
   */
  public ConstraintGifBinding(ConstraintLayout rootView,
      MaterialButton cancelButton, MaterialButton backButton,
      TextView about, TextView pin, GifImageView gifImageView,
      FrameLayout ad, MaterialButton okButton, RecyclerView gifList,
      View splitLine1, TextView title, TextView title2, TextView subtitle, RecyclerView listView, TextView vipStatus, TextView subtitleText, MaterialButton actionButton, TextView contactService, TextView txtGotoPrivilege, GifImageView gifView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.about = about;
    this.pin = pin;
    this.gifImageView = gifImageView;
    this.gifList = gifList;
    this.title2 = title2;
    this.subtitle = subtitle;
    this.listView = listView;
    this.vipStatus = vipStatus;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.contactService = contactService;
    this.txtGotoPrivilege = txtGotoPrivilege;
    this.gifView = gifView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ConstraintGifBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintGifBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only if attachToParent is set; a null
    // parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.constraint_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConstraintGifBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Every lookup below breaks out of this block on null, skipping the return so control falls
    // through to the exception with id naming the culprit.
    missingId: {
      id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.pin;
      TextView pin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.ad;
      FrameLayout ad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.gif_list;
      RecyclerView gifList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (gifList == null) {
        break missingId;
      }

      id = R.id.split_line1;
      // Looked up as a plain View with no cast, so its type in the layout does not matter, only
      // its presence.
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.vip_status;
      TextView vipStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipStatus == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.txt_goto_privilege;
      TextView txtGotoPrivilege = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGotoPrivilege == null) {
        break missingId;
      }

      id = R.id.gif_view;
      // The last lookup; if only gif_view is absent, all eighteen earlier views were found and the
      // error still names gif_view.
      GifImageView gifView = (GifImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type fails with
      // ClassCastException here, after all child lookups have passed.
      return new ConstraintGifBinding((ConstraintLayout) rootView, cancelButton, backButton, about,
          pin, gifImageView, ad, okButton, gifList, splitLine1, title, title2, subtitle, listView, vipStatus, subtitleText, actionButton, contactService, txtGotoPrivilege, gifView);
    }
    // Turns the numeric id into its resource name so the exception text is readable, e.g. ending
    // in id/vip_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
