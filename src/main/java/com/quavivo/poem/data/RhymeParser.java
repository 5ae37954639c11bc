/*
 * A stateless singleton of character helpers. numberToChineseIndex spells an integer with the ten
 * numeral characters and the place-value characters of ChineseNumberMap. charIsChineseChar tests a
 * char against the inclusive ranges in DICT_UNICODE_CHINESE_RANGES, and getChineseCharsDistinct
 * uses it to filter text. Both lookup maps are filled in the static block.
 */
package com.quavivo.poem.data;

import e.h.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RhymeParser {
    private static final ArrayList<Character> CHINESE_TEN_NUMBERS = CollectionUtils.a('一', '二', '三', '四', '五', '六', '七', '八', '九', '十');
    private static final char CHINESE_BAI = 30334;
    private static final char CHINESE_QIAN = 21315;
    private static final char CHINESE_SHI = 21313;
    private static final char CHINESE_WAN = 19975;
    private static final LinkedHashMap<Integer, Character> ChineseNumberMap;
    public static final RhymeParser INSTANCE = new RhymeParser();
    private static final Map<Character, Character> DICT_UNICODE_CHINESE_RANGES;
    private static final char UNICODE_CHS_CJK_CI_END = 64255;
    private static final char UNICODE_CHS_CJK_CI_START = 63744;
    private static final char UNICODE_CHS_CJK_PRIVATE_END = 59492;
    private static final char UNICODE_CHS_CJK_PRIVATE_START = 59413;
    private static final char UNICODE_CHS_END = 40891;
    private static final char UNICODE_CHS_EXT_A_END = 19893;
    private static final char UNICODE_CHS_EXT_A_START = 13312;
    private static final char UNICODE_CHS_START = 19968;

    private RhymeParser() {
    }

    /**
     * Maps 1..10 to the list entry at number - 1; 0 or anything above 10 throws
     * IndexOutOfBoundsException.
     */
    private final char numberToChineseTen(int number) {
        return CHINESE_TEN_NUMBERS.get(number - 1);
    }

    /**
     * Scans the start-to-end pairs one by one, with both bounds inclusive.
     */
    public final boolean charIsChineseChar(char c) {
        Iterator<Map.Entry<Character, Character>> it = DICT_UNICODE_CHINESE_RANGES.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Character, Character> next = it.next();
            char rangeStart = next.getKey().charValue();
            char rangeEnd = next.getValue().charValue();
            if (rangeStart <= c && c <= rangeEnd) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the shared static list itself, so a caller's changes alter numberToChineseIndex
     * output.
     */
    public final ArrayList<Character> getCHINESE_TEN_NUMBERS() {
        return CHINESE_TEN_NUMBERS;
    }

    /**
     * Keeps the first occurrence of each char that passes charIsChineseChar, in text order. The
     * contains check scans the result built so far. An empty string yields an empty list.
     */
    public final ArrayList<Character> getChineseCharsDistinct(String txt) {
        ArrayList<Character> arrayList = new ArrayList<>();
        int length = txt.length();
        int i = 0;
        while (i < length) {
            char charAt = txt.charAt(i);
            i++;
            if (charIsChineseChar(charAt) && !arrayList.contains(Character.valueOf(charAt))) {
                arrayList.add(Character.valueOf(charAt));
            }
        }
        return arrayList;
    }

    /**
     * Walks the place values 10000, 1000, 100, 10 in map order, taking digit = (number % (place *
     * 10)) / place and writing numeral plus place char for each nonzero digit; zero digits write
     * nothing. Example: 105 gives 一, the char for 100, then 五 for the ones digit. 12 gives only
     * the char for 10, then 二. 0 gives an empty string.
     */
    public final String numberToChineseIndex(int number) {
        int ones = number % 10;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Character> entry : ChineseNumberMap.entrySet()) {
            int intValue = entry.getKey().intValue();
            char charValue = entry.getValue().charValue();
            int digit = (number % (intValue * 10)) / intValue;
            if (digit > 0) {
                // A leading "一十" is written as just "十"
                if (intValue != 10 || sb.length() > 0 || digit > 1) {
                    sb.append(numberToChineseTen(digit));
                }
                sb.append(charValue);
            }
        }
        if (ones != 0) {
            sb.append(numberToChineseTen(ones));
        }
        return sb.toString();
    }

    static {
        // Insertion order matters, because numberToChineseIndex needs the highest place first.
        LinkedHashMap<Integer, Character> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(10000, Character.valueOf(CHINESE_WAN));
        linkedHashMap.put(1000, Character.valueOf(CHINESE_QIAN));
        linkedHashMap.put(100, Character.valueOf(CHINESE_BAI));
        linkedHashMap.put(10, Character.valueOf(CHINESE_SHI));
        ChineseNumberMap = linkedHashMap;
        // Each key is an inclusive range start mapped to its end, and charIsChineseChar reads them
        // in this order.
        Map<Character, Character> rangeMap = new LinkedHashMap<>();
        rangeMap.put(UNICODE_CHS_START, UNICODE_CHS_END);
        rangeMap.put(UNICODE_CHS_EXT_A_START, UNICODE_CHS_EXT_A_END);
        rangeMap.put(UNICODE_CHS_CJK_CI_START, UNICODE_CHS_CJK_CI_END);
        rangeMap.put(UNICODE_CHS_CJK_PRIVATE_START, UNICODE_CHS_CJK_PRIVATE_END);
        DICT_UNICODE_CHINESE_RANGES = rangeMap;
    }
}
