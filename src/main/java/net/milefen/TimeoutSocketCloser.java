/*
 * Reacts to an expired timeout by closing the watched socket, which makes any blocked I/O on it
 * fail, and builds the SocketTimeoutException reported for that timeout.
 */
package net.milefen;

import app.wiki.util.WikiUtils;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutWatcher {

    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    // Closes the socket once the timeout has fired; close failures are only logged.
    @Override
    public final void onTimeout() {
        Socket socket = TimeoutSocketCloser.this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (!WikiUtils.isGetsockNameFailure(e)) {
                throw e;
            }
            IoLogging.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        }
    }

    /**
     * It always returns a new exception with the message "timeout", and a non-null exception from
     * cancellation becomes its cause.
     */
    public final IOException toTimeoutException(IOException exceptionDuringCancellation) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (exceptionDuringCancellation != null) {
            socketTimeoutException.initCause(exceptionDuringCancellation);
        }
        return socketTimeoutException;
    }
}
