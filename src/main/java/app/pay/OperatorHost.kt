/*
 * Holds the current operator for a host screen and relays activity events to it. type decides how
 * the stored operator is read: 0 as an Operator, any other value as a VipPurchaser2. login must
 * run before onCreate and before onActivityResult, or they throw. onNewIntent also throws for
 * non-zero types.
 */
package app.pay

import android.content.Context
import android.content.Intent

class OperatorHost(val type: Int) {
    /**
     * Typed Any? so it can hold either kind, though login only ever stores an Operator.
     */
    var operator: Any? = null

    internal fun login(context: Context, operator: Operator) {
        this.operator = operator;
        operator.onAttach(context)
        operator.onBind(context)
    }

    /**
     * Called from the host activity's onCreate, once the operator is set; throws if it is not.
     */
    fun onCreate(context: Context) {
        if (operator == null) {
            throw UninitializedPropertyAccessException("lateinit property operator has not been initialized");
        }
    }

    fun onActivityResult(context: Context, requestCode: Int, resultCode: Int, data: Intent?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if operator holds another type. The result is
                // only null-checked here, never called.
                val ret = operator as Operator?;
                if (ret == null) {
                    throw UninitializedPropertyAccessException("lateinit property operator has not been initialized");
                }
            }
            else -> {
                val vip = operator as VipPurchaser2?
                if (vip == null) {
                    throw UninitializedPropertyAccessException("lateinit property operator has not been initialized");
                }
            }
        }
    }

    fun onNewIntent(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                val ret = operator as Operator?;
                // Unlike the other paths, a missing Operator is skipped here rather than raising
                // an error.
                if (ret != null) {
                    ret.onNewIntent(context, intent);
                }
            }
            else -> {
                val vip = operator as VipPurchaser2?
                if (vip == null) {
                    throw UninitializedPropertyAccessException("lateinit property operator has not been initialized");
                }
            }
        }
    }
}
