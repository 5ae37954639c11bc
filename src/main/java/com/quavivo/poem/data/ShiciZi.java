/*
 * Holds one character of a poem line as checked against a rhyme book. It keeps its candidate rhyme
 * groups, an optional selected group, its tone class, the pattern character it is compared with,
 * checker flags and readings loaded from a pronunciation dictionary. When selectedYun is set,
 * getZiYuns, getShengbu, matchShengbu and getRusheng look only at that group; otherwise they look
 * at every candidate. Readings stay empty until initPronunciation runs. getPronunciation then
 * caches a default reading, and syncPronunciation recomputes it after the selection changes.
 * getHasError combines the pattern and rhyme flags.
 */
package com.quavivo.poem.data;

import app.poem.core.rhyme.dict.PronunciationDict;
import app.poem.core.rhyme.dict.PronunciationType;
import app.poem.core.rhyme.dict.YunShuType;

import com.quavivo.poem.ui.common.DictType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ShiciZi {
    /**
     * Pattern character this position is compared against; null until one of the setBasePingze
     * overloads is called.
     */
    private Character basePingze;
    private boolean isYunzi;
    private boolean isLinyun;
    private boolean matchYun;
    private boolean matchGelv;
    /**
     * Tone class of the character, derived from its candidate groups at construction and replaced
     * whenever selectYun picks a group.
     */
    private PingzeType ziPingze;

    /**
     * When non-null, narrows every rhyme-group query in this class to this single group.
     */
    private YunBu selectedYun;
    private PronunciationType selectedPron;
    private final ArrayList<YunZi> yunzis;
    private final ArrayList<YunBu> yuns;

    /**
     * Empty until initPronunciation fills it, so getHasMultiPron is false and getPronunciation
     * returns null before then.
     */
    private final ArrayList<PronunciationType> pronunciations;

    private final char zi;
    private final YunShuType type;

    /**
     * Only type, yuns and ziPingze are null-checked; yunzis, selectedYun and basePingze may be
     * null.
     */
    public ShiciZi(char zi, YunShuType type, ArrayList<YunBu> yuns, PingzeType ziPingze, ArrayList<YunZi> yunzis, YunBu selectedYun, Character basePingze, boolean matchGelv, boolean isYunzi, boolean matchYun, boolean isLinyun) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(yuns, "yuns");
        Intrinsics.checkNotNullParameter(ziPingze, "ziPingze");
        this.type = type;
        this.yuns = yuns;
        this.ziPingze = ziPingze;
        this.yunzis = yunzis;
        this.selectedYun = selectedYun;
        this.basePingze = basePingze;
        this.matchGelv = matchGelv;
        this.isYunzi = isYunzi;
        this.matchYun = matchYun;
        this.isLinyun = isLinyun;
        this.zi = zi;
        this.pronunciations = new ArrayList<>();
    }

    // Default-argument constructor: each set bit of mask (0x20 and up) replaces the matching argument with its default.
    public ShiciZi(char zi, YunShuType type, ArrayList yuns, PingzeType ziPingze, ArrayList yunzis, YunBu selectedYun, Character basePingze, boolean matchGelv, boolean isYunzi, boolean matchYun, boolean isLinyun, int mask, DefaultConstructorMarker marker) {
        // Example: Shiju passes mask 2016, which is 0x20+0x40+0x80+0x100+0x200+0x400, so
        // selectedYun and basePingze become null and all four flags become false.
        this(zi, type, yuns, ziPingze, yunzis, (mask & 0x20) != 0 ? null : selectedYun, (mask & 0x40) != 0 ? null : basePingze,
                (mask & 0x80) != 0 ? false : matchGelv, (mask & 0x100) != 0 ? false : isYunzi, (mask & 0x200) != 0 ? false : matchYun,
                (mask & 0x400) != 0 ? false : isLinyun);
    }

    public final Character getBasePingze() {
        return this.basePingze;
    }

    public final boolean getHasError() {
        // Example: with matchGelv true, isYunzi true, matchYun false and isLinyun true, there is
        // no error. A character built with the default matchGelv of false reports an error until
        // setBasePingze(char) or setMatchGelv sets that flag to true.
        return !this.matchGelv || (this.isYunzi && (!this.matchYun && !this.isLinyun));
    }

    public final boolean getHasMultiPron() {
        return this.pronunciations.size() > 1;
    }

    public final boolean getMatchGelv() {
        return this.matchGelv;
    }

    public final boolean getMatchYun() {
        return this.matchYun;
    }

    public final String getPingze() {
        return this.ziPingze.getChinese();
    }

    /**
     * The chosen reading is cached on the first call; when there are no readings the default is
     * null, nothing is cached and each call recomputes it.
     */
    public final PronunciationType getPronunciation() {
        PronunciationType pronunciationType = this.selectedPron;
        if (pronunciationType != null) {
            return pronunciationType;
        }
        PronunciationType defaultPronunciation = getDefaultPronunciation();
        this.selectedPron = defaultPronunciation;
        return defaultPronunciation;
    }

    public final ArrayList<PronunciationType> getPronunciations() {
        return this.pronunciations;
    }

    // 0: no rusheng reading, 1: only rusheng, 2: both rusheng and other tones
    public final int getRusheng() {
        boolean hasRusheng = false;
        boolean hasOther = false;
        for (YunBu yunBu : getZiYuns()) {
            // A group whose shengType is 5 counts as the rusheng case described above; any other
            // value counts as another tone.
            if (yunBu.getShengType() == 5) {
                hasRusheng = true;
            } else {
                hasOther = true;
            }
        }
        // Example: one group of type 5 plus one other group gives 2, only type-5 groups give 1,
        // and none gives 0. With selectedYun set, only one group is checked, so the result is
        // never 2.
        return (!hasRusheng || !hasOther) ? !hasRusheng ? 0 : 1 : 2;
    }

    public final PronunciationType getSelectedPron() {
        return this.selectedPron;
    }

    public final YunBu getSelectedYun() {
        return this.selectedYun;
    }

    /**
     * Returns a new set on each call; groups that share a ShengBu collapse into one entry.
     */
    public final Set<ShengBu> getShengbu() {
        if (this.selectedYun != null) {
            HashSet hashSet = new HashSet();
            YunBu yunBu = this.selectedYun;
            Intrinsics.checkNotNull(yunBu);
            hashSet.add(yunBu.getShengBu());
            return hashSet;
        }
        HashSet hashSet2 = new HashSet();
        for (YunBu yunBu2 : this.yuns) {
            hashSet2.add(yunBu2.getShengBu());
        }
        return hashSet2;
    }

    public final YunShuType getType() {
        return this.type;
    }

    public final ArrayList<YunBu> getYuns() {
        return this.yuns;
    }

    public final ArrayList<YunZi> getYunzis() {
        return this.yunzis;
    }

    public final char getZi() {
        return this.zi;
    }

    public final PingzeType getZiPingze() {
        return this.ziPingze;
    }

    public final ArrayList<YunBu> getZiTongYuns() {
        ArrayList<YunBu> ziYuns = getZiYuns();
        ArrayList<YunBu> arrayList = new ArrayList<>();
        Iterator<YunBu> iterator = ziYuns.iterator();

        while (iterator.hasNext()) {
            YunBu yunBu = iterator.next();
            // Each group must have a TongyongYunBu, or checkNotNull throws; the result keeps the
            // order and size of getZiYuns.
            TongyongYunBu tongyongYunbu = yunBu.getTongyongYunbu();
            Intrinsics.checkNotNull(tongyongYunbu);
            arrayList.add(tongyongYunbu);
        }
        return arrayList;
    }

    /**
     * Always returns a new list, so callers can modify it without changing yuns.
     */
    public final ArrayList<YunBu> getZiYuns() {
        ArrayList<YunBu> arrayList;
        if (this.selectedYun != null) {
            arrayList = new ArrayList<>();
            YunBu yunBu = this.selectedYun;
            Intrinsics.checkNotNull(yunBu);
            arrayList.add(yunBu);
        } else {
            arrayList = new ArrayList<>();
            arrayList.addAll(getYuns());
        }
        return arrayList;
    }

    public final ArrayList<YunBu> getZiYuns(boolean tongyong) {
        return tongyong ? getZiTongYuns() : getZiYuns();
    }

    /**
     * Unlike getZiYuns, this ignores selectedYun and tests every candidate group for pingZeType 1.
     */
    public final boolean hasPing() {
        Iterator<YunBu> iterator = this.yuns.iterator();

        while (iterator.hasNext()) {
            YunBu yunBu = iterator.next();
            if (yunBu.getPingZeType() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the readings but keeps selectedPron, so call syncPronunciation afterwards to pick a
     * default from the new list.
     */
    public final void initPronunciation(DictType dictType) {
        Intrinsics.checkNotNullParameter(dictType, "dictType");
        this.pronunciations.clear();
        this.pronunciations.addAll(PronunciationDict.Companion.getPronunciations(this.zi, dictType));
    }

    public final boolean isLinyun() {
        return this.isLinyun;
    }

    public final boolean isNewline() {
        char c = this.zi;
        // Both line-break characters stay in the character sequence and are recognised here.
        return c == '\n' || c == '\r';
    }

    public final boolean isYunzi() {
        return this.isYunzi;
    }

    public final boolean matchShengbu(ShengBu shengBu) {
        Intrinsics.checkNotNullParameter(shengBu, "shengBu");
        // Uses the same narrowing as getShengbu: the selected group only, or else any candidate
        // group.
        if (this.selectedYun != null) {
            YunBu yunBu = this.selectedYun;
            Intrinsics.checkNotNull(yunBu);
            return Intrinsics.areEqual(yunBu.getShengBu(), shengBu);
        }
        for (YunBu yunBu2 : this.yuns) {
            if (Intrinsics.areEqual(yunBu2.getShengBu(), shengBu)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike setSelectedYun, this also recomputes ziPingze; it leaves matchGelv and selectedPron
     * alone, so call setBasePingze(char) and syncPronunciation afterwards to bring them in line.
     */
    public void selectYun(YunBu yunBu) {
        Intrinsics.checkNotNullParameter(yunBu, "selected");
        this.selectedYun = yunBu;
        this.ziPingze = GelvShiKt.getYunPingze(yunBu);
    }

    public final void setBasePingze(char pingze) {
        this.basePingze = Character.valueOf(pingze);
        // Compares the first character of the tone label with the pattern character; the Character
        // overload below only stores the value and leaves matchGelv unchanged.
        this.matchGelv = GlobalKt.equalPingze(this.ziPingze.getChinese().charAt(0), pingze);
    }

    public final void setBasePingze(Character basePingze) {
        this.basePingze = basePingze;
    }

    public final void setLinyun(boolean isLinyun) {
        this.isLinyun = isLinyun;
    }

    public final void setMatchGelv(boolean matchGelv) {
        this.matchGelv = matchGelv;
    }

    public final void setMatchYun(boolean matchYun) {
        this.matchYun = matchYun;
    }

    public final void setSelectedPron(PronunciationType pronunciationType) {
        this.selectedPron = pronunciationType;
    }

    public final void setSelectedYun(YunBu yunBu) {
        this.selectedYun = yunBu;
    }

    public final void setYunzi(boolean isYunzi) {
        this.isYunzi = isYunzi;
    }

    public final void setZiPingze(PingzeType pingzeType) {
        Intrinsics.checkNotNullParameter(pingzeType, "<set-?>");
        this.ziPingze = pingzeType;
    }

    public final void syncPronunciation() {
        // Always recomputes the reading, whereas getPronunciation keeps an earlier choice once one
        // is cached.
        this.selectedPron = getDefaultPronunciation();
    }

    @Override
    public String toString() {
        char zi = this.zi;
        String chinese = this.ziPingze.getChinese();
        boolean isYunzi = this.isYunzi;
        Character basePingze = this.basePingze;
        boolean matchGelv = this.matchGelv;
        // Debug format: the character, its tone label, the rhyme-position flag, then the pattern
        // character and whether it matched.
        StringBuilder sb = new StringBuilder();
        sb.append(zi);
        sb.append(" ");
        sb.append(chinese);
        sb.append(" 韵字(");
        sb.append(isYunzi);
        sb.append(")-> ");
        sb.append(basePingze);
        sb.append(", ");
        sb.append(matchGelv);
        return sb.toString();
    }

    // With several readings, prefers the one that matches the first rhyme of this character.
    private final PronunciationType getDefaultPronunciation() {
        // get(0) runs before the size check, so at least one group must exist even when there are
        // no readings; Shiju.parseYunzi always supplies one.
        YunBu yunBu = getZiYuns().get(0);
        int size = this.pronunciations.size();
        if (size == 0) {
            return null;
        }
        // With exactly one reading, that reading is returned without matching; with several and
        // none matching, the first is returned.
        if (size != 1) {
            for (PronunciationType pronunciationType : this.pronunciations) {
                if (pronunciationType.matchesYun(yunBu)) {
                    return pronunciationType;
                }
            }
        }
        return this.pronunciations.get(0);
    }
}
