/*
 * Creates a ViewBinding for a component by finding the binding class among the generic type
 * arguments along the component's superclass chain. It then calls that binding class's static
 * inflate(LayoutInflater) method through reflection. The resolved Method is cached per component
 * class, so the superclass walk happens only on the first call for each class.
 */
package app.rhyme2

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

object InflaterCache{
    private val methodCache = HashMap<Class<*>, Method>()
    @Suppress("UNCHECKED_CAST")
    fun <T>inflate(componentClazz: Class<*>, layoutInflater: LayoutInflater) :T {
        var clazz: Class<*>? = componentClazz
        var method = methodCache[clazz]
        if (method == null) {
            // p holds the type arguments of componentClazz's direct generic superclass, such as
            // the binding class in a declaration like BaseActivity<MainBinding>. It is null when
            // that superclass is not parameterized.
            var p = (clazz!!.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                ?.map { it as Class<*> }
            var st = clazz.superclass

            // Each pass looks among the current type arguments for a class that directly
            // implements ViewBinding. If none is found, it moves one level up the superclass
            // chain, and reaching Any ends with an exception.
            while (true) {
                val cclazz = p?.firstOrNull { it.interfaces.contains(ViewBinding::class.java) }
                if (cclazz != null) {
                    clazz = cclazz
                    method = clazz.getMethod("inflate", LayoutInflater::class.java)
                    methodCache[componentClazz] = method
                    break
                } else {
                    if (st == Any::class.java) {
                        throw RuntimeException(
                            "class ${componentClazz.canonicalName} has No Typed Parameters!"
                        )
                    } else {
                        p = (st!!.genericSuperclass as? ParameterizedType)?.actualTypeArguments
                            ?.map { it as Class<*> }
                        st = st.superclass
                    }
                }
            }
        }
        // The receiver is null because inflate is called as a static method. The result is cast,
        // unchecked, to the caller's T.
        return method!!.invoke(null, layoutInflater) as T
    }
}
