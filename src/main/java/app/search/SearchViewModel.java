package app.search;

import androidx.lifecycle.ViewModel;

import app.page.SuspendBlockContinuation;

import coroutinecore.CoroutineLauncher;
import coroutinecore.StartMode;

import coroutines.CoroutineContext;

import flow.DefaultStart;
import flow.Flow;
import flow.FlowSource;
import flow.HandledFlow;
import flow.MutableShared;
import flow.MutableValue;
import flow.ReadOnlyShared;
import flow.ReadOnlyState;
import flow.ScopeLambda;
import flow.SharingConfig;
import flow.SharingStarts;
import flow.StartFlow;
import flow.StartPolicy;
import flow.TransformingFlow;
import flow.ValueState;

import flowinternal.LatestFlow;

import flowops.FlowLambda;
import flowops.WrappedFlow;

import holder.LifecycleHolder;

import intrinsics.Intrinsics;

import app.time.MultiCaseFunction;

import paging.PagingLambda;
import paging.PagingStep;
import paging.PagingUtils;

import scope.ScopeHandle;

import app.page2.StartupCoroutine;

import symbols.Symbol;

/**
 * Holds the search query state and exposes the shared results and the pages state, each derived
 * from queryState.
 */
public final class SearchViewModel extends ViewModel {

    public final LifecycleHolder searchRepository;
    public final ValueState isOnlineFlow;
    public final SearchConfig searchConfig;
    public final MutableValue queryState;
    public final ReadOnlyState queryFlow;
    public final ReadOnlyShared resultsFlow;
    public final ReadOnlyState pagesState;

    public SearchViewModel(LifecycleHolder lifecycleHolder, ValueState valueState, SearchConfig searchConfig) {
        super();
        Intrinsics.checkParameter("isOnline", valueState);
        this.searchRepository = lifecycleHolder;
        this.isOnlineFlow = valueState;
        this.searchConfig = searchConfig;
        // The initial query is an empty string when emptyInitialQuery is set, and null otherwise.
        this.queryState = Flow.mutableState(searchConfig.emptyInitialQuery ? "" : null);
        this.queryFlow = new ReadOnlyState(this.queryState);

        // Query changes pass through DebouncedQuery, repeated values are dropped, and each
        // remaining query is mapped by SearchQueryFlow.
        LatestFlow latestQueries = Flow.mapLatest(Flow.distinct(Flow.mapLatest(this.queryState, new DebouncedQuery(this, null))), new SearchQueryFlow(null, this, 0));
        ScopeHandle scope = androidx.lifecycle.Y_2.g(this);
        ScopeLambda scopeLambda = new ScopeLambda(2, null, scope);
        FlowSource pagedFlow = PagingUtils.buildFlow(new PagingLambda(latestQueries, scopeLambda, null, 1));
        FlowLambda flowLambda = new FlowLambda(3, null, 1);
        Intrinsics.checkParameter("<this>", pagedFlow);
        PagingLambda pagingLambda = new PagingLambda(pagedFlow, flowLambda, null, 0);
        WrappedFlow wrapped = new WrappedFlow(pagingLambda);
        WrappedFlow wrappedTwice = new WrappedFlow(6, wrapped);
        StartFlow startFlow = new StartFlow(new StartupCoroutine(2, null, 4), wrappedTwice);
        SharingConfig sharingConfig = Flow.configureSharing(new HandledFlow(startFlow, new PagingStep(3, null)));
        MutableShared sharedResults = Flow.mutableShared(1, sharingConfig.extraBufferCapacity, sharingConfig.onBufferOverflow);
        CoroutineContext context = sharingConfig.context;
        FlowSource upstream = sharingConfig.upstream;
        Symbol initialValue = Flow.NO_VALUE;
        StartPolicy eager = SharingStarts.EAGERLY;
        // Sharing starts lazily, so the search upstream runs only once a collector appears.
        // Because started is not EAGERLY, the launch uses UNDISPATCHED.
        StartPolicy started = SharingStarts.LAZILY;
        CoroutineLauncher.launch(scope, context, started.equals(eager) ? StartMode.DEFAULT : StartMode.UNDISPATCHED, new SuspendBlockContinuation(started, upstream, sharedResults, initialValue, null));
        this.resultsFlow = new ReadOnlyShared(sharedResults);
        MultiCaseFunction multiCaseFunction = new MultiCaseFunction(11);
        TransformingFlow transformingFlow = new TransformingFlow(multiCaseFunction, this.queryState, null);
        // Page state is derived from queryState through its own distinct and mapLatest chain and
        // starts with DefaultStart.
        this.pagesState = Flow.stateIn(Flow.mapLatest(Flow.distinct(new WrappedFlow(5, transformingFlow)), new SearchQueryFlow(null, this, 1)), androidx.lifecycle.Y_2.g(this), new DefaultStart());
    }
}
