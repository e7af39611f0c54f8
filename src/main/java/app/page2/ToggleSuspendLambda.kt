package app.page2

/**
 * Suspend block calling [AssetWarmer.warmLoop] with `true` when [stepNumber] is 0 and `false` otherwise.
 */
class ToggleSuspendLambda(
    private val receiver: AssetWarmer,
    private val stepNumber: Int
) {
    /**
     * Any nonzero stepNumber, negatives included, passes false.
     */
    suspend operator fun invoke() {
        receiver.warmLoop(stepNumber == 0)
    }
}
