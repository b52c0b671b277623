/*
 * Builds a composite of two resource providers: the default one first, then an optional provider
 * obtained reflectively, or a shared fallback when that lookup fails. A static test accepts every
 * request except those whose kind maps to case 1.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.Set;

public final class ProviderChain implements ProviderLookup {
   public final ResourceProvider providers;
   public static final ResourceProvider fallbackProvider = new FallbackResourceProvider();

   public ProviderChain() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      ResourceProvider[] providerArray = new ResourceProvider[2];
      providerArray[0] = DefaultResourceProvider.INSTANCE;
      ResourceProvider optionalProvider;
      try {
         Set<String> supportedKeys = OptionalResourceProvider.supportedKeys;
         // Reading supportedKeys makes the JVM initialize OptionalResourceProvider before
         // getInstance is invoked. Any exception or linkage error from either step switches to the
         // fallback, so the chain still builds when that class cannot be loaded or initialized.
         optionalProvider = (ResourceProvider)OptionalResourceProvider.class.getDeclaredMethod("getInstance").invoke(null);
      } catch (Exception | LinkageError e) {
         optionalProvider = fallbackProvider;
      }
      providerArray[1] = optionalProvider;
      CompositeMessageFactory composite = new CompositeMessageFactory(providerArray);
      Charset charset = TextEncoding.DEFAULT_CHARSET;
      this.providers = composite;
   }

   public static boolean accepts(ProtoInfo request) {
      // The ordinal of the request's key indexes a switch map, and only entry 1 rejects the
      // request.
      switch(ProviderChainSwitchMap.KIND_ORDINALS[RequestKind.ordinalOf(request.getKey())]) {
      case 1:
         return false;
      default:
         return true;
      }
   }
}
