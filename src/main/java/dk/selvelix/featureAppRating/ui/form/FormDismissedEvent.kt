package dk.selvelix.featureAppRating.ui.form

import dk.selvelix.coreAnalytics.AnalyticsEvent

/** The user closed the feedback form on the given page. */
class FormDismissedEvent(pageNumber: Int) :
    AnalyticsEvent("feedback_form_dismiss", mapOf("page_number" to pageNumber.toString()))
