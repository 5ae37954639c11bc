/*
 * Four outcome hooks an operator reports: start, success, failure and cancel.
 */
package app.pay

interface OperatorCallback {
    fun onStart();
    fun onSuccess();
    fun onFailure();
    fun onCancel();
}
