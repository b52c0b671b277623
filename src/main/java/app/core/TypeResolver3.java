/*
 * Turns JVM-style type and method descriptors into TypeRef, ProtoRef and MethodRef items from the
 * options' ItemFactory, interning strings along the way. Interned names are kept in the concurrent
 * typeCache and named entries in cacheByName, so repeated lookups reuse the stored results.
 * declareMethod builds on resolveSignature, which in turn relies on resolveValueType and
 * internType.
 */
package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TypeResolver3 {
  public final AppOptions factory;
  public final ConcurrentHashMap typeCache = new ConcurrentHashMap<>();
  public final Set<TypeRef> visited = SetUtils.newSet();
  public final SignatureCodec signatureCodec;
  public final ConcurrentHashMap cacheByName = new ConcurrentHashMap<>();
  public final ConcurrentHashMap cacheBySignature = new ConcurrentHashMap<>();


  public final ProtoRef resolveSignature(String descriptor) {
    DescriptorCodec codec = Descriptors.IDENTITY_CODEC;
    // Everything after the closing parenthesis is the return descriptor.
    String remaining = descriptor.substring(descriptor.indexOf(')') + 1);
    String[] params = Descriptors.parameterTypes(descriptor);
    StringBuilder id = new StringBuilder();
    id.append(remaining.length() == 1 ? remaining : 'L');
    for (int i = 0; i < params.length; i++) {
      id.append(params[i].length() == 1 ? params[i] : 'L');
    }
    ItemFactory context = this.factory.itemFactory;
    TypeRef returnType = this.resolveValueType(remaining);
    int paramCount = params.length;
    MethodParams operands;
    // With no parameters the shared MethodParams.EMPTY is used instead of a new array.
    if (paramCount == 0) {
      operands = MethodParams.EMPTY;
    } else {
      TypeRef[] items = new TypeRef[paramCount];
      for (int i = 0; i < paramCount; i++) {
        items[i] = this.resolveValueType(params[i]);
      }
      operands = new MethodParams(items);
    }
    return context.createProto(this.internType(id.toString()), returnType, operands);
  }

  public final TypeRef resolveType(String internalName) {
    return this.resolveValueType(((NamedEntry) this.cacheByName.computeIfAbsent(internalName, NamedEntries.LOADER)).descriptor());
  }
  public final InternedString internType(String internalName) {
    return (InternedString) this.typeCache.computeIfAbsent(internalName, new FactoryCall(this.factory.itemFactory, 0));
  }
  public final void recordInitialized(TypeRef type, InitState state) {
    // Only the INITIALIZED state records the type in visited; any other state is dropped.
    if (state == InitState.INITIALIZED) {
      this.visited.add(type);
    }
  }
  public final TypeRef resolveValueType(String descriptor) {
    String baseType = signatureCodec.normalize(descriptor);
    InternedString typeRef = this.internType(baseType);
    ItemFactory fluent = this.factory.itemFactory;
    return fluent.createType(typeRef);
  }
  public TypeResolver3(AppOptions factory) {
    this.factory = factory;
    // signatureCodec is built from factory, so it must be created after factory is set.
    this.signatureCodec = SignatureCodec.create(this.factory);
  }
  public final MethodRef declareMethod(TypeRef owner, String methodName, String descriptor) {
    return this.factory.itemFactory.createMethod(
      owner,
      this.resolveSignature(descriptor),
      this.internType(methodName));
  }
}
