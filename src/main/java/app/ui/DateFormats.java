/*
 * Holds one shared pattern for local timestamps: year-month-day, a literal T, then
 * hours:minutes:seconds, with no zone.
 */
package app.ui;

import java.text.SimpleDateFormat;

public class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
}
