/*
 * Both directions keep null as null and a value round-trips unchanged, e.g. a Date 1500 ms after
 * the epoch maps to 1500L and back again.
 */
package app.repository.local.converter;

import java.util.Date;

/**
 * Converts between {@link Date} and epoch-millisecond {@link Long} values.
 */
public final class DateConverter {
    public final Long dateToTimestamp(Date date) {
        return date != null ? date.getTime() : null;
    }

    public final Date timestampToDate(Long timestamp) {
        return timestamp != null ? new Date(timestamp) : null;
    }
}
