/*
 * Gives the reference search plain function forms of the String extension helpers, plus an ordered
 * pair list.
 */
package app.solredor.ui

import app.data.highlightKeyword

/** The reference search's call forms of the shared text helpers. */
fun highlightKeyword(text: String, keyword: String?): String = text.highlightKeyword(keyword)

/**
 * Forwards to text.truncateText with endIndex as its only argument.
 */
fun truncateTextDefault(text: String, endIndex: Int): String = text.truncateText(endIndex)

/** The pairs in the order given; unlike a map, two equal lists stay two entries. */
fun <A, B> mapOfPairs(vararg pairs: Pair<A, B>): List<Pair<A, B>> = pairs.toList()
