/*
 * Serializable holder for a poem's title, author and dynasty, each stored in simplified and
 * traditional form, plus its ShiciType. Each getter that takes a ChineseVersion passes the
 * simplified value first and the traditional value second to ChineseVersion.getValue, which picks
 * one. The constructor starts every string as empty and the type as Shi. The setters reject null,
 * so a header built through this code never returns a null string.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ShiciArticleHeader implements Serializable {
    private String authorCHS, authorCHT;
    private String dynastyCHS, dynastyCHT;
    private String nameCHS, nameCHT;
    private ShiciType type;

    /**
     * Defaults keep a freshly built header usable: getName, getAuthor and getDynasty return empty
     * strings rather than null, and getType returns Shi until setType changes it.
     */
    public ShiciArticleHeader() {
        type = ShiciType.Shi;
        this.nameCHS = "";
        this.nameCHT = "";
        this.dynastyCHS = "";
        this.dynastyCHT = "";
        this.authorCHS = "";
        this.authorCHT = "";
    }

    public final String getAuthor(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        // The argument order matters: the simplified field must come first, matching every other
        // version-aware getter in these classes.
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

    public final ShiciType getType() {
        return this.type;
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

    public final void setType(ShiciType shiciType) {
        // A null type is rejected here, so getType never returns null on a header built and
        // changed through this code.
        Intrinsics.checkNotNullParameter(shiciType, "<set-?>");
        this.type = shiciType;
    }
}
