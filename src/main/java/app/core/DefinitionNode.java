package app.core;

import java.util.List;

public abstract class DefinitionNode {

    public abstract AttributeSpec addAttribute(int access, String name);

    public abstract ClassDefField addField(int flags, String name);

    public abstract List getAnnotations();

    public abstract List getOperators();

    public abstract List getSegments();

    public abstract MethodSpec addMethod(int flags, String name, int descriptor, int signature);
}
