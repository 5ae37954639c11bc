/*
 * Runs the app's real start under Robolectric with native graphics on a 360x740 dp screen. The
 * first test clicks the splash's first button, polls with waitFor while the install threads work,
 * checks that MainActivity is started and manifest.json was written, then builds MainActivity from
 * that intent, gathers visible texts with texts and writes a PNG. The second test clicks the
 * second button and expects the splash to finish with nothing started. waitFor, texts and
 * startTheBackend are not private, and the other test classes call them.
 */
package com.quavivo.poem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rhyme2.AppSettings;
import app.rhyme2.ResourceInstaller;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

import stub.server.PoemServer;

/**
 * The app's start as a user goes through it: the splash's privacy prompt, the data install and the
 * main screen. Also the README's start command: it prints the main screen's texts and saves a
 * screenshot to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStartTest {
  /** The backend stand-in on 127.0.0.1 (stubs/server); the app is pointed at it. */
  @BeforeClass
  public static void startTheBackend() throws Exception {
    if (System.getProperty("poem.server") == null) {
      System.setProperty("poem.server", PoemServer.start(0, new File("stubs/server/data")).url());
    }
  }

  /** Runs the main looper until the supplier gives a value; the install runs on IO threads. */
  static <T> T waitFor(Supplier<T> value) throws InterruptedException {
    // Gives up after 120 seconds of wall-clock time, sleeping 20 ms between polls so the
    // background threads can progress.
    long end = System.currentTimeMillis() + 120_000;
    while (System.currentTimeMillis() < end) {
      // Idling runs the main-thread tasks posted so far, such as results the IO threads post back,
      // before the supplier is asked again.
      shadowOf(Looper.getMainLooper()).idle();
      T v = value.get();
      // Null means not ready yet, so a supplier cannot use null as its answer.
      if (v != null) return v;
      Thread.sleep(20);
    }
    throw new AssertionError("timed out");
  }

  static void texts(View v, List<String> out) {
    // Any view that is not VISIBLE is skipped together with its whole subtree; the rest are
    // gathered depth first in child order.
    if (v.getVisibility() != View.VISIBLE) return;
    // Empty TextViews add nothing to the list.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
  }

  @Test
  public void agreeingInstallsTheDataAndOpensTheToolsTab() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.binding.firstButton.performClick();
    // getNextStartedActivity gives null until the splash starts something, which keeps waitFor
    // polling.
    Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(new File(ResourceInstaller.INSTANCE.getDataDir(), "manifest.json").exists());

    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Idles after the selection so the chosen tab's content is in place before its texts are read.
    main.binding.bottomNav.setSelectedItemId(3);
    shadowOf(Looper.getMainLooper()).idle();
    View screen = main.getWindow().getDecorView();
    List<String> texts = new ArrayList<>();
    texts(screen, texts);
    List<String> tabs = new ArrayList<>();
    for (int i = 0; i < main.binding.bottomNav.getMenu().size(); i++) {
      tabs.add(main.binding.bottomNav.getMenu().getItem(i).getTitle().toString());
    }
    System.out.println("Bottom navigation: " + tabs);
    System.out.println("MainActivity shows: " + texts);
    // Compares against the app's own string resource, so the check follows whatever that resource
    // holds.
    assertTrue(texts.contains(main.getString(R.string.creation_works)));

    // The bitmap takes the decor view's laid-out size; with the native graphics mode set on the
    // class, draw paints real pixels into it.
    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(shot));
    // The path is relative to the working directory, and FileOutputStream throws if the target
    // folder does not exist.
    File png = new File("target/main-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }

  @Test
  public void refusingThePrivacyPromptClosesTheAppWithoutInstalling() {
    // The settings object outlives one test's application: start from a first launch.
    AppSettings.INSTANCE.setPrivacyAgreed(false);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.binding.secondButton.performClick();
    assertTrue(splash.isFinishing());
    assertFalse(AppSettings.INSTANCE.getPrivacyAgreed());
    assertNull(shadowOf(splash).getNextStartedActivity());
  }
}
