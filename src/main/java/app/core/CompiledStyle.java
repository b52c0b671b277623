/*
 * Turns raw style rules into compiled ones. compile parses the selector text against the
 * attributes and converts the declarations into a new map, and compileAll does this for each rule
 * of a list, building an Instructions result. Applying a style first lets the selector visit its
 * children in the environment and then dispatches each property. matches runs the selector's
 * rewrite with a visitor that shares a flag with the caller.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class CompiledStyle
  implements StyleApplier
{
  public static final List EMPTY_LIST = Instructions.emptyList();
  public final ClassId selector;
  public final Map properties;
  
  public static CompiledStyle compile(RawStyle paramUnresolvedStyleRule, Attributes2 paramAttributes2)
  {
    String str = paramUnresolvedStyleRule.selectorText;
    ClassId localSelector = ClassId.parse(str, paramAttributes2, str);
    Map localMap1 = paramUnresolvedStyleRule.declarations;
    Map localMap2 = EmptyMaps.EMPTY;
    // An empty declaration map is swapped for the shared empty map rather than copied, so every
    // rule without declarations uses one instance.
    if (localMap1.isEmpty())
    {
      localMap1 = EmptyMaps.EMPTY;
    }
    else
    {
      // A LinkedHashMap keeps the converted declarations in source order, and applyTo later
      // dispatches them in that order.
      localMap2 = new LinkedHashMap();
      localMap1.forEach(new DeclarationCollector(localMap2, paramAttributes2, 4));
      localMap1 = localMap2;
    }
    return new CompiledStyle(localSelector, localMap1);
  }
  
  public static Instructions compileAll(Attributes2 paramAttributes2, List paramList)
  {
    // An empty list returns the shared EMPTY_LIST without creating a builder.
    if (paramList.isEmpty()) {
      return (Instructions)EMPTY_LIST;
    }
    ByteArrayBuilder localByteArrayBuilder = Instructions.builder();
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      localByteArrayBuilder.append(compile((RawStyle)localIterator.next(), paramAttributes2));
    }
    return localByteArrayBuilder.build();
  }
  
  @Override
  public final void applyTo(Env paramEnv)
  {
    selector.visitChildren(paramEnv);
    properties.forEach(new DispatchConsumer10(paramEnv, 2));
  }
  
  /**
   * The visitor records rewritten declarations in the flag, and the class rename is or-ed in.
   */
  public final boolean matches(Consumer paramConsumer, Context4 paramContext4)
  {
    MutableBoolean localMutableBoolean = new MutableBoolean(false);
    localMutableBoolean.set(selector.rewriteDescriptor(new MatchVisitor(this, localMutableBoolean, paramContext4, paramConsumer, 2), paramContext4, null) | localMutableBoolean.value);
    return localMutableBoolean.value;
  }
  
  public CompiledStyle(ClassId paramLookupBuilder, Map paramMap)
  {
    selector = paramLookupBuilder;
    properties = paramMap;
  }
}
