/*
 * Concrete VipPurchaser2 that adds nothing, so purchase stays the base's empty method.
 */
package app.pay

internal class DefaultVipPurchaser : VipPurchaser2()
