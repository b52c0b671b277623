package app.core;

/**
 * The visitor of one version requirement of a declaration, as a metadata visitor hands it out:
 * the requirement, its version, then finish.
 */
public class ReturnTypeVisitor extends ParameterChain {
}
