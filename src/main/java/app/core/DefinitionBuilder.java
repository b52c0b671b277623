package app.core;

/**
 * Collects what a new method definition is made of: its access flags, the API levels of its
 * definition and of its code, its annotations, its body and the reference that names it.
 */
public class DefinitionBuilder {
    public AccessFlags flags;
    public Level codeLevel;
    public Level apiLevel;
    public AnnotationSet annotations = AnnotationSet.EMPTY;
    public BodyInfo body;
    public AccessCall reference;

    /**
     * Copies each field as it stands. Unset fields stay null, except annotations, which default to
     * AnnotationSet.EMPTY. Each call makes a new definition.
     */
    public MethodDefinition build() {
        MethodDefinition definition = new MethodDefinition();
        definition.flags = flags;
        definition.codeLevel = codeLevel;
        definition.apiLevel = apiLevel;
        definition.annotations = annotations;
        definition.body = body;
        definition.reference = reference;
        return definition;
    }
}
