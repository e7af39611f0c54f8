package app.prewarm;

/**
 * The suspend function a flow collector hands each value to (PrewarmCallbackAdapter kind 0, whose a() gives it
 * back as the function delegate): i(value, continuation) takes one value.
 */
public interface PageLocalDataSource extends w3.c_2 {
    Object i(Object value, kotlin.coroutines.Continuation continuation);
}
