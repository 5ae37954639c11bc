/*
 * Poem types with fixed Chinese labels read through getChinese; Unknown displays ?.
 */
package com.quavivo.poem.data;

public enum ShiType {
    Unknown("?"),
    FiveYan("五言诗"),
    SevenYan("七言诗"),
    FourYan("四言诗"),
    SixYan("六言诗"),
    ZaYan("杂言诗");
    
    private final String chinese;

    private ShiType(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
