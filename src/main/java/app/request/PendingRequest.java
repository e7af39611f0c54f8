package app.request;

/** A prewarm request still pending, the value kept under its prewarm key in PrewarmCache.pendingRequests. */
public interface PendingRequest {
}
