/*
 * Supplies one shared da-DK locale for the date and number formatters.
 */
package app.format;

import java.util.Locale;

public abstract class DanishLocale {
    
    // Danish (Denmark) locale
    public static final Locale danishLocale = Locale.forLanguageTag("da-DK");
}
