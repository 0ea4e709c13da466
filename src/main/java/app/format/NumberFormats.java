package app.format;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class NumberFormats {
    
    // Danish number format shared by the helpers below
    public static final NumberFormat numberFormat;
    
    // Initialize the number format with appropriate settings
    static {
        // The Danish locale uses a comma for decimals and a period for grouping, e.g. 1234.5
        // prints as "1.234,5".
        NumberFormat format = NumberFormat.getNumberInstance(DanishLocale.danishLocale);
        format.setMaximumFractionDigits(1); // Only show up to one decimal place
        numberFormat = format;
    }
    
    // Format a number with custom fraction digit settings
    @NotNull
    public static final String formatFloat(@NotNull Float $this$formatFloat, int minimumFractionDigits, int maximumFractionDigits) {
        Intrinsics.checkNotNullParameter($this$formatFloat, "<this>");
        // Each call works on a clone, so per-call digit settings never change the shared instance.
        NumberFormat formatter = (NumberFormat) NumberFormats.numberFormat.clone();
        // Min is set before max; if min exceeds max, setting max then lowers min to match, so max
        // wins.
        formatter.setMinimumFractionDigits(minimumFractionDigits);
        formatter.setMaximumFractionDigits(maximumFractionDigits);
        String formatted = formatter.format($this$formatFloat);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
    
    @NotNull
    public static String formatFloat(@NotNull Float $this$formatFloat) {
        // Call the main method with default parameters
        // Default minimumFractionDigits = 0, maximumFractionDigits = 1
        return formatFloat($this$formatFloat, 0, 1);
    }
}
