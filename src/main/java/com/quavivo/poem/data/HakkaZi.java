/*
 * Stores one list of Hakka/Minnan meaning entries per index and renders a chosen list as numbered
 * lines.
 */
package com.quavivo.poem.data;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import java.util.ArrayList;
import java.util.List;

public class HakkaZi extends ChineseZi {
    private ArrayList<List<HakkaMinnanZiMeaning>> meaning = new ArrayList<>();

    @Override
    public String getMeaning(int i) {
        // An index at or past the list size yields "".
        if (i >= this.meaning.size()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Entries are numbered from 1 and joined by CRLF with no trailing break, so two entries A
        // and B give "1. A\r\n2. B", and an empty inner list gives "".
        for (IndexedValue<HakkaMinnanZiMeaning> item : CollectionsKt.withIndex(this.meaning.get(i))) {
            sb.append((item.getIndex() + 1) + ". " + item.getValue().getMeaning());
            if (item.getIndex() != CollectionsKt.getLastIndex(this.meaning.get(i))) {
                sb.append("\r\n");
            }
        }
        return sb.toString();
    }

    public final ArrayList<List<HakkaMinnanZiMeaning>> getMeaning() {
        return this.meaning;
    }

    public final void setMeaning(ArrayList<List<HakkaMinnanZiMeaning>> meaning) {
        this.meaning = meaning;
    }
}
