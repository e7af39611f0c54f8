/*
 * Packs up to four untyped arguments and a kind selector so one Runnable can carry four unrelated
 * jobs: showing the keyboard for the find bar, saving WorkManager progress, closing a cascading
 * submenu before opening the next one, or running a Room block on the current thread for a
 * suspended caller. Each branch of run casts the fields to the types it expects, so the argument
 * order at construction must match the chosen kind, or run fails with ClassCastException. Any kind
 * other than 0, 1 or 2 runs the Room branch.
 */
package app.page2

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomDatabase
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.futures.SettableFuture
import app.page.SuspendBlockContinuation
import app.util.ValueHolder
import java.util.UUID
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking

/** Runnable whose action is chosen by [kind]; the other fields hold that action's arguments. */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int
) : Runnable {

    /**
     * Takes fourth first and ignores flag, so call sites that pass arguments in this order build
     * the same task.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int, flag: Boolean) :
        this(first, second, third, fourth, kind)

    override fun run() {
        when (kind) {
            0 -> {
                val edit = third as EditText
                val cb = first as FindActionModeCallback
                // Only focus the input while the same action mode is still active
                if (cb.actionMode === second) {
                    edit.requestFocus()
                    // The IME is requested both through the insets controller and through
                    // InputMethodManager; the controller call is skipped when the view has none.
                    ViewCompat.getWindowInsetsController(fourth as View)?.show(WindowInsetsCompat.Type.ime())
                    val imm = cb.context.getSystemService("input_method") as InputMethodManager
                    imm.showSoftInput(edit, 1)
                }
            }
            1 -> {
                val future = third as SettableFuture<Void?>
                val workId = first as UUID
                val workSpecId = workId.toString()
                val logger = Logger.get()
                val tag = Logger.tagWithPrefix("WorkProgressUpdater")
                val data = second as Data
                logger.debug(tag, "Updating progress for $workId ($data)")
                val worker = fourth as WorkProgressUpdater
                // The database comes from the updater's private mWorkDatabase field, read by
                // reflection.
                val db = worker.javaClass.getDeclaredField("mWorkDatabase").apply { isAccessible = true }.get(worker) as androidx.work.impl.WorkDatabase
                // Reading the spec and inserting the progress share one transaction, so the
                // RUNNING check and the write see the same row.
                db.beginTransaction()
                try {
                    // A missing spec throws here; the catch below fails the future with this
                    // message.
                    val spec = db.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only while the work is RUNNING; in any other state a
                    // warning is logged and the future still succeeds.
                    if (spec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        db.workProgressDao().insert(progress)
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    // The future is completed before the transaction is marked successful; an
                    // exception before this point skips both steps.
                    future.set(null)
                    db.setTransactionSuccessful()
                } catch (thrown: Throwable) {
                    Logger.get().error(tag, "Error updating Worker progress", thrown)
                    // Any throwable fails the future, and because the transaction was not marked
                    // successful, endTransaction rolls it back.
                    future.setException(thrown)
                } finally {
                    db.endTransaction()
                }
            }
            2 -> {
                // CascadingMenuPopup and its CascadingMenuInfo are package-private in appcompat: reached by reflection.
                val popup = (fourth as com.bumptech.glide.g_2).c!!
                val item = second as MenuItemImpl
                // Only when info is present: the popup's mShouldCloseImmediately flag is true just
                // while info's public menu field is closed, then reset to false; close(false)
                // closes that menu, not all menus.
                val info = first
                if (info != null) {
                    val flag = popup.javaClass.getDeclaredField("mShouldCloseImmediately").apply { isAccessible = true }
                    flag.setBoolean(popup, true)
                    (info.javaClass.getField("menu").get(info) as MenuBuilder).close(false)
                    flag.setBoolean(popup, false)
                }
                // The parent menu in third performs the item only when it is enabled and has a
                // submenu.
                if (item.isEnabled && item.hasSubMenu()) {
                    val menu = third as MenuBuilder
                    menu.performItemAction(item, null, 4)
                }
            }
            else -> {
                // The continuation is cast before the try so the catch can cancel it.
                val cont = second as CancellableContinuation<Any?>
                try {
                    val ctx = first as CoroutineContext
                    val database = third as RoomDatabase
                    val block = SuspendBlockContinuation(database, cont, fourth as ValueHolder, null, 13)
                    // Run the block on this thread without the caller's dispatcher
                    runBlocking(ctx.minusKey(ContinuationInterceptor), block)
                } catch (thrown: Throwable) {
                    // Any failure, including a bad cast of the other fields, cancels the
                    // continuation with that throwable as the cause.
                    cont.cancel(thrown)
                }
            }
        }
    }
}
