/*
 * Shows a static help screen explaining the symbols and colours used when cipai tone patterns are
 * displayed. onCreate inflates the layout into binding, sets a typeface on the intro TextView, and
 * then fills it with HTML through setHtmlText. localize is given a simplified-script and a
 * traditional-script copy of the same markup, so the wording exists in both forms.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import app.rhyme2.FontProvider
import app.rhyme2.localize
import app.rhyme2.setHtmlText
import app.ui.binding.FrameButtonBinding
import com.quavivo.poem.ui.view.NewBaseActivity

/**
 * Holds no state besides the view binding, and all work happens once in onCreate.
 */
class CipaiGelvIntroActivity : NewBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it has to be assigned here before setContentView(binding.root)
        // and before txtIntro is touched; reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = FrameButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The typeface applies to the whole TextView and is set before the text, while the HTML
        // tags (font color, small, b, u) style individual ranges on top of it.
        binding.txtIntro.typeface = FontProvider.getNaunmMyeongjo()
        // The two arguments are parallel copies with identical markup, numbered items (1) to (5),
        // and the same colours and symbols. An edit to one copy has to be mirrored in the other,
        // or the two scripts will show different content. Line breaks come from the br tags, and
        // the tab escapes indent the sub-items.
        setHtmlText(
            binding.txtIntro, localize(
                "词牌格律与例词交错排列。格律使用黑体，例词使用楷体。词牌符号含义如下：<br /><br/>" +
                        "(1) <font color='#0000A0'>平</font><small>（</small><b><font color='#0000A0'>○</font></b><small>）</small>：填平声字；<br />" +
                        "\t<font color='#0000A0'>仄</font><small>（</small><b><font color='#0000A0'>●</font></b><small>）</small>：填仄声字（上、去或入声）；<br />" +
                        "\t<font color='#0000A0'>中</font><small>（</small><b><font color='#0000A0'>\u3289</font></b><small>）</small>：可平可仄。<small>（</small><b><font color='#0000A0'>◑</font></b>：本平可仄，<b><font color='#0000A0'>◐</font></b>：本仄可平<small>）</small><br />" +
                        "(2) <font color='#0000A0'>逗号“，”和句号“。”</font>：表示句；<font color='#0000A0'>顿号“、”</font>：表示逗。<br />" +
                        "(3) <font style='marginTop:5px' color='#0000A0'>韵脚颜色字</font>： <br />" +
                        "\t只押一个韵，韵脚字使用<font color='#3478F6'>平/仄</font><small>（</small><font color='#3478F6'>△/▲</font><small>）</small>颜色；<br />" +
                        "\t平仄转换、平仄错叶格，韵脚字使用如下颜色区分：<font color='#3478F6'>平</font>/<font color='#00BFFF'>平</font><small>（</small><b><font color='#3478F6'>△</font>/<font color='#00BFFF'>△</font></b><small>）</small>，<font color='#9051A1'>仄</font>/<font color='#808000'>仄</font>/<font color='#9400D3'>仄</font><small>（</small><font color='#9051A1'>▲</font>/<font color='#808000'>▲</font>/<font color='#9400D3'>▲</font><small>）</small>；<br />" +
                        "\t增韵字，可押可不押，使用<font color='#008000'>平/仄</font><small>（</small><font color='#008000'>△/▲</font><small>）</small>颜色。<br />" +
                        "(4) <font color='#0000A0'><u>下划线</u></font>：领格字，《钦定词谱》中有时表示注释中所提及的字。<br />" +
                        "(5) <font color='#0000A0'>『』</font>：例作对偶；<font color='#0000A0'>〖〗</font>：例作叠韵。",
                "詞牌格律與例詞交錯排列。格律使用黑體，例詞使用楷體。詞牌符號含義如下：<br /><br/>" +
                        "(1) <font color='#0000A0'>平</font><small>（</small><b><font color='#0000A0'>○</font></b><small>）</small>：填平聲字；<br />" +
                        "\t<font color='#0000A0'>仄</font><small>（</small><b><font color='#0000A0'>●</font></b><small>）</small>：填仄聲字（上、去或入聲）；<br />" +
                        "\t<font color='#0000A0'>中</font><small>（</small><b><font color='#0000A0'>\u3289</font></b><small>）</small>：可平可仄。<small>（</small><b><font color='#0000A0'>◑</font></b>：本平可仄，<b><font color='#0000A0'>◐</font></b>：本仄可平<small>）</small><br />" +
                        "(2) <font color='#0000A0'>逗號“，”和句號“。”</font>：表示句；<font color='#0000A0'>頓號“、”</font>：表示逗。<br />" +
                        "(3) <font style='marginTop:5px' color='#0000A0'>韻腳顏色字</font>： <br />" +
                        "\t只押一個韻，韻腳字使用<font color='#3478F6'>平/仄</font><small>（</small><font color='#3478F6'>△/▲</font><small>）</small>顏色；<br />" +
                        "\t平仄轉換、平仄錯叶格，韻腳字使用如下顏色區分：<font color='#3478F6'>平</font>/<font color='#00BFFF'>平</font><small>（</small><b><font color='#3478F6'>△</font>/<font color='#00BFFF'>△</font></b><small>）</small>，<font color='#9051A1'>仄</font>/<font color='#808000'>仄</font>/<font color='#9400D3'>仄</font><small>（</small><font color='#9051A1'>▲</font>/<font color='#808000'>▲</font>/<font color='#9400D3'>▲</font><small>）</small>；<br />" +
                        "\t增韻字，可押可不押，使用<font color='#008000'>平/仄</font><small>（</small><font color='#008000'>△/▲</font><small>）</small>顏色。<br />" +
                        "(4) <font color='#0000A0'><u>下劃線</u></font>：領格字，《欽定詞譜》中有時表示註釋中所提及的字。<br />" +
                        "(5) <font color='#0000A0'>『』</font>：例作對偶；<font color='#0000A0'>〖〗</font>：例作疊韻。"
            )
        )
    }

    /**
     * Assigned in onCreate and only read after that, so the lateinit is never read while unset.
     */
    lateinit var binding: FrameButtonBinding
}
