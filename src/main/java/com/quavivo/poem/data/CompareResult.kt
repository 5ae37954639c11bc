/*
 * Three possible outcomes of a comparison: Ok, Less or More.
 */
package com.quavivo.poem.data

enum class CompareResult {
    Ok, Less, More
}
