/*
 * Parent type of the actions that TitledViewModel.handleActions dispatches on.
 */
package app.sheet;

public abstract class Action {
}
