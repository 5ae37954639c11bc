/*
 * Poem categories with Chinese labels; they decide whether metre checking applies and which rhyme
 * book is used.
 */
package com.quavivo.poem.data;

import poem.app.core.common.data.AppSettings;
import poem.app.core.common.data.YunShuType;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public enum ShiCategoryType {
    Unknown("?"),
    GelvShi("格律诗"),
    GuShi("古诗");
    
    private final String chinese;

    @Metadata
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            ShiCategoryType.values();
            int[] iArr = new int[3];
            iArr[ShiCategoryType.GelvShi.ordinal()] = 1;
            iArr[ShiCategoryType.Unknown.ordinal()] = 2;
            iArr[ShiCategoryType.GuShi.ordinal()] = 3;
            $EnumSwitchMapping$0 = iArr;
        }
    }

    private ShiCategoryType(String str) {
        this.chinese = str;
    }

    /**
     * Ordinals 0 and 1 are Unknown and GelvShi, so both return true and only GuShi returns false.
     */
    public final boolean getCheckGelv() {
        int ordinal = ordinal();
        return ordinal == 0 || ordinal == 1;
    }

    public final String getChinese() {
        return this.chinese;
    }

    /**
     * GelvShi reads the gelv rhyme book from AppSettings, GuShi reads its gushi one, and Unknown
     * falls back to PingshuiYun. The chosen type's yunShu must be non-null, or checkNotNull
     * throws.
     */
    public final YunShu getYunshu() {
        int ordinal = ordinal();
        YunShu yunShu = (ordinal == 1 ? AppSettings.INSTANCE.getGelvYunshu() : ordinal != 2 ? YunShuType.PingshuiYun : AppSettings.INSTANCE.getGuShiYunshu()).yunShu;
        Intrinsics.checkNotNull(yunShu);
        return yunShu;
    }
}
