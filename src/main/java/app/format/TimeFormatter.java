package app.format;

import java.text.DateFormat;
import java.util.Date;

/** Formats a time of day in the short style of the default locale. */
public final class TimeFormatter {
    public String format(Date date) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(date);
    }
}
