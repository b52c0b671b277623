package app.core;

/** A compilation customizer that is told which compilation unit it is registered with. */
public interface BindableCustomizer {
    void attach(CompilationUnit unit);
}
