/*
 * Abstract j_2 subclass with no members; YunShuItemDatabase_Impl implements it.
 */
package com.quavivo.poem.ui.model;

import f.r.j_2;

public abstract class YunShuItemDatabase extends j_2 {

}
