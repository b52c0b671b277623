package app.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.function.Function;

/**
 * Resolves and caches the member for a symbol name, and builds invocation chains.
 */
public final class Resolver3 {

  public MemberBuilder cached;
  public final MemberRegistry registry;
  public final SourceClass source;
  public final Symbol symbol;
  public final String name;
  /** The evaluator context the resolver's calls are evaluated in, once one is given. */
  public EvaluatorContext context;

  public Resolver3(final MemberRegistry registry,
                          final SourceClass source,
                          final Symbol symbol,
                          final String name,
                          final BuilderContext builder) {
    this.registry = registry;
    this.source = source;
    this.symbol = symbol;
    this.name = name;

    // The member is looked up eagerly only when the given name differs from the symbol's own name;
    // otherwise it is looked up on the first resolve() call.
    if (!symbol.getName().equals(name)) {
      resolve();
    }
  }

  /**
   * Builds an invocation for the node and one more for each link of the chain.
   * Flagged links get an attribute carrying the unit label and the link's position.
   */
  public static Invocation buildChain(final Context4 ctx,
                                      final Function mapper,
                                      final InvocationBuilder builder,
                                      final SyntaxNode node,
                                      final Operand operand,
                                      final Location start,
                                      final Location initialLocation,
                                      ChainLink link,
                                      final IdentityHashMap names,
                                      final LocationTable locations) {
    // Each link replaces the chain, so only the invocation for the last link is returned. With no
    // links, the node's own invocation is returned.
    Invocation chain = builder.build(start, (Operand) mapper.apply(node), initialLocation, operand.scope);
    int index = 0;
    for (; link != null; link = link.next) {
      // Positions are 1-based: the first link gets position 1.
      index++;
      // The key is always the node's symbol, not the link's, so every pass records the same name
      // entry.
      final Symbol key = node.symbol;
      final String symbolName = (String) ctx.symbolNames.get(key);
      if (symbolName != null) {
        names.put(node.symbol, symbolName);
      }
      chain = builder.build(start, (Operand) mapper.apply(link.node),
          locations.at(Math.max(link.line, 0)), operand.scope);
      if (link.flagged) {
        final AttributeBase empty = AttributeValue.EMPTY;
        // The attribute holds one text part, the unit label, and one value, the link position.
        final PartLists parts = new PartLists(3);
        final String label = ctx.unit.attributes.label.toString();
        final StringLiteral literal = new StringLiteral(label);
        final LiteralPart part = new LiteralPart(literal);
        ((ArrayList) parts.texts).add(part);
        final IntLiteral position = new IntLiteral(index);
        ((ArrayList) parts.values).add(position);
        final AttributeValue value = new AttributeValue((ArrayList) parts.texts, (ArrayList) parts.values, null);
        chain.putAttribute(AttributeKeys.CHAIN, value);
      }
    }
    return chain;
  }

  /**
   * Looks up the member for the name and the symbol's name once and caches it.
   *
   * @return The cached member
   */
  public final InvocationBuilder resolve() {
    // A null result is not cached, so a failed lookup is retried on every call.
    if (cached == null) {
      cached = registry.index.find(name, symbol.getName());
    }
    return cached;
  }

}
