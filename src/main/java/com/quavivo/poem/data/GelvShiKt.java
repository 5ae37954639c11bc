/*
 * Defines five-character tone patterns as string constants and six lookup tables that map one
 * pattern either to another pattern or to a two-character prefix. The tables are built once in the
 * static initializer and handed out through getters. The class also turns rhyme groups into a
 * PingzeType: a single YunBu by its integer code, and a list by OR-ing each member's bit value and
 * matching the result against PingzeType constants. getYunsPingze builds on getYunsSisheng and
 * collapses its answer by ordinal.
 */
package com.quavivo.poem.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class GelvShiKt {
    /**
     * Some constants share one string: DUI_PING_QI_YUN equals PING_QI_YUN and DUI_ZE_QI_YUN equals
     * ZE_QI_YUN, so map lookups cannot tell them apart.
     */
    public static final String DUI_PING_QI_SPECIAL = "仄平平仄平";
    public static final String DUI_PING_QI_YUN = "平平中仄平";
    public static final String DUI_ZE_QI_YUN = "中仄仄平平";
    public static final String PING_7YAN_START = "中平";
    public static final String PING_QI_NO_YUN = "中平平仄仄";
    public static final String PING_QI_SPECIAL = "平平仄平仄";
    public static final String PING_QI_YUN = "平平中仄平";
    public static final String ZE_7YAN_START = "中仄";
    public static final String ZE_QI_NO_YUN = "中仄平平仄";
    public static final String ZE_QI_SPECIAL = "中仄仄仄仄";
    public static final String ZE_QI_YUN = "中仄仄平平";
    private static final LinkedHashMap<String, String> FiveShijuLianPair;
    private static final LinkedHashMap<String, String> FiveAllChuJuPair;
    private static final LinkedHashMap<String, String> FiveAllDuiJuPair;
    private static final LinkedHashMap<String, String> FiveShijuDuiSpecialPair;
    private static final LinkedHashMap<String, String> FiveShijuChuSpecialPair;
    private static final LinkedHashMap<String, String> FiveShijuNianPair;

    static {
        // Each key and its value differ in both their second and fourth characters, e.g. "中平平仄仄"
        // maps to "中仄仄平平".
        LinkedHashMap<String, String> lianPair = new LinkedHashMap<>();
        lianPair.put("平平中仄平", "中仄仄平平");
        lianPair.put("中仄仄平平", "平平中仄平");
        lianPair.put("中平平仄仄", "中仄仄平平");
        lianPair.put("中仄平平仄", "平平中仄平");
        FiveShijuLianPair = lianPair;

        // Each value is 中 followed by the tone opposite to the key's second character; "中仄平平仄" has
        // 仄 second, so it maps to "中平".
        LinkedHashMap<String, String> chuJuPair = new LinkedHashMap<>();
        chuJuPair.put("平平中仄平", "中仄");
        chuJuPair.put("中仄平平仄", "中平");
        chuJuPair.put("中仄仄平平", "中平");
        chuJuPair.put("中平平仄仄", "中仄");
        chuJuPair.put("平平仄平仄", "中仄");
        chuJuPair.put("中仄仄仄仄", "中平");
        FiveAllChuJuPair = chuJuPair;

        // Follows the same second-character rule as chuJuPair, over three patterns including
        // DUI_PING_QI_SPECIAL.
        LinkedHashMap<String, String> duiJuPair = new LinkedHashMap<>();
        duiJuPair.put("平平中仄平", "中仄");
        duiJuPair.put("中仄仄平平", "中平");
        duiJuPair.put("仄平平仄平", "中仄");
        FiveAllDuiJuPair = duiJuPair;

        // Maps the special pattern to a regular one with the same second and last characters;
        // chuSpecialPair below keeps the same rule for its two entries.
        LinkedHashMap<String, String> duiSpecialPair = new LinkedHashMap<>();
        duiSpecialPair.put("仄平平仄平", "平平中仄平");
        FiveShijuDuiSpecialPair = duiSpecialPair;

        LinkedHashMap<String, String> chuSpecialPair = new LinkedHashMap<>();
        chuSpecialPair.put("中仄仄仄仄", "中仄平平仄");
        chuSpecialPair.put("平平仄平仄", "中平平仄仄");
        FiveShijuChuSpecialPair = chuSpecialPair;

        // Maps each of the two patterns ending in 平 to one with the same second character that
        // ends in 仄.
        LinkedHashMap<String, String> nianPair = new LinkedHashMap<>();
        nianPair.put("中仄仄平平", "中仄平平仄");
        nianPair.put("平平中仄平", "中平平仄仄");
        FiveShijuNianPair = nianPair;
    }

    /**
     * Each getter returns the single shared map instance, so a change a caller makes is seen by
     * every later caller.
     */
    public static final LinkedHashMap<String, String> getFiveAllChuJuPair() {
        return FiveAllChuJuPair;
    }

    public static final LinkedHashMap<String, String> getFiveAllDuiJuPair() {
        return FiveAllDuiJuPair;
    }

    public static final LinkedHashMap<String, String> getFiveShijuChuSpecialPair() {
        return FiveShijuChuSpecialPair;
    }

    public static final LinkedHashMap<String, String> getFiveShijuDuiSpecialPair() {
        return FiveShijuDuiSpecialPair;
    }

    public static final LinkedHashMap<String, String> getFiveShijuLianPair() {
        return FiveShijuLianPair;
    }

    public static final LinkedHashMap<String, String> getFiveShijuNianPair() {
        return FiveShijuNianPair;
    }

    /**
     * Codes 1 and 2 give Ping and Ze; any other code, including 0, gives Zhong.
     */
    public static final PingzeType getYunPingze(YunBu yunBu) {
        int pingZeType = yunBu.getPingZeType();
        return pingZeType != 1 ? pingZeType != 2 ? PingzeType.Zhong : PingzeType.Ze : PingzeType.Ping;
    }

    /**
     * Only the ordinal of the combined type matters: 0 gives Unknown, 4 gives Ping, 7 gives Zhong,
     * and every other ordinal gives Ze.
     */
    public static final PingzeType getYunsPingze(ArrayList<YunBu> yuns) {
        int ordinal = getYunsSisheng(yuns).ordinal();
        return ordinal != 0 ? ordinal != 4 ? ordinal != 7 ? PingzeType.Ze : PingzeType.Zhong : PingzeType.Ping : PingzeType.Unknown;
    }

    public static final PingzeType getYunsSisheng(ArrayList<YunBu> yuns) {
        // Combine the tone bits of all rhymes
        int value = 0;
        for (YunBu yunBu : yuns) {
            value |= yunBu.getPingzeType().getValue();
        }
        // An empty list, or members whose values are all zero, returns Unknown here.
        PingzeType result = PingzeType.Unknown;
        if (value == 0) {
            return result;
        }
        PingzeType[] values = PingzeType.values();
        int index = 0;
        while (true) {
            // Only the first nine constants are scanned for an exact bit match, so PingzeType must
            // have at least nine.
            if (index >= 9) {
                // No single type matches: a mixed type carrying the combined bits
                PingzeType ping = PingzeType.Ping;
                result = PingzeType.Multi;
                // Multi is kept when every bit of Ping is present in the combined value; otherwise
                // MultiZe is used.
                if ((ping.getValue() & value) != ping.getValue()) {
                    result = PingzeType.MultiZe;
                }
                result.setValue(value);
                return result;
            }
            PingzeType candidate = values[index];
            if (candidate.getValue() == value) {
                return candidate;
            }
            index++;
        }
    }
}
