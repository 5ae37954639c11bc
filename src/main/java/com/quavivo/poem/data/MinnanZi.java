/*
 * Adds to HakkaZi one list of pronunciation-type strings, starting empty. The setter rejects null
 * and stores the given list itself.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MinnanZi extends HakkaZi {
    private ArrayList<String> pronType = new ArrayList<>();

    public final ArrayList<String> getPronType() {
        return this.pronType;
    }

    public final void setPronType(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.pronType = arrayList;
    }
}
