/*
 * A process-wide map from string keys to integer ids, held in a singleton object.
 */
package app.player

object PoemIds { val map = HashMap<String, Int>() }
