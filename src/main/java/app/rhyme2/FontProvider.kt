/*
 * Loads three typefaces from font files in ResourceInstaller.resourceDir, each read once on first
 * use. If loading throws, Typeface.DEFAULT is used, and that fallback stays cached for the life of
 * the process.
 */
package app.rhyme2

import android.graphics.Typeface
import java.io.File

object FontProvider {
    private val simkaiFont by lazy {
        try {
            Typeface.createFromFile(File(ResourceInstaller.resourceDir, "simkai.ttf"))
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    /**
     * Derived from the regular Simkai typeface, so it falls back to a bold default typeface when
     * that file fails to load.
     */
    val boldSimkaiFont by lazy { Typeface.create(getSimkai(), Typeface.BOLD) }

    private val xiawuwenkaiFont by lazy {
        try {
            Typeface.createFromFile(File(ResourceInstaller.resourceDir, "xiawuwenkai.ttf"))
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    private val naunmMyeongjoFont by lazy {
        try {
            Typeface.createFromFile(File(ResourceInstaller.resourceDir, "naunm_myeongjo.ttf"))
        } catch (e: Exception) {
            Typeface.DEFAULT
        }
    }

    fun getSimkai(): Typeface = simkaiFont
    fun getXiawuwenkai(): Typeface = xiawuwenkaiFont
    fun getNaunmMyeongjo(): Typeface = naunmMyeongjoFont
}
