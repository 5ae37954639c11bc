/*
 * Gives the outcome of a rhyme check, matched, not matched or unknown, each with a Chinese display
 * label.
 */
package com.quavivo.poem.data;

public enum CiYunResult {
    Ok("合韵"),
    Fail("不合韵"),
    Unknown("未知");
    
    private final String chinese;

    CiYunResult(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
