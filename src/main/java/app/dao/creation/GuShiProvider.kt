package app.dao.creation

import com.quavivo.poem.data.PoemForm2

/**
 * Each invocation looks up the rhyme book for PoemForm2.GuShi again.
 */
object GuShiProvider: () -> Any? {
    override fun invoke(): Any = PoemForm2.GuShi.getYunShu()
}
