/*
 * Holds a rhyme group's index and its two names, nameCHS and nameCHT, which start as empty
 * strings. getName and getSheng leave the choice between the two spellings to the inherited
 * getVersionValue.
 */
package com.quavivo.poem.data;

import java.io.Serializable;
import java.util.Objects;

public class RhymeBase extends YunVersion implements Serializable {
    private int index;
    private String nameCHT = "";
    private String nameCHS = "";

    public final int getIndex() {
        return this.index;
    }

    public String getName() {
        return getVersionValue(this.nameCHS, this.nameCHT);
    }

    public final String getNameCHS() {
        return this.nameCHS;
    }

    public final String getNameCHT() {
        return this.nameCHT;
    }

    public final String getSheng() {
        return getVersionValue("声", "聲");
    }

    /**
     * True when the argument equals either name, so while a name is unset an empty argument
     * matches.
     */
    public final boolean nameEqual(String name) {
        return Objects.equals(this.nameCHT, name) || Objects.equals(this.nameCHS, name);
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setNameCHS(String nameCHS) {
        this.nameCHS = nameCHS;
    }

    public final void setNameCHT(String nameCHT) {
        this.nameCHT = nameCHT;
    }
}
