/*
 * Opens ShenglvQimengPartActivity for one part of one juan. On click it builds an intent carrying
 * the activity's slBook under the BookSeries class's simple name, plus juanIndex and partIndex,
 * and starts it from that activity.
 */
package app.ui.adapters

import android.content.Intent
import android.view.View
import com.quavivo.poem.ui.common.BookSeries
import com.quavivo.poem.ui.tools.ShenglvQimengPartActivity
import com.quavivo.poem.ui.tools.ShenglvqimengIndexActivity

class ShenglvPartClickListener(
    private val activity: ShenglvqimengIndexActivity,
    private val juanIndex: Int,
    private val partIndex: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.run {
            val intent =
                Intent(this, ShenglvQimengPartActivity::class.java)
            intent.putExtra(BookSeries::class.simpleName, slBook)
            intent.putExtra("juanIndex", juanIndex)
            intent.putExtra("partIndex", partIndex)
            startActivity(intent)
        }

    }
}
