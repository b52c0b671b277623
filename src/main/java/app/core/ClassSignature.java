/*
 * Holds a class's name, access flags, descriptor, generic signature and interface names, plus
 * mutable lists of its methods and fields.
 */
package app.core;

import java.util.List;

public class ClassSignature extends AnnotatedData {
   public final String name;
   public final int access;
   public final String descriptor;
   public final String signature;
   public final String[] interfaces;
   public List<MethodEntry> methodList;
   public List<FieldSignature> fieldList;
   public int memoizedHash;

   public ClassSignature(String name, int access, String descriptor, String signature, String[] interfaces) {
      super();
      // The hash starts at -1. The method and field lists are not set by the constructor, so they
      // start null.
      this.memoizedHash = -1;
      this.name = name;
      this.access = access;
      this.descriptor = descriptor;
      this.signature = signature;
      this.interfaces = interfaces;
   }
}
