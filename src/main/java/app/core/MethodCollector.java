/*
 * Each match becomes a MethodElement that lacks the first parameter, takes that parameter's type
 * as its receiver and keeps the original annotations. It is appended to the result list under the
 * key NAME_KEY gives for the method. Methods that IS_ENUM_CONSTANT accepts are left out.
 */
package app.core;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.codehaus.groovy.runtime.memoize.EvictableCache;
import org.codehaus.groovy.runtime.memoize.StampedCommonCache;

// Collects the public static methods of the given classes that take at least one parameter.
public abstract class MethodCollector {
  /**
   * Per-class-loader cache of collected method maps, backed by a WeakHashMap.
   */
  public final EvictableCache<ClassLoader, Map<String, List<Element>>> cache =
      new StampedCommonCache<>(new WeakHashMap<>());

  public final void collectMethods(
      Map<String, List<Element>> result,
      @SuppressWarnings("rawtypes") Iterable<Class> classes,
      boolean useOperators) {
    FilterPredicate exclusions = FilterPredicate.IS_ENUM_CONSTANT;
    ElementSupport keyOf = ElementSupport.NAME_KEY;

    for (@SuppressWarnings("rawtypes")
    Class cls : classes) {
      MetaClass mc = MetaClass.forClass(cls);
      for (Element method : mc.getMethods()) {
        if (method.isPublic() && method.isStatic()) {
          int argCount = method.getParameters().length;
          // The zero check must come first: allParams[0] is read later, and with no parameters
          // count would be -1, giving a negative array size.
          if (argCount != 0 && !exclusions.test(method)) {
            Parameter[] allParams = method.getParameters();
            int count = allParams.length - 1;
            Parameter[] params = new Parameter[count];
            // Example: a method (String s, int n) yields params [int] and receiver String.
            System.arraycopy(allParams, 1, params, 0, count);
            MethodElement methodInfo =
                new MethodElement(
                    method,
                    method.getName(),
                    method.getReturnType(),
                    method.getExceptions(),
                    params,
                    Key2.DEFAULT,
                    null,
                    useOperators);
            methodInfo.setAnnotations(method.getAnnotations());
            // The first parameter becomes the receiver of the collected method.
            methodInfo.receiver = allParams[0].type;
            // result must be mutable; a repeated key keeps every method, in the order they were
            // met.
            result.computeIfAbsent((String) keyOf.apply(method), ElementSupport.NEW_LIST).add(methodInfo);
          }
        }
      }
    }
  }
}
