/*
 * Wraps one YunBu inside a type that is itself a YunBu, so it can stand wherever a YunBu is
 * expected.
 */
package com.quavivo.poem.data

data class CategoryYunBu(
    val yun: YunBu
) : YunBu()
