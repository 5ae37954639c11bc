package com.quavivo.poem.ui.model;

import androidx.annotation.Keep;

import b.c.a.a;
import b.c.a.b_2;

import java.util.ArrayList;
import java.util.Iterator;

@Keep
public final class Converters {
	public final String arrayToString(ArrayList<String> list) {
		String json = a.n(list);
		return json;
	}

	public final ArrayList<String> stringToArray(String value) {
		b_2 array = a.f(value);
		ArrayList<String> list = new ArrayList<>();
		Iterator<?> iterator = array.iterator();

		while(iterator.hasNext()) {
			Object element = iterator.next();
			// A null element fails here with NullPointerException; every other element is kept as
			// its toString() text.
			list.add(element.toString());
		}

		return list;
	}
}
