/*
 * Inflates three view bindings through a LayoutInflater built on the Robolectric application
 * wrapped in the Material Components light theme, with a plain Application as the test
 * application. Each test asserts that the binding's fields point at views in its own tree, and
 * some also pin the exact view ids.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Inflates bindings through their own inflate() and checks that each finds its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflateTest {
  private static LayoutInflater inflater() {
    return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light));
  }

  @Test
  public void recyclerPanelFindsItsViewsUnderThePinnedIds() {
    RecyclerPanelBinding b = RecyclerPanelBinding.inflate(inflater());
    assertSame(b.rootView, b.getRoot());
    // The exact id values are part of the check, so a change in the generated ids fails this test
    // even when the views are found.
    assertEquals(2131231681, b.exportFileList.getId());
    assertEquals(2131231690, b.fileListTitle.getId());
    assertEquals(2131231703, b.exportWarmText.getId());
    assertNotNull(b.recyclerView);
  }

  @Test
  public void mainScreenBindsItsIncludedCard() {
    MainScreenBinding3 b = MainScreenBinding3.inflate(inflater());
    assertNotNull(b.tabLayout);
    assertNotNull(b.recyclerView);
    assertNotNull(b.detailRecyclerView);
    assertNotNull(b.imageCard);
    // The included card's root must have a parent, so it sits in the inflated tree rather than
    // standing alone.
    assertTrue(b.imageCard.getRoot().getParent() != null);
    // findViewById from the root must give back the very object held by the field.
    assertSame(b.actionButton, b.getRoot().findViewById(b.actionButton.getId()));
  }

  @Test
  public void splashLayoutBindsThroughTheDataBindingMapper() {
    ProgressBinding b = ProgressBinding.inflate(inflater());
    // ProgressBinding.inflate must return a NightModeBinding; scrollView is reached only through
    // that type.
    assertTrue(b instanceof NightModeBinding);
    assertEquals(2131231144, b.progressBar.getId());
    assertEquals(2131230849, b.firstButton.getId());
    assertEquals(2131230861, b.secondButton.getId());
    assertNotNull(b.imageView);
    assertNotNull(b.contentLayout);
    assertNotNull(b.txtPrivacy);
    assertNotNull(b.privacyLayout);
    assertNotNull(((NightModeBinding) b).scrollView);
    // DataBindingUtil.getBinding on the root must return this same binding object.
    assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
  }
}
