package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The program as compiled so far: the writer that makes its output, its classes and the naming mapper. */
public class AppModel {
    public final ProgramWriter writer;
    public final Mapper3 mapper;
    public MethodSpec root;
    public ClassTable classes;
    // The factory whose pools intern the program's names and types.
    public Attributes2 pipeline;
    // The dex item factory of the program, as the optimizations read it.
    public Context4 factory;
    // The class of each type of the program.
    public final Map<AccessKind, Edge> edges = new ConcurrentHashMap<>();
    // Every member of every class of the program.
    public final List members = new ArrayList();
    // The options the program is compiled under, as the retention checks read them.
    public AppOptions level;
    // The type table once it was computed; null before.
    public TypeTable types;

    public AppModel(ProgramWriter writer, Mapper3 mapper) {
        this.writer = writer;
        this.mapper = mapper;
    }

    // The class of type in this program, or null when the program has none.
    public Edge findEdge(AccessKind type) {
        // A null type throws NullPointerException here, since ConcurrentHashMap rejects null keys.
        return edges.get(type);
    }

    public Collection allMembers() {
        // The live list, not a copy; adding to it changes this model.
        return members;
    }

    public boolean hasTypeTable() {
        return types != null;
    }

    public TypeTable typeTable() {
        return types;
    }

    /** A copy of this model with mapper in place of its own; the rest is shared. */
    public AppModel rebuild(Mapper3 mapper) {
        // Only edges and members get new containers. root, classes, pipeline, factory, level and
        // types are the same objects as in this model.
        AppModel model = new AppModel(writer, mapper);
        model.root = root;
        model.classes = classes;
        model.pipeline = pipeline;
        model.factory = factory;
        // Later puts into either model's edges do not show in the other.
        model.edges.putAll(edges);
        model.members.addAll(members);
        model.level = level;
        model.types = types;
        return model;
    }
}
