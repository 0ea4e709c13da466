/*
 * Empty base type shared by EditAction and FlowAction.
 */
package editflow;

public abstract class FormAction {
}
