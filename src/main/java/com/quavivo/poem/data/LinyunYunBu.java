/*
 * Combines a base list of tongyong yuns with a map of partial groups, each key paired with the
 * yuns it contributes. getbaseYunbus flattens both into one fresh list. getYunList, getMatchedYun
 * and matchShiciZi all search that list, so changing how it is built changes every lookup.
 * getLinyunName renders the groups as HTML-tagged text, and toString puts 邻韵 and the shengBu name
 * in front of it. shuType must be assigned before getShuType is read.
 */
package com.quavivo.poem.data;

import poem.app.core.common.data.YunShuType;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LinyunYunBu extends TongyongYunBu {
    private String category = "";
    /**
     * Maps a group to the member yuns listed after it as 半. getbaseYunbus adds only these value
     * lists, while hasYunbu tests only the keys.
     */
    private HashMap<YunBu, ArrayList<YunBu>> halfYunbu = new HashMap<>();
    private boolean ruSheng;
    public YunShuType shuType;

    public final String getCategory() {
        return this.category;
    }

    public final HashMap<YunBu, ArrayList<YunBu>> getHalfYunbu() {
        return this.halfYunbu;
    }

    /**
     * Writes each tongyong yun's short name followed by a space, then each half entry as the key
     * name plus <small>半(values run together)</small>. For example, tongyong A and B with half
     * C→[D, E] give "A B C<small>半(DE)</small>". HashMap iteration order of the half entries is
     * not fixed.
     */
    public final String getLinyunName() {
        StringBuilder sb = new StringBuilder();
        Iterator<YunBu> it = getTongyongYuns().iterator();
        while (it.hasNext()) {
            YunBu next = it.next();
            sb.append(next.getShortName());
            sb.append(" ");
        }
        HashMap<YunBu, ArrayList<YunBu>> halfYunbu = this.halfYunbu;
        Set<Map.Entry<YunBu, ArrayList<YunBu>>> entries = halfYunbu.entrySet();
        for (Map.Entry<YunBu, ArrayList<YunBu>> entry : entries) {
            YunBu key = entry.getKey();
            ArrayList<YunBu> value = entry.getValue();
            sb.append(key.getShortName());
            sb.append("<small>半(");
            Iterator<YunBu> it2 = value.iterator();
            while (it2.hasNext()) {
                sb.append(it2.next().getShortName());
            }

            sb.append(")</small>");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Returns the character's only yun when it has exactly one, without checking that this group
     * holds it. Otherwise it returns the first flattened member yun containing the character, or
     * null if none does, including when the character lists no yuns.
     */
    public final YunBu getMatchedYun(ShiciZi shiciZi) {
        Intrinsics.checkNotNullParameter(shiciZi, "zi");
        ArrayList<YunBu> ziYuns = shiciZi.getZiYuns();
        if (ziYuns.size() == 1) {
            return CollectionsKt.first(ziYuns);
        }
        Iterator<YunBu> it = getbaseYunbus().iterator();
        while (it.hasNext()) {
            YunBu next = it.next();
            if (next.containsZi(shiciZi.getZi())) {
                return next;
            }
        }
        return null;
    }

    public final boolean getRuSheng() {
        return this.ruSheng;
    }

    public final YunShuType getShuType() {
        YunShuType shuType2 = this.shuType;
        if (shuType2 != null) {
            return shuType2;
        }
        // Reached when shuType was never assigned; the public field can also be set directly.
        Intrinsics.throwUninitializedPropertyAccessException("shuType");
        throw null;
    }

    @Override
    public ArrayList<YunBu> getYunList() {
        return getbaseYunbus();
    }

    /**
     * Expands nested TongyongYunBu members one level into their own tongyong yuns and keeps other
     * members as they are. It then appends every half-group value list.
     */
    @Override
    public ArrayList<YunBu> getbaseYunbus() {
        ArrayList<YunBu> arrayList = new ArrayList<>();
        Iterator<YunBu> it = getTongyongYuns().iterator();
        while (it.hasNext()) {
            YunBu next = it.next();
            if (next instanceof TongyongYunBu) {
                arrayList.addAll(((TongyongYunBu) next).getTongyongYuns());
            } else {
                arrayList.add(next);
            }
        }
        HashMap<YunBu, ArrayList<YunBu>> halfYunbu2 = this.halfYunbu;
        Collection<ArrayList<YunBu>> values = halfYunbu2.values();
        for (ArrayList<YunBu> arrayList2 : values) {
            arrayList.addAll(arrayList2);
        }
        return arrayList;
    }

    public final boolean hasYunbu(YunBu yunBu) {
        Intrinsics.checkNotNullParameter(yunBu, "yunBu");
        // The group itself counts as a match, then its direct tongyong members, then half-group
        // keys; nested members and half-group values are not checked.
        if (Intrinsics.areEqual(yunBu, this)) {
            return true;
        }
        if (getTongyongYuns().contains(yunBu)) {
            return true;
        }
        return this.halfYunbu.containsKey(yunBu);
    }

    public final boolean matchShiciZi(ShiciZi shiciZi) {
        Intrinsics.checkNotNullParameter(shiciZi, "zi");
        Iterator<YunBu> it = getbaseYunbus().iterator();
        while (it.hasNext()) {
            if (it.next().containsZi(shiciZi.getZi())) {
                return true;
            }
        }
        return false;
    }

    public final void setCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.category = str;
    }

    public final void setHalfYunbu(HashMap<YunBu, ArrayList<YunBu>> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.halfYunbu = hashMap;
    }

    public final void setRuSheng(boolean z) {
        this.ruSheng = z;
    }

    public final void setShuType(YunShuType yunShuType) {
        Intrinsics.checkNotNullParameter(yunShuType, "<set-?>");
        this.shuType = yunShuType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("邻韵");
        sb.append(getShengBu().getName());
        sb.append(' ');
        sb.append(getLinyunName());
        return sb.toString();
    }
}
