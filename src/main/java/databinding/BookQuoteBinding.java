/*
 * Binds the book_quote layout, a LinearLayout root holding a book text view and a quote text view,
 * to final fields. inflate builds the tree and hands it to bind, and bind can also be called
 * directly on a view inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class BookQuoteBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView book;

  @NonNull
  public final android.widget.TextView quote;

  public BookQuoteBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView book, @NonNull android.widget.TextView quote) {
    this.rootView = rootView;
    this.book = book;
    this.quote = quote;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to apply to, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookQuoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in order, book and then quote, and id is set before each lookup, so
      // the first view that is missing is the one reported.
      id = R.id.book;
      android.widget.TextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.quote;
      android.widget.TextView quote = ViewBindings.findChildViewById(rootView, id);
      if (quote == null) {
        break missingId;
      }

      return new BookQuoteBinding((android.widget.LinearLayout) rootView, book, quote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
