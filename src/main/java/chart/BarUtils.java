/*
 * Builds placeholder bar lists for each graph type and, inside a Compose composition, works out
 * each bar's fill color from the selected index. createBars supplies the bars for Empty, Error and
 * Loading. barColors and forecastBarColors each open a replace group, start one
 * animateColorAsState per bar in list order, and return either the animated colors or the raw
 * targets. Each closes its group before returning. The shared NumberFormat uses the Danish locale.
 */
package chart;

import colors.IconTints;

import dk.selvelix.coreGraph.bar.GraphType;

import iterables.IterableSizes;

import composition.Composer;

import composition.AnimatedValue;

import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import easing.Easings;

import motion.MappingKeyFactory;

import app.format.DanishLocale;

import checks.Intrinsics;

import indexing.ScopesHelper;

public abstract class BarUtils {
    public static final NumberFormat numberFormat = NumberFormat.getInstance(DanishLocale.danishLocale);

    public static final ArrayList createBars(GraphType graphType) {
        int hour;
        ArrayList bars;
        switch (graphType) {
            case DAY:
                // Builds 25 bars for hours 0 to 24, with labels padded to two characters with a
                // leading space, so 7 becomes " 7" and 14 stays "14".
                bars = new ArrayList(25);
                for (hour = 0; hour < 25; hour++) {
                    // Mask 8127 keeps the label and defaults everything else, giving zero values,
                    // default colors, empty notes and no stroke.
                    bars.add(new Bar(0.0f, 0.0f, 0L, 0L, 0L, 0L, kotlin.text.StringsKt.padStart(String.valueOf(hour), 2), null, null, 0L, 0L, 8127));
                }
                break;
            case WEEK:
                bars = new ArrayList();
                // DayOfWeek.values() runs Monday to Sunday, giving seven bars with narrow Danish
                // day names.
                for (DayOfWeek dayOfWeek : DayOfWeek.values()) {
                    String dayName = dayOfWeek.getDisplayName(TextStyle.NARROW, DanishLocale.danishLocale);
                    Intrinsics.checkNotNullExpressionValue(dayName, "getDisplayName(...)");
                    bars.add(new Bar(0.0f, 0.0f, 0L, 0L, 0L, 0L, dayName, null, null, 0L, 0L, 8127));
                }
                break;
            case MONTH:
                bars = new ArrayList(31);
                for (int day = 0; day < 31; day++) {
                    bars.add(new Bar(0.0f, 0.0f, 0L, 0L, 0L, 0L, "–", null, null, 0L, 0L, 8127));
                }
                break;
            case QUARTER:
                bars = new ArrayList(3);
                for (int month = 0; month < 3; month++) {
                    // Mask 8191 also defaults the label, so the three quarter bars get empty
                    // labels and the null label argument is replaced.
                    bars.add(new Bar(0.0f, 0.0f, 0L, 0L, 0L, 0L, null, null, null, 0L, 0L, 8191));
                }
                break;
            case YEAR:
                bars = new ArrayList();
                // Twelve bars, January to December, with narrow Danish month names.
                for (Month month : Month.values()) {
                    String monthName = month.getDisplayName(TextStyle.NARROW, DanishLocale.danishLocale);
                    Intrinsics.checkNotNullExpressionValue(monthName, "getDisplayName(...)");
                    bars.add(new Bar(0.0f, 0.0f, 0L, 0L, 0L, 0L, monthName, null, null, 0L, 0L, 8127));
                }
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return bars;
    }

    public static final ArrayList barColors(Composer composer, Integer selectedIndex, List bars, boolean animate) {
        Intrinsics.checkNotNullParameter(bars, "<this>");
        // The composer must be a ComposerImpl. The group started here is closed by end(false)
        // after both loops, and the two calls must stay paired.
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2017952977);
        ArrayList pairs = new ArrayList(IterableSizes.sizeOrDefault(bars, 10));
        Iterator barIterator = bars.iterator();
        int index = 0;
        while (barIterator.hasNext()) {
            Bar bar = (Bar) barIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ScopesHelper.throwIndexOverflow();
                throw null;
            }
            // With no selection every bar targets its own color; otherwise only the selected index
            // does. For example, selectedIndex 2 gives bar 2 its color with a tween of 100, and
            // bar 0 its unselectedColor with a tween of 700.
            long targetColor = (selectedIndex == null || index == selectedIndex.intValue()) ? bar.color : bar.unselectedColor;
            pairs.add(new Pair(new IconTints(targetColor), androidx.compose.animation.SingleValueAnimationKt.animateColorAsState(targetColor, MappingKeyFactory.tween((selectedIndex == null || index == selectedIndex.intValue()) ? 100 : 700, 0, Easings.DEFAULT, 2), "Bar Color Selection", composerImpl, 384, 8)));
            index = nextIndex;
        }
        ArrayList colors = new ArrayList(IterableSizes.sizeOrDefault(pairs, 10));
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            // The animation runs for every bar even when animate is false, so the states keep
            // following their targets. animate only decides whether the current animated value or
            // the target is returned.
            colors.add(new IconTints(((IconTints) (animate ? ((AnimatedValue) pair.second).getValue() : pair.first)).value));
        }
        composerImpl.end(false);
        return colors;
    }

    public static final ArrayList forecastBarColors(Composer composer, Integer selectedIndex, List bars, boolean animate) {
        Intrinsics.checkNotNullParameter(bars, "<this>");
        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startReplaceGroup(-2014507275);
        ArrayList pairs = new ArrayList(IterableSizes.sizeOrDefault(bars, 10));
        Iterator barIterator = bars.iterator();
        int index = 0;
        while (barIterator.hasNext()) {
            Bar bar = (Bar) barIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                ScopesHelper.throwIndexOverflow();
                throw null;
            }
            // With no selection, every bar gets forecastedCoSelectedColor. With a selection, the
            // other bars get forecastedColor, and the selected bar gets forecastedCoSelectedColor
            // when its value is above zero, else forecastedSelectedColor. For example,
            // selectedIndex 1 with bar 1 at value 0 gives forecastedSelectedColor.
            long targetColor = (selectedIndex == null || index != selectedIndex.intValue()) ? selectedIndex == null ? bar.forecastedCoSelectedColor : bar.forecastedColor : bar.value > 0.0f ? bar.forecastedCoSelectedColor : bar.forecastedSelectedColor;
            // The same choice is worked out again as the animation target. The tween is 100 for
            // the selected bar or when nothing is selected, and 700 otherwise, as in barColors.
            pairs.add(new Pair(new IconTints(targetColor), androidx.compose.animation.SingleValueAnimationKt.animateColorAsState((selectedIndex == null || index != selectedIndex.intValue()) ? selectedIndex == null ? bar.forecastedCoSelectedColor : bar.forecastedColor : bar.value > 0.0f ? bar.forecastedCoSelectedColor : bar.forecastedSelectedColor, MappingKeyFactory.tween((selectedIndex == null || index == selectedIndex.intValue()) ? 100 : 700, 0, Easings.DEFAULT, 2), "Forecast Bar Color Selection", composerImpl, 384, 8)));
            index = nextIndex;
        }
        ArrayList colors = new ArrayList(IterableSizes.sizeOrDefault(pairs, 10));
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            Pair pair = (Pair) pairIterator.next();
            colors.add(new IconTints(((IconTints) (animate ? ((AnimatedValue) pair.second).getValue() : pair.first)).value));
        }
        composerImpl.end(false);
        return colors;
    }
}
