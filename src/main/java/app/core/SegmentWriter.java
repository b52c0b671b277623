/*
 * Acts as a Consumer bound to one WriteContext and to a kind fixed at construction; accept casts
 * its argument to the type that kind expects. Cases 1, 2 and 3 and the default write to owner.out.
 * Case 1 and the default first reserve four bytes and map that position to the item in
 * owner.symbols. Case 0 writes nothing to out and only records into symbols.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Dispatches on kind: 0 records the static values of an Exprs, 1 writes an Owner's sorted item
 * indexes, 2 writes one type index, 3 writes an AccessCall, and any other value writes an
 * ItemList.
 */
public final class SegmentWriter implements Consumer {
    public final int kind;
    public final WriteContext owner;

    public SegmentWriter(WriteContext param, int kind) {
        this.kind = kind;
        this.owner = param;
    }

    public final void accept(Object param) {
        switch (this.kind) {
            case 0: {
                WriteContext ctx = this.owner;
                Exprs list = (Exprs) param;
                Environment env = ctx.context.env;
                boolean hasFresh;
                boolean spill = false;
                // Looks for any entry whose modifier differs from EncodedValue.flagOf of its
                // field's type; if every entry matches, nothing is recorded for this list.
                for (Attr ref3 : list.entries()) {
                    hasFresh = ref3.modifier() == EncodedValue.flagOf(((FieldNode2) ref3.reference).type);
                    if (!hasFresh) {
                        spill = true;
                        break;
                    }
                }
                ItemArray order = null;
                if (spill) {
                    // The entries are sorted as a copy, so list keeps its own order.
                    ArrayList dup = new ArrayList(list.entries());
                    dup.sort(new OrderComparator(env, 1));
                    ArrayList mods = new ArrayList(dup.size());
                    int cut = 0;
                    // After the loop, cut is one past the last mismatching modifier in sorted
                    // order, so trailing matching modifiers are dropped. For sorted results of
                    // match, mismatch, match, mismatch, match, cut is 4 and the first four
                    // modifiers are kept.
                    for (int i = 0; i < dup.size(); i++) {
                        Attr ref3 = (Attr) dup.get(i);
                        EncodedValue modFlag = ref3.modifier();
                        mods.add(modFlag);

                        hasFresh = modFlag == EncodedValue.flagOf(((FieldNode2) ref3.reference).type);
                        if (!hasFresh) {
                            cut = i + 1;
                        }
                    }
                    if (cut > 0) {
                        order = new ItemArray((EncodedValue[]) mods.subList(0, cut).toArray(EncodedValue.EMPTY_ARRAY));
                    }
                }

                if (order != null) {
                    SymbolTable sym = ctx.symbols;
                    // The set is recorded in two places: keyed by list in modifierSets, and
                    // appended to modifierSetList.
                    sym.modifierSets.put(list, order);
                    SymbolTable.appendModifierSet(sym.modifierSetList, order);
                }

                return;
            }
            case 1: {
                WriteContext ctx = this.owner;
                Owner owner = (Owner) param;
                SymbolTable sym = ctx.symbols;
                // Reserves four bytes before writing anything else, and keys owner in sym.owners
                // by the position that reserve returns.
                int pos = ctx.out.reserve(4);
                sym.owners.put(pos, owner);
                if (DebugLog.enabled) {
                    ctx.out.flush();
                    DebugLog.isLoggable(WriteContext.class);
                }

                // A sorted copy leaves owner.items in its own order; the count is written first,
                // then one int index per item, looked up in fieldRefs.
                ArrayList entriesCopy = new ArrayList(Arrays.asList(owner.items));
                entriesCopy.sort(new TypeAnnotationComparator(ctx, 0));
                ctx.out.putInt(entriesCopy.size());
                for (TypeAnnotation ann : (ArrayList<TypeAnnotation>) entriesCopy) {
                    int idx = SymbolTable.lookupIndex(ctx.symbols.fieldRefs, ann);
                    ctx.out.putInt(idx);
                }

                return;
            }
            case 2: {
                WriteContext ctx = this.owner;
                TypeName name = (TypeName) param;
                ConstantPool cp = ctx.symbols.constants;
                int payload;
                // A null name writes 0 in place of a constant pool index.
                boolean nonNull = name != null;
                if (nonNull) {
                    payload = cp.typeIndex(name);
                } else {
                    payload = 0;
                }

                ctx.out.putInt(payload);
                return;
            }
            case 3: {
                WriteContext t = this.owner;
                AccessCall call = (AccessCall) param;
                int ownerIdx = t.indexes.indexOf(call.owner);
                // The owner and name indexes are cast to short, so only their low 16 bits are
                // written, while the type index is written as a full int.
                t.out.putShort((short) ownerIdx);

                int nameIdx = t.indexes.indexOfName(call.name);
                t.out.putShort((short) nameIdx);

                Environment env = t.context.env;
                TypeName type;
                type = env.resolveType(call);
                int typeIdx = t.indexes.indexOfType(type);
                t.out.putInt(typeIdx);
                return;
            }
            default: {
                WriteContext ctx = this.owner;
                ItemList list = (ItemList) param;
                SymbolTable sym = ctx.symbols;
                // Same reservation scheme as case 1: the reserved position is the key that maps to
                // list in sym.itemLists.
                int pos = ctx.out.reserve(4);
                sym.itemLists.put(pos, list);
                AccessKind[] items = list.items;
                int len1 = items.length;
                ctx.out.putInt(len1);

                for (int i = 0, len = len1; i < len; i++) {
                    AccessKind kind2 = items[i];
                    int ref1 = ctx.indexes.indexOf(kind2);
                    // The index passes through short twice, so an index of 40000 becomes -25536,
                    // and putShort writes those same 16 bits.
                    int v = (short) ref1;
                    ctx.out.putShort((short) v);
                }

                return;
            }
        }
    }
}
