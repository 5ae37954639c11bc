/*
 * Turns a character's raw pronunciation list and its meaning map, keyed by pronunciation strings,
 * into parallel lists: filterPron, filterMeaning and pronType hold one entry per pronunciation in
 * pron order. filterJson fills those three lists and must run before toChaoyuZi or the filter
 * getters, which only read them. Calling filterJson twice appends a second copy of every entry.
 */
package com.quavivo.poem.data;

import com.google.gson.annotations.Expose;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class ChaoyuZiJson {
    private String char_ = "";
    private ArrayList<ChaoyuZiPron> pron = new ArrayList<>();
    /**
     * Keys name one pronunciation or several joined by '|'; an empty key stands for the first
     * pronunciation.
     */
    private HashMap<String, String> meaning = new HashMap<>();
    @Expose(serialize = false)
    private final ArrayList<String> filterPron = new ArrayList<>();
    @Expose(serialize = false)
    private final ArrayList<String> filterMeaning = new ArrayList<>();
    @Expose(serialize = false)
    private final ArrayList<ChaoyuZiPronExtraType> pronType = new ArrayList<>();

    /**
     * Runs three passes: it indexes pronunciations by their text, hands each meaning key's text to
     * the pronunciations it names, then emits one meaning per pronunciation.
     */
    public final void filterJson() {
        HashMap pronMap = new HashMap();
        Iterator<ChaoyuZiPron> it = this.pron.iterator();
        while (it.hasNext()) {
            ChaoyuZiPron chaoyuZiPron = it.next();
            // Resolves extraType from the extra_type label before it is copied into pronType.
            chaoyuZiPron.initExtraType();
            // A later entry with the same pron text replaces the earlier one in pronMap, while
            // filterPron keeps both.
            pronMap.put(chaoyuZiPron.getPron(), chaoyuZiPron);
            this.filterPron.add(chaoyuZiPron.getPron());
            this.pronType.add(chaoyuZiPron.getExtraType());
        }
        HashMap pronMeaning = new HashMap();
        HashMap meaningUsed = new HashMap();
        Iterator<String> keyIterator = this.meaning.keySet().iterator();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (key.length() == 0) {
                // an empty key holds the meaning of the first pronunciation
                Object first = CollectionsKt.first(this.filterPron);
                Object obj = this.meaning.get(key);
                Objects.requireNonNull(obj);
                pronMeaning.put(first, obj);
            } else {
                // Parts that match no pronunciation are skipped.
                for (String part : StringsKt.split(key, new String[]{"|"}, false, 0)) {
                    if (pronMap.containsKey(part)) {
                        Object partObj = pronMap.get(part);
                        Objects.requireNonNull(partObj);
                        ChaoyuZiPron partPron = (ChaoyuZiPron) partObj;
                        String partMeaning;
                        // A pronunciation named by several keys gets their texts joined with CRLF,
                        // in HashMap key order, which is unspecified.
                        if (pronMeaning.containsKey(part)) {
                            Object previous = pronMeaning.get(part);
                            Objects.requireNonNull(previous);
                            Object current = this.meaning.get(key);
                            Objects.requireNonNull(current);
                            partMeaning = ((String) previous) + "\r\n" + ((String) current);
                        } else if (meaningUsed.containsKey(key)) {
                            Object usedPron = meaningUsed.get(key);
                            Objects.requireNonNull(usedPron);
                            StringBuilder sb = new StringBuilder();
                            sb.append("「");
                            sb.append((String) usedPron);
                            sb.append("」的");
                            sb.append(partPron.getExtraType().getChinese());
                            sb.append("读音");
                            partMeaning = sb.toString();
                        } else {
                            Object current = this.meaning.get(key);
                            Objects.requireNonNull(current);
                            partMeaning = (String) current;
                        }
                        pronMeaning.put(part, partMeaning);
                        // Records the latest part that used this key, so with "a|b|c" part c
                        // refers back to b, not a.
                        meaningUsed.put(key, part);
                    }
                }
            }
        }
        Iterator<String> pronIterator = this.filterPron.iterator();
        while (pronIterator.hasNext()) {
            ArrayList<String> filterMeaningList = this.filterMeaning;
            String pronText = pronIterator.next();
            String text = "";
            // Pronunciations that no key names get an empty string, which keeps filterMeaning the
            // same length as filterPron.
            if (pronMeaning.containsKey(pronText)) {
                Object obj = pronMeaning.get(pronText);
                Objects.requireNonNull(obj);
                text = (String) obj;
            }
            filterMeaningList.add(text);
        }
    }

    public final String getChar() {
        return this.char_;
    }

    public final ArrayList<String> getFilterMeaning() {
        return this.filterMeaning;
    }

    public final ArrayList<String> getFilterPron() {
        return this.filterPron;
    }

    public final HashMap<String, String> getMeaning() {
        return this.meaning;
    }

    public final ArrayList<ChaoyuZiPron> getPron() {
        return this.pron;
    }

    public final ArrayList<ChaoyuZiPronExtraType> getPronType() {
        return this.pronType;
    }

    public final void setChar(String str) {
        this.char_ = str;
    }

    public final void setMeaning(HashMap<String, String> hashMap) {
        this.meaning = hashMap;
    }

    public final void setPron(ArrayList<ChaoyuZiPron> arrayList) {
        this.pron = arrayList;
    }

    /**
     * Copies only the derived lists, so without a prior filterJson the result's meaning and
     * pronType stay empty.
     */
    public final ChaoyuZi toChaoyuZi() {
        ChaoyuZi chaoyuZi = new ChaoyuZi();
        chaoyuZi.getMeaning().addAll(this.filterMeaning);
        chaoyuZi.getPron().addAll(this.filterPron);
        chaoyuZi.getPronType().addAll(this.pronType);
        chaoyuZi.setChar(this.char_);
        return chaoyuZi;
    }
}
