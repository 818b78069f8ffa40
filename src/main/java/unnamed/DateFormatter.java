package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as the server writes them ("yyyy-MM-dd HH:mm:ss"), and as comparable numbers. */
public final class DateFormatter {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    public static String now() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** The time in whole seconds since 1970, as digits that fit an int (up to 2038). */
    public static String toNumberString(String time) {
        try {
            return String.valueOf(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }
}
