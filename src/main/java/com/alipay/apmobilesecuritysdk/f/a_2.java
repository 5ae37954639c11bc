/*
 * Stores and loads string values that CryptoHelper encrypts under the key from
 * CryptoHelper.getKey, using two backends: a private SharedPreferences file, and a JSON object
 * whose text comes from p_2.b(name). Each reader checks its arguments with p_2.h, fetches the
 * stored ciphertext and decrypts it. Each writer encrypts first and then passes the result on.
 * Every method catches all Throwables, so a failed read ends in null and a failed write does
 * nothing visible. The two JSON methods are synchronized on the class, so they never interleave
 * with each other.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.appcompat.widget.p_2;

import crypto.CryptoHelper;

import device.RootDetector;

import storage.Storage;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Reads and writes encrypted values kept in SharedPreferences or in JSON text.
 */
public class a_2 {

    public static String a(Context cxt, String name, String key) {
        if (cxt == null || p_2.h(name) || p_2.h(key)) {
            return null;
        }

        try {
            SharedPreferences prefs = cxt.getSharedPreferences(name, Context.MODE_PRIVATE);
            // A missing key falls back to the default "" before the p_2.h check, so an absent
            // entry never reaches decryption.
            String storedValue = prefs.getString(key, "");
            if (p_2.h(storedValue)) {
                return null;
            }
            // Decrypt
            String cryptKey = CryptoHelper.getKey();
            // The key is fetched fresh on every call, and any exception from decrypt falls through
            // to the null at the end.
            return CryptoHelper.decrypt(cryptKey, storedValue);
        } catch (Throwable e) {
            // Failures are ignored
        }
        return null;
    }

    /**
     * Unlike the arguments checked here, value is not screened; it goes straight to
     * CryptoHelper.encrypt, and anything that call throws is swallowed.
     */
    public static void a(Context cxt, String name, String key, String value) {

        if (p_2.h(name)
                || p_2.h(key)
                || cxt == null) {
            return;
        }
        try {
            // Encrypt
            String cryptKey = CryptoHelper.getKey();
            String cryptStr = CryptoHelper.encrypt(cryptKey, value);

            // Storage.save receives a single-entry map of key to ciphertext, together with the
            // preferences name.
            HashMap<String, String> map = new HashMap<>();
            map.put(key, cryptStr);
            Storage.save(cxt, name, map);
        }catch (Throwable e) {
            // Failures are ignored
        }

    }

    public synchronized static String a(String name, String key) {
        if (p_2.h(name) || p_2.h(key)) {
            return null;
        }

        try {
            String j = p_2.b(name);
            if (p_2.h(j)) {
                return null;
            }

            JSONObject jo = new JSONObject(j);

            // getString throws when key is absent from the object, and the catch below turns that
            // into a null result.
            String storedValue = jo.getString(key);
            if (p_2.h(storedValue)) {
                return null;
            }
            // Decrypt
            String cryptKey = CryptoHelper.getKey();
            return CryptoHelper.decrypt(cryptKey, storedValue);
        } catch (Throwable e) {
        }

        return null;
    }

    public synchronized static void a(String name, String key, String value) {
        if (p_2.h(name) || p_2.h(key)) {
            return;
        }

        try {
            // When p_2.j rejects the loaded text or it fails to parse, an empty JSON object is
            // used instead. The encrypted value then replaces any earlier entry under key.
            String j = p_2.b(name);
            JSONObject jo = new JSONObject();
            if (p_2.j(j)) {
                try {
                    jo = new JSONObject(j);
                } catch (Exception e) {
                    jo = new JSONObject();
                }
            }

            // Encrypt
            String cryptKey = CryptoHelper.getKey();
            String cryptStr = CryptoHelper.encrypt(cryptKey, value);

            jo.put(key, cryptStr);
            String passStr = jo.toString();
            try {
                // Clears the system property named by name, and ignores any failure such as a
                // security exception.
                System.clearProperty(name);
            } catch (Throwable e) {
            }

            // The existing file .SystemConfig/name under the external storage root is deleted only
            // when canUseExternalStorage allows it. A directory with that name is left alone
            // because of the isFile test.
            if (RootDetector.canUseExternalStorage()) {
                String fileName = ".SystemConfig" + File.separator + name;
                try {
                    if (RootDetector.canUseExternalStorage()) {
                    	File file = new File(Environment.getExternalStorageDirectory(), fileName);
                    	if (file.exists() && file.isFile()) {
                    		file.delete();
                    	}
                    }
                } catch (Exception e) {

                }

            }
        } catch (Throwable e) {

        }
    }
}
