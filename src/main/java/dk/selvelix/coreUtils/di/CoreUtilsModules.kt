/*
 * Exposes the core utilities Koin module, built from its declaration closure.
 */
package dk.selvelix.coreUtils.di

import org.koin.core.module.Module
import org.koin.dsl.module

val coreUtilsModule: Module = module(moduleDeclaration = CoreUtilsModuleCoreUtilsModuleClosure)
