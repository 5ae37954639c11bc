/*
 * Holds one named pattern entry: a name, a gelv string and a note, each empty by default and
 * replaced whole by its setter.
 */
package com.quavivo.poem.data;

public final class CiPaiGelvJson {
    private String name = "";
    private String gelv = "";
    private String note = "";

    public final String getGelv() {
        return this.gelv;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNote() {
        return this.note;
    }

    public final void setGelv(String str) {
        this.gelv = str;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }
}
