/*
 * Works out the rhyme scheme of a poem. checkYuns collects one zi per shiju into lastZis, flags
 * those zis as rhyming with a chosen yun, and records runs of lines that share a yun in yunMap as
 * half-open line ranges. It runs from the constructor when parsing yields shijus. getShiyunzi and
 * getYayunType only read what it left, so checkYuns must run again after the shijus change. Keys
 * of yunMap fit getShijuLines and getShiyunzi, which treat x as inclusive and y as exclusive.
 */
package com.quavivo.poem.data;

import android.graphics.Point;

import b.a.a.a.c.RhymeUtils;

import e.h.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public final class GenericShi extends Shi {
    /**
     * Position i holds the zi of the shiju whose index checkYuns set to i, and values from
     * getEndedJus index into this list.
     */
    private final ArrayList<ShiciZi> lastZis;
    /**
     * Maps a range [x, y) of line indices to its yun, kept in line order.
     */
    private final LinkedHashMap<Point, YunBu> yunMap;

    public GenericShi(String text) {
        super(text);
        this.lastZis = new ArrayList<>();
        this.yunMap = new LinkedHashMap<>();
        // With no shijus both collections stay empty, so getYayunType returns its unknown label.
        if (!getShijus().isEmpty()) {
            checkYuns();
        }
    }

    /**
     * Unions the candidate yuns of the zis at getEndedJus positions and returns at the first
     * candidate that all of them contain, flagging each zi with it. It returns false and touches
     * nothing when no yun is shared or getEndedJus is empty. When several yuns are shared, HashSet
     * iteration order decides which one wins.
     */
    private final boolean checkAllZiHasOneYun() {
        HashSet allYuns = new HashSet();
        ArrayList endZis = new ArrayList();
        for (Integer index : getEndedJus()) {
            endZis.add(this.lastZis.get(index.intValue()));
        }
        Iterator ziIterator = endZis.iterator();
        while (ziIterator.hasNext()) {
            allYuns.addAll(((ShiciZi) ziIterator.next()).getZiYuns());
        }
        Iterator yunIterator = allYuns.iterator();
        while (true) {
            boolean allContain = false;
            if (!yunIterator.hasNext()) {
                return false;
            }
            YunBu yunBu = (YunBu) yunIterator.next();
            Iterator checkIterator = endZis.iterator();
            while (true) {
                if (!checkIterator.hasNext()) {
                    allContain = true;
                    break;
                }
                ShiciZi shiciZi = (ShiciZi) checkIterator.next();
                if (!shiciZi.getZiYuns().contains(yunBu)) {
                    break;
                }
            }
            if (allContain) {
                Iterator setIterator = endZis.iterator();
                while (setIterator.hasNext()) {
                    ShiciZi zi = (ShiciZi) setIterator.next();
                    zi.setMatchYun(true);
                    zi.setSelectedYun(yunBu);
                }
                return true;
            }
        }
    }

    /**
     * Concatenates getShortName() of each yun in the list CollectionUtils.d returns, with no
     * separator.
     */
    private final String getYunChars(List<? extends YunBu> list) {
        List yuns = CollectionUtils.d(list);
        StringBuilder sb = new StringBuilder();
        Iterator iterator = yuns.iterator();
        while (iterator.hasNext()) {
            sb.append(((YunBu) iterator.next()).getShortName());
        }
        return sb.toString();
    }

    public final void checkYuns() {
        // Clearing here and resetting each zi below keeps a repeated call from accumulating
        // entries or stale flags.
        this.yunMap.clear();
        this.lastZis.clear();
        int index = 0;
        for (Shiju shiju : getShijus()) {
            shiju.setIndex(index);
            ShiciZi lastZi = CollectionUtils.i(shiju.getZis());
            lastZi.setMatchYun(false);
            lastZi.setSelectedYun(null);
            this.lastZis.add(lastZi);
            index++;
        }
        int start = ((Number) CollectionUtils.f(getEndedJus())).intValue();
        // This fallback pass walks getEndedJus from its second entry and tests each end zi against
        // the one at start. A shared yun flags both. Otherwise start, if still unflagged, takes
        // CollectionUtils.f of its yuns, and start moves on. Example with start at A and end zis
        // A, B, C: if A and B share nothing, A gets its fallback and C is then tested against B,
        // not A.
        if (!checkAllZiHasOneYun()) {
            int size = getEndedJus().size();
            if (1 < size) {
                int i = 1;
                while (true) {
                    int nextI = i + 1;
                    int next = getEndedJus().get(i).intValue();
                    ShiciZi startZi = this.lastZis.get(start);
                    ShiciZi nextZi = this.lastZis.get(next);
                    YunBu hasSameYun = ShiKt.hasSameYun(startZi, nextZi);
                    if (hasSameYun != null) {
                        startZi.setMatchYun(true);
                        startZi.setSelectedYun(hasSameYun);
                        nextZi.setMatchYun(true);
                        nextZi.setSelectedYun(hasSameYun);
                    } else {
                        if (!startZi.getMatchYun()) {
                            startZi.setMatchYun(true);
                            startZi.setSelectedYun(CollectionUtils.f(startZi.getZiYuns()));
                        }
                        start = next;
                    }
                    if (nextI >= size) {
                        break;
                    }
                    i = nextI;
                }
            }
            // The zi left at start never reached the fallback inside the loop; this also covers
            // the case of a single end zi.
            ShiciZi startZi = this.lastZis.get(start);
            if (!startZi.getMatchYun()) {
                startZi.setMatchYun(true);
                startZi.setSelectedYun(CollectionUtils.f(startZi.getZiYuns()));
            }
        }
        // This pass works per segment, from just after the previous ended ju through the next one
        // inclusive. An unflagged zi that shares a yun with a later zi is flagged with that yun;
        // otherwise the cursor moves on. Only currentZi changes, so with segment 0..1 and an
        // unflagged zi0 sharing a yun with zi1, zi0 gets flagged and zi1 keeps its earlier state.
        int segmentStart = 0;
        for (Integer endedJu : getEndedJus()) {
            ShiciZi currentZi = this.lastZis.get(segmentStart);
            int j = segmentStart + 1;
            int segmentEnd = endedJu.intValue() + 1;
            if (j < segmentEnd) {
                while (true) {
                    int nextJ = j + 1;
                    ShiciZi otherZi = this.lastZis.get(j);
                    YunBu sameYun = ShiKt.hasSameYun(currentZi, otherZi);
                    if (sameYun == null || currentZi.getMatchYun()) {
                        currentZi = otherZi;
                    } else {
                        currentZi.setMatchYun(true);
                        currentZi.setSelectedYun(sameYun);
                    }
                    if (nextJ >= segmentEnd) {
                        break;
                    }
                    j = nextJ;
                }
            }
            segmentStart = endedJu.intValue() + 1;
        }
        // Group consecutive rhyming lines by their yun; each key runs from the previous group's end
        // to just past the group's last rhyming line.
        YunBu yunBu = null;
        int count = this.lastZis.size();
        if (count > 0) {
            int i = 0;
            int lastMatched = 0;
            while (true) {
                int nextI = i + 1;
                ShiciZi zi = this.lastZis.get(i);
                if (zi.getMatchYun()) {
                    if (!Objects.equals(yunBu, zi.getSelectedYun())) {
                        if (yunBu != null) {
                            // Later ranges start at the y of the key CollectionUtils.h returns
                            // from the existing keys.
                            this.yunMap.put((this.yunMap.isEmpty() ? new Point(0, lastMatched + 1) : new Point(CollectionUtils.h(this.yunMap.keySet()).y, lastMatched + 1)), yunBu);
                        }
                        yunBu = zi.getSelectedYun();
                    }
                    lastMatched = i;
                }
                if (nextI >= count) {
                    break;
                }
                i = nextI;
            }
        }
        // Stores the still-open yun and extends its range to lastZis.size(), so unflagged trailing
        // lines are covered; nothing is stored if no zi was flagged.
        if (yunBu != null) {
            this.yunMap.put((this.yunMap.isEmpty() ? new Point(0, this.lastZis.size()) : new Point(CollectionUtils.h(this.yunMap.keySet()).y, this.lastZis.size())), yunBu);
        }
    }

    /**
     * Returns the live field, and checkYuns clears and refills this same list.
     */
    public final ArrayList<ShiciZi> getLastZis() {
        return this.lastZis;
    }

    public final LinkedHashMap<Integer, ArrayList<Shiju>> getShijuLines(Point range) {
        ArrayList<Shiju> lineShijus;
        LinkedHashMap<Integer, ArrayList<Shiju>> linkedHashMap = new LinkedHashMap<>();
        int index = range.x;
        int end = range.y;
        if (index < end) {
            int line = -1;
            while (true) {
                int nextIndex = index + 1;
                Shiju shiju = getShijus().get(index);
                if (line != shiju.getLine()) {
                    line = shiju.getLine();
                }
                if (linkedHashMap.containsKey(Integer.valueOf(line))) {
                    lineShijus = linkedHashMap.get(Integer.valueOf(line));
                } else {
                    ArrayList<Shiju> newLine = new ArrayList<>();
                    linkedHashMap.put(Integer.valueOf(line), newLine);
                    lineShijus = newLine;
                }
                lineShijus.add(shiju);
                if (nextIndex >= end) {
                    break;
                }
                index = nextIndex;
            }
        }
        return linkedHashMap;
    }

    /**
     * Returns the zi characters of flagged entries in [range.x, range.y), in order and with
     * duplicates, as of the last checkYuns run.
     */
    public final ArrayList<Character> getShiyunzi(Point range) {
        ArrayList<Character> arrayList = new ArrayList<>();
        int index = range.x;
        int end = range.y;
        if (index < end) {
            while (true) {
                int nextIndex = index + 1;
                ShiciZi shiciZi = this.lastZis.get(index);
                if (shiciZi.getMatchYun()) {
                    arrayList.add(Character.valueOf(shiciZi.getZi()));
                }
                if (nextIndex >= end) {
                    break;
                }
                index = nextIndex;
            }
        }
        return arrayList;
    }

    /**
     * Labels are checked in order. It returns the unknown label when yunMap is empty, and the
     * single-rhyme label when yunMap has one range, which is not the same as one distinct yun.
     * When RhymeUtils.instance.c accepts the yuns it returns the joined short names. Otherwise it
     * returns the bracketed names with a count, so yuns with short names X and Y give 历[X-Y]二韵.
     */
    public final String getYayunType() {
        if (this.yunMap.isEmpty()) {
            return "未知";
        }
        Collection<YunBu> values = this.yunMap.values();
        List<YunBu> yuns = CollectionUtils.p(values);
        if (this.yunMap.size() == 1) {
            return "一韵到底";
        }
        if (RhymeUtils.instance.c(yuns)) {
            return getYunChars(yuns) + "邻韵通押";
        }
        List<YunBu> yunList = CollectionUtils.d(yuns);
        StringBuilder sb = new StringBuilder();
        for (YunBu yunBu : yunList) {
            sb.append(yunBu.getShortName());
            sb.append("-");
        }
        // Drops the '-' appended after the final name.
        sb.deleteCharAt(sb.length() - 1);
        return "历[" + sb + "]" + RhymeParser.INSTANCE.numberToChineseIndex(yunList.size()) + "韵";
    }

    public final LinkedHashMap<Point, YunBu> getYunMap() {
        return this.yunMap;
    }
}
