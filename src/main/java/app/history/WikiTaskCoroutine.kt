/*
 * Bundles fourteen unrelated suspend bodies behind one function type, so a single class can be
 * handed wherever a `suspend (Any?) -> Any?` is expected. The constructor fixes `taskId` and
 * `data`, and each call to `invoke` casts `data` to the type its branch needs and runs that work:
 * database blocks, module URL fetching, random-page preloading, flow collection, worker completion
 * and delayed job cancellation. Only branch 11 reads the call argument instead of `data`. A wrong
 * `data` type for a given id fails with a `ClassCastException` at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.history

import S2.F2
import androidx.lifecycle.f_2
import androidx.paging.ExperimentalPagingApi
import androidx.paging.RemoteMediator
import app.dbutil.performSuspending
import androidx.work.CoroutineWorker
import app.fetch.ModuleFetchTask
import app.logging.AppLogger
import app.page.NewsPageSource
import app.news.UpdateCollector
import app.offline.loader.LoaderTask
import app.offline.loader.ResourceLoader
import app.offline.loader.ResourceLoader2
import app.queries.QueryBlock
import app.records.RecordDaoImpl
import app.runnables.SubscriberRegistry
import app.search.ObserverHost
import app.reader.settings.ModuleLoaderHost
import app.statements.StatementBlock
import app.tasks.DataSync
import app.tasks.StartupTask
import app.wiki.PageTitleParser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import news.ui.NewsFragment
import okhttp3.HttpUrl.Companion.toHttpUrl

/** Several coroutine bodies in one class; [taskId] picks the one that runs. */
class WikiTaskCoroutine(val taskId: Int, val data: Any?) : suspend (Any?) -> Any? {

    // The body that gets a flow collector as its argument.
    constructor() : this(11, null)

    /** The shape the Java callers use, (taskId, completion, data); the completion is not kept. */
    constructor(taskId: Int, completion: kotlin.coroutines.Continuation<*>?, data: Any?) : this(taskId, data)

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun invoke(obj: Any?): Any? {
        // Every branch from 0 to 13 either returns Unit or never returns normally; only the
        // fallback returns a real value.
        when (taskId) {
            0 -> {
                val viewModel = data as AppViewModel
                // Runs statement block 1 against the view model's database through the shared
                // suspending helper.
                performSuspending(viewModel.dao.database, false, true, StatementBlock(1))
                return Unit
            }
            1 -> {
                val loader = data as ResourceLoader
                // A LinkedHashSet drops duplicate URLs but keeps insertion order, so essential
                // modules are fetched before script modules and widgets.
                val urls = LinkedHashSet<String>()
                for (module in ResourceLoader.essentialModules) {
                    // Each essential module becomes its own load URL with a `modules` parameter; a
                    // module marked `onlyScripts` also gets `only=scripts`, giving for example
                    // `...load.php?modules=X&only=scripts`.
                    val builder = app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/load.php").toHttpUrl().newBuilder()
                    builder.addQueryParameter("modules", module.name)
                    if (module.onlyScripts) {
                        builder.addQueryParameter("only", "scripts")
                    }
                    urls.add(builder.build().toString())
                }
                for (name in ResourceLoader.scriptModules) {
                    urls.add(ResourceLoader.moduleUrl(name, true))
                }
                urls.add(ResourceLoader.moduleUrl("mediawiki.widgets", false))
                val list = urls.toList()
                // The fetch task runs on the IO dispatcher, and this call suspends until it
                // finishes.
                withContext(Dispatchers.IO, ModuleFetchTask(list, loader, 1))
                return Unit
            }
            2 -> {
                val loader = data as ResourceLoader2
                withContext(Dispatchers.IO, LoaderTask(0, loader))
                return Unit
            }
            3 -> {
                val newsFragment = data as NewsFragment
                // Both the failure callback and the catch block reset `nextRandomPage` to null, so
                // a failed preload never leaves an old title cached.
                try {
                    PageTitleParser.fetchRandomPage()
                        .onSuccess { title ->
                            newsFragment.nextRandomPage = title
                            AppLogger.log("NewsFragment: Random page pre-loaded and cached: $title")
                        }
                        .onFailure { error ->
                            newsFragment.nextRandomPage = null
                            AppLogger.error("NewsFragment: Failed to pre-load random page", error)
                        }
                } catch (e: Exception) {
                    newsFragment.nextRandomPage = null
                    AppLogger.error("NewsFragment: Exception in preloadNextRandomPage", e)
                }
                return Unit
            }
            4 -> {
                val newsPageSource = data as NewsPageSource
                (newsPageSource.events as SharedFlow<*>).collect(UpdateCollector(0, newsPageSource))
            }
            5 -> {
                val worker = data as CoroutineWorker
                try {
                    // The worker's result or thrown error is passed to its future, so anyone
                    // waiting on that future always gets a completion, even when `doWork` fails.
                    val result = worker.doWork()
                    worker.future.set(result)
                } catch (t: Throwable) {
                    worker.future.setException(t)
                }
                return Unit
            }
            6 -> {
                // The string in `data` is fetched against the wiki base URL by a registry built
                // with mode 1.
                SubscriberRegistry(1).fetch(data as String, app.offline.loader.BaseUrls.of("https://oldschool.runescape.wiki/"))
                return Unit
            }
            7 -> {
                SubscriberRegistry.refresh(data as SubscriberRegistry)
                return Unit
            }
            8 -> {
                val runner = data as F2
                // Waits five seconds before checking, so observers that come back within that
                // window keep the running job alive.
                delay(5000L)
                // after the delay, stop the running job while the count is not positive
                if (!(runner.b as androidx.lifecycle.LiveData<*>).hasActiveObservers()) {
                    (runner.f as Job?)?.cancel(null)
                    // Clearing the field after cancelling means the cancelled job is no longer
                    // held by the runner.
                    runner.f = null
                }
                return Unit
            }
            9 -> {
                val host = data as ObserverHost
                // Runs query block 18 on the database behind the host's record DAO.
                performSuspending((host.holder.dao as RecordDaoImpl).database, false, true, QueryBlock(18))
                return Unit
            }
            10 -> {
                val module = data as ModuleLoaderHost
                // Each state value is passed to update collector 5, which is bound to this host.
                module.store.state.collect(UpdateCollector(5, module))
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = obj as FlowCollector<Boolean>
                // there is no initialize action here, so this always emits false
                val action: RemoteMediator.InitializeAction? = null
                // The result is a single Boolean written to the flow collector that arrives as the
                // call argument.
                collector.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
                return Unit
            }
            12 -> {
                (data as StartupTask).run()
                return Unit
            }
            13 -> {
                (data as DataSync).sync()
                return Unit
            }
            else -> {
                // Any id outside 0 to 13 treats `data` as a Deferred and returns its awaited
                // value, rethrowing whatever the Deferred failed with.
                return (data as Deferred<*>).await()
            }
        }
    }
}
