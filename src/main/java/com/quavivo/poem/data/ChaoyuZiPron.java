/*
 * Holds one pronunciation entry of a character: reading text, a raw extra_type label, a note and
 * an audio string. extraType starts as Default and is derived from extra_type only when
 * initExtraType runs, which ChaoyuZiJson.filterJson does for every entry before reading it.
 */
package com.quavivo.poem.data;

import com.google.gson.annotations.Expose;

public final class ChaoyuZiPron {
    private String pron = "";
    private String extra_type = "";
    private String note = "";
    private String audio = "";
    @Expose(serialize = false)
    private ChaoyuZiPronExtraType extraType = ChaoyuZiPronExtraType.Default;

    public final String getAudio() {
        return this.audio;
    }

    public final ChaoyuZiPronExtraType getExtraType() {
        return this.extraType;
    }

    public final String getExtra_type() {
        return this.extra_type;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getPron() {
        return this.pron;
    }

    public final void initExtraType() {
        // A label that matches no constant's Chinese name maps to Default.
        this.extraType = ChaoyuZiPronExtraType.Companion.fromChinese(this.extra_type);
    }

    public final void setAudio(String str) {
        this.audio = str;
    }

    public final void setExtraType(ChaoyuZiPronExtraType chaoyuZiPronExtraType) {
        this.extraType = chaoyuZiPronExtraType;
    }

    public final void setExtra_type(String str) {
        this.extra_type = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    public final void setPron(String str) {
        this.pron = str;
    }
}
