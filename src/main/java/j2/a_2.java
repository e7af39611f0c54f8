package j2;

/** Alias of com.google.common.util.concurrent.ListenableFuture. */
public interface a_2 extends com.google.common.util.concurrent.ListenableFuture {}
