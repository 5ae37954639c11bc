/*
 * Event loop bound to the given thread through the overridden thread property.
 */
package app.coroutine

class EventLoopThread (override val thread: Thread): EventLoopBase()
