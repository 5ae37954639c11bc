/*
 * Serializable record of a recommended poem: a phrase excerpt along with the poem's name, author
 * and dynasty, each in simplified and traditional form. Each getter that takes a ChineseVersion
 * passes the simplified and traditional values, in that order, to ChineseVersion.getValue. All
 * fields start as empty strings and are changed only through setters that reject null, so none of
 * the getters here returns null on an object built this way.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ShiciRecommendation implements Serializable {
    private String authorCHS, authorCHT;
    private String dynastyCHS, dynastyCHT;
    private String nameCHS, nameCHT;
    private String phrasesCHS, phrasesCHT;

    /**
     * Starting every field as an empty string means a recommendation that has only some fields
     * filled in still renders empty text for the rest rather than null.
     */
    public ShiciRecommendation() {
        this.phrasesCHS = "";
        this.phrasesCHT = "";
        this.authorCHS = "";
        this.authorCHT = "";
        this.dynastyCHS = "";
        this.dynastyCHT = "";
        this.nameCHS = "";
        this.nameCHT = "";
    }

    public final String getAuthor(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        return chineseVersion.getValue(authorCHS, authorCHT);
    }

    public final String getAuthorCHS() {
        return this.authorCHS;
    }

    public final String getAuthorCHT() {
        return this.authorCHT;
    }

    public final String getDynasty(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        return chineseVersion.getValue(dynastyCHS, dynastyCHT);
    }

    public final String getDynastyCHS() {
        return this.dynastyCHS;
    }

    public final String getDynastyCHT() {
        return this.dynastyCHT;
    }

    public final String getName(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        return chineseVersion.getValue(nameCHS, nameCHT);
    }

    public final String getNameCHS() {
        return this.nameCHS;
    }

    public final String getNameCHT() {
        return this.nameCHT;
    }

    /**
     * Picks the phrase excerpt for the given version in the same way as getName, getAuthor and
     * getDynasty, with the simplified value passed first.
     */
    public final String getPhrases(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        return chineseVersion.getValue(phrasesCHS, phrasesCHT);
    }

    public final String getPhrasesCHS() {
        return this.phrasesCHS;
    }

    public final String getPhrasesCHT() {
        return this.phrasesCHT;
    }

    public final void setAuthorCHS(String authorCHS) {
        Intrinsics.checkNotNullParameter(authorCHS, "<set-?>");
        this.authorCHS = authorCHS;
    }

    public final void setAuthorCHT(String authorCHT) {
        Intrinsics.checkNotNullParameter(authorCHT, "<set-?>");
        this.authorCHT = authorCHT;
    }

    public final void setDynastyCHS(String dynastyCHS) {
        Intrinsics.checkNotNullParameter(dynastyCHS, "<set-?>");
        this.dynastyCHS = dynastyCHS;
    }

    public final void setDynastyCHT(String dynastyCHT) {
        Intrinsics.checkNotNullParameter(dynastyCHT, "<set-?>");
        this.dynastyCHT = dynastyCHT;
    }

    public final void setNameCHS(String nameCHS) {
        Intrinsics.checkNotNullParameter(nameCHS, "<set-?>");
        this.nameCHS = nameCHS;
    }

    public final void setNameCHT(String nameCHT) {
        Intrinsics.checkNotNullParameter(nameCHT, "<set-?>");
        this.nameCHT = nameCHT;
    }

    public final void setPhrasesCHS(String phrasesCHS) {
        // As with every setter in this class, null is rejected, which keeps both phrase fields
        // non-null for getPhrases.
        Intrinsics.checkNotNullParameter(phrasesCHS, "<set-?>");
        this.phrasesCHS = phrasesCHS;
    }

    public final void setPhrasesCHT(String phrasesCHT) {
        Intrinsics.checkNotNullParameter(phrasesCHT, "<set-?>");
        this.phrasesCHT = phrasesCHT;
    }
}
