/*
 * Keeps two parallel string lists of meanings, one of them Vietnamese, and hands each indexed
 * lookup to the same helper N0.
 */
package com.quavivo.poem.data;

import androidx.transition.ViewGroupUtilsApi14;

import java.util.ArrayList;

public final class HannomZi extends ChineseZi {
    private ArrayList<String> meaning = new ArrayList<>();
    /**
     * The setters replace these whole list references rather than editing their contents.
     */
    private ArrayList<String> meaningVietnamese = new ArrayList<>();

    @Override
    public String getMeaning(int i) {
        return ViewGroupUtilsApi14.N0(this.meaning, i);
    }

    public final ArrayList<String> getMeaning() {
        return this.meaning;
    }

    public final String getMeaningVietnamese(int i) {
        return ViewGroupUtilsApi14.N0(this.meaningVietnamese, i);
    }

    public final ArrayList<String> getMeaningVietnamese() {
        return this.meaningVietnamese;
    }

    public final void setMeaning(ArrayList<String> meaning) {
        this.meaning = meaning;
    }

    public final void setMeaningVietnamese(ArrayList<String> meaningVietnamese) {
        this.meaningVietnamese = meaningVietnamese;
    }
}
