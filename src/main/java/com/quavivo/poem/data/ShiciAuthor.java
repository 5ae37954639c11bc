/*
 * Serializable record of a poet, keeping name, dynasty, description and reference text in both
 * simplified and traditional forms. Name, dynasty and description have getters that take a
 * ChineseVersion and pass the simplified and traditional values, in that order, to
 * ChineseVersion.getValue. Reference has only the per-script getters. matchKeyword searches
 * dynasty and name in both scripts. Fields start as empty strings and the setters reject null.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;

public final class ShiciAuthor implements Serializable {
    private String dynastyCHS, dynastyCHT;
    private String descriptionCHS, descriptionCHT;
    private String nameCHS, nameCHT;
    private String referenceCHS, referenceCHT;

    /**
     * Every field starts empty, so getters and matchKeyword never meet null on a fresh author; an
     * empty dynasty or name simply fails to match any non-empty keyword.
     */
    public ShiciAuthor() {
        this.nameCHS = "";
        this.nameCHT = "";
        this.dynastyCHS = "";
        this.dynastyCHT = "";
        this.descriptionCHS = "";
        this.descriptionCHT = "";
        this.referenceCHS = "";
        this.referenceCHT = "";
    }

    /**
     * Chooses between the two description texts by version; as with name and dynasty, the
     * simplified value is the first argument.
     */
    public final String getDescription(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        return chineseVersion.getValue(descriptionCHS, descriptionCHT);
    }

    public final String getDescriptionCHS() {
        return this.descriptionCHS;
    }

    public final String getDescriptionCHT() {
        return this.descriptionCHT;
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
     * Reference has no version-selecting getter, so callers must choose between getReferenceCHS
     * and getReferenceCHT themselves.
     */
    public final String getReferenceCHS() {
        return this.referenceCHS;
    }

    public final String getReferenceCHT() {
        return this.referenceCHT;
    }

    /**
     * Case-sensitive substring test that stops at the first hit, checking dynasty (simplified,
     * then traditional) before name (traditional, then simplified). Description and reference are
     * never searched. An empty keyword matches every author.
     */
    public final boolean matchKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        return StringsKt.contains(dynastyCHS, keyword, false) || StringsKt.contains(dynastyCHT, keyword, false) || StringsKt.contains(nameCHT, keyword, false) || StringsKt.contains(nameCHS, keyword, false);
    }

    public final void setDescriptionCHS(String descriptionCHS) {
        Intrinsics.checkNotNullParameter(descriptionCHS, "<set-?>");
        this.descriptionCHS = descriptionCHS;
    }

    public final void setDescriptionCHT(String descriptionCHT) {
        Intrinsics.checkNotNullParameter(descriptionCHT, "<set-?>");
        this.descriptionCHT = descriptionCHT;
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

    public final void setReferenceCHS(String referenceCHS) {
        Intrinsics.checkNotNullParameter(referenceCHS, "<set-?>");
        this.referenceCHS = referenceCHS;
    }

    public final void setReferenceCHT(String referenceCHT) {
        Intrinsics.checkNotNullParameter(referenceCHT, "<set-?>");
        this.referenceCHT = referenceCHT;
    }
}
