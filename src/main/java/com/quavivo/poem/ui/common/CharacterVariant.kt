/*
 * Maps each glyph variant to the folder that holds its images.
 */
package com.quavivo.poem.ui.common

enum class CharacterVariant(val folderName: String) {
    Kangxi("kxzd_images"), //康熙字典
    Jinahuazi("jianhuazi_images"),
    Yitizi("yitizi_images")
}
