/*
 * Binds a layout with a ConstraintLayout root, keeping a RecyclerView, one button and two radio
 * buttons. bind requires ten children in a fixed order, but the constructor stores only four of
 * them plus the root; the rest only have to exist. The first absent child ends the lookup, and its
 * resource name goes into a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RadioOptionsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the view found under the id that bind calls translatorFilter. meaningFilter is a
   * different button and is not kept.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioButton firstRadio;

  /**
   * This comes from the last id bind looks up; the constructor parameter that feeds it is named
   * firstRadioId.
   */
  @NonNull
  public final RadioButton secondRadio;
  public final MaterialButton overflowMenu; // the same view as button

  /**
   * Every view bind found is passed in, but only recyclerView, translatorFilter and the two radio
   * buttons are kept. meaningFilter, both card views and the three text views are discarded after
   * their presence check.
   */
  public RadioOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialButton meaningFilter,
      @NonNull MaterialCardView poemLayout, @NonNull MaterialButton translatorFilter,
      @NonNull TextView translatorName, @NonNull MaterialCardView translatorView,
      @NonNull TextView poem, @NonNull TextView translator, @NonNull RadioButton firstRadio,
      @NonNull RadioButton firstRadioId) {
    this.rootView = rootView;
    this.button = translatorFilter;
    this.recyclerView = recyclerView;
    this.firstRadio = firstRadio;
    this.secondRadio = firstRadioId;
    // This reads the final field assigned above it by its simple name. Moving the line before that
    // assignment would not compile, because button would not yet be definitely assigned.
    this.overflowMenu = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually so that bind always receives the layout's own root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(2131427408, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      // Checks run in this order: recyclerView, meaningFilter, poemLayout, translatorFilter,
      // translatorName, translatorView, poem, translator, then the two radio buttons. The error
      // names only the first one absent.
      id = 2131230800;
      RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131230850;
      MaterialButton meaningFilter = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (meaningFilter == null) {
        break missingId;
      }

      id = 2131230892;
      MaterialCardView poemLayout = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (poemLayout == null) {
        break missingId;
      }

      id = 2131231315;
      MaterialButton translatorFilter =
          (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (translatorFilter == null) {
        break missingId;
      }

      id = 2131231337;
      TextView translatorName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (translatorName == null) {
        break missingId;
      }

      id = 2131231343;
      MaterialCardView translatorView =
          (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (translatorView == null) {
        break missingId;
      }

      id = 2131231592;
      TextView poem = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (poem == null) {
        break missingId;
      }

      id = 2131231683;
      TextView translator = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (translator == null) {
        break missingId;
      }

      id = 2131231690;
      RadioButton firstRadio = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = 2131231694;
      RadioButton firstRadioId = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstRadioId == null) {
        break missingId;
      }

      // This is reached only when all ten lookups returned a view; the root cast throws
      // ClassCastException for any root other than a ConstraintLayout.
      return new RadioOptionsBinding((ConstraintLayout) rootView, recyclerView, meaningFilter,
          poemLayout, translatorFilter, translatorName, translatorView, poem, translator,
          firstRadio, firstRadioId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
