/*
 * Answers common-superclass queries for slash-separated class names by resolving both through the
 * owning CompilationContext. findClass tries the class table, then its fallback map, then loads
 * the class through the context's loader. commonSuperclass returns whichever class is a supertype
 * of the other. It returns Object when either is an interface. Otherwise it returns the first
 * superclass of the first class that the second is a subclass of.
 */
package app.core;

public class SuperClassFinder extends BaseFinder {
    public final CompilationContext owner;

    public SuperClassFinder(CompilationContext owner, int i) {
        super(i);
        this.owner = owner;
    }

    public final Key2 findClass(String str) {
        ClassTable classTable = this.owner.table;
        Key2 info = classTable.find(str);
        if (info != null) {
            return info;
        }
        Key2 classEntry = classTable.fallback.get(str);
        if (classEntry != null) {
            return classEntry;
        }
        CompilationContext owner = this.owner;
        SourceOrClassHolder load = owner.loader.load(str, owner);
        if (load == null) {
            return null;
        }
        return load.classNode;
    }

    @Override
    public String commonSuperclass(String str, String str2) {
        Key2 classInfo = findClass(str.replace('/', '.'));
        Key2 classInfo2 = findClass(str2.replace('/', '.'));
        if (classInfo.isSubclassOf(classInfo2)) {
            classInfo = classInfo2;
        } else if (!classInfo2.isSubclassOf(classInfo)) {
            if (classInfo.isInterface() || classInfo2.isInterface()) {
                classInfo = TypeConstants.OBJECT;
            } else {
                // For Integer and Double, the walk moves from Integer to Number, Double is a
                // subclass of Number, and Number is returned.
                do {
                    classInfo = classInfo.getSuperclass();
                    if (classInfo == null) {
                        break;
                    }
                } while (!classInfo2.isSubclassOf(classInfo));
                // Reached when the superclass chain runs out before a shared ancestor is found.
                if (classInfo == null) {
                    classInfo = TypeConstants.OBJECT;
                }
            }
        }
        // Converts back from the dotted form used for lookup to the slash form the caller passed.
        return classInfo.getName().replace('.', '/');
    }
}
