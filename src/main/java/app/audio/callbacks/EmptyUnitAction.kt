package app.audio.callbacks

/**
 * Action that does nothing.
 */
object EmptyUnitAction : () -> Unit {
    /**
     * Shared no-op for any () -> Unit callback that has nothing to do.
     */
    override fun invoke() {}

}
