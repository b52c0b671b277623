/*
 * Class info that looks at the class's methods named doCall, picks the one with the most
 * parameters, and records its parameter count and native parameter types.
 */
package app.core;

public class CallSignatureInfo extends ClassInfoBase {
  public final int paramCount;
  
  public final Class[] callParameterTypes;
  
  public CallSignatureInfo(Class type, ClassInfoContext context) {
    super(type, context);
    NativeMethodInfo[] methods = getMethods();
    int i = -1;
    Class[] bestParameterTypes = null;
    byte b;
    int j;
    for (b = 0, j = methods.length; b < j; b++) {
      NativeMethodInfo method = methods[b];
      if ("doCall".equals(method.getName())) {
        Class[] parameterTypes = method.getNativeParameterTypes();
        int k = parameterTypes.length;
        // The comparison is strict, so among doCall methods tied for the most parameters the first
        // one found is kept.
        if (k > i) {
          i = k;
          bestParameterTypes = parameterTypes;
        } 
      } 
    } 
    // With no doCall method, i stays -1, so paramCount becomes 0 and callParameterTypes stays
    // null. A doCall with no parameters also gives 0, but with an empty array.
    this.paramCount = Math.max(i, 0);
    this.callParameterTypes = bestParameterTypes;
  }
}
