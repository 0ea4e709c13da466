/*
 * At class load, builds a lookup indexed by Alignment ordinal: LEADING gives 1, TRAILING 2, CENTER
 * 3, and any other slot stays 0. Each store catches NoSuchFieldError, so a constant absent at
 * runtime is skipped and class initialisation still succeeds.
 */
package app.overview3;

import dk.selvelix.featureOverview.domain.entity.Article.Module.Image.ImageSize.Fixed.Alignment;

// Maps image alignment ordinals to switch case numbers
public abstract class ArticleAlignmentSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$featureOverview$domain$entity$Article$Module$Image$ImageSize$Fixed$Alignment;

    static {
        int[] is = new int[Alignment.values().length];
        try {
            is[Alignment.LEADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.TRAILING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$featureOverview$domain$entity$Article$Module$Image$ImageSize$Fixed$Alignment = is;
    }
}
