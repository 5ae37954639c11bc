/*
 * Lists result codes, each paired with a fixed Chinese label that getChinese returns unchanged.
 */
package com.quavivo.poem.data;

public enum GelvStatus {
    Unknown("未知"),
    Pass("通过"),
    Empty("诗句为空"),
    EvenLines("奇数句"),
    ZiNotEqual("字数不对"),
    GelvFail("不合格律"),
    YunFail("出韵"),
    NoCipai("没有匹配词牌");
    
    private final String chinese;

    private GelvStatus(String chinese) {
        this.chinese = chinese;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
