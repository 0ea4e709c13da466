/*
 * Steps of the form, in the order the fragment moves through them.
 */
package dk.selvelix.featureLogin.ui.faqs.form

enum class MelmeRexType {
    CUSTOMER_NUMBER, CPR_NUMBER, NAME, EMAIL
}
