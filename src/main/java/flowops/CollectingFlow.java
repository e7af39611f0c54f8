package flowops;

/** Alias of a kotlinx.coroutines.flow.Flow that CollectContinuation resumes collecting. */
public interface CollectingFlow extends kotlinx.coroutines.flow.Flow {
}
