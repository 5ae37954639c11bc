/*
 * Lists four couplet positions in declaration order, each returning a fixed Chinese label through
 * getChinese.
 */
package com.quavivo.poem.data;

public enum LvShiLianType {
    ShouLian("首联"),
    HanLian("颔联"),
    JingLian("颈联"),
    WeiLian("尾联");
    
    private final String chinese;

    private LvShiLianType(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
