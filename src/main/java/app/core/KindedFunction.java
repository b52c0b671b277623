/*
 * A Function whose behaviour is chosen by kind and applied to payload and the argument. Each case
 * casts payload to the type it needs and delegates; a mismatch throws ClassCastException when
 * apply runs, not when the object is built.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public final class KindedFunction implements Function {

    /**
     * Cases 0 to 5, 7 to 11 and 13 to 16 are explicit; any other value, including 6 and 12, uses
     * the default lookup.
     */
    public final int kind;
    public final Object payload;


    public KindedFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object v) {
        switch (kind) {
            case 0: {
                Context context = (Context) payload;
                String str = (String) v;
                // Builds a File under the context's cache directory named by the argument.
                return new File(context.getCacheDir(), str);
            }
            case 1:
                return ((GraphOwner) payload).map((AccessKind) v);
            case 2:
                return (String) ((NameProvider) payload).nameOf((NamedItem) v);
            case 3:
                return ((SymbolMapper) payload).mapSymbol((Symbol) v);
            case 4:
                return ((AccessMapper) payload).mapAccess((AccessKind) v);
            case 5:
                return ((RewritingVisitor) payload).mapLabel((AccessKind) v);
            case 7: {
                UrlNormalizer target = (UrlNormalizer) payload;
                String text = (String) v;
                Objects.requireNonNull(target);
                // strip everything from the first '#'
                int pos = text.indexOf(35);
                // For example, "page.html#top" gives "page.html", and text without '#' is returned
                // unchanged.
                return pos > -1 ? text.substring(0, pos) : text;
            }
            case 8:
                ((Consumer) payload).accept((ItemEvent) v);
                // Runs the consumer for its effect and returns UnitValue as the result.
                return UnitValue.INSTANCE;
            case 9: {
                EntryResolver owner = (EntryResolver) payload;
                ResolvedEntry entry = (ResolvedEntry) v;
                ResolvedEntry result = owner.resolve(entry);
                // A null resolution is replaced by a NONE entry from the owner's factory, so
                // callers never get null.
                return result == null ? owner.context.factory.create(EntryKind.NONE) : result;
            }
            case 10:
                return ((Rewriter) payload).rewriteRootType((AccessKind) v);
            case 11: {
                GraphNode owner = (GraphNode) payload;
                EventKey step = (EventKey) v;
                // The key is ignored; every missing handler gets a fresh Relation for the same
                // owner node.
                return new Relation(owner);
            }
            case 13:
                return new LoadContext((String) v, ((LoaderOwner) payload).loader, null);
            case 14:
                return BoundedLinkedMap.computeValue((BoundedLinkedMap) payload, v);
            case 15:
                return ((Supplier) payload).get();
            case 16:
                // Collects the items into a map using the extractor instances; MergeFunction
                // decides duplicate keys.
                return (Map) ((Executor3) payload).items.stream().collect(Collectors.toMap(KeyExtractor.INSTANCE, ValueExtractor.INSTANCE, MergeFunction.INSTANCE));
            default:
                // Treats payload as a ServiceConfigBuilder and looks up the argument as a String
                // name.
                return ((ServiceConfigBuilder) payload).lookup((String) v);
        }
    }
}
