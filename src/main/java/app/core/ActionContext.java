package app.core;

/** What a pass works on: the program's model and view, and the options the compilation runs with. */
public class ActionContext<T> {
    public AppOptions options;
    public AppModel model;
    public ProgramView view;
    public AppContext app;
    public Resolver5 resolver;
    public KeyedRegistry registry;

    public AppOptions options() {
        return options;
    }
}
