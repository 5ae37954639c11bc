/*
 * Holds two rhyme books that are parsed from bundled JSON data on first access and then kept for
 * the life of the object.
 */
package app.rhyme2

import com.quavivo.poem.App
import com.quavivo.poem.ui.common.ShenglvQimengBook
import com.quavivo.poem.ui.common.readDataFile
import app.json.JsonUtils

internal object LazyBooks {
    /**
     * Parses the main file and its _chs counterpart, then merges the _chs version into the main
     * book, which becomes the stored value.
     */
    val shenglvQimengBook by lazy {
        val bookChs = JsonUtils.fromJson(
            readDataFile(App.instance, "shenglvqimeng_chs.json"), ShenglvQimengBook::class.java)
        val book = JsonUtils.fromJson(
            readDataFile(App.instance, "shenglvqimeng.json"), ShenglvQimengBook::class.java)
        book.mergeChsVersion(bookChs)
        book
    }

    /**
     * Follows the same steps for the liwenduiyun files, which are read with the ShenglvQimengBook
     * structure.
     */
    val liwenduiyunBook by lazy {
        val bookChs = JsonUtils.fromJson(
            readDataFile(App.instance, "liwenduiyun_chs.json"), ShenglvQimengBook::class.java)
        val book = JsonUtils.fromJson(
            readDataFile(App.instance, "liwenduiyun.json"), ShenglvQimengBook::class.java)
        book.mergeChsVersion(bookChs)
        book
    }
}
