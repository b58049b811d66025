/*
 * Turns timestamps in the yyyy-MM-dd'T'HH:mm:ss pattern into display text: a shifted time of day,
 * a day-month-time string, or a Turkish relative age. now() produces a string in that same input
 * pattern, so its output can go straight into timeAgo. When parsing fails, the two formatters
 * print a stack trace and return an empty string.
 */
package app.ui2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateFormatter {
    public static String formatTimeOfDay(String dateString) {
        String formattedTime = "";
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        try {
            Date myDate = sdf.parse(dateString);
            // One hour is added after parsing, so an input time of 23:30:00 prints as 00:30.
            Date newDate = new Date(myDate.getTime() + TimeUnit.HOURS.toMillis(1));
            // The output format uses the default locale, unlike the Turkish-locale parser above.
            sdf = new SimpleDateFormat("HH:mm");
            formattedTime = sdf.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }
    public static String timeAgo(String lastSeenDate, String nowDate) {
        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

            Date past = formatter.parse(lastSeenDate);
            Date now = formatter.parse(nowDate);

            long duration = past.getTime() - now.getTime();
            // The absolute value makes the result the same whichever argument is later.
            duration = Math.abs(duration);

            long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
            long hours = TimeUnit.MILLISECONDS.toHours(duration);
            long days = TimeUnit.MILLISECONDS.toDays(duration);
            // Every unit comes from truncating division, and the first nonzero unit from years
            // downward wins. For example, 45 days gives weeks 6 and months 1, so the text is "1 ay
            // önce".
            long weeks = days / 7;
            // months of 30 days, years of 12 such months
            long months = days / 30;
            // Years are derived from 30-day months, so 360 days already counts as one year.
            long years = months / 12;




            if (years > 0) {
                return Long.toString(years) + " yıl önce";
            } else if (months > 0) {
                return Long.toString(months) + " ay önce";
            } else if (weeks > 0) {
                return Long.toString(weeks) + " hafta önce";
            } else if (days > 0) {
                return Long.toString(days) + " gün önce";
            } else if (hours > 0) {
                return Long.toString(hours) + " saat önce";
            } else if (minutes > 0 && minutes < 60) {
                return Long.toString(minutes) + " dakika önce";
            } else {
                return "Şimdi";
            }
        } catch (Exception e) {
            // unparsable dates give an empty text
        }

        // Reached only after an exception was caught, such as a parse failure or a null argument.
        return "";
    }
    public static String formatDateTime(String dateString) {
        String formattedTime = "";
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        try {
            Date myDate = sdf.parse(dateString);
            // Full month name in the default locale; unlike formatTimeOfDay, no hour is added
            // here.
            sdf = new SimpleDateFormat("dd MMMM-HH:mm");
            formattedTime = sdf.format(myDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedTime;
    }

    public static String now() {
        // Uses the device clock and default time zone, which are also the zone the parsers in
        // timeAgo assume.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        return formatter.format(new Date());
    }

}
