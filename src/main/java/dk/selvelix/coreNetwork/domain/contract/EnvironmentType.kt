/*
 * Lists two environment choices: PRODUCTION, declared first, then STAGING.
 */
package dk.selvelix.coreNetwork.domain.contract

enum class EnvironmentType {
    PRODUCTION,
    STAGING
}
