package app.rhyme2

import kotlin.jvm.internal.Intrinsics
import app.callbacks.o_2
import v0.b_2

object BuildHelper {
    // 加入全部步驟後構建；結果為空時以 id 作為異常訊息
    @JvmStatic
    fun o_2.a_2.buildWith(steps: Array<b_2>, id: String): o_2 {
        a(steps)
        val built = c()
        // Throws NullPointerException with id in the message, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(built, id)
        return built
    }
}
