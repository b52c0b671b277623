/*
 * Callback interface with one method each for class, field, method and property elements.
 */
package app.core;

public interface ModelVisitor {
   void visitClass(ClassElement clazz);

   void visitField(Element field);

   void visitMethod(MethodElement method);

   void visitProperty(PropertyElement property);
}
