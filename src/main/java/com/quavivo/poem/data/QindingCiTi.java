/*
 * Holds the text of one variant of a ci pattern as eight strings that start empty; each setter
 * rejects null. QindingCipai.parseCiTi reads it: example, exampleAuthor and intro feed a
 * CiExample, gelv becomes the pattern text of a CiPaiGelv, and tips plus description form its
 * note.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.Intrinsics;

public final class QindingCiTi {
    private String cipai = "";
    private String description = "";
    private String example = "";
    /**
     * Besides crediting the example, it names every variant after the first, shown inside
     * full-width brackets.
     */
    private String exampleAuthor = "";
    private String gelv = "";
    private String intro = "";
    private String name = "";
    /**
     * Gets two <br /> breaks after it only when non-empty; an empty value leaves the note as the
     * italic description alone.
     */
    private String tips = "";

    public final String getCipai() {
        return this.cipai;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getExample() {
        return this.example;
    }

    public final String getExampleAuthor() {
        return this.exampleAuthor;
    }

    public final String getGelv() {
        return this.gelv;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTips() {
        return this.tips;
    }

    public final void setCipai(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cipai = str;
    }

    public final void setDescription(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.description = str;
    }

    public final void setExample(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.example = str;
    }

    public final void setExampleAuthor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.exampleAuthor = str;
    }

    public final void setGelv(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.gelv = str;
    }

    public final void setIntro(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.intro = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTips(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tips = str;
    }
}
