/*
 * Names the phases a page can be in: content, loading, error, dismissal.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo

enum class PageState {
    CONTENT,
    LOADING,
    ERROR,
    DISMISS
}
