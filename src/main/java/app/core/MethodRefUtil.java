/*
 * Recognizes and converts bootstrap call sites that build an object method from a type, a name
 * constant and a list of instance field getters. isSimpleGetterChain checks the argument layout:
 * argument 0 is a type constant, argument 1 is a name constant, and every later argument is an
 * instance-get handle on a field. createMethodRef reads the same layout without any checks, so it
 * relies on the call site having passed isSimpleGetterChain.
 */
package app.core;

import java.util.Objects;

public abstract class MethodRefUtil {
   public static BootstrapInvocation createMethodRef(CallSiteHolder holder, AnalysisContext context, Node3 node) {
      CallSite callSite = holder.callSite;
      ConstantWrapper typeConstant = ((ConstantValue)callSite.arguments.get(0)).asTypeConstant();
      InternedName fieldNames = (InternedName)((ConstantValue)callSite.arguments.get(1)).asNameConstant().value;
      // Arguments from index 2 on are the getters, so a call site with 5 arguments yields 3
      // getters at array positions 0 to 2.
      FieldSymbol[] getters = new FieldSymbol[callSite.arguments.size() - 2];

      for(int index = 2; index < callSite.arguments.size(); ++index) {
         getters[index - 2] = ((MethodHandleRef)((ConstantValue)callSite.arguments.get(index)).asHandleConstant().value).member.asField();
      }

      ClassType classType = context.lookupType((TypeReference)typeConstant.value).asClassType();
      return new BootstrapInvocation(callSite.methodName, callSite.signature, fieldNames, getters, classType, null);
   }

   public static boolean isSimpleGetterChain(CallSite callSite, AnalysisContext context, Node3 node) {
      KnownNames names = context.environment.names;
      MethodHandleRef bootstrap = callSite.bootstrap;
      if(!bootstrap.kind.isInvoke()) {
         return false;
      } else if(bootstrap.member != (Symbol)names.objectMethods.bootstrap) {
         return false;
      } else if(bootstrap.isInterface) {
         return false;
      } else if(callSite.arguments.size() < 2) {
         return false;
      } else {
         ConstantWrapper typeConstant = ((ConstantValue)callSite.arguments.get(0)).asTypeConstant();
         if(typeConstant == null) {
            return false;
         } else {
            TypeReference type = (TypeReference)typeConstant.value;
            TypeDefinition definition = context.definitionFor(node.getHolder(), type);
            if(definition == null) {
               return false;
            } else if(definition.isLibraryClass()) {
               return false;
            } else {
               ConstantWrapper nameConstant = ((ConstantValue)callSite.arguments.get(1)).asNameConstant();
               if(nameConstant == null) {
                  return false;
               } else {
                  InternedName fieldNames = (InternedName)nameConstant.value;

                  // Every trailing argument must be an instance-get handle on a field; a call site
                  // with no trailing arguments also passes this loop.
                  for(int index = 2; index < callSite.arguments.size(); ++index) {
                     ConstantWrapper handleConstant = ((ConstantValue)callSite.arguments.get(index)).asHandleConstant();
                     if(handleConstant == null) {
                        return false;
                     }

                     HandleKind kind = ((MethodHandleRef)handleConstant.value).kind;
                     Objects.requireNonNull(kind);
                     if(kind != HandleKind.INSTANCE_GET) {
                        return false;
                     }

                     MemberSymbol member = ((MethodHandleRef)handleConstant.value).member;
                     Objects.requireNonNull(member);
                     if(!(member instanceof FieldSymbol)) {
                        return false;
                     }
                  }

                  InternedName methodName = callSite.methodName;
                  // The call site's own method name must be one of the three object method names
                  // known to the environment.
                  if(methodName == names.firstObjectMethodName) {
                     return true;
                  } else if(methodName == names.secondObjectMethodName) {
                     return true;
                  } else {
                     return methodName == names.thirdObjectMethodName;
                  }
               }
            }
         }
      }
   }
}
