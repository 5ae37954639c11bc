package app.adapter

import com.quavivo.poem.ui.common.addToListMap

// RhymeIndex calls the list-map helper in its plain form; this is its smallest alias.
fun <K, V> addToListMap(map: HashMap<K, ArrayList<V>>, key: K, value: V) = map.addToListMap(key, value)
