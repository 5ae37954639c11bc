package app.coroutine

/** Active job state, without specific fields */
object ActiveState : IncompleteState {
    /**
     * Fixed label used when the job state is printed.
     */
    override fun toString() = "Active"
}
