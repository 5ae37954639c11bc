/*
 * Holds shared fallback records named 未知 that are linked together, plus helpers that compare tones
 * as characters or as PingzeType bits. matchGelv counts how many positions of two tone strings
 * agree.
 */
package com.quavivo.poem.data;

import java.util.ArrayList;

public final class GlobalKt {
    public static final String CHINESE_UNKNOWN = "未知";
    public static final String YUNBU_UNKNOWN = "未知";
    private static final ShengBu UnknownShengbu;
    private static final TongyongYunBu UnknownTongyongYunbu;
    private static final YunBu UnknownYunbu;

    static {
        ShengBu shengBu = new ShengBu();
        shengBu.setNameCHS("未知");
        shengBu.setNameCHT("未知");
        UnknownShengbu = shengBu;
        TongyongYunBu tongyongYunBu = new TongyongYunBu();
        tongyongYunBu.setNameCHS("未知");
        tongyongYunBu.setNameCHT("未知");
        // The record built just above is read back through its getter, so building the three
        // records in this order keeps these links from being null.
        tongyongYunBu.setShengBu(getUnknownShengbu());
        UnknownTongyongYunbu = tongyongYunBu;
        YunBu yunBu = new YunBu();
        yunBu.setNameCHS("未知");
        yunBu.setNameCHT("未知");
        yunBu.setShengBu(getUnknownShengbu());
        yunBu.setTongyongYunbu(getUnknownTongyongYunbu());
        UnknownYunbu = yunBu;
    }

    public static final boolean duiPingze(char left, char right) {
        return left == '\u4e2d' || right == '\u4e2d' || left != right;
    }

    public static final boolean equalPingze(char left, char right) {
        return right == '\u4e2d' || left == '\u4e2d' || right == left;
    }

    /**
     * Zhong on either side passes, and a Ze base accepts anything but Ping; any other base needs
     * all of its bits present in value.
     */
    public static final boolean equalSisheng(PingzeType base, PingzeType dest, int value) {
        PingzeType zhong = PingzeType.Zhong;
        if (base == zhong || dest == zhong) {
            return true;
        }
        if (base == PingzeType.Ze) {
            return dest != PingzeType.Ping;
        }
        return (base.getValue() & value) == base.getValue();
    }

    public static final ShengBu getUnknownShengbu() {
        return UnknownShengbu;
    }

    public static final TongyongYunBu getUnknownTongyongYunbu() {
        return UnknownTongyongYunbu;
    }

    public static final ArrayList<YunBu> getUnknownYunList() {
        // A new list is made on each call, but its one element is always the shared UnknownYunbu.
        ArrayList<YunBu> list = new ArrayList<>();
        list.add(getUnknownYunbu());
        return list;
    }

    public static final YunBu getUnknownYunbu() {
        return UnknownYunbu;
    }

    public static final int matchGelv(String txt, String base) {
        // Only the shorter length is compared, so "平仄平" against "平仄仄平平" checks three positions,
        // matches two and returns 2.
        int min = Math.min(txt.length(), base.length());
        int i = 0;
        int matched = 0;
        while (i < min) {
            int current = i;
            i++;
            if (equalPingze(txt.charAt(current), base.charAt(current))) {
                matched++;
            }
        }
        return matched;
    }
}
