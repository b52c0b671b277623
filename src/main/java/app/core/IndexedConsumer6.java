/*
 * A BiConsumer that sends each name and value pair to one of four KmPrinter routines, chosen by
 * the kind fixed at construction. Every routine writes into the shared StringBuilder. Kinds 0, 1
 * and 2 print children, an annotation and a type-parameter block, and any other kind prints an
 * element.
 */
package app.core;

import java.util.function.BiConsumer;

public final class IndexedConsumer6 implements BiConsumer {
    public final int kind;
    public final StringBuilder builder;

    public IndexedConsumer6(StringBuilder sb, int i) {
        this.kind = i;
        this.builder = sb;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        // Both arguments are cast without checks, so a value of the wrong type for this kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                StringBuilder sb = this.builder;
                String name = (String) obj;
                Cursor3 lazyChildren = (Cursor3) obj2;
                KmPrinter.printChildren(sb, lazyChildren, name);
                return;
            case 1:
                StringBuilder sb2 = this.builder;
                String name2 = (String) obj;
                AnnotationNode2 type = (AnnotationNode2) obj2;
                KmPrinter.printAnnotation(sb2, type, name2);
                return;
            case 2:
                StringBuilder sb3 = this.builder;
                String tagName = (String) obj;
                TypeParamNode typeParameter = (TypeParamNode) obj2;
                // The type parameter is wrapped in a writer and printed as a block labelled
                // KmTypeParameter under the tag name.
                KmPrinter.printBlock(tagName, "KmTypeParameter", sb3, new TypeParamWriter(sb3, typeParameter, 7));
                return;
            default:
                StringBuilder sb4 = this.builder;
                String name3 = (String) obj;
                Element element = (Element) obj2;
                KmPrinter.printElement(sb4, element, name3);
                return;
        }
    }
}
