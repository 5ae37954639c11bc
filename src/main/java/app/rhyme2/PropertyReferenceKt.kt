/*
 * Builds a mutable property reference to one property of owner from its name, JVM signature and
 * flags, using the Kotlin runtime's internal Reflection factory.
 */
package app.rhyme2

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

internal fun mutableProperty1(owner: Class<*>,
                              name: String,
                              signature: String,
                              flags: Int): KMutableProperty1<*, *> = Reflection.mutableProperty1(MutablePropertyReference1Impl(
    owner, name, signature, flags))
