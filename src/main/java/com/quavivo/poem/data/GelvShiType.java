/*
 * Lists the six poem forms plus Unknown, each with a Chinese label; ordinals 1–3 count as
 * five-character forms and 4–6 as seven-character forms.
 */
package com.quavivo.poem.data;

public enum GelvShiType {
    Unknown("?"),
    Jueju5("五言绝句"),
    Lvshi5("五言律诗"),
    Pailv5("五言排律"),
    Jueju7("七言绝句"),
    Lvshi7("七言律诗"),
    Pailv7("七言排律");
    
    private final String chinese;

    private GelvShiType(String chinese) {
        this.chinese = chinese;
    }

    public final String getChinese() {
        return this.chinese;
    }

    public final int getZiCount() {
        // Unknown is not five-character, so it reports 7.
        return is5Yan() ? 5 : 7;
    }

    public final boolean is5Yan() {
        int i = ordinal();
        return i == 1 || i == 2 || i == 3;
    }

    public final boolean is7Yan() {
        int i = ordinal();
        return i == 4 || i == 5 || i == 6;
    }
}
