/*
 * Tone categories with labels; only Ping, Shang, Qu and Ru have nonzero flag bits.
 */
package com.quavivo.poem.data

enum class ToneCategory(val label: String, var flags: Int) {
    Unknown("?", 0),
    Shang("上", 4),
    Qu("去", 8),
    Ru("入", 16),
    Ping("平", 1),
    Ze("仄", 0),
    Zhong("中", 0),
    Multi("中", 0),
    MultiZe("仄", 0)
}
