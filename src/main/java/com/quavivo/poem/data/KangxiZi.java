/*
 * Holds a list of meanings plus radical and page strings, and passes indexed meaning lookups to
 * the helper N0.
 */
package com.quavivo.poem.data;

import androidx.transition.ViewGroupUtilsApi14;

import java.util.ArrayList;

public final class KangxiZi extends ChineseZi {
    private ArrayList<String> meaning = new ArrayList<>();
    /**
     * Both radical and page stay empty strings until their setters are called.
     */
    private String radical = "";
    private String page = "";

    @Override
    public String getMeaning(int i) {
        return ViewGroupUtilsApi14.N0(this.meaning, i);
    }

    public final ArrayList<String> getMeaning() {
        return this.meaning;
    }

    public final String getPage() {
        return this.page;
    }

    public final String getRadical() {
        return this.radical;
    }

    public final void setMeaning(ArrayList<String> meaning) {
        this.meaning = meaning;
    }

    public final void setPage(String page) {
        this.page = page;
    }

    public final void setRadical(String radical) {
        this.radical = radical;
    }
}
