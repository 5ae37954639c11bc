/*
 * Builds and signs the parameters for an alipay.trade.app.pay order. buildOrderParams fills the
 * map, and buildQuery turns it into a URL-encoded query string. signParams signs the same map with
 * sorted keys and raw values and returns a sign pair. The rsa2 flag sets sign_type inside the
 * signed map, so signParams needs the same flag.
 */
package pay

import android.util.Base64
import com.quavivo.poem.ui.model.VipPackage
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random

/**
 * With encode set, the value is URL-encoded as UTF-8, so "a b" becomes "a+b"; if that encoding is
 * unsupported, the raw value is used.
 */
fun buildParam(key: String, value: String?, encode: Boolean): String {
    val sb = StringBuilder().append(key).append("=")
    if (encode) {
        try {
            sb.append(URLEncoder.encode(value, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            sb.append(value)
        }
    } else {
        sb.append(value)
    }
    return sb.toString()
}
/**
 * Keys follow the map's own iteration order, which is unspecified for the HashMap from
 * buildOrderParams. An empty map throws, since the last key is read at index -1.
 */
fun buildQuery(map: Map<String, String>): String {
    val sb = StringBuilder()
    val keysList: List<String> = ArrayList<String>(map.keys)
    val last = keysList.size - 1
    for (i in 0 until last) {
        val key = keysList[i]
        val temp = buildParam(key, map[key], true)
        sb.append(temp).append("&")
    }
    val tailKey = keysList[keysList.size - 1]
    val tailValue = buildParam(tailKey, map[tailKey], true)
    sb.append(tailValue)
    return sb.toString()
}
fun buildOrderParams(
    app_id: String,
    pkg: VipPackage,
    rsa2: Boolean
): Map<String, String> {
    val keyValues: MutableMap<String, String> = HashMap()
    keyValues["app_id"] = app_id
    val res = pkg
    // out_trade_no: first 15 characters of the timestamp followed by a random number
    val bizContent = ("{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
            + "\"total_amount\":\"" + "%.02f".format(res.price) + "\",\"subject\":\"诗词韵典\","
            + "\"body\":\"" + res.name + "VIP\","
            + "\"out_trade_no\":\"" + (SimpleDateFormat(
        "MMddHHmmss",
        Locale.getDefault()
    ).format(Date()) + Random().nextInt()).substring(0, 15) + "\"}")
    // The JSON gives the price two decimals, so 12.5 becomes "12.50". out_trade_no is the
    // ten-character MMddHHmmss stamp plus the first five characters of a random int, which may
    // include a minus sign.
    keyValues["biz_content"] = bizContent
    keyValues["charset"] = "utf-8"
    keyValues["method"] = "alipay.trade.app.pay"
    keyValues["sign_type"] = if (rsa2) "RSA2" else "RSA"
    keyValues["timestamp"] = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.getDefault()
    ).format(Date())
    keyValues["version"] = "1.0"
    return keyValues
}

fun signParams(map: Map<String, String>, privateKey: String?, rsa2: Boolean): String {
    val keysList: List<String> = ArrayList<String>(map.keys)
    // Sorting fixes the signed order, which for buildOrderParams' map is app_id, biz_content,
    // charset, method, sign_type, timestamp, version.
    Collections.sort(keysList)
    val sb = StringBuilder()
    val last = keysList.size - 1
    for (i in 0 until last) {
        val key: String = keysList.get(i)
        // Values stay unencoded here, unlike in buildQuery, so the signature covers the raw text.
        val temp = buildParam(key, map[key], false)
        sb.append(temp).append("&")
    }

    val tailKey: String = keysList.get(keysList.size - 1)
    val targetString = sb.append(buildParam(tailKey, map[tailKey], false)).toString()
    var orin_sign: String?
    try {
        // The key is read as Base64 PKCS#8 text; any failure in decoding or signing is printed and
        // leaves the signature null.
        val priKey = PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT))
        val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
        val privateK: PrivateKey = keyFactory.generatePrivate(priKey)
        val signature: Signature = Signature.getInstance(
            if (rsa2) "SHA256WithRSA" else "SHA1WithRSA"
        )
        signature.initSign(privateK)
        signature.update(targetString.toByteArray(charset("UTF-8")))
        val signedBytes: ByteArray = signature.sign()
        orin_sign = Base64.encodeToString(signedBytes, Base64.NO_WRAP)
    } catch (e: Exception) {
        orin_sign = null
        e.printStackTrace()
    }

    var encoded_sign: String?
    try {
        encoded_sign = URLEncoder.encode(orin_sign, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        encoded_sign = ""
        e.printStackTrace()
    }
    return "sign=" + encoded_sign
}
