/*
 * Adds a ge string and a character count to the header; ziCount starts at zero and neither field
 * is checked against the other.
 */
package com.quavivo.poem.data;

public class CiPaiHeaderWithGe extends CiPaiHeader {
    private String ge = "";
    private int ziCount;

    public final String getGe() {
        return this.ge;
    }

    public final int getZiCount() {
        return this.ziCount;
    }

    public final void setGe(String str) {
        this.ge = str;
    }

    public final void setZiCount(int i) {
        this.ziCount = i;
    }
}
