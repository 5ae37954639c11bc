/*
 * Operator subclass that adds nothing and passes the callback to Operator's constructor.
 */
package app.pay

internal class SecondaryOperator(callback: OperatorCallback) : Operator(callback)
