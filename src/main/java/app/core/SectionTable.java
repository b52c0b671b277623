package app.core;

/**
 * Plain holder of seven public arrays, from methodIds to annotationSets, with no logic of its own;
 * each array starts null.
 */
public class SectionTable {

  public Symbol[] methodIds;
  public ValueRef[] stringIds;
  public AccessModeHandle[] typeIds;
  public ClassDef[] classDefs;
  public AccessKind[] protoIds;
  public Signature[] fieldIds;
  public AnnotationSet[] annotationSets;
}
