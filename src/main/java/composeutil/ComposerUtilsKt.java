package composeutil;

/** The hash steps that R8 outlined from the data classes' hashCode methods. */
public final class ComposerUtilsKt {
    private ComposerUtilsKt() {
    }

    public static int addFloatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addBooleanHash(boolean value, int hash, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
