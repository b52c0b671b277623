/*
 * Exposes one shared `DefaultRegistry2` instance; all behaviour comes from `AbstractRegistry`.
 */
package app.core;

public final class DefaultRegistry2 extends AbstractRegistry {
    public static final DefaultRegistry2 INSTANCE = new DefaultRegistry2();
}
