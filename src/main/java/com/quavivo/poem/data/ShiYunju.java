/*
 * A Shiju that is always created with the GuShi category. It also holds a list of Shiju, a list of
 * yuns, a list of rhyming characters and an optional preferred yun. jus is fixed at construction,
 * while yuns, yunzis and preferredYun can be replaced.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShiYunju extends Shiju {
    private final ArrayList<Shiju> jus;
    private YunBu preferredYun;
    private ArrayList<YunBu> yuns;
    private ArrayList<ShiciZi> yunzis;

    public ShiYunju(ArrayList<Shiju> arrayList, String str, int i, char c, int i2, ArrayList<ShiciZi> arrayList2, ArrayList<YunBu> arrayList3, ArrayList<ShiciZi> arrayList4, YunBu yunBu) {
        // The category is always GuShi; text, the two ints, the char and zis go to Shiju
        // unchanged.
        super(ShiCategoryType.GuShi, str, i, c, i2, arrayList2);
        Intrinsics.checkNotNullParameter(arrayList, "jus");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(arrayList2, "zis");
        Intrinsics.checkNotNullParameter(arrayList3, "yuns");
        Intrinsics.checkNotNullParameter(arrayList4, "yunzis");
        this.jus = arrayList;
        this.yuns = arrayList3;
        this.yunzis = arrayList4;
        this.preferredYun = yunBu;
    }

    /**
     * Kotlin default-argument bridge. Mask bit 16 sets the second int to 0; bits 32, 64 and 128
     * give fresh empty zis, yuns and yunzis lists; bit 256 makes preferredYun null. Mask 496
     * applies all five defaults. Lower bits are ignored, so jus, text, the first int and the char
     * are always taken as passed.
     */
    public ShiYunju(ArrayList arrayList, String str, int i, char c, int i2, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, YunBu yunBu, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(arrayList, str, i, c, (i3 & 16) != 0 ? 0 : i2, (i3 & 32) != 0 ? new ArrayList() : arrayList2, (i3 & 64) != 0 ? new ArrayList() : arrayList3, (i3 & 128) != 0 ? new ArrayList() : arrayList4, (i3 & 256) != 0 ? null : yunBu);
    }

    public final ArrayList<Shiju> getJus() {
        return this.jus;
    }

    public final YunBu getPreferredYun() {
        return this.preferredYun;
    }

    public final ArrayList<YunBu> getYuns() {
        return this.yuns;
    }

    public final ArrayList<ShiciZi> getYunzis() {
        return this.yunzis;
    }

    public final void setPreferredYun(YunBu yunBu) {
        this.preferredYun = yunBu;
    }

    public final void setYuns(ArrayList<YunBu> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.yuns = arrayList;
    }

    public final void setYunzis(ArrayList<ShiciZi> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.yunzis = arrayList;
    }
}
