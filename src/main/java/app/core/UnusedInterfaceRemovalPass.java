/*
 * Shrinking pass whose option name is nounusedinterfaceremoval. Its constructor forwards every
 * setting except the trailing TypePrinter to ShrinkPass, and builder starts a PassBuilder created
 * with null.
 */
package app.core;

import java.util.List;

public final class UnusedInterfaceRemovalPass extends ShrinkPass{

  public UnusedInterfaceRemovalPass(PassOrigin bits1, PassPosition bytes1, String path,
                                    PassText collector, PassRange shortCircuit, PassRange collectInsn,
                                    boolean accessCollectNumber, PassKind stringIndex1, PassGroup observer,
                                    PassText stringIndex2, PassScope global, boolean enable, List key, TypePrinter ioc) {
    super(bits1, bytes1, path, collector,
      shortCircuit, collectInsn,
      accessCollectNumber, stringIndex1,
      observer, stringIndex2, global, enable,
      key);
  }

  @Override
  public final String getOptionName(){
    return "nounusedinterfaceremoval";
  }

  public static PassBuilder builder(){
    return new PassBuilder(null);
  }

}
