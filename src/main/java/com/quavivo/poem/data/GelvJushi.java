/*
 * Lists pattern start types with Chinese labels: level or oblique start, each with or without
 * rhyme in the first line, plus Unknown.
 */
package com.quavivo.poem.data;

public enum GelvJushi {
    Unknown("未知"),
    Ping("平起不入韵"),
    PingYun("平起入韵"),
    Ze("仄起不入韵"),
    ZeYun("仄起入韵");
    
    private final String chinese;

    GelvJushi(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
