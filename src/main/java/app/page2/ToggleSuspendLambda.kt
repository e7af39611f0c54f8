package app.page2

/**
 * Suspend block calling [AssetWarmer.warmLoop] with `true` when [stepNumber] is 0 and `false` otherwise.
 */
class ToggleSuspendLambda(
    private val receiver: AssetWarmer,
    private val stepNumber: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The launchable shape the Java callers use, (receiver, completion, stepNumber); the completion is not kept. */
    constructor(receiver: AssetWarmer, completion: kotlin.coroutines.Continuation<*>?, stepNumber: Int) : this(receiver, stepNumber)

    /** Run as a launched block: the scope is not needed. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    /**
     * Any nonzero stepNumber, negatives included, passes false.
     */
    suspend operator fun invoke() {
        receiver.warmLoop(stepNumber == 0)
    }
}
