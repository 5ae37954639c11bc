package app.json

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray

/**
 * JSON reading and writing on fastjson. A null or empty text makes fromJson and parseObject return
 * null. The array and list readers' return types are not nullable, so a null or blank text makes
 * them throw a NullPointerException.
 */
object JsonUtils {
    fun <T> fromJson(json: String?, clazz: Class<T>): T = JSON.parseObject(json, clazz)

    fun <T> parseObject(json: String?, clazz: Class<T>): T = JSON.parseObject(json, clazz)

    fun parseArray(json: String?): JSONArray = JSON.parseArray(json)

    fun <T> parseArray(json: String?, clazz: Class<T>): List<T> = JSON.parseArray(json, clazz)

    fun <T> parseList(json: String?, clazz: Class<T>): List<T> = JSON.parseArray(json, clazz)

    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T> = JSON.parseArray(json, clazz)

    fun toJson(obj: Any?): String = JSON.toJSONString(obj)

    fun toJSONString(obj: Any?): String = JSON.toJSONString(obj)
}
