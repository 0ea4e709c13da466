/*
 * Exposes the push-notification dependency bindings as a Koin module built from
 * PushNotificationsModulePushNotificationsModuleClosure.
 */
package dk.selvelix.featurePushNotifications.di

import org.koin.core.module.Module
import org.koin.dsl.module

val pushNotificationsModule: Module = module(moduleDeclaration = PushNotificationsModulePushNotificationsModuleClosure)
