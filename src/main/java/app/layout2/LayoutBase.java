package app.layout2;

/** What the user does on the overview's card order: go back ({@link EmptyLayout}) or move a card ({@link IntPair}). */
public abstract class LayoutBase {
}
