package provider;

import app.config.ReflectionConfig;

/**
 * A reflection backend; its handlers are those of {@link ReflectionConfig}.
 */
public interface ReflectionBackend extends ReflectionConfig {
}
