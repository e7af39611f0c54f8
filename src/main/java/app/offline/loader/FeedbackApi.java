/*
 * Declares one Retrofit suspend call that POSTs a feedback issue request and yields the worker's
 * response.
 */
package app.offline.loader;

import com.veltelix.osrswiki.network.FeedbackWorkerIssueRequest;

public interface FeedbackApi {
    @retrofit2.http.POST("createGithubIssue")
    Object createGithubIssue(@retrofit2.http.Body FeedbackWorkerIssueRequest request, kotlin.coroutines.Continuation<? super com.veltelix.osrswiki.network.FeedbackWorkerResponse> continuation);
}
