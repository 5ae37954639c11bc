/*
 * Supplies one summary row for a YunShu showing three totals, each as a string-resource label
 * followed by a number passed through highlightNumber. The texts are written once when the holder
 * is created. They depend only on shu, which never changes, so onBindViewHolder has nothing to do.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.highlightNumber
import app.rhyme2.setHtmlText
import app.ui.binding.ThreeTextBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.YunShu

class YunSummaryAdapter(context: Context, val shu: YunShu) :
    RecyclerView.Adapter<YunSummaryAdapter.SummaryHolder>() {
    private val inflater = LayoutInflater.from(context)

    inner class SummaryHolder(binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val context = binding.root.context
            // When shu.isCilineZhengyun is true, the first two lines show the yunbu label with the
            // shengbus count and the yun label with yunItems's size. Otherwise they show shengbus
            // and totalYunCount under their own labels.
            if (shu.isCilineZhengyun) {
                binding.shengbuCount.setHtmlText("${context.getString(R.string.yunbu_zongshu)} ${shu.shengbus.size.highlightNumber()}")
                binding.yunbuCount.setHtmlText("${context.getString(R.string.yun_zongshu)} ${shu.yunItems.size.highlightNumber()}")
            } else {
                binding.shengbuCount.setHtmlText("${context.getString(R.string.shengbu_zongshu)} ${shu.shengbus.size.highlightNumber()}")
                binding.yunbuCount.setHtmlText("${context.getString(R.string.yunbu_zongshu)} ${shu.totalYunCount.highlightNumber()}")
            }
            binding.yunziCount.setHtmlText("${context.getString(R.string.yunzi_zongji)} ${shu.totalZiCount.highlightNumber()}")
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        val binding = ThreeTextBinding.inflate(inflater, parent, false)
        return SummaryHolder(binding)
    }
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: SummaryHolder, position: Int) {
    }
}
