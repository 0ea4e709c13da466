/*
 * Two distinct shared instances; under identity equality, DISMISS never equals RETRY.
 */
package app.overview3;

public final class UnitEvent implements ArticleUiEvent {
    public static final UnitEvent DISMISS = new UnitEvent();
    public static final UnitEvent RETRY = new UnitEvent();
}
