/*
 * Drives the reference tab's search as a user would: the app goes from the splash to MainActivity,
 * bottom navigation item 2 is selected, and a keyword is entered and searched either with the
 * button or with the keyboard's search action. Results are scanned in a RecyclerView by checking
 * only its odd positions for a header of the wanted category, then the clickable row in that
 * holder whose text contains the name is clicked. The allusion page it starts is built and read
 * section by section, each scrolled into view. The backend is started once for the class, and each
 * test gets its own MainActivity.
 */
package com.quavivo.poem;

import static com.quavivo.poem.AppStartTest.texts;
import static com.quavivo.poem.AppStartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.rhyme2.ResourceInstaller;
import app.solredor.ui.SearchFragment;
import app.solredor.ui.SearchResultAdapter;
import com.quavivo.poem.ui.discover.DiscoverCategory;
import com.quavivo.poem.ui.discover.SolreDorActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The reference tab as a user works it: a keyword typed and searched, the allusion found in the
 * shipped data.db, and its page opened from the result row.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferenceSearchTest {
  /**
   * Started once before all tests, since the main screen's start talks to the backend.
   */
  @BeforeClass public static void startTheBackend() throws Exception { AppStartTest.startTheBackend(); }

  /** The clickable row around the first visible text containing the given string. */
  private static View rowWith(View v, String s) {
    // Subtrees that are not VISIBLE are skipped, so a hidden copy of a name is never matched.
    if (v.getVisibility() != View.VISIBLE) return null;
    // Containment rather than equality, so a row showing the name among more text still matches.
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(s)) {
      View row = v;
      while (!row.hasOnClickListeners()) row = (View) row.getParent();
      return row;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        // Children are searched in order, so the first matching row in layout order wins.
        View row = rowWith(((ViewGroup) v).getChildAt(i), s);
        if (row != null) return row;
      }
    }
    return null;
  }

  /** The row naming the result in the results' section of the given category, scrolled into view. */
  private static View resultRow(RecyclerView results, DiscoverCategory category, String name) {
    // Null while the search has set no adapter yet, which makes the caller's waitFor try again.
    if (results.getAdapter() == null) return null;
    // Visits positions 1, 3, 5 and so on; with 6 items, positions 1, 3 and 5 are checked, and the
    // row is looked for only inside a holder that is an IndicatorHeaderViewHolder of the given
    // category.
    for (int i = 1; i < results.getAdapter().getItemCount(); i += 2) {
      results.scrollToPosition(i);
      // Idling after the scroll binds the position, so findViewHolderForAdapterPosition returns a
      // holder.
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView.ViewHolder h = results.findViewHolderForAdapterPosition(i);
      if (h instanceof SearchResultAdapter.IndicatorHeaderViewHolder
          && ((SearchResultAdapter.IndicatorHeaderViewHolder) h).getType() == category) {
        return rowWith(h.itemView, name);
      }
    }
    // Null when no checked position holds the category, so the caller's waitFor keeps polling.
    return null;
  }

  /** The texts of the allusion page's sections, each scrolled into view. */
  private static List<String> pageTexts(RecyclerView page) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < page.getAdapter().getItemCount(); i++) {
      page.scrollToPosition(i);
      shadowOf(Looper.getMainLooper()).idle();
      // Texts are appended across sections in adapter order, so indexes in the result follow the
      // page's order.
      texts(page.findViewHolderForAdapterPosition(i).itemView, out);
    }
    return out;
  }

  private static void searchAndOpen(MainActivity main, String keyword, String name, boolean byEditorAction) throws Exception {
    // The fragment is found by the tag tab2, which the tab selection in openTheReferenceTab brings
    // up.
    SearchFragment tab = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
    tab.getBinding().searchEdit.setText(keyword);
    if (byEditorAction) {
      // Calls the EditText's editor action as the keyboard's search key would.
      tab.getBinding().searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    } else {
      tab.getBinding().searchButton.performClick();
    }
    // The search button is disabled while a search runs; results are read only once it is enabled
    // again, and waitFor repeats until the row exists.
    View row = waitFor(() -> tab.getBinding().searchButton.isEnabled() ? resultRow(tab.getBinding().resultRView, DiscoverCategory.Solredor, name) : null);

    row.performClick();
    // The clicked row starts an activity, whose intent must name SolreDorActivity.
    Intent open = shadowOf(main).getNextStartedActivity();
    assertEquals(SolreDorActivity.class.getName(), open.getComponent().getClassName());
    SolreDorActivity page = Robolectric.buildActivity(SolreDorActivity.class, open).setup().get();
    waitFor(() -> page.binding.recyclerView.getAdapter());
    List<String> shown = pageTexts(page.binding.recyclerView);
    // The title only needs to start with the name.
    assertTrue(page.binding.titleText.getText().toString().startsWith(name));
    // The source (出处) section names its book, and an example (例句) section follows.
    int source = shown.indexOf("出处");
    // 出处 must be followed directly by a text beginning with 《, and 例句 must come after it; source
    // >= 0 is tested first, so get(source + 1) is reached only when 出处 was found.
    assertTrue(source >= 0 && shown.get(source + 1).startsWith("《") && shown.indexOf("例句") > source);
  }

  /** The app's start, from the splash's privacy prompt to the main screen's 典故 tab. */
  private static MainActivity openTheReferenceTab() throws Exception {
    // The JSON loaders read this test's files folder; ResourceInstaller keeps the sandbox's first.
    File here = new File(RuntimeEnvironment.getApplication().getFilesDir(), "data");
    File data = ResourceInstaller.INSTANCE.getDataDir();
    // Linked only when this test's folder is not the installed one.
    if (!here.equals(data)) Files.createSymbolicLink(here.toPath(), data.toPath());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.binding.firstButton.performClick();
    // Polls until the splash has started its next activity.
    Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // Item 2 brings up the fragment tagged tab2; idling lets the fragment transaction finish
    // before the tab is used.
    main.binding.bottomNav.setSelectedItemId(2);
    shadowOf(Looper.getMainLooper()).idle();
    return main;
  }

  @Test
  public void searchingAKeywordFindsTheAllusionAndOpensItsPage() throws Exception {
    MainActivity main = openTheReferenceTab();
    // The first search goes through the button and the second through the keyboard action, so both
    // routes run in one session.
    searchAndOpen(main, "闻鸡", "闻鸡起舞", false);
    searchAndOpen(main, "鸿雁", "鸿雁传书", true);
    // Both searches show in the tab's history within the session.
    RecyclerView history = ((SearchFragment) main.getSupportFragmentManager().findFragmentByTag("tab2")).getBinding().historySearch.historyRecycler;
    // The history fills asynchronously; waitFor treats null as not yet, so the lambda returns null
    // until both keywords are logged.
    waitFor(() -> {
      List<String> shown = new ArrayList<>();
      for (com.quavivo.poem.ui.model.HistoryLog log : ((ui.searchsettings.HistoryAdapter) history.getAdapter()).getLogs()) shown.add(log.getText());
      return shown.containsAll(List.of("闻鸡", "鸿雁")) ? true : null;
    });
  }

  @Test
  public void searchingASimplifiedTitleOrAuthorFindsThePoemOrTheAuthor() throws Exception {
    SearchFragment tab = (SearchFragment) openTheReferenceTab().getSupportFragmentManager().findFragmentByTag("tab2");
    tab.getBinding().searchEdit.setText("静夜思");
    tab.getBinding().searchButton.performClick();
    // The found row must also be shown on screen.
    assertTrue(waitFor(() -> tab.getBinding().searchButton.isEnabled() ? resultRow(tab.getBinding().resultRView, DiscoverCategory.Shi, "静夜思") : null).isShown());
    tab.getBinding().searchEdit.setText("王维");
    tab.getBinding().searchButton.performClick();
    assertTrue(waitFor(() -> tab.getBinding().searchButton.isEnabled() ? resultRow(tab.getBinding().resultRView, DiscoverCategory.Author, "王维") : null).isShown());
  }
}
