/*
 * Classifies characters as Chinese by checking each UTF-16 char against fixed code point ranges,
 * lists the distinct Chinese characters of a string, and writes integers as Chinese numerals. The
 * digit list, the place-value map and the range map are built once in the static initializer. The
 * constructor is private, so INSTANCE is the only instance.
 */
package com.quavivo.poem.data;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChineseHelper {
    public static final ChineseHelper INSTANCE = new ChineseHelper();
    /**
     * Holds the digits one to nine, then ten, indexed from zero, so digit d sits at index d - 1.
     */
    private static final ArrayList<Character> CHINESE_TEN_NUMBERS;
    private static final char CHINESE_BAI = '百';
    private static final char CHINESE_QIAN = '千';
    private static final char CHINESE_SHI = '十';
    private static final char CHINESE_WAN = '万';
    private static final char UNICODE_CHS_CJK_CI_END = 64255;
    private static final char UNICODE_CHS_CJK_CI_START = 63744;
    private static final char UNICODE_CHS_CJK_PRIVATE_END = 59492;
    private static final char UNICODE_CHS_CJK_PRIVATE_START = 59413;
    private static final char UNICODE_CHS_END = 40891;
    private static final char UNICODE_CHS_EXT_A_END = 19893;
    private static final char UNICODE_CHS_EXT_A_START = 13312;
    private static final char UNICODE_CHS_START = 19968;
    /**
     * Place values in descending order; numberToChineseIndex relies on this insertion order to
     * write the highest place first, and since the highest is ten thousand, digits from one
     * hundred thousand up are dropped.
     */
    private static final LinkedHashMap<Integer, Character> ChineseNumberMap;
    private static final Map<Character, Character> DICT_UNICODE_CHINESE_RANGES;

    static {
        CHINESE_TEN_NUMBERS = CollectionsKt.arrayListOf('一', '二', '三', '四', '五', '六', '七', '八', '九', '十');
        LinkedHashMap<Integer, Character> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(10000, '万');
        linkedHashMap.put(1000, '千');
        linkedHashMap.put(100, '百');
        linkedHashMap.put(10, '十');
        ChineseNumberMap = linkedHashMap;
        // start -> end of each code point range treated as Chinese
        Map<Character, Character> rangeMap = new LinkedHashMap<>();
        Character start = Character.valueOf(UNICODE_CHS_START);
        rangeMap.put(start, Character.valueOf(UNICODE_CHS_END));
        rangeMap.put(Character.valueOf(UNICODE_CHS_EXT_A_START), Character.valueOf(UNICODE_CHS_EXT_A_END));
        rangeMap.put(Character.valueOf(UNICODE_CHS_CJK_CI_START), Character.valueOf(UNICODE_CHS_CJK_CI_END));
        rangeMap.put(Character.valueOf(UNICODE_CHS_CJK_PRIVATE_START), Character.valueOf(UNICODE_CHS_CJK_PRIVATE_END));
        DICT_UNICODE_CHINESE_RANGES = rangeMap;
    }

    private ChineseHelper() {
    }

    /**
     * Valid only for i from 1 to 10; 0 asks for index -1 and throws IndexOutOfBoundsException.
     */
    private final char numberToChineseTen(int i) {
        return CHINESE_TEN_NUMBERS.get(i - 1).charValue();
    }

    /**
     * Each char is tested on its own, so a character stored as a surrogate pair is tested half by
     * half; a range start and end are both inclusive.
     */
    public final boolean charIsChineseChar(char c) {
        for (Map.Entry<Character, Character> entry : DICT_UNICODE_CHINESE_RANGES.entrySet()) {
            char start = entry.getKey().charValue();
            char end = entry.getValue().charValue();
            boolean inRange = false;
            if (start <= c && c <= end) {
                inRange = true;
            }
            if (inRange) {
                return true;
            }
        }
        return false;
    }

    public final ArrayList<Character> getCHINESE_TEN_NUMBERS() {
        return CHINESE_TEN_NUMBERS;
    }

    /**
     * Keeps first-occurrence order; the contains check scans the whole list, so each new char
     * costs time proportional to the distinct characters found so far.
     */
    public final ArrayList<Character> getChineseCharsDistinct(String str) {
        ArrayList<Character> arrayList = new ArrayList<>();
        for (char c : str.toCharArray()) {
            if (charIsChineseChar(c) && !arrayList.contains(Character.valueOf(c))) {
                arrayList.add(Character.valueOf(c));
            }
        }
        return arrayList;
    }

    /**
     * For each place from ten thousand down it takes the digit and, if nonzero, appends digit and
     * unit, then the ones digit; zeros are skipped with no 零, so 105 gives 一百五. 0 gives an empty
     * string, and a negative value with a nonzero last digit throws.
     */
    public final String numberToChineseIndex(int i) {
        int ones = i % 10;
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<Integer, Character> entry : ChineseNumberMap.entrySet()) {
            int intValue = entry.getKey().intValue();
            char charValue = entry.getValue().charValue();
            int digit = (i % (intValue * 10)) / intValue;
            if (digit > 0) {
                // a leading "ten" is written without "one"
                if (intValue != 10 || sb.length() > 0 || digit > 1) {
                    // Inside a larger number the one before ten is kept: 112 gives 一百一十二, while 12
                    // gives 十二.
                    sb.append(numberToChineseTen(digit));
                }
                sb.append(charValue);
            }
        }
        if (ones != 0) {
            sb.append(numberToChineseTen(ones));
        }
        String result = sb.toString();
        return result;
    }
}
