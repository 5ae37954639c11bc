/*
 * Tone categories, each with a display character and a mutable int value; fromPingzeChar maps a
 * character back to a constant.
 */
package com.quavivo.poem.data;

import androidx.transition.ViewGroupUtilsApi14;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PingzeType {
    Unknown("?", 0),
    Shang("上", 4),
    Qu("去", 8),
    Ru("入", 16),
    Ping("平", 1),
    Ze("仄", 0),
    Zhong("中", 0),
    Multi("中", 0),
    MultiZe("仄", 0);
    
    public static final Companion Companion = new Companion(null);
    private final String chinese;
    private int value;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Scans constants in declaration order and returns the first whose label, passed through
         * ViewGroupUtilsApi14.H, equals c, else Unknown. Since Ze and MultiZe share 仄, and Zhong
         * and Multi share 中, only Ze and Zhong can be returned for those labels.
         */
        public final PingzeType fromPingzeChar(char c) {
            for (PingzeType pingzeType : PingzeType.values()) {
                if (ViewGroupUtilsApi14.H(pingzeType.getChinese()) == c) {
                    return pingzeType;
                }
            }
            return PingzeType.Unknown;
        }
    }

    private PingzeType(String str, int i) {
        this.chinese = str;
        this.value = i;
    }

    public final String getChinese() {
        return this.chinese;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The value lives on a shared enum constant, so a change is seen by every user of that
     * constant.
     */
    public final void setValue(int i) {
        this.value = i;
    }
}
