/*
 * Holds a meaning text f and an optional type label, both starting empty.
 */
package com.quavivo.poem.data;

public final class HakkaMinnanZiMeaning {
    private String type = "";
    private String f = "";

    public final String getF() {
        return this.f;
    }

    public final String getMeaning() {
        // A non-empty type is wrapped in parentheses before the text, so type "n" and f "x" give
        // "(n)x".
        if (this.type.length() > 0) {
            return '(' + this.type + ')' + this.f;
        }
        return this.f;
    }

    public final String getType() {
        return this.type;
    }

    public final void setF(String f) {
        this.f = f;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
