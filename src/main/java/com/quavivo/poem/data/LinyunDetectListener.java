/*
 * Callback interface whose one method receives a LinyunYunBu.
 */
package com.quavivo.poem.data;

public interface LinyunDetectListener {
    void isLinyun(LinyunYunBu linyunYunBu);
}
