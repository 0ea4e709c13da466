/*
 * Provides a PinCodeStore by calling its no-argument constructor. Neither the scope nor params is
 * read, so this definition depends on no other registration.
 */
package dk.selvelix.featureLogin.di

import app.pincode.PinCodeStore
import org.koin.core.scope.Scope
import ro.ComposableFunction2
import vs.KoinScopeContext

internal object LoginModuleLoginModuleClosure1x4 : ComposableFunction2<Scope, KoinScopeContext, PinCodeStore> {
    override fun invoke(
        scope: Scope,
        params: KoinScopeContext,
    ): PinCodeStore {
        return PinCodeStore()
    }
}
