/*
 * Binds a LinearLayout panel that holds two required ListViews. bind checks them one after the
 * other and fails on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ListPanelBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listItems;

  public ListPanelBinding3(@NonNull LinearLayout rootView, @NonNull ListView listView, @NonNull ListView listItems) {
    this.rootView = rootView;
    this.listView = listView;
    this.listItems = listItems;
  }

  @NonNull
  public static ListPanelBinding3 bind(@NonNull View rootView) {
    // Unlike the labeled-block form in the other bindings, each lookup here has its own check and
    // throw, and the missing id is named directly in the message.
    ListView listView = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, 2131231184);
    if (listView == null) {
      String missingId = rootView.getResources().getResourceName(2131231184);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The second list uses a named R.id constant; a missing view produces the same style of
    // message.
    ListView listItems = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.quavivo.poem.R.id.list_items);
    if (listItems == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.quavivo.poem.R.id.list_items)));
    }
    // Casting requires the root itself to be a LinearLayout; any other root type raises
    // ClassCastException.
    return new ListPanelBinding3((LinearLayout) rootView, listView, listItems);
  }

  @NonNull
  public static ListPanelBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView; otherwise parent only shapes the
    // layout params.
    View root = inflater.inflate(2131427451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
