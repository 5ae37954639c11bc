/*
 * Lists the kinds of entry that can be collected, each carrying a simplified and a traditional
 * display name.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.JianhuaziType

@Keep
enum class CollectType(val chs: String, val cht: String) {
	YunBu("韵部", "韻部"),Cipai("词牌", "詞牌"),
	SolreDor("典故", "典故"), SolreDorPeople("典故人物", "典故人物"),
	Author("作者", "作者"), Shi("诗", "詩"), Ci("词", "詞"), Wen("文", "文"),
	Qu("典", "典"), Fu("赋", "賦"),
	ShenglvQimeng("声律启蒙", "聲律啓蒙"),
	Jianhuazi("简化字", "簡化字"),
	Yitizi("异体字", "異體字"),
	Tongxingzi("同形字", "同形字"),
	Hebingzi("合并字", "合并字");
	
	/**
	 * Passes both names to getValue on the version resolved from AppSettings, so the label shown
	 * follows that setting.
	 */
	val chinese: String get() = AppSettings.getResolvedVersion().getValue(chs, cht)
	
	/**
	 * The four character-variant kinds map to the JianhuaziType of the same name; every other kind
	 * uses JianfanConverter.
	 */
	val jianhuaziType: JianhuaziType get() = when (this) {
		Jianhuazi -> JianhuaziType.Jianhuazi
		Yitizi -> JianhuaziType.Yitizi
		Hebingzi -> JianhuaziType.Hebingzi
		Tongxingzi -> JianhuaziType.Tongxingzi
		else -> JianhuaziType.JianfanConverter
	}
}
