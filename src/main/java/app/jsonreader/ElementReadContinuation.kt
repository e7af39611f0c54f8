/*
 * Runs one suspendable step of reading a JSON element as a hand-built state machine. f creates a
 * fresh instance holding the token and starts it. q reads the next token and answers boolean and
 * null tokens directly. For token 6, q passes itself to readElement as the continuation, so a
 * later resume re-enters q with label 1 and returns the element.
 */
package app.jsonreader

import kotlin.coroutines.Continuation as d_2
import B3.a_2
import C3.i
import K3.q_2
import l4.l_2
import w3.b_2
import w3.x_2

class ElementReadContinuation(
    val owner: JsonReader,
    completion: d_2<Any?>?,
) : i(3, completion), q_2<Any?, Any?, Any?, Any?> {
    /**
     * The label is 0 before the first run and 1 while waiting on readElement. Any other value is
     * rejected in q.
     */
    var label: Int = 0

    var pendingToken: b_2? = null

    override fun f(receiver: Any?, unit: Any?, completion: Any?): Any? {
        val token = receiver as b_2?
        val continuation = completion as d_2<Any?>?
        val created = ElementReadContinuation(owner, continuation)
        created.pendingToken = token
        return created.q(x_2.a)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.getOrThrow())

    override fun q(result: Any?): Any? {
        val owner = this.owner
        val listener = owner.listener as RealmSelectionListener
        val token = this.pendingToken
        val suspended: Any? = a_2.COROUTINE_SUSPENDED

        if (this.label == 0) {
            com.bumptech.glide.c_2.M(result)
            when (listener.nextToken()) {
                1.toByte() -> return owner.readBoolean(true)
                0.toByte() -> return owner.readBoolean(false)
                6.toByte() -> {
                    // The token is cleared before delegating, so only the readElement call still
                    // holds it.
                    this.pendingToken = null
                    this.label = 1
                    val value = JsonReader.readElement(owner, token, this)
                    if (value === suspended) return suspended
                    return value as l_2?
                }
                8.toByte() -> return owner.readNull()
            }
            listener.fail("Can't begin reading element, unexpected token")
            // This line is reached only if fail returns normally. The throw ends the method either
            // way.
            throw NullPointerException()
        } else if (this.label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // On the resumed path, result carries the value that readElement produced.
        com.bumptech.glide.c_2.M(result)
        val result2 = result as l_2?
        return result2
    }
}
