package app.core;

/** Writes a class; name is the name it is written under. */
public class ClassEmitter {
    public String name;

    public void setName(String name) {
        this.name = name;
    }
}
