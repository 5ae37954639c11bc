/*
 * Base activity that adds slide transitions, status bar styling and two header buttons to its
 * subclasses. setContentView(View) looks up back_button and favorite_icon, gives each a
 * BaseActivityClickListener and keeps the favorite icon in iconView. updateCollectIcon asks the
 * subclass for a target through createCollectTarget, checks it against the collect database and
 * swaps the icon's drawable. It does nothing until setContentView has found a favorite_icon.
 * onResume applies themeColor and darkMode to the status bar, and onStop puts back a fixed light
 * style.
 */
package com.quavivo.poem.ui.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.data.CollectDatabaseProvider
import app.player.BaseActivityClickListener
import app.rhyme2.AppSettings
import app.rhyme2.getDrawableById
import app.rhyme2.setLightStatusBar
import app.rhyme2.setStatusBarColor
import app.rhyme2.tintNormal
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.model.SolreDor

abstract class NewBaseActivity:BaseActivity() {
  /**
   * Passed to setStatusBarColor on every resume; set it before onResume for a new color to show.
   */
  var themeColor = 2131034431
  /**
   * Alias of themeColor: reads and writes the same field, with no storage of its own.
   */
  var statusBarColorRes: Int
    get() = themeColor
    set(value) { themeColor = value }
  /**
   * Used for the status bar icons only while system dark mode is off; otherwise onResume always
   * passes false.
   */
  var darkMode = true

  /**
   * A visible search_layout takes back presses: its cancel_button is clicked and the activity
   * stays. Without either view, back behaves as usual.
   */
  override fun onBackPressed() {
    val searchBar: SearchBarView? = findViewById(R.id.search_layout)
    if (searchBar != null && searchBar.visibility == View.VISIBLE) {
      val cancelButton: View? = findViewById(R.id.cancel_button)
      if (cancelButton != null) {
        cancelButton.performClick()
        return
      }
    }
    super.onBackPressed()
  }

  @SuppressLint("SourceLockedOrientationActivity")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    tintNormal(this)
    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
  }


  override fun onPause() {
    super.onPause()
    // isFinishing is true only when the activity is leaving for good, so a pause caused by another
    // screen on top keeps the default animation.
    if (isFinishing) {
      tintNormal(this)
      overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
  }

  /**
   * Subclasses return the item shown on screen; a plain Any matches no branch below, so the icon
   * shows the not-collected image.
   */
  open fun createCollectTarget():Any{
    return Any()
  }
  fun updateCollectIcon() {
    if (iconView != null) {
      val iconImage = iconView!!
      val db = CollectDatabaseProvider
      val target = createCollectTarget()
      // The query runs on the calling thread, and its result decides which of the two drawables is
      // set below.
      val faved = db.getDatabase().collectItemDao().run {
        // Each kind is looked up by its own key; a plain String is looked up as a SolreDorPeople
        // entry. Any match at all counts as collected.
        when (target) {
          is SolreDor -> {
            findByTypeAndKey(
              target.id,
              CollectType.SolreDor.toString()
            ).isNotEmpty()
          }

          is String -> {
            findByTwoFields(target, CollectType.SolreDorPeople.toString()).isNotEmpty()
          }
          is CipaiGelv -> {
            findByFields(target.name, target.cige, target.cipu.toString()).isNotEmpty()
          }

          is JianhuaZi -> {
            // first() throws if chs is empty, so a JianhuaZi target needs at least one character.
            findByTypeAndKey(target.chs.first().code, target.type.collectType.toString()).isNotEmpty()
          }
          is SimplifiedChineseItem -> {
            findByTypeAndKey(target.chs.code, target.jianhuaziType.collectType.toString()).isNotEmpty()
          }
          is Works -> {
            findByTypeAndKey(target.id, target.workKind.getCollectType().toString()).isNotEmpty()
          }
          is Authors -> {
            findByTypeAndKey(target.id, CollectType.Author.toString()).isNotEmpty()
          }
          else -> {
            false
          }
        }
      }
      if (faved) {
        iconImage.setImageDrawable(2131165331.getDrawableById())
      } else {
        iconImage.setImageDrawable(2131165330.getDrawableById())
      }
    }
  }
  /**
   * Status bar appearance is set before super.onResume, so it is in place as the screen returns.
   */
  override fun onResume() {
    if (AppSettings.isSystemDarkModeActive) {
      setLightStatusBar(this, false)
    } else {
      setLightStatusBar(this, darkMode)
    }
    setStatusBarColor(this, themeColor)
    super.onResume()
  }

  /**
   * Resets the status bar to light icons and a fixed color, so the next screen starts from a known
   * style.
   */
  override fun onStop() {
    super.onStop()
    tintNormal(this)
    setLightStatusBar(this, true)
    setStatusBarColor(this, 2131034151)
  }
  /**
   * Stays null when the layout has no favorite_icon; updateCollectIcon then returns without doing
   * anything.
   */
  var iconView:ImageFilterView?=null
  override fun setContentView(view: View?) {
    super.setContentView(view)
    val backButton: View? = findViewById(R.id.back_button)
    // Back and favorite use the same listener class, told apart only by the 0 or 1 argument.
    backButton?.setOnClickListener(BaseActivityClickListener(this, 0))
    iconView = findViewById<ImageFilterView>(R.id.favorite_icon)
    iconView?.setOnClickListener(BaseActivityClickListener(this, 1))
  }
}
