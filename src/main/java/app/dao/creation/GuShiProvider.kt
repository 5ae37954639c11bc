/*
 * A singleton function object that returns PoemForm2.GuShi's YunShu on each call.
 */
package app.dao.creation

import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunShu

object GuShiProvider: () -> YunShu {
    override fun invoke(): YunShu = PoemForm2.GuShi.getYunShu()
}
