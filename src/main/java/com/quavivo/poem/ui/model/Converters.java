/*
 * Converts a list of strings to JSON array text with fastjson and back, where stringToArray turns
 * each parsed element into a string with toString.
 */
package com.quavivo.poem.ui.model;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.Iterator;

@Keep
public final class Converters {
	public final String arrayToString(ArrayList<String> list) {
		String json = JSON.toJSONString(list);
		return json;
	}

	public final ArrayList<String> stringToArray(String value) {
		JSONArray array = JSON.parseArray(value);
		ArrayList<String> list = new ArrayList<>();
		Iterator<?> iterator = array.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			// Non-string elements come back as their toString text, so a JSON number 3 becomes
			// "3".
			list.add(element.toString());
		}

		return list;
	}
}
