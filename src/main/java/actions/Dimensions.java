package actions;

import ranges.ValueRange;

public abstract class Dimensions {
    public static final float iconSize = 16.0f;
    public static final float labelSize = 15.0f;
    public static final float titleSize = labelSize;
    public static final ValueRange validRange = new ValueRange(1, 9);
}
