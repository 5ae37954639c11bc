/*
 * Three count states whose Chinese label getChinese picks by ordinal.
 */
package com.quavivo.poem.data;

import kotlin.NoWhenBranchMatchedException;

public enum GelvZiCountType {
    Ok,
    Less,
    More;

    public final String getChinese() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return "正常";
        }
        if (ordinal == 1) {
            return "缺字";
        }
        if (ordinal == 2) {
            return "多字";
        }
        // Only an ordinal outside 0–2 reaches this throw.
        throw new NoWhenBranchMatchedException();
    }
}
