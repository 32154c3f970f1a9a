/*
 * Checked IOException subtype whose only constructor takes a message string.
 */
package app.api;

import java.io.IOException;

public final class DataException extends IOException {
    public DataException(String message) {
        super(message);
    }
}
