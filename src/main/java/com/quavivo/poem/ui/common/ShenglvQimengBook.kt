/*
 * Holds a book as a list of juans that hold parts; mergeChsVersion copies simplified texts from a
 * second copy onto this one.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
class ShenglvQimengBook {
     var juans: ArrayList<ShenglvQimengJuan> = ArrayList()

     // Copies the simplified-Chinese texts of bookChs into this (traditional) book, index by index.
     fun mergeChsVersion(bookChs: ShenglvQimengBook) {
          // Juans and parts are matched by position, so bookChs needs at least as many of each, or
          // the indexing throws.
          for (i in juans.indices) {
               val juan = juans[i]
               val juanChs = bookChs.juans[i]
               juan.nameChs = juanChs.name
               for (j in juan.parts.indices) {
                    val part = juan.parts[j]
                    val partChs = juanChs.parts[j]
                    part.indexChs = partChs.index
                    part.yunbuChs = partChs.yunbu
                    part.textChs = partChs.text
                    part.commentsChs = partChs.comments
                    // Appends one false showComment flag per index of the simplified text.
                    for (k in partChs.text.indices) {
                         part.showComment.add(false)
                    }

               }
          }
     }
}
