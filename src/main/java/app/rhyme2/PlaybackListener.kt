package app.rhyme2

// Interface for playback callbacks
interface PlaybackListener {
    /**
     * The position is an Int in milliseconds while onRange takes Long bounds.
     */
    fun onProgress(progressMs: Int)
    fun onRange(startMs: Long, endMs: Long)
    fun onComplete()
}
