package app.core;

/** The method writer that expression emitters write their instructions to. */
public class Labels extends CodeWriter {
}
