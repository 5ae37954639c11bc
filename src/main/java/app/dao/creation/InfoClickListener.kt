/*
 * Click listener for CiDetailFragment whose type code picks the action. Type 0 opens the cipai
 * pattern screen, but only when the ci has a gelv. Type 1 builds an HTML explanation of the ci's
 * check status and shows it in a dialog. Any other type shows the rhyme report, titled with the
 * name of the ci's yunState.
 */
package app.dao.creation

import android.view.View
import app.rhyme2.AppSettings
import app.rhyme2.openCiGelvActivity
import app.rhyme2.localize
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.ui.common.PingzeCategory

class InfoClickListener(private val fragment: CiDetailFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                val gelv = fragment.ci.gelv
                if (gelv != null) {
                    openCiGelvActivity(fragment.requireContext(), gelv, true)
                }
            }
            1 -> {
                val build = fragment.ci
                // Pass maps to an empty message, so the isNotEmpty check below keeps any dialog
                // from opening for it.
                val msg = when (build.status) {
                    LvshiCheckResult.Pass -> ""
                    // Shows the pattern's full name, then compares the required character count
                    // with the entered count, for example required 58 and entered 56.
                    LvshiCheckResult.ZiNotEqual -> {
                        val gelv = build.gelv
                        "<font color=\"#000080\"><big>${gelv?.toHtmlFullName()}</big></font><br /><span>　　</span>${localize("词牌", "詞牌")}要求<b><big>${build.gelv?.ziCount}</big></b>字，${localize("实际输入", "實際輸入")}<b><font color=\"#FF0000\"><big>${build.ziCount}</big></font></b>字"
                    }
                    LvshiCheckResult.YunFail -> build.buildReport()
                    LvshiCheckResult.GelvFail -> {
                        val sb = StringBuilder()
                        // Selects whether each wrong character is labelled with its ping/ze class
                        // or its four-tone class, following the ci pingze category setting.
                        val pingze = AppSettings.getCiPingzeCategory() == PingzeCategory.Pingze
                        build.lines.forEachIndexed { i, line ->
                            line.zis.filter { !it.matched && !it.isDirect }.run {
                                if (isNotEmpty()) {
                                    // Indices are shown one-based, so line index 0 is labelled
                                    // 第1句.
                                    sb.append("<big><font color=\"#000080\">第${i + 1}句</font></big>：<br />")
                                    forEach {
                                        val pzT = if (pingze) it.pingze.label else it.siShengType.label
                                        sb.append("<span>　　</span><font color=\"#FF0000\"><big><b>${it.ch}</b></big></font><span>　</span><b>$pzT</b>${localize("声", "聲")}，" +
                                                "${localize("应为", "應為")}<font color=\"#008000\"><b><big>${it.expectedTone?.label}</big></b></font>${localize("声", "聲")}<br />")
                                    }
                                }
                            }
                        }
                        sb.toString()
                    }
                    else -> {
                        // All remaining statuses show the status's own comment, taken in the
                        // simplified or traditional form given by the resolved version.
                        build.status.run {
                            val resolvedVersion = AppSettings.getResolvedVersion()
                            resolvedVersion.getValue(commentCHS, commentCHT)
                        }
                    }
                }
                if (msg.isNotEmpty()) {
                    // Pass always yields an empty message, so for the same ci this flag is true
                    // whenever the dialog is actually shown.
                    showMessageDialog(fragment.requireContext(), fragment.ci.status.getLocalizedName(), msg, (fragment.ci.status!= LvshiCheckResult.Pass))
                }

            }
            else -> {
                // The title is the YunStates name for yunState in the resolved script. The flag is
                // false only when yunState equals 1.
                showMessageDialog(fragment.requireContext(),
                    AppSettings.getResolvedVersion().getValue(YunStates.simplifiedName(fragment.ci.yunState), YunStates.traditionalName(fragment.ci.yunState)),
                    fragment.ci.buildReport(),
                    (fragment.ci.yunState!=1))
            }
        }
    }
}
