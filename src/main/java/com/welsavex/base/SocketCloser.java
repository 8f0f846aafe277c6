/*
 * Closes a socket when its deadline passes, logging failures instead of throwing them, and builds
 * a SocketTimeoutException for timeouts.
 */
package com.welsavex.base;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketCloser extends DelayedNode {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override // com.welsavex.base.DelayedNode
    public final void onTimedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (AssertionError e) {
            // Only the Android getsockname AssertionError is tolerated and logged; any other
            // AssertionError propagates.
            if (!IoErrors.isAndroidGetsocknameError(e)) {
                throw e;
            }
            Logger logger = Log2.logger;
            Level level = Level.WARNING;
            StringBuilder sb = new StringBuilder("Failed to close timed out socket ");
            sb.append(socket);
            logger.log(level, sb.toString(), (Throwable) e);
        } catch (Exception e2) {
            Logger logger2 = Log2.logger;
            Level level2 = Level.WARNING;
            StringBuilder sb2 = new StringBuilder("Failed to close timed out socket ");
            sb2.append(socket);
            logger2.log(level2, sb2.toString(), (Throwable) e2);
        }
    }

    /**
     * Returns a SocketTimeoutException with the message "timeout", chaining the given exception as
     * its cause when it is not null.
     */
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
