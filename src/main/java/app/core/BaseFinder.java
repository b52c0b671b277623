package app.core;

import groovyjarjarasm.asm.ClassWriter;

/**
 * The class writer of class generation (the ASM writer Groovy uses): it takes the class as a
 * visitor and gives its bytes with toByteArray(). The common superclass of two internal class
 * names, needed for stack map frames, is asked of commonSuperclass instead of loading classes.
 */
public abstract class BaseFinder extends ClassWriter {
    public final int flags;

    public BaseFinder(int flags) {
        super(flags);
        // Kept so the flags passed to ClassWriter can be read back.
        this.flags = flags;
    }

    /**
     * Takes and returns internal names, such as java/lang/Object.
     */
    public abstract String commonSuperclass(String type1, String type2);

    /**
     * ASM calls this while computing frames. Its default loads both classes, which this delegation
     * avoids.
     */
    @Override
    protected String getCommonSuperClass(String type1, String type2) {
        return commonSuperclass(type1, type2);
    }
}
