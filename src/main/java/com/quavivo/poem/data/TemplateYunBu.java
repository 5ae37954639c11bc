/*
 * Renders a grouped rhyme as its primary group followed by a small HTML note naming the second
 * grouped rhyme as the neighbour; getTongyongYuns must hold at least two entries.
 */
package com.quavivo.poem.data;

public final class TemplateYunBu extends TongyongYunBu {
    public TemplateYunBu() {
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(getPrimaryYunbu());
        stringBuilder.append("<small>（邻韵:");
        stringBuilder.append(((YunBu) getTongyongYuns().get(1)).getName());
        stringBuilder.append("）</small>");
        return stringBuilder.toString();
    }
}
