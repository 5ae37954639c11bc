/*
 * Two poem forms, Shi and Ci, each carrying a fixed simplified and traditional label; getName
 * returns the label for a version via ChineseVersion.getValue.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public enum ShiciType implements Serializable {
    Shi("诗", "詩"),
    Ci("词", "詞");

    private final String nameCHS, nameCHT;

    ShiciType(String nameCHS, String nameCHT) {
        this.nameCHS = nameCHS;
        this.nameCHT = nameCHT;
    }

    public final String getName(ChineseVersion chineseVersion) {
        Intrinsics.checkNotNullParameter(chineseVersion, "version");
        // The simplified label is the first argument, following the convention of the other
        // version-aware getters.
        return chineseVersion.getValue(nameCHS, nameCHT);
    }

    public final String getNameCHS() {
        return this.nameCHS;
    }

    public final String getNameCHT() {
        return this.nameCHT;
    }

}
