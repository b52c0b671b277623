package app.core;

/** An instruction that refers to a member: it shows its registers and reference to a visitor. */
public interface ReferenceInstruction {
    /**
     * Every ReferenceVisitor hook does nothing by default, so references it does not override are
     * ignored.
     */
    void acceptReference(ReferenceVisitor visitor);
}
