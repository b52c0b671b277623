package app.core;

/** The program as compiled so far: the writer that makes its output, its classes and the naming mapper. */
public class AppModel {
    public final ProgramWriter writer;
    public final Mapper3 mapper;
    public MethodSpec root;
    public ClassTable classes;
    // The factory whose pools intern the program's names and types.
    public Attributes2 pipeline;

    public AppModel(ProgramWriter writer, Mapper3 mapper) {
        this.writer = writer;
        this.mapper = mapper;
    }
}
