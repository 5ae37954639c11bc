package app.poem.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivo.poem.R;

public final class CheckResultItemBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView zi;

  @NonNull
  public final android.widget.TextView pingze;

  @NonNull
  public final android.widget.TextView basePingze;

  public CheckResultItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView zi, @NonNull android.widget.TextView pingze, @NonNull android.widget.TextView basePingze) {
    this.rootView = rootView;
    this.zi = zi;
    this.pingze = pingze;
    this.basePingze = basePingze;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zi;
      android.widget.TextView zi = ViewBindings.findChildViewById(rootView, id);
      if (zi == null) {
        break missingId;
      }

      id = R.id.pingze;
      android.widget.TextView pingze = ViewBindings.findChildViewById(rootView, id);
      if (pingze == null) {
        break missingId;
      }

      id = R.id.base_pingze;
      android.widget.TextView basePingze = ViewBindings.findChildViewById(rootView, id);
      if (basePingze == null) {
        break missingId;
      }

      return new CheckResultItemBinding((android.widget.LinearLayout) rootView, zi, pingze, basePingze);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
