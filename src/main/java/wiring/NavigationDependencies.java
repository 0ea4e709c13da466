/*
 * Holds a Repository and a Provider given at construction as final fields; it declares
 * EndSessionApi but adds no methods of its own.
 */
package wiring;

import data.Provider;
import data.Repository;

import app.consumption.contract.EndSessionApi;

public final class NavigationDependencies implements EndSessionApi {
    public final Repository repository;
    public final Provider provider;

    public NavigationDependencies(Repository repository, Provider provider) {
        this.repository = repository;
        this.provider = provider;
    }
}
