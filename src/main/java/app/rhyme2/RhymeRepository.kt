package app.rhyme2

/** The rhyme books and their variant tables, under the name the search screens use. */
typealias RhymeRepository = VariantCharTable
