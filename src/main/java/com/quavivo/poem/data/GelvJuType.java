/*
 * Classifies a line in a regulated pattern as Chu or Dui, with Unknown as a third value, each with
 * a Chinese label.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GelvJuType {
    Unknown("未知"),
    Chu("出句"),
    Dui("对句");
    
    public static final Companion Companion = new Companion(null);
    private final String chinese;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final GelvJuType fromIndex(int i) {
            // Even indices give Chu and odd give Dui, so zero-based lines alternate starting with
            // Chu; -3 % 2 is -1, so negative odd indices also give Dui, and Unknown is never
            // returned.
            if (i % 2 == 0) {
                return GelvJuType.Chu;
            }
            return GelvJuType.Dui;
        }
    }

    GelvJuType(String str) {
        this.chinese = str;
    }

    public final String getChinese() {
        return this.chinese;
    }
}
