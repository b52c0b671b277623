package app.core;

/** The conversion step of each source: builds its module from what the parser read. */
public class SourceConverter implements SourceOperation {
    public final CompilationUnit unit;

    public SourceConverter(CompilationUnit unit) {
        this.unit = unit;
    }

    @Override
    public void call(Interpreter source) {
        source.convert2();
    }
}
