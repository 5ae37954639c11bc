/*
 * Wraps one YunBu inside another, with data-class equality following the wrapped value.
 */
package app.rhyme

import com.quavivo.poem.data.YunBu

data class CategoryYunBu(val yun: YunBu) : YunBu()
