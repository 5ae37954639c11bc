/*
 * Labels a rhyme group by its tone class and sheng name.
 */
package com.quavivo.poem.data;

import kotlin.collections.CollectionsKt;

public final class CilinYunBu extends TongyongYunBu {
    public final boolean isRuSheng() {
        if (getTongyongYuns().isEmpty()) {
            return false;
        }
        // True only when the last tongyong rhyme's sheng type equals 5; an empty list gives false.
        return CollectionsKt.last(getTongyongYuns()).getShengType() == 5;
    }

    @Override
    public String toString() {
        // 入 takes precedence over the ping/ze code; otherwise 1 gives 平, 2 gives 仄, and any other
        // value gives 未知.
        String str = isRuSheng() ? "入" : getPingZeType() != 1 ? getPingZeType() != 2 ? "未知" : "仄" : "平";
        return getShengBu().getName() + ' ' + str + getSheng();
    }
}
