/*
 * Turns the variants of one ci pattern into CiPaiGelv objects. parseGelv strips spaces from the
 * inherited desc, then hands each QindingCiTi with its list index to parseCiTi. parseCiTi builds
 * an example, an HTML note and a display name, and stores the CiPaiGelv in getParseGelv under that
 * name. It then marks the rhyme class of every rhymed position. Variants are processed in list
 * order.
 */
package com.quavivo.poem.data;

import poem.app.core.common.data.CiPaiFormat;
import poem.app.core.common.data.YunClass;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class QindingCipai extends CiPaiBase {
    private String name = "";
    private ArrayList<QindingCiTi> tis = new ArrayList<>();

    public final void parseGelv() {
        setDesc(StringsKt.replace(getDesc(), " ", "", false));
        Iterator<IndexedValue<QindingCiTi>> it = CollectionsKt.withIndex(this.tis).iterator();
        while (it.hasNext()) {
            IndexedValue<QindingCiTi> indexedValue = it.next();
            parseCiTi(indexedValue.getValue(), indexedValue.getIndex());
        }
    }

    /**
     * Uses the pattern name for index 0. Later variants get 体, then numberToChineseIndex(i + 1),
     * then the example author in full-width brackets. For example, index 1 with author X gives 体,
     * the index text for 2, then （X）.
     */
    private final void parseCiTi(QindingCiTi qindingCiTi, int i) {
        CiExample ciExample = new CiExample();
        ciExample.setT(qindingCiTi.getExample());
        ciExample.setW(qindingCiTi.getExampleAuthor());
        ciExample.setN(qindingCiTi.getIntro());
        ciExample.setC(this.name);
        ciExample.parsePlainExample();
        StringBuilder sb = new StringBuilder();
        // Note layout is tips, two breaks, then the italic description: tips T and description D
        // give "T<br /><br /><i>D</i>".
        sb.append(qindingCiTi.getTips().length() > 0 ? Intrinsics.stringPlus(qindingCiTi.getTips(), "<br /><br />") : "");
        sb.append("<i>");
        sb.append(qindingCiTi.getDescription());
        sb.append("</i>");
        String sb2 = sb.toString();
        String name = i == 0 ? this.name : new StringBuilder().append('体')
                .append(ChineseHelper.INSTANCE.numberToChineseIndex(i + 1)).append('（')
                .append(qindingCiTi.getExampleAuthor()).append('）').toString();
        String str = this.name;
        String gelv = qindingCiTi.getGelv();
        CiPaiFormat ciPaiFormat = CiPaiFormat.QindingCipu;
        CiYunType yunType = getYunType();
        ArrayList<CiExample> arrayList = new ArrayList<>();
        arrayList.add(ciExample);
        CiPaiGelv ciPaiGelv = new CiPaiGelv(str, name, gelv, sb2, ciPaiFormat, yunType, arrayList);
        getParseGelv().put(name, ciPaiGelv);
        Iterator<CiPaiJu> it = ciPaiGelv.getJus().iterator();
        while (it.hasNext()) {
            Iterator<CiPaiZi> it2 = it.next().getZis().iterator();
            while (it2.hasNext()) {
                CiPaiZi next = it2.next();
                // Rhymed positions with Ping tone get YunClass.Ping; every other tone, including
                // Unknown and Zhong, gets YunClass.Ze.
                if (next.getYun()) {
                    next.setYunClass(next.getPingze() == PingzeType.Ping ? YunClass.Ping : YunClass.Ze);
                }
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<QindingCiTi> getTis() {
        return this.tis;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setTis(ArrayList<QindingCiTi> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.tis = arrayList;
    }
}
