package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** A proto file as its descriptors see it: its package and the pool its symbols are declared in. */
public class FileMetadata {
    /** The file's package; empty when it declares none. */
    public String packageName = "";
    public final SymbolPool pool = new SymbolPool();

    /** The descriptors of a file by qualified name. */
    public static class SymbolPool {
        /**
         * Insertion order is kept, so iteration follows declaration order.
         */
        public final Map<String, DescriptorBase> symbols = new LinkedHashMap<>();

        /** Declares the descriptor under its qualified name; a name may be declared once. */
        public void addSymbol(DescriptorBase descriptor) {
            String name = descriptor.getQualifiedName();
            // The check runs before put, so on a duplicate the first declaration stays in the
            // pool.
            if (symbols.containsKey(name)) {
                throw new ValidationException("\"" + name + "\" is already defined.");
            }
            symbols.put(name, descriptor);
        }

        public DescriptorBase find(String qualifiedName) {
            // Null when no descriptor has that name.
            return symbols.get(qualifiedName);
        }
    }
}
