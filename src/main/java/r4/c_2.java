/*
 * Holds an OkHttp TaskRunner and adds no behaviour of its own.
 */
package r4;

import okhttp3.internal.concurrent.TaskRunner;

/** Alias of okhttp3.internal.concurrent.TaskRunner. */
public final class c_2 {
    public final TaskRunner taskRunner;

    public c_2(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
