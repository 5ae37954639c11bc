package app.adapter

import android.graphics.drawable.Drawable
import android.view.View
import app.ui.binding.IconItemBinding
import com.quavivo.poem.ui.common.addToListMap
import com.quavivo.poem.ui.view.IconImageFilterView
import com.quavivo.poem.ui.yun.YunCategoryView

// The adapters call these under other names or forms; each is the smallest alias of the real one.
fun <K, V> addToListMap(map: HashMap<K, ArrayList<V>>, key: K, value: V) = map.addToListMap(key, value)
fun YunCategoryView.addZiViews(views: List<View>) = views.forEach { addView(it) }
fun YunCategoryView.setZiTextSize(size: Float) { ziTextSize = size }
fun IconImageFilterView.setIcon(drawable: Drawable?) { icon = drawable }
val IconItemBinding.yunContents get() = container
val IconItemBinding.txtShengBu get() = labelText
val IconItemBinding.btnCollapse get() = iconView
