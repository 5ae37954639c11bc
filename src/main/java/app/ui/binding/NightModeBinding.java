/*
 * Data-binding class that recolors a progress screen from one Boolean variable. setFlag stores the
 * value, marks the binding dirty and requests a rebind. executeBindings then reads and clears the
 * dirty bits under the object's lock; when bit 0 or 1 was set, it picks every color and the scroll
 * background from the flag and applies them. The constructor maps the layout's views, hands most
 * of them to the parent class and requests a first full pass.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.material.button.MaterialButton;

public class NightModeBinding extends ProgressBinding {
  /**
   * Maps view ids to slots 8 through 12 of the array built by mapBindings; the other slots are
   * filled from the layout's binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 0: flag changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;
  // views
  public final TextView subtitleText;
  public final View dividerView;
  public final ScrollView scrollView;

  static {
    sViewsWithIds.put(2131231144, 8);
    sViewsWithIds.put(2131230861, 9);
    sViewsWithIds.put(2131230849, 10);
    sViewsWithIds.put(com.quavivo.poem.R.id.privacy_layout, 11);
    sViewsWithIds.put(com.quavivo.poem.R.id.txt_privacy, 12);
  }

  public NightModeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapViews(bindingComponent, root));
  }

  private NightModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable fields to track. The casts fix which slot each view must
    // occupy, so a layout whose slots hold other types fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[10]
        , (MaterialButton) bindings[9]
        , (RoundCornerProgressBar) bindings[8]
        , (ImageFilterView) bindings[1]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        );
    // Tags are cleared after mapping, so the binding's marker strings do not stay on the views.
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleText = (TextView) bindings[4];
    this.subtitleText.setTag(null);
    this.dividerView = (View) bindings[5];
    this.dividerView.setTag(null);
    this.scrollView = (ScrollView) bindings[6];
    this.scrollView.setTag(null);
    this.contentLayout.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    // Stores this binding on the root under the data-binding key, so later lookups of the binding
    // for this root return this object.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Only bit 1 is left set, so the first executeBindings() applies every color once for the
      // current flag.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
    // 13 is the slot count, covering indices 0 to 12; null means no included layouts are mapped.
    return mapBindings(bindingComponent, root, 13, null, sViewsWithIds);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the lock means a setFlag or invalidateAll arriving
    // during this pass marks a new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean flag = this.mFlag;
    Drawable scrollBackground = null;
    boolean flagValue = false;
    int imageTint = 0;
    int subtitleColor;
    int secondTextColor;
    int contentColor;
    int dividerColor;
    int firstTextColor;

    if ((dirtyFlags & 0x3L) != 0L) {
      // A null flag leaves flagValue false, so it selects the same resources as Boolean.FALSE.
      if (flag != null) {
        flagValue = flag.booleanValue();
      }
      if (flagValue) {
        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L;
      } else {
        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L;
      }
      // In each choice below, true takes the first resource and false the second; for example,
      // with flag true the image tint and first text both use 2131034512.
      imageTint = flagValue ? ViewDataBinding.getColorFromResource(this.imageView, 2131034512)
          : ViewDataBinding.getColorFromResource(this.imageView, 2131034511);
      subtitleColor = flagValue ? ViewDataBinding.getColorFromResource(this.subtitleText, 2131034208)
          : ViewDataBinding.getColorFromResource(this.subtitleText, 2131034159);
      secondTextColor = flagValue ? ViewDataBinding.getColorFromResource(this.secondText, 2131034208)
          : ViewDataBinding.getColorFromResource(this.secondText, android.R.color.tab_indicator_text);
      contentColor = ViewDataBinding.getColorFromResource(this.contentLayout, flagValue ? 2131034327 : 2131034151);
      dividerColor = flagValue ? ViewDataBinding.getColorFromResource(this.dividerView, 2131034311)
          : ViewDataBinding.getColorFromResource(this.dividerView, 2131034208);
      firstTextColor = flagValue ? ViewDataBinding.getColorFromResource(this.firstText, 2131034512)
          : ViewDataBinding.getColorFromResource(this.firstText, 2131034511);
      scrollBackground = AppCompatResources.getDrawable(this.scrollView.getContext(), flagValue ? 2131165301 : 2131165300);
    } else {
      // These zeros only satisfy definite assignment; the apply block below tests the same bits,
      // so they never reach a view.
      firstTextColor = 0;
      dividerColor = 0;
      subtitleColor = 0;
      secondTextColor = 0;
      contentColor = 0;
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      // setImageTintList exists only from API 21, so older builds skip the tint while the other
      // colors still apply.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.imageView.setImageTintList(ColorStateList.valueOf(imageTint));
      }
      this.subtitleText.setTextColor(subtitleColor);
      this.dividerView.setBackground(new ColorDrawable(dividerColor));
      this.scrollView.setBackground(scrollBackground);
      this.contentLayout.setBackground(new ColorDrawable(contentColor));
      this.firstText.setTextColor(firstTextColor);
      this.secondText.setTextColor(secondTextColor);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass, and after any setFlag or invalidateAll until
      // the next pass clears the bits.
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, so pending bits are replaced by bit 1 alone, which still
      // passes the 0x3 test and recolors everything.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the flag variable is accepted; a non-Boolean value throws ClassCastException, and any
    // other id returns false.
    if (com.quavivo.poem.BR.flag == variableId) {
      setFlag((Boolean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setFlag(Boolean flag) {
    this.mFlag = flag;
    synchronized(this) {
      // The value is stored first, then bit 0 is set, so the next executeBindings() recomputes all
      // colors from it.
      mDirtyFlags |= 0x1L;
    }
    synchronized(this) {}
    // Each call requests a pass; several calls before it runs are applied once, using the last
    // stored value, since executeBindings reads mFlag when it runs.
    requestRebind();
  }
}
