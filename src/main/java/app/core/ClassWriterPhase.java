/*
 * Turns one class node into bytecode. Constants found in the class are hoisted into new members
 * and a marker interface is dropped from interfaces. A set of checks then runs, after which the
 * class is written, its bytes are stored in the compilation context and a callback is notified.
 * Inner classes the generator collected are then passed one at a time through the context's
 * class-generation callback.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

import org.codehaus.groovy.runtime.StringGroovyMethods;

public class ClassWriterPhase implements ClassOperation {
    public final CompilationContext context;

    public ClassWriterPhase(CompilationContext compilationUnit) {
        context = compilationUnit;
    }

    @Override
    public void call(Interpreter interpreter, ClassGenContext parentRunner, Key2 clazz) {
        // The hoister's maps, pending list and counter are reset before the visit. The constants
        // it gathers become members only after the whole class has been visited.
        Hoister litHoisted=new Hoister();
        litHoisted.context=clazz;
        litHoisted.tracker=interpreter;
        litHoisted.constsByValue.clear();
        litHoisted.constsByIdentity.clear();
        litHoisted.pendingConstants.clear();
        litHoisted.counter=0;
        litHoisted.visitClass(clazz);
        for (MemberInfo constantInfo : litHoisted.pendingConstants) {
            litHoisted.context.addMember(constantInfo);
        }

        // Only interfaces are touched. When one lists the marker interface among its parents, the
        // list is rebuilt without it and the other parents keep their order.
        if (clazz.getTypeInfo().isInterface()) {
            Key2[] inters = clazz.getInterfaces();
            boolean needConvert = false;
            Key2 intfConvert = KnownTypes.MARKER_INTERFACE;
            for (Key2 theInterface : inters) {
                if (theInterface.equals(intfConvert)) {
                    needConvert = true;
                    break;
                }
            }
            if (needConvert) {
                List<Key2> interList = new ArrayList<Key2>(inters.length);
                for (Key2 interCur : inters) {
                    if (!interCur.equals(intfConvert)) {
                        interList.add(interCur);
                    }
                }
                clazz.setInterfaces((Key2[])interList.toArray(Key2.EMPTY_ARRAY));
            }
        }

        ConstructorChecker ensureCtor = new ConstructorChecker();
        // A constructor failure is recorded rather than thrown, so the four later checks still run
        // and their errors are gathered before failIfErrors.
        try {
            ensureCtor.check(clazz);
        } catch (VerificationException e) {
            context.errors.addError(new ErrorMessage(e.getMessage(), e.getNode()), interpreter);
        }

        new ClassCompletionCheck(interpreter).visitClass(clazz);
        new InnerClassCheck(this, interpreter).visitClass(clazz);
        new GenericsCheck(interpreter).visitClass(clazz);
        new AnnotationCheck(interpreter).visitClass(clazz);
        context.errors.failIfErrors();

        CompilationContext unit = context;

        CompilerConfig config=unit.configuration;
        // 获取class最低要求的版本
        Boolean atLeast = StringGroovyMethods.isAtLeast(config.targetBytecode, "1.7");
        // 1 is passed when the target bytecode is below 1.7 and the configuration does not require
        // frames, and 3 in every other case.
        int flags_computeFrames=!atLeast&&!config.requiresFrames()?1:3;

        SuperClassFinder layoutTestingVisitor=new ClassBytesWriter(unit,flags_computeFrames);
        String file;
        if (interpreter==null) {
            file=clazz.getModule().getDescription();
        }else{
            file=interpreter.name;
        }

        // keep only the file name, whichever separator the path uses
        String name;
        if (file==null){
            name=file;
        }else{
            // Takes whichever separator comes last, so C:\src/Foo.groovy gives Foo.groovy. With
            // neither separator, lastIndexOf+1 is 0 and the whole string stays.
            int lastIndexOf=Math.max(file.lastIndexOf('\\'),file.lastIndexOf('/'));

            name=file.substring(lastIndexOf+1);
        }
        BytecodeGenerator gen=new BytecodeGenerator(interpreter,parentRunner,layoutTestingVisitor,name);
        gen.visitClass(clazz);
        byte[] bytes=layoutTestingVisitor.toByteArray();
        context.generatedClasses.add(new NamedBytes(clazz.getName(), bytes));
        Optional.ofNullable(context.classCallback).ifPresent(new ClassOutputNotifier(layoutTestingVisitor, clazz, 13));

        LinkedList<Key2> innerClasses=gen.innerClasses;
        // The list is drained from its front, each inner class going to the context's callback
        // with the same interpreter and runner.
        while (!innerClasses.isEmpty()) {
            context.classgenCallback.call(interpreter, parentRunner, innerClasses.removeFirst());
        }
    }

    @Override
    public boolean needSortedInput() {
        return true;
    }
}
