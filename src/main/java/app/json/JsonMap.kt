package app.json

import com.alibaba.fastjson.JSONObject

/** A JSON object built key by key (feedback, search history) and sent as its text. */
typealias JsonMap = JSONObject

fun JsonMap.toJsonString(): String = toJSONString()
