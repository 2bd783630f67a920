package callbacks

interface SafeRunnable : Runnable {

    /**
     * Данная штука сделана чтобы безопасно исполняться [SafeRunnable]
     */
    @Throws(Throwable::class)
    fun runChecked()

    /**
     * Receives any Throwable thrown by runChecked during runSafely.
     */
    @Throws(Throwable::class)
    public fun onError(error: Throwable)
}
