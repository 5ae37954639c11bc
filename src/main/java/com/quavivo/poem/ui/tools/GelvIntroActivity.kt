/*
 * Shows an introductory screen on the tonal rules of regulated verse. Every text is kept in a
 * simplified and a traditional variant, and AppSettings.getResolvedVersion().getValue picks one of
 * the two. onCreate fills the legend and subtitle, wires the two buttons to IntroClickListener
 * with indexes 0 and 1, and calls updateContent to build the main HTML body. updateContent reads
 * the symbol setting on every call, so calling it again redraws the body in whatever notation is
 * set at that moment.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.IntroClickListener
import android.os.Bundle
import com.quavivo.poem.R
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.ui.binding.ButtonPanelBinding

class GelvIntroActivity : NewBaseActivity() {
    lateinit var binding: ButtonPanelBinding
    /**
     * Key for the symbol tables below: the symbols mark a level or oblique tone, a rhyming
     * position, or a position where either tone is allowed.
     */
    private val legendSimplified =
        "凡例：○ 平声，● 仄声，△ 平声韵脚，▲ 仄声韵脚，㊉ 可平可仄, ◑ 本平可仄，◐ 本仄可平"
    private val legendTraditional =
        "凡例：○ 平聲，● 仄聲，△ 平聲韻腳，▲ 仄聲韻腳，㊉ 可平可仄, ◑ 本平可仄，◐ 本仄可平"
    /**
     * HTML text for the four principles. It starts right after the opening quotes, so it needs no
     * trimIndent, and updateContent always puts it first in the body.
     */
    private val principlesSimplified =
        """格律诗平仄大致有四个原则：<b>交，对，粘，韵</b>。 <br/>
律诗的<b>颔联</b>和<b>颈联</b>需要<b>对仗</b>，韵典目前无法检测。
<br /><br />
<font color="#0000A0"><b><big>交</big></b></font> 每一句的<b>二、四、六字</b>的平仄是<b>交替</b>的，如平-仄-平，仄-平-仄。<br />
<font color="#0000A0"><b><big>对</big></b></font> 每一联的<b>出句</b>和<b>对句</b>的<b>二、四、六字</b>的平仄<b>相反</b>。<br />
<font color="#0000A0"><b><big>粘</big></b></font> <b>上一联的对句</b>与<b>下一联的出句</b>的<b>二、四、六字</b>的平仄<b>相同</b>。<br />
<font color="#0000A0"><b><big>韵</big></b></font> 所有<b>对句</b>的<b>最后一字</b>为<b>同一平声韵部</b>的字，<b>首句</b>的<b>最后一字</b>可为<b>邻韵</b>或者<b>同韵</b>字。<br />
<br />
"""
    private val principlesTraditional =
        """格律詩平仄大致有四個原則：<b>交，對，粘，韻</b>。 <br/>
律詩的<b>頷聯</b>和<b>頸聯</b>需要<b>對仗</b>，韻典目前無法檢測。
<br /><br />
<font color="#0000A0"><b><big>交</big></b></font> 每一句的<b>二、四、六字</b>的平仄是<b>交替</b>的，如平-仄-平，仄-平-仄。<br />
<font color="#0000A0"><b><big>對</big></b></font> 每一聯的<b>出句</b>和<b>對句</b>的<b>二、四、六字</b>的平仄<b>相反</b>。<br />
<font color="#0000A0"><b><big>粘</big></b></font> <b>上一聯的對句</b>與<b>下一聯的出句</b>的<b>二、四、六字</b>的平仄<b>相同</b>。<br />
<font color="#0000A0"><b><big>韻</big></b></font> 所有<b>對句</b>的<b>最後一字</b>為<b>同一平聲韻部</b>的字，<b>首句</b>的<b>最後一字</b>可為<b>鄰韻</b>或者<b>同韻</b>字。<br />
<br />
"""
    /**
     * Five-character line patterns in legend symbols, one row per allowed pattern for each line of
     * a couplet, with smaller coloured variants after it. trimIndent strips the newline left after
     * the opening quotes.
     */
    private val firstLineSimplified = """
<b>出句平仄</b> <br />
(1) ○○●●△<small>(邻韵)</small>  <small><i>(仅限首句)</i></small> <br />
(2) ◐●●○△<small>(邻韵)</small>  <small><i>(仅限首句)</i></small> <br />
(3) ◑○○●● <small><font color='#0000A0'>○○●○●</font></small> <small><font color='#808000'>○○●●●</font></small><br />
(4) ◐●○○● <small><font color='#0000A0'>◐●●○●</font></small> <small><font color='#808000'>◐●●●●</font></small> <br />
 <br />
<b>对句平仄</b> <br />
(1) ◐●●○△ <br />
(2) ○○●●△ <small><font color='#0000A0'>●○○●△</font></small> <small><font color='#808000'>○○○●△</font></small> <br /><br />
七言只是前面加<b>“◑○”</b>，<b>“◐●”</b>两字。
""".trimIndent()
    private val firstLineTraditional = """
<b>出句平仄</b> <br />
(1) ○○●●△<small>(鄰韻)</small>  <small><i>(僅限首句)</i></small> <br />
(2) ◐●●○△<small>(鄰韻)</small>  <small><i>(僅限首句)</i></small> <br />
(3) ◑○○●● <small><font color='#0000A0'>○○●○●</font></small> <small><font color='#808000'>○○●●●</font></small><br />
(4) ◐●○○● <small><font color='#0000A0'>◐●●○●</font></small> <small><font color='#808000'>◐●●●●</font></small> <br />
 <br />
<b>對句平仄</b> <br />
(1) ◐●●○△ <br />
(2) ○○●●△ <small><font color='#0000A0'>●○○●△</font></small> <small><font color='#808000'>○○○●△</font></small> <br /><br />
七言只是前面加<b>“◑○”</b>，<b>“◐●”</b>兩字。
""".trimIndent()
    /**
     * Same patterns written with the characters 平, 仄 and 中 instead of symbols, used when the
     * symbol setting is off.
     */
    private val zhongPingSimplified = """
<b>出句平仄</b> <br />
(1) 平平仄仄平<small>(邻韵)</small>  <small><i>(仅限首句)</i></small> <br />
(2) 中仄仄平平<small>(邻韵)</small>  <small><i>(仅限首句)</i></small> <br />
(3) 中平平仄仄 <small>平平仄平仄</small> <small>平平仄仄仄</small><br />
(4) 中仄平平仄 <small>中仄仄平仄</small> <small>中仄仄仄仄</small> <br />
 <br />
<b>对句平仄</b> <br />
(1) 中仄仄平平<small>(韵)</small> <br />
(2) 平平仄仄平<small>(韵)</small>  <small>仄平平仄平<small>(韵)</small></small> <small>平平平仄平<small>(韵)</small></small> <br /><br />
七言只是前面加<b>“中平”</b>，<b>“中仄”</b>两字。
""".trimIndent()
    private val zhongPingTraditional = """
<b>出句平仄</b> <br />
(1) 平平仄仄平<small>(鄰韻)</small>  <small><i>(僅限首句)</i></small> <br />
(2) 中仄仄平平<small>(鄰韻)</small>  <small><i>(僅限首句)</i></small> <br />
(3) 中平平仄仄 <small>平平仄平仄</small> <small>平平仄仄仄</small><br />
(4) 中仄平平仄 <small>中仄仄平仄</small> <small>中仄仄仄仄</small> <br />
 <br />
<b>對句平仄</b> <br />
(1) 中仄仄平平<small>(韻)</small> <br />
(2) 平平仄仄平<small>(韻)</small>  <small>仄平平仄平<small>(韻)</small></small> <small>平平平仄平<small>(韻)</small></small> <br /><br />
七言只是前面加<b>“中平”</b>，<b>“中仄”</b>兩字。
""".trimIndent()
    /**
     * Resolved once when the activity object is constructed, before onCreate runs.
     */
    val hintText = getStringById(R.string.string_binding_button_rhyme_intro)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonPanelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The legend is always in symbols, so it always uses the NaunmMyeongjo face, whatever the
        // symbol setting is.
        binding.fanli.setHtmlText(AppSettings.getResolvedVersion().getValue(legendSimplified, legendTraditional))
        binding.fanli.typeface = FontProvider.getNaunmMyeongjo()
        binding.subtitleText.text = hintText
        // The two button listeners differ only in the integer passed with the activity.
        binding.primaryButton.setOnClickListener(IntroClickListener(this, 0))
        updateContent()
        binding.secondaryButton.setOnClickListener(IntroClickListener(this, 1))
    }

    // Shows the rules either with symbols or with 平/仄/中 characters, depending on the setting
    fun updateContent() {
        val showSymbol = AppSettings.gelvIntroShowSymbol
        // The body is the principles text followed by one pattern table, and each part goes
        // through getValue on its own. For example, with the symbol setting on, the body is the
        // principles plus the symbol table in the NaunmMyeongjo face. With it off, it is the
        // principles plus the 平/仄/中 table in the Xiawuwenkai face.
        val content = AppSettings.getResolvedVersion().getValue(principlesSimplified, principlesTraditional) +
                if (showSymbol) {
                    AppSettings.getResolvedVersion().getValue(firstLineSimplified, firstLineTraditional)
                } else {
                    AppSettings.getResolvedVersion().getValue(zhongPingSimplified, zhongPingTraditional)
                }
        binding.txtHtml.setHtmlText(content)
        // The font follows the same flag as the content, so the two branches must change together.
        val typeface = if (showSymbol)
            FontProvider.getNaunmMyeongjo() else FontProvider.getXiawuwenkai()
        binding.txtHtml.setTypeface(typeface)
    }
}
