/*
 * Operator subclass that adds nothing and passes the callback to Operator's constructor.
 */
package app.pay

internal class PrimaryOperator(callback: OperatorCallback) : Operator(callback)
