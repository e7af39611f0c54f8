package app.offline.loader;

import com.veltelix.osrswiki.network.FeedbackWorkerIssueRequest;

/**
 * Sends one feedback issue request to the createGithubIssue path.
 */
public interface FeedbackApi {
    @f5.o_2("createGithubIssue")
    Object createGithubIssue(@f5.a_2 FeedbackWorkerIssueRequest request, A3.d_2 continuation);
}
