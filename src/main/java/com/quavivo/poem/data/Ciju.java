/*
 * Holds one ci line: its text, its CiZi list and a character count that is stored as passed in,
 * not derived from zis. getAllZiPronunciation maps the list to pronunciation types.
 */
package com.quavivo.poem.data;

import poem.core.shared.pron.model.PronunciationType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class Ciju {
    private final String text;
    private final ArrayList<CiZi> zis;
    private final int ziCount;

    public Ciju(String str, ArrayList<CiZi> arrayList, int i) {
        this.text = str;
        this.zis = arrayList;
        this.ziCount = i;
    }

    public final List<PronunciationType> getAllZiPronunciation() {
        ArrayList<PronunciationType> arrayList = new ArrayList<>();
        for (CiZi ciZi : this.zis) {
            // A real character yields its own pronunciation, a non-character yields
            // CiKt.getLongPron if ShiKt END_SEPARATORS contains it and CiKt.getShortPron
            // otherwise, so the result has one entry per element of zis, in order.
            arrayList.add(ciZi.getNonZi() ? CollectionsKt.contains(ShiKt.getEND_SEPARATORS(), ciZi.getZi()) ? CiKt.getLongPron() : CiKt.getShortPron() : ciZi.getPronunciation());
        }
        return arrayList;
    }

    public final String getText() {
        return this.text;
    }

    public final int getZiCount() {
        return this.ziCount;
    }

    public final ArrayList<CiZi> getZis() {
        return this.zis;
    }
}
