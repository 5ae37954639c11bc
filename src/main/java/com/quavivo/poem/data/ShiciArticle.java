/*
 * Holds one poem article's metadata and text lists and turns them into HTML fragments. Callers
 * fill it through setters, and setup then joins contents into htmlContents. getHtmlNotes and
 * getTranslations rebuild their HTML from notes and translations on every call.
 * parseNoteDestinations collects the underlined spans of contentsWithNote into noteDestinations,
 * replacing earlier results. The three compiled patterns are static and shared by all instances
 * through Companion.
 */
package com.quavivo.poem.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ShiciArticle {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Pattern getNOTE_DESTINATION_PART_PATTERN() {
            return ShiciArticle.NOTE_DESTINATION_PART_PATTERN;
        }

        public final Pattern getNOTE_DESTINATION_PATTERN() {
            return ShiciArticle.NOTE_DESTINATION_PATTERN;
        }

        public final Pattern getNOTE_PATTERN() {
            return ShiciArticle.NOTE_PATTERN;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Lazily matches the shortest run of non-space characters ending in a full-width colon;
     * htmlNote uses it to bold the first such run in a note.
     */
    private static final Pattern NOTE_DESTINATION_PART_PATTERN = Pattern.compile("(\\S+?：)");
    /**
     * Captures the text between <u> and </u>. Because it is lazy, two underlined spans on one line
     * match separately, and . does not cross line breaks.
     */
    private static final Pattern NOTE_DESTINATION_PATTERN = Pattern.compile("<u>(.*?)</u>");
    /**
     * Matches a whole note opened by ( or （ and closed by ) or ）, capturing everything between;
     * the two sides need not be the same width.
     */
    private static final Pattern NOTE_PATTERN = Pattern.compile("^[\\(（](.*)[\\)）]$");
    private String author = "";
    private String background = "";
    private ArrayList<String> contents = new ArrayList<>();
    private ArrayList<String> contentsWithNote = new ArrayList<>();
    private String dynasty = "";
    private String guide = "";
    /**
     * Filled only by setup or setHtmlContents; setup overwrites any value set directly.
     */
    private String htmlContents = "";
    private String name = "";
    private ArrayList<String> noteDestinations = new ArrayList<>();
    private ArrayList<String> notes = new ArrayList<>();
    private ArrayList<String> references = new ArrayList<>();
    private String sound = "";
    private ArrayList<String> translations = new ArrayList<>();

    /**
     * Drops one outer bracket pair, then bolds the first colon-ended run: "（月：moon）" becomes
     * "月：moon", then "<b>月：</b>moon". A note without outer brackets skips the first step, and one
     * without a full-width colon only loses its brackets.
     */
    private final String htmlNote(String str) {
        String replaceAll = NOTE_PATTERN.matcher(str).replaceAll("$1");
        Pattern pattern = NOTE_DESTINATION_PART_PATTERN;
        String replaceFirst = pattern.matcher(replaceAll).replaceFirst("<b>$1</b>");
        Intrinsics.checkNotNullExpressionValue(replaceFirst, "NOTE_DESTINATION_PART_PATTERN.matcher(eliminateParentheses)\n            .replaceFirst(\"<b>$1</b>\")");
        return replaceFirst;
    }

    /**
     * Joins contents with two <br /> breaks between lines: ["a", "b", "c"] gives "a<br /><br
     * />b<br /><br />c", and an empty list gives an empty string.
     */
    private final void initContents() {
        StringBuilder sb = new StringBuilder();
        int size = this.contents.size();
        for (int i = 0; i < size; i++) {
            String str = this.contents.get(i);
            sb.append(str);
            // separator after every line except the last one
            if (i != size - 1) {
                sb.append("<br /><br />");
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        this.htmlContents = sb2;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getBackground() {
        return this.background;
    }

    public final ArrayList<String> getContents() {
        return this.contents;
    }

    public final ArrayList<String> getContentsWithNote() {
        return this.contentsWithNote;
    }

    public final String getDynasty() {
        return this.dynasty;
    }

    public final String getGuide() {
        return this.guide;
    }

    public final String getHtmlContents() {
        return this.htmlContents;
    }

    /**
     * Formats each note with htmlNote and ends every one, including the last, with <br />; no
     * notes yields an empty string.
     */
    public final String getHtmlNotes() {
        StringBuilder sb = new StringBuilder();
        int size = this.notes.size();
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                String str = this.notes.get(i);
                Intrinsics.checkNotNullExpressionValue(str, "notes[i]");
                sb.append(htmlNote(str));
                sb.append("<br />");
                if (i2 >= size) {
                    break;
                }
                i = i2;
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    public final String getName() {
        return this.name;
    }

    public final ArrayList<String> getNoteDestinations() {
        return this.noteDestinations;
    }

    public final ArrayList<String> getNotes() {
        return this.notes;
    }

    public final ArrayList<String> getReferences() {
        return this.references;
    }

    public final String getSound() {
        return this.sound;
    }

    public final String getTranslations() {
        StringBuilder sb = new StringBuilder();
        for (String str : this.translations) {
            sb.append("<span>　　</span>");
            Intrinsics.checkNotNullExpressionValue(str, "line");
            sb.append(StringsKt.trim(str).toString());
            sb.append("<br />");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }

    /**
     * Returns the raw list, whereas getTranslations returns HTML.
     */
    public final ArrayList<String> getTranslationList() {
        return this.translations;
    }

    /**
     * Clears noteDestinations first, so repeated calls do not accumulate. Lines are scanned in
     * order, and "a<u>x</u>b<u>y</u>" adds "x" then "y".
     */
    public final void parseNoteDestinations() {
        this.noteDestinations.clear();
        for (String str : this.contentsWithNote) {
            Pattern pattern = NOTE_DESTINATION_PATTERN;
            if (pattern.matcher(str).find()) {
                ArrayList<String> arrayList = this.noteDestinations;
                Intrinsics.checkNotNullExpressionValue(str, "line");
                Intrinsics.checkNotNullParameter(pattern, "regex");
                Intrinsics.checkNotNullParameter(str, "text");
                ArrayList<String> arrayList2 = new ArrayList<>();
                Matcher matcher = pattern.matcher(str);
                while (matcher.find()) {
                    // Re-applies the same pattern to each full match to strip the <u> tags,
                    // keeping only the captured inner text.
                    arrayList2.add(pattern.matcher(matcher.toMatchResult().group()).replaceAll("$1"));
                }
                arrayList.addAll(arrayList2);
            }
        }
    }

    public final void setAuthor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.author = str;
    }

    public final void setBackground(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.background = str;
    }

    public final void setContents(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.contents = arrayList;
    }

    public final void setContentsWithNote(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.contentsWithNote = arrayList;
    }

    public final void setDynasty(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.dynasty = str;
    }

    public final void setGuide(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.guide = str;
    }

    public final void setHtmlContents(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.htmlContents = str;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setNoteDestinations(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.noteDestinations = arrayList;
    }

    public final void setNotes(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.notes = arrayList;
    }

    public final void setReferences(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.references = arrayList;
    }

    public final void setSound(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sound = str;
    }

    public final void setTranslations(ArrayList<String> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.translations = arrayList;
    }

    /**
     * Must run after contents is set, since htmlContents is built only here and is not refreshed
     * when contents changes.
     */
    public final void setup() {
        initContents();
    }
}
