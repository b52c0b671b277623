package app.core;

/**
 * Call-site constant: owner, name, type, bootstrap descriptor and its arguments.
 */
public final class CallSiteInfo extends ConstantInfo {
  public OwnerRef owner;
  public NameRef name;
  public TypeRef type;
  public Descriptor bootstrap;
  public ArgumentList args;
  /** Links the nodes this call site reaches to the patterns that own them. */
  public PatternGraph graph = new PatternGraph();
}
