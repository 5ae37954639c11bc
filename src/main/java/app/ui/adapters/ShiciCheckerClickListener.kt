/*
 * Routes ShiciCheckerActivity button clicks by mode, with one listener instance per control. Modes
 * 0 and 3 open explanatory screens. Mode 1 clears the selected cipai and refreshes the views
 * shortly afterwards. Mode 2 opens the cipai picker. Mode 4 launches the settings screen through
 * the activity's result launcher with the current check type. Any other mode runs the check: it
 * gates on VIP status and the daily limit, validates the input, records the search, shows the
 * collapse button, leaves only checkerModel among the fragments, and then checks either at once or
 * after that fragment is added.
 */
package app.ui.adapters

import android.content.Intent
import android.view.View
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.tools.GelvIntroActivity
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
import com.quavivo.poem.ui.tools.ToolsSettingsActivity
import com.quavivo.poem.ui.view.HtmlActivity
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.getStringById
import app.rhyme2.showVipFeatureDialog
import app.rhyme2.showMessage
import app.rhyme2.countHanChars
import app.rhyme2.setVisibleOrGone
import app.data.recordSearch

class ShiciCheckerClickListener(
    private val activity: ShiciCheckerActivity,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val s = activity
                activity.startActivity(Intent(s, GelvIntroActivity::class.java))
            }
            1 -> {
                val s = activity
                ShiciCheckerActivity.selectedCipai = null
                // The refresh runs 50 ms later on the subtitle view's queue through
                // ShiciCheckerTask mode 0, which calls updateCipaiViews.
                s.binding.subtitleText.postDelayed(ShiciCheckerTask(s, 0), 50L)
            }
            2 -> {
                val s = activity
                val fm = s.supportFragmentManager
                // Adding is skipped when a picker is already present, so repeated taps do not
                // stack pickers. CipaiGelvSelectAction removes the picker once a choice is made.
                val hasFragment = fm.fragments.any { it is CipaiGelvFragment }
                if (!hasFragment) {
                    fm.beginTransaction()
                        .add(R.id.flFragment, CipaiGelvFragment(s.searchViewModel, CipaiGelvSelectAction(s)))
                        .commit()
                }
            }
            3 -> {
                val s = activity
                // The HTML text is picked by the resolved Chinese version: traditional characters
                // only for Traditional, and simplified characters otherwise.
                val iFlt = AppSettings.getResolvedVersion() == ChineseVersion.Traditional
                val intent = Intent(s, HtmlActivity::class.java)
                intent.putExtra("title",
                    getStringById(R.string.yuntai_tuozhan_about_fu_hao))
                intent.putExtra("html", if (iFlt)
                    "詩詞格律平仄符號參考多種方案，采用如下：<br /><br />(1) <font color='#0000A0'>○</font>：平聲，<font color='#0000A0'>●</font>：仄聲。<br />(2) <font color='#0000A0'>△</font>：平聲韻腳，<font color='#0000A0'>▲</font>：仄聲韻腳。<br />(3) <font color='#0000A0'>㊉</font>：可平可仄；<font color='#0000A0'>◑</font>：本平可仄，<font color='#0000A0'>◐</font>：本仄可平。"
                else
                    "诗词格律平仄符号参考多种方案，采用如下：<br /><br />(1) <font color='#0000A0'>○</font>：平声，<font color='#0000A0'>●</font>：仄声。<br />(2) <font color='#0000A0'>△</font>：平声韵脚，<font color='#0000A0'>▲</font>：仄声韵脚。<br />(3) <font color='#0000A0'>㊉</font>：可平可仄；<font color='#0000A0'>◑</font>：本平可仄，<font color='#0000A0'>◐</font>：本仄可平。")
                s.startActivity(intent)
            }
            4 -> {
                val s = activity
                val rl = s.resultLauncher
                val intent = Intent(s, ToolsSettingsActivity::class.java)
                // The extra key is the PoemGenre class's simple name, and its value is the
                // activity's current checkType.
                intent.putExtra(PoemGenre::class.simpleName!!, s.checkType)
                rl.launch(intent, null)
            }
            else -> {
                val s = activity
                val checkType = s.checkType
                val isVip = AppSettings.mmkv.getBoolean("userItem_isVip", false)
                // Non-VIP users are stopped once the daily limit for this check type's key is
                // reached. VIP users never reach the limiter check.
                val limited = !isVip && DailyLimiter.isLimitReached(checkType.getShiciCheckKey())
                if (limited) {
                    showVipFeatureDialog(this.activity, checkType.checkTitle)
                    return
                }
                val inputStr = s.binding.checkText.text.toString()
                if (inputStr.isEmpty()) {
                    showMessage(this.activity, getStringById(R.string.input_poem))
                    return
                }
                // The minimum of 2 is measured with countHanChars rather than string length, so a
                // string that is not empty can still fail here.
                val inputLen = inputStr.countHanChars()
                if (inputLen < 2) {
                    showMessage(this.activity, getStringById(R.string.poem_content_too_short))
                    return
                }
                // The recorded entry puts the check title in brackets before the input, for
                // example "[title]text".
                recordSearch("[${checkType.checkTitle}]$inputStr", ShiciCheckerVipAction(s))
                val s3 = s
                val ctv: MaterialButton = s3.binding.btnCollapse
                ctv.setVisibleOrGone(true)

                val fm = s3.supportFragmentManager
                val it = fm.fragments.iterator()
                while (it.hasNext()) {
                    val f = it.next()
                    // Every other fragment, including an open CipaiGelvFragment, is removed, so
                    // checkerModel is the only one kept.
                    if (f != s3.checkerModel) {
                        fm.beginTransaction().remove(f).commit()
                    }
                }
                // When checkerModel has not been added yet, performCheck is posted through
                // ShiciCheckerTask mode 1 instead of being called directly. Fragment commits run
                // asynchronously, so the posted call comes after the add.
                if (!fm.fragments.contains(s3.checkerModel)) {
                    fm.beginTransaction().add(R.id.flFragment, s3.checkerModel).commit()
                    s3.binding.checkText.post(ShiciCheckerTask(s3, 1))
                } else {
                    s3.performCheck()
                }
            }
        }
    }
}
