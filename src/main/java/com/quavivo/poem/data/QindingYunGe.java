/*
 * Holds three strings, name, typeCount and yunge, each starting empty; setters reject null and
 * replace the value.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

public final class QindingYunGe {
    private String name = "";
    /**
     * Kept as text; nothing here parses it as a number.
     */
    private String typeCount = "";
    private String yunge = "";

    public final String getName() {
        return this.name;
    }

    public final String getTypeCount() {
        return this.typeCount;
    }

    public final String getYunge() {
        return this.yunge;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTypeCount(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.typeCount = str;
    }

    public final void setYunge(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.yunge = str;
    }
}
