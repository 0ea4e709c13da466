package injection;

import di.InstanceProvider;

/**
 * Provider type accepted by {@link DoubleCheckProvider#of(ScopedProvider)}.
 */
public interface ScopedProvider extends InstanceProvider {
}
