package app.result;

/** The outcome of fetching the account settings: [Success] or [Failure]. */
public abstract class Result2 {
}
