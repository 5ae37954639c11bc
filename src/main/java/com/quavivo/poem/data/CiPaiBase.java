/*
 * Holds base data for a ci tune: a description plus two fields carrying @Expose(serialize =
 * false), a rhyme type that starts as Unknown and a String-keyed map of parsed CiPaiGelv that
 * keeps insertion order and starts empty.
 */
package com.quavivo.poem.data;

import com.google.gson.annotations.Expose;

import java.util.LinkedHashMap;

public class CiPaiBase {
    private String desc = "";
    @Expose(serialize = false)
    private CiYunType yunType = CiYunType.Unknown;
    @Expose(serialize = false)
    private LinkedHashMap<String, CiPaiGelv> parseGelv = new LinkedHashMap<>();

    public final String getDesc() {
        return this.desc;
    }

    public final LinkedHashMap<String, CiPaiGelv> getParseGelv() {
        return this.parseGelv;
    }

    public final CiYunType getYunType() {
        return this.yunType;
    }

    public final void setDesc(String str) {
        this.desc = str;
    }

    public final void setParseGelv(LinkedHashMap<String, CiPaiGelv> linkedHashMap) {
        this.parseGelv = linkedHashMap;
    }

    public final void setYunType(CiYunType ciYunType) {
        this.yunType = ciYunType;
    }
}
