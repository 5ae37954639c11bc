/*
 * Enumerates the kinds of a character's alternative reading, each tied to a one-character Chinese
 * label that Companion.fromChinese parses and toString renders.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ChaoyuZiPronExtraType {
    Default("异"),
    You("又"),
    Wen("文"),
    Bai("白"),
    Xun("训"),
    Su("俗"),
    Xing("姓"),
    Ni("拟");

    public static final Companion Companion = new Companion(null);
    private final String chinese;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Does a linear search over values(); any string that matches no label, null included,
         * falls back to Default.
         */
        public final ChaoyuZiPronExtraType fromChinese(String str) {
            ChaoyuZiPronExtraType[] values = ChaoyuZiPronExtraType.values();
            for (ChaoyuZiPronExtraType chaoyuZiPronExtraType : values) {
                if (chaoyuZiPronExtraType.getChinese().equals(str)) {
                    return chaoyuZiPronExtraType;
                }
            }
            return ChaoyuZiPronExtraType.Default;
        }
    }

    ChaoyuZiPronExtraType(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }

    @Override
    public String toString() {
        // Default renders as an empty string and every other kind as its label in full-width
        // parentheses with 读, for example You gives （又读）.
        return this == Default ? "" : "（" + this.chinese + "读）";
    }
}
