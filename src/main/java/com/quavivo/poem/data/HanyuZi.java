/*
 * Stores a fan string list and one list of meanings per index, and renders a chosen list as text
 * for getMeaning.
 */
package com.quavivo.poem.data;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;
import java.util.List;

public final class HanyuZi extends ChineseZi {
    private ArrayList<String> fan = new ArrayList<>();
    private ArrayList<List<String>> meaning = new ArrayList<>();

    @Override
    public String getMeaning(int i) {
        // An index at or past the list size yields "".
        if (i >= this.meaning.size()) {
            return "";
        }
        List<String> list = this.meaning.get(i);
        // A single meaning is returned bare, without a number.
        if (list.size() == 1) {
            return CollectionsKt.first(list);
        }
        StringBuilder sb = new StringBuilder();
        // Several meanings are numbered from 1 with ": " and joined by CRLF, so A and B give "1:
        // A\r\n2: B"; an empty inner list gives "".
        for (IndexedValue<String> item : CollectionsKt.withIndex(list)) {
            sb.append(item.getIndex() + 1);
            sb.append(": " + item.getValue());
            if (item.getIndex() != CollectionsKt.getLastIndex(list)) {
                sb.append("\r\n");
            }
        }
        return sb.toString();
    }

    public final ArrayList<String> getFan() {
        return this.fan;
    }

    public final ArrayList<List<String>> getMeaning() {
        return this.meaning;
    }

    public final void setFan(ArrayList<String> fan) {
        this.fan = fan;
    }

    public final void setMeaning(ArrayList<List<String>> meaning) {
        this.meaning = meaning;
    }
}
