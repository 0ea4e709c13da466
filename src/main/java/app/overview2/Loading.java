/*
 * A single shared MappingKeyFactory instance that carries no data and signals loading.
 */
package app.overview2;

import mapping.MappingKeyFactory;

public final class Loading extends MappingKeyFactory {
    public static final Loading INSTANCE = new Loading();
}
