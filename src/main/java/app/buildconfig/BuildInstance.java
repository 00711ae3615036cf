/*
 * Single shared instance; the private constructor prevents outside instantiation.
 */
package app.buildconfig;

import annotations.compile.NonNull2;

public final class BuildInstance {
    private BuildInstance() {
    }

    @NonNull2
    public static final BuildInstance INSTANCE = new BuildInstance();
}
