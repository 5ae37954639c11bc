/*
 * View binding for the search layout. bind needs eight nested children plus two feedback and
 * contact edit texts under a ConstraintLayout root. The constructor stores only the root, the two
 * buttons and the four ClearEditText fields. The inflate overloads build the search layout and
 * delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.quavivo.poem.R;
import com.quavivo.poem.ui.view.ClearEditText;

import androidx.viewbinding.ViewBinding;

public final class SearchBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final MaterialButton cancelButton;
   public final MaterialButton searchButton;
   public final ClearEditText inputText;
   public final ClearEditText inputText1;

   public final ClearEditText etFeedback;

   public final ClearEditText etContact;

   /**
    * linearLayout, frameLayout, navBar and titleText are checked during binding but not stored.
    */
   public SearchBinding(ConstraintLayout rootView, MaterialButton cancelButton, MaterialButton searchButton, LinearLayout linearLayout, ClearEditText inputText, ClearEditText inputText1, FrameLayout frameLayout, View navBar, TextView titleText, ClearEditText etFeedback, ClearEditText etContact) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.searchButton = searchButton;
      this.inputText = inputText;
      this.inputText1 = inputText1;
      this.etFeedback = etFeedback;
      this.etContact = etContact;
   }

   /**
    * The first eight lookups are nested and track the current id, so the final throw names the
    * first absent view. For example, a missing inputText is reported ahead of a missing
    * searchFrame.
    */
   public static SearchBinding bind(View rootView) {
      int id = R.id.cancelButton;
      MaterialButton cancelButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton != null) {
         id = R.id.searchButton;
         MaterialButton searchButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
         if (searchButton != null) {
            id = R.id.searchLayout;
            LinearLayout searchLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (searchLayout != null) {
               id = R.id.inputText;
               ClearEditText inputText = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
               if (inputText != null) {
                  id = R.id.inputText1;
                  ClearEditText inputText1 = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                  if (inputText1 != null) {
                     id = R.id.searchFrame;
                     FrameLayout searchFrame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                     if (searchFrame != null) {
                        id = R.id.toolbarBg;
                        View navBar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (navBar != null) {
                           id = R.id.toolbarTitle;
                           TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                           if (titleText != null) {
                              // These two lookups run only after all eight nested checks pass, and
                              // each throws at once with its own id instead of falling through to
                              // the shared throw.
                              ClearEditText etFeedback = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_feedback);
                              if (etFeedback == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_feedback)));
                              }
                              ClearEditText etContact = (ClearEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et_contact);
                              if (etContact == null) {
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.et_contact)));
                              }
                              return new SearchBinding((ConstraintLayout)rootView, cancelButton, searchButton, searchLayout, inputText, inputText1, searchFrame, navBar, titleText, etFeedback, etContact);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the eight nested lookups returned null.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }

   public static SearchBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The root is inflated detached and then added with addView when attach is true, which needs a
    * non-null parent.
    */
   public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
      View root = inflater.inflate(R.layout.search, parent, false);
      if (attach) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   public View getRoot() {
      return this.rootView;
   }
}
