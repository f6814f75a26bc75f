/*
 * String helpers for request signing, loose JSON parsing and number formatting for display.
 * getSignature builds a sorted key=value string from a TreeMap and hashes it together with the
 * shared org key. jsonToMap turns nested JSON into nested maps of strings. getNum relies on round
 * to shorten large view counts, and calculateAge relies on getCurrentYear; none of the methods
 * keep state.
 */
package com.book.hydrogenEnergy.utils;

import android.util.Log;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.StringUtils;
import com.book.hydrogenEnergy.base.BaseContent;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字符串
 */
public class StringUtil {

    /**
     * 签名
     */
    public static String getSignature(TreeMap<String, String> treeMap) {
        // Because a TreeMap iterates in ascending key order, the signed string is deterministic,
        // e.g. {b=2, a=1} yields a=1&b=2 before the key is appended.
        StringBuilder signatureString = new StringBuilder();
        for (Map.Entry<String, String> entry : treeMap.entrySet()) {
            // The org-key entry and entries with empty values are left out of the signed string.
            if (!"org-key".equals(entry.getKey()) && !StringUtils.isEmpty(entry.getValue())) {
                signatureString.append("&").append(entry.getKey()).append("=").append(String.valueOf(entry.getValue()));
            }
        }
        // Drops the leading '&'; if no entry qualified the builder is empty, and substring(1)
        // throws StringIndexOutOfBoundsException.
        signatureString = new StringBuilder(signatureString.substring(1));
        signatureString.append("&key=").append(BaseContent.orgKey);
        // The result is the MD5 digest as upper-case hex.
        return EncryptUtils.encryptMD5ToString(signatureString.toString()).toUpperCase();


    }

    /**
     * Parses a JSON object or array into a map whose leaf values are all strings and whose nested
     * containers are themselves maps; array elements are keyed by their index as a string ("0",
     * "1", ...). A null argument throws on trim and an empty one throws on charAt(0); neither
     * exception is caught.
     */
    public static Map<String, Object> jsonToMap(String json) {
        json = json.trim();
        Map<String, Object> result = new HashMap<>();
        try {
            if (json.charAt(0) == '[') {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    Object obj = array.get(i);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        // Nested containers recurse on their text form, so a parse error at any
                        // depth makes the whole call return null.
                        result.put("" + i, jsonToMap(obj.toString().trim()));
                    } else {
                        result.put("" + i, array.getString(i));
                    }
                }
            } else if (json.charAt(0) == '{') {
                JSONObject object = new JSONObject(json);
                Iterator<String> keyIterator = object.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next();
                    Object obj = object.get(key);
                    if (obj instanceof JSONArray || obj instanceof JSONObject) {
                        result.put(key, jsonToMap(obj.toString().trim()));
                    } else {
                        result.put(key, obj.toString().trim());
                    }
                }
            } else {
                // Input that starts with neither '[' nor '{' is logged and produces an empty map,
                // not null.
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            // Callers must handle null, which signals malformed JSON.
            result = null;
        }
        return result;
    }

    /**
     * 四舍五入
     */
    public static double round(String v, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        // Parsing from the string avoids binary double error, e.g. "2.45" with scale 1 and HALF_UP
        // gives 2.5; a non-numeric string throws NumberFormatException.
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, round_mode).doubleValue();
    }

    /**
     * 浏览数量
     */
    public static String getNum(long num) {
        // Counts below 100000 are shown as plain digits.
        if (num < 100000) {
            return String.valueOf(num);
        }
        if (num < 0) {
            return "0";
        }
        // Larger counts are shown in units of 10,000 (万) to one decimal, e.g. 123456 → 12.3456 →
        // "12.3万", and 100000 → "10.0万".
        double res = num / 10000.0;
        // 取小数位1位
        return round(String.valueOf(res), 1, BigDecimal.ROUND_HALF_UP) + "万";
    }

    /**
     * 年份
     */
    public static int getCurrentYear() {
        Calendar date = Calendar.getInstance();
        return date.get(Calendar.YEAR);
    }

    /**
     * 年龄
     */
    public static int calculateAge(String birthday){
        // Age is the current year minus the birth year, ignoring month and day; null gives 0, and
        // a non-numeric string throws NumberFormatException.
        if(birthday == null)return 0;
        return getCurrentYear() - Integer.valueOf(birthday);
    }
}
