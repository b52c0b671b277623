package app.core;

/** A message builder that merges fields read from coded input into its message. */
public interface CodedMergeable {
    /**
     * readMessage pushes the message's limit before calling this and pops it after.
     */
    Object mergeFrom(CodedInput input, ExtensionRegistry registry);
}
