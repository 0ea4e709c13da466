package app.stacktrace;

/**
 * Transforms stack trace elements.
 */
public interface StackTraceFilter {

    /**
     * Transforms the given stack trace elements.
     *
     * @param elements  the original stack trace elements
     * @return the resulting stack trace elements
     */
    StackTraceElement[] filter(StackTraceElement[] elements);
}
