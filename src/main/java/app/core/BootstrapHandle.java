package app.core;

/** The method handle of a bootstrap method, as an invokedynamic instruction names it. */
public class BootstrapHandle extends MethodDesc {
}
