package app.core;

/** A method by name and descriptor; describe() joins the two into the key methods are found by. */
public class AnnotationWriter {
    public final String name;
    public final String desc;

    public AnnotationWriter(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String describe() {
        // Name then descriptor with no separator: "run" and "()V" give "run()V".
        return name + desc;
    }

    @Override
    public String toString() {
        return describe();
    }
}
