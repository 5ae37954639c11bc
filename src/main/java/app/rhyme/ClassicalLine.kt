/*
 * Extends ZiLine as a GuShi-form line holding child lines, rhyme groups and rhyme characters;
 * children, tonalChars and rhymes are aliases for jus, yunzis and yuns.
 */
package app.rhyme

import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunBu

class ClassicalLine(
    val jus: ArrayList<ZiLine>,
    text: String,
    section: Int,
    separator: Char,
    index: Int = 0,
    zis: ArrayList<ZiEntry> = ArrayList(),
    var yuns: ArrayList<YunBu> = ArrayList(),
    var yunzis: ArrayList<ZiEntry> = ArrayList(),
    var primaryRhyme: YunBu? = null
) : ZiLine(PoemForm2.GuShi, text, section, separator, index, zis) {
    val children get() = jus
    val tonalChars get() = yunzis
    var rhymes: ArrayList<YunBu>
        get() = yuns
        set(value) { yuns = value }

}
