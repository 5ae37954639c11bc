/*
 * Abstract j_2 subclass whose only member hands out a DictDao.
 */
package com.quavivo.poem.ui.model;

import app.data.local.db.dao.DictDao;

import f.r.j_2;

public abstract class ZiDictDataBase extends j_2 {
	public abstract DictDao getDictDao();
}
