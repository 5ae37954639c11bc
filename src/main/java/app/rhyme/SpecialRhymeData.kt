/*
 * Holds one special rhyme pattern with its symbolic form, its matching regular pattern, HTML
 * examples in simplified and traditional script, and an optional flag.
 */
package app.rhyme

class SpecialRhymeData(
    val special: String, //七言特殊韵式名称
    val specialSymbolic: String, //七言特殊韵式
    val normal: String, //对应七言常规韵式
    val isChu: Boolean = false,  //是否是首句出韵
    val sevenHeader: String,  //七言韵脚类型
    simple: String,  //示例
    traditional: String,  //示例繁体
    checked: Boolean = true,
) {
    val exampleHtmlChs = simple
    val exampleHtmlCht = traditional
    val optional = checked

    /**
     * Equality uses only special, normal, isChu and sevenHeader. Instances that differ only in
     * their symbolic form, examples or optional flag count as equal and take a single slot in sets
     * and maps. hashCode uses the same four fields, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SpecialRhymeData) return false
        val item = other
        return item.isChu == isChu &&
                item.special == special &&
                item.normal == normal &&
                item.sevenHeader == sevenHeader
    }

    override fun hashCode(): Int {
        var result = special.hashCode()
        result = 31 * result + normal.hashCode()
        result = 31 * result + isChu.hashCode()
        result = 31 * result + sevenHeader.hashCode()
        return result
    }

    override fun toString(): String {
        return "GelvSpecial(" +
                "special=$special, " +
                "specialSymbolic=$specialSymbolic, " +
                "normal=$normal, " +
                "isChu=$isChu, " +
                "sevenHeader=$sevenHeader, " +
                "exampleHtmlChs=$exampleHtmlChs, " +
                "exampleHtmlCht=$exampleHtmlCht, " +
                "optional=$optional)"
    }

}
