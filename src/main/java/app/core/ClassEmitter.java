package app.core;

/** Writes a class; name is the name it is written under. */
public class ClassEmitter {
    public String name;

    public void setName(String name) {
        this.name = name;
    }

    /** The source file the class is written with; null when it names none. */
    public String sourceFile;

    /** Takes the source file name that the mapping gives the class. */
    public void transform(String fileName) {
        // Replaces any earlier source file; a null fileName clears it.
        this.sourceFile = fileName;
    }
}
