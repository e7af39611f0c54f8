/*
 * One class plays several unrelated roles, and the constructor that built an instance decides
 * which. The roles are a registry supplier with a recursion guard (type 0), an HTTP callback that
 * stages a response on disk and resumes a coroutine (type 1), disk-cache editors over EditorOwner
 * (type 2) and CacheStore (type 4), and a job slot guarded by a DisposableHolder (type 3); types 5
 * and 6 show only construction. The fields target, state, owner and done mean something different
 * in each role and are cast wherever they are used, so calling a method meant for another role
 * throws ClassCastException. Editor methods act only while the entry's currentEditor is this
 * instance.
 */
package com.bumptech.glide

import android.os.Trace
import calls.HttpCall
import disk.DiskEntry
import disk.EditorOwner
import app.cleanup.CacheEntry
import app.cleanup.CacheWriteException
import downloads.ContentTypeValidator
import app.cleanup.MapEntryFormatter
import app.cleanup.StagedResponse
import app.cleanup.ZoomCalculator
import gestures.GestureState
import gestures.JobCancellationHandler
import handlers.BoundCallback
import http.HttpCallback
import http.HttpResponse
import locking.DisposableHolder
import modules.GeneratedModule
import sinks.DataSink
import sinks.DiscardingSink
import sinks.SinkTimeout
import sinks.StreamSink
import staging.StagedFile
import staging.StagedFiles
import store.CacheStore
import store.EditorDetacher
import store.GuardedSink
import store.StoreEntry
import suppliers.Supplier
import suppliers.SupplierHost
import kotlinx.coroutines.Job as Task
import kotlinx.coroutines.CancellableContinuation as Waiter
import values.ValueSource
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.ReentrantLock

// One class serving several roles; [type] tells which constructor built it.
class CacheEditor : Supplier<Any>, HttpCallback {
    /**
     * Type codes are 0 registry, 1 HTTP callback, 2 EditorOwner editor, 3 job slot, 4 CacheStore
     * editor, 5 lock with arrays and 6 supplier host; only commit branches on this value.
     */
    @JvmField
    val type: Int

    @JvmField
    val target: Any?

    @JvmField
    val state: Any?

    @JvmField
    var owner: Any? = null

    /**
     * The meaning depends on the role: a finished edit for editors, a build in progress for the
     * registry, the content-type check switch for HTTP, and permission to replace a still-active
     * job for the job slot.
     */
    @JvmField
    var done = false

    /**
     * state is the lock that guards owner, and owner holds the current job, which starts out null.
     */
    constructor(target: GestureState, done: Boolean) {
        this.type = 3
        this.target = target
        this.done = done
        this.state = DisposableHolder()
    }

    constructor(target: Glide, state: List<*>, owner: GeneratedModule) {
        this.type = 0
        this.target = target
        this.state = state
        this.owner = owner
    }

    constructor(state: SupplierHost, target: ValueSource) {
        this.type = 6
        this.owner = BoundCallback(1, this)
        this.state = state
        this.target = target
    }

    /**
     * The continuation goes in target, the request entry in state and the URL in owner, while done
     * says whether to validate the Content-Type.
     */
    constructor(target: Waiter<*>, state: CacheEntry, owner: String, done: Boolean) {
        this.type = 1
        this.target = target
        this.state = state
        this.owner = owner
        this.done = done
    }

    /**
     * Builds two parallel arrays of the same length, longs and booleans, next to a ReentrantLock.
     */
    constructor(size: Int) {
        this.type = 5
        this.target = ReentrantLock()
        this.state = LongArray(size)
        this.owner = BooleanArray(size)
    }

    /**
     * Written flags are kept only for entries that were never readable, one per value; readable
     * entries get null.
     */
    constructor(owner: EditorOwner, target: DiskEntry) {
        this.type = 2
        this.owner = owner
        this.target = target
        this.state = if (target.readable) null else BooleanArray(owner.valueCount)
    }

    /**
     * Same as the EditorOwner editor, but with exactly two values per entry.
     */
    constructor(owner: CacheStore, target: StoreEntry) {
        this.type = 4
        this.owner = owner
        this.target = target
        this.state = if (target.readable) null else BooleanArray(2)
    }

    /**
     * The check throws IllegalStateException on a second call; if another editor has replaced this
     * one, the edit is only marked done.
     */
    fun abort() {
        val cache = owner as CacheStore
        synchronized(cache) {
            check(!done)
            if ((target as StoreEntry).currentEditor == this) {
                cache.completeEdit(this, true)
            }
            done = true
        }
    }

    @Throws(IOException::class)
    fun commit() {
        // Type 2 hands the commit to EditorOwner; the CacheStore path mirrors abort but passes
        // false instead of true.
        if (type == 2) {
            EditorOwner.commit(owner as EditorOwner, this, false)
        } else {
            val cache = owner as CacheStore
            synchronized(cache) {
                check(!done)
                if ((target as StoreEntry).currentEditor == this) {
                    cache.completeEdit(this, false)
                }
                done = true
            }
        }
    }

    /**
     * Not synchronized here: if the store is already closed the edit is completed at once,
     * otherwise the entry is only flagged as zombie.
     */
    fun detach() {
        val entry = target as StoreEntry
        if (entry.currentEditor == this) {
            val cache = owner as CacheStore
            if (cache.closed) {
                cache.completeEdit(this, false)
                return
            }
            entry.zombie = true
        }
    }

    /**
     * done acts as a reentrancy flag: it is set while the registry is built, so a nested get
     * during creation fails the check, and the finally block clears it so later calls can build
     * again.
     */
    override fun get(): Any {
        check(!done) {
            "Recursive Registry initialization! In your AppGlideModule and" +
                    " LibraryGlideModules, Make sure you're using the provided" +
                    " Registry rather calling glide.getRegistry()!"
        }
        ZoomCalculator.begin("Glide registry")
        done = true
        try {
            return RegistryFactory.create(target as Glide, state as List<*>, owner as GeneratedModule)
        } finally {
            done = false
            // Runs on every exit, including exceptions, so the trace section is always closed.
            Trace.endSection()
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val body = response.body
        @Suppress("UNCHECKED_CAST")
        val continuation = target as Waiter<StagedResponse?>
        val request = state as CacheEntry
        val url: String = owner as String
        val shouldValidateContentType: Boolean = done
        // use closes the response on every path, including the early return.
        response.use {
            // A failed response or a missing body resumes with null rather than an error.
            if (!response.isSuccessful() || body == null) {
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(null))
                }
                return
            }
            var staged: StagedFile? = null
            try {
                // Each header entry is formatted, the entries are joined with newlines and encoded
                // as UTF-8, and then stored alongside the body.
                val headerBytes = response.headers.asMap()
                    .entries
                    .joinToString(separator = "\n", transform = MapEntryFormatter.INSTANCE)
                    .toByteArray(StandardCharsets.UTF_8)
                // The whole body is read into memory before it is written.
                staged = StagedFiles.write(
                    request.directory,
                    CacheEntry.fileNameFor(url, request.category),
                    headerBytes,
                    body.source().readBytes()
                )
                val file = staged.file
                if (shouldValidateContentType) {
                    // A validation error becomes an exception, so the catch below deletes the
                    // staged file.
                    val error = ContentTypeValidator.validate(url, response.header("Content-Type"), file)
                    if (error != null) {
                        throw CacheWriteException(url, error)
                    }
                }
                // The path is basePath, a slash and the staged name; for example basePath "cache"
                // and name "a.bin" give "cache/a.bin".
                val result = StagedResponse(
                    url,
                    request.category,
                    request.basePath + "/" + staged.name,
                    staged.size,
                    file
                )
                // If the waiter was cancelled in the meantime, the file is deleted so that it is
                // not left behind.
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(result))
                } else {
                    staged.delete()
                }
            } catch (e: Throwable) {
                // staged is still null when the failure happened before or during the write.
                staged?.delete()
                if (continuation.isActive) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        }
    }

    override fun onFailure(call: HttpCall, e: IOException) {
        @Suppress("UNCHECKED_CAST")
        val continuation = target as Waiter<StagedResponse?>
        if (continuation.isActive) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Throws unless this editor is current, marks value 0 as written for a new entry, and creates
     * the directory so the caller can write the file.
     */
    fun getFile(): File {
        synchronized(owner as EditorOwner) {
            val entry = target as DiskEntry
            if (entry.currentEditor != this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (state as BooleanArray)[0] = true
            }
            val file = entry.dirtyFiles[0]
            (owner as EditorOwner).directory.mkdirs()
            return file
        }
    }

    /**
     * Returns a DiscardingSink, which silently drops writes, when this is no longer the current
     * editor or when the dirty file cannot be opened even after its parent directory is recreated.
     */
    fun newSink(index: Int): DataSink {
        val cache = owner as CacheStore
        synchronized(cache) {
            check(!done)
            val entry = target as StoreEntry
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    val written = state as BooleanArray?
                    written!![index] = true
                }
                val dirtyFile: File = entry.dirtyFiles[index]
                val sink: StreamSink
                try {
                    sink = try {
                        StreamSink(FileOutputStream(dirtyFile, false), 1, SinkTimeout())
                    } catch (e: FileNotFoundException) {
                        // The parent directory may be gone; recreate it and retry.
                        dirtyFile.parentFile.mkdirs()
                        StreamSink(FileOutputStream(dirtyFile, false), 1, SinkTimeout())
                    }
                } catch (e: FileNotFoundException) {
                    return DiscardingSink()
                }
                // The returned sink is wrapped together with a detacher bound to this store and
                // editor.
                return GuardedSink(sink, EditorDetacher(cache, this))
            }
            return DiscardingSink()
        }
    }

    /**
     * Clears the slot only if it still holds this exact job, so a stale job that finishes cannot
     * clear a newer one.
     */
    suspend fun clearJob(job: Task) {
        val lock = state as DisposableHolder
        lock.acquire()
        try {
            if (job === owner) {
                owner = null
            }
        } finally {
            lock.release(null)
        }
    }

    /**
     * Returns false and leaves the current job running while it is active and done is false.
     * Otherwise it cancels the old job, waits for it with join and installs the new one, so two
     * jobs never overlap.
     */
    suspend fun cancelJobIfActive(job: Task): Boolean {
        val lock = state as DisposableHolder
        lock.acquire()
        try {
            val current = owner as Task?
            if (current != null && current.isActive && !done) {
                return false
            }
            current?.cancel(JobCancellationHandler(target as GestureState))
            current?.join()
            owner = job
            return true
        } finally {
            lock.release(null)
        }
    }
}
