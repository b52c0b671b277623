package app.core;

import java.util.ArrayList;
import java.util.List;

/** Takes the inner classes generated while a class is written, to be written after it. */
public class InnerClassSink {
    public final List<NestedClassNode> innerClasses = new ArrayList<>();

    public void addInnerClass(NestedClassNode innerClass) {
        innerClasses.add(innerClass);
        // A top-level class has no outer class. Only nested ones are also listed on their outer
        // class.
        if (innerClass.outerClass != null) {
            innerClass.outerClass.innerClasses.add(innerClass);
        }
    }
}
