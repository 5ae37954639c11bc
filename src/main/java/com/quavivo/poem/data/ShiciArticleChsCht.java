/*
 * Pairs a simplified and a traditional article and sends each per-version request to one of them.
 * Both articles must be assigned before any other call, since each getter throws an
 * uninitialized-property exception when its field is null. matchKeyword, parseNotes and setup
 * always touch both articles.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShiciArticleChsCht {
    public ShiciArticle articleCHS;
    public ShiciArticle articleCHT;

    public final ShiciArticle getArticle(ChineseVersion version) {
        Intrinsics.checkNotNullParameter(version, "version");
        // Only Simplified selects articleCHS; every other version value falls through to
        // articleCHT.
        return (version == ChineseVersion.Simplified) ? getArticleCHS() : getArticleCHT();
    }

    public final ShiciArticle getArticleCHS() {
        ShiciArticle shiciArticle = articleCHS;
        if (shiciArticle != null) {
            return shiciArticle;
        }
        // This call always throws, so the following throw null is never reached; it only ends the
        // method for Java's flow rules.
        Intrinsics.throwUninitializedPropertyAccessException("articleCHS");
        throw null;
    }

    public final ShiciArticle getArticleCHT() {
        ShiciArticle shiciArticle = articleCHT;
        if (shiciArticle != null) {
            return shiciArticle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("articleCHT");
        throw null;
    }

    public final boolean matchKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        // Case-sensitive substring search that stops at the first hit, checking names before HTML
        // contents; an empty keyword matches any pair.
        return StringsKt.contains(getArticleCHS().getName(), keyword, false) || StringsKt.contains(getArticleCHT().getName(), keyword, false) || StringsKt.contains(getArticleCHS().getHtmlContents(), keyword, false) || StringsKt.contains(getArticleCHT().getHtmlContents(), keyword, false);
    }

    public final boolean nameEqual(String name, ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        // Exact string equality, so a name differing only in whitespace or case does not match.
        return Intrinsics.areEqual(getArticle(chineseVersion).getName(), name);
    }

    public final void parseNotes() {
        // The simplified article is processed first, so an unset articleCHT throws only after
        // articleCHS has already been parsed.
        getArticleCHS().parseNoteDestinations();
        getArticleCHT().parseNoteDestinations();
    }

    public final void setArticleCHS(ShiciArticle shiciArticle) {
        Intrinsics.checkNotNullParameter(shiciArticle, "<set-?>");
        articleCHS = shiciArticle;
    }

    public final void setArticleCHT(ShiciArticle shiciArticle) {
        Intrinsics.checkNotNullParameter(shiciArticle, "<set-?>");
        articleCHT = shiciArticle;
    }

    public final void setup() {
        getArticleCHS().setup();
        getArticleCHT().setup();
    }

}
