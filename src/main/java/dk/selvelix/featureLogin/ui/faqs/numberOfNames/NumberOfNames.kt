/*
 * The two answers the radio selector can report, besides null.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

enum class NumberOfNames {
    ONE, TWO,
}
