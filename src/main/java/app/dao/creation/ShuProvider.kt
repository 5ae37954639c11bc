/*
 * Returns the YunShu held by AppSettings.checkCiYunshu, read afresh on every invocation.
 */
package app.dao.creation

import app.rhyme2.AppSettings
import com.quavivo.poem.data.YunShu

val ShuProvider: () -> YunShu = { AppSettings.checkCiYunshu.shu }
