/*
 * Represents one line of poem text as a list of ShiciZi, one per char of the text, each resolved
 * against the rhyme book of the line's category. The constructor copies checkGelv from the
 * category and appends the parsed characters to the list passed in. getAllZiPronunciation collects
 * each character's current reading.
 */
package com.quavivo.poem.data;

import app.poem.core.rhyme.dict.PronunciationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class Shiju {
    private final ArrayList<ShiciZi> zis;

    private final char separator;
    private final String text;
    private final int line;

    private int index;
    private final boolean checkGelv;

    public Shiju(ShiCategoryType category, String text, int line, char separator, int index, ArrayList<ShiciZi> zis) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(zis, "zis");
        this.text = text;
        this.line = line;
        this.separator = separator;
        this.index = index;
        this.zis = zis;
        this.checkGelv = category.getCheckGelv();
        YunShu yunshu = category.getYunshu();
        // Iterates UTF-16 chars, so punctuation becomes a ShiciZi too and a character outside the
        // basic plane becomes two entries; entries are appended after any the list already holds.
        for (char zi : text.toCharArray()) {
            this.zis.add(parseYunzi(yunshu, zi));
        }
    }

    // Default-argument constructor: mask bit 0x10 means index 0, bit 0x20 means a new empty list.
    public Shiju(ShiCategoryType category, String text, int line, char separator, int index, ArrayList zis, int mask, DefaultConstructorMarker marker) {
        this(category, text, line, separator, (mask & 0x10) != 0 ? 0 : index, (mask & 0x20) != 0 ? new ArrayList() : zis);
    }

    /**
     * A null or empty lookup falls back to a single unknown group, so every ShiciZi has at least
     * one group, as its default pronunciation lookup requires.
     */
    private final ShiciZi parseYunzi(YunShu yunShu, char zi) {
        ArrayList arrayList = new ArrayList();
        List<YunBu> ziYuns = yunShu.getZiYuns(zi);
        if (ziYuns != null) {
            arrayList.addAll(ziYuns);
        }
        if (arrayList.isEmpty()) {
            arrayList.add(GlobalKt.getUnknownYunbu());
        }
        // Mask 2016 defaults all six optional arguments: no selected group, no pattern character,
        // and every flag false.
        return new ShiciZi(zi, yunShu.getType(), arrayList, GelvShiKt.getYunsPingze(arrayList), yunShu.getCharZis(zi), null, null, false, false, false, false, 2016, null);
    }

    /**
     * Calling getPronunciation also caches each character's default reading; characters without
     * readings add null entries.
     */
    public final List<PronunciationType> getAllZiPronunciation() {
        ArrayList arrayList = new ArrayList();
        for (ShiciZi zi : getZis()) {
            arrayList.add(zi.getPronunciation());
        }
        return arrayList;
    }

    public final boolean getCheckGelv() {
        return this.checkGelv;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getLine() {
        return this.line;
    }

    public final char getSeparator() {
        return this.separator;
    }

    public final String getText() {
        return this.text;
    }

    public final ArrayList<ShiciZi> getZis() {
        return this.zis;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

}
