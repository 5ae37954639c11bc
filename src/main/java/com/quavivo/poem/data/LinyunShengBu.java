/*
 * Adds one boolean, ruSheng, to ShengBu; it stays false until setRuSheng is called.
 */
package com.quavivo.poem.data;

public final class LinyunShengBu extends ShengBu {
    private boolean ruSheng;

    public final boolean getRuSheng() {
        return this.ruSheng;
    }

    public final void setRuSheng(boolean ruSheng) {
        this.ruSheng = ruSheng;
    }
}
