package app.core;

/** What a declaration writer hands out for one of its version requirements. */
public class ParameterChain extends BaseVisitor {
}
