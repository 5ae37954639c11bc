/*
 * Holds summary fields for a ci tune: name, note and url strings that default to empty, plus a
 * CiYunType that starts as Unknown and carries @Expose(serialize = false), which keeps it out of
 * output when Gson honours that annotation.
 */
package com.quavivo.poem.data;

import com.google.gson.annotations.Expose;

public class CiPaiHeader {
    private String name = "";
    private String note = "";
    private String url = "";
    @Expose(serialize = false)
    private CiYunType yunType = CiYunType.Unknown;

    public final String getName() {
        return this.name;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getUrl() {
        return this.url;
    }

    public final CiYunType getYunType() {
        return this.yunType;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }

    public final void setYunType(CiYunType ciYunType) {
        this.yunType = ciYunType;
    }
}
