/*
 * Holds one character's meanings and pronunciation kinds as filled by ChaoyuZiJson.toChaoyuZi,
 * where meaning and pronType line up index for index with the pronunciations when filterJson ran
 * once beforehand.
 */
package com.quavivo.poem.data;

import androidx.transition.ViewGroupUtilsApi14;

import java.util.ArrayList;

public final class ChaoyuZi extends ChineseZi {
    private ArrayList<String> meaning = new ArrayList<>();
    private final ArrayList<ChaoyuZiPronExtraType> pronType = new ArrayList<>();

    @Override
    public String getMeaning(int index) {
        // Delegates to ViewGroupUtilsApi14.N0 with the meaning list and the index.
        return ViewGroupUtilsApi14.N0(meaning, index);
    }

    public final ArrayList<String> getMeaning() {
        return meaning;
    }

    public final ArrayList<ChaoyuZiPronExtraType> getPronType() {
        return pronType;
    }

    public final void setMeaning(ArrayList<String> arrayList) {
        this.meaning = arrayList;
    }
}
