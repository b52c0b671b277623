/*
 * Collects what a container's segments, annotation entries and operators map to, then applies it.
 * create matches each segment to a method binding by descriptor and each annotation entry to a
 * field, getter and setter. Each matched binding or member is tagged and its slot is added to the
 * tracked set. Unmatched segment items and declarations are kept aside, and operators become type
 * alias entries. applyChanges later resolves and checks every alias, groups fields and accessors
 * by declaration and rewrites them, then rewrites the leftovers. visitItems exposes the same three
 * lists to a visitor.
 */
package app.core;

public final class ChangeSet implements app.core.Visitable {
    /**
     * Alias visitors built in create, one per TypeAliasDescriptor from the container's operators,
     * in list order.
     */
    public final java.util.List entries;
    /**
     * Item2 values for segments whose descriptor had no binding in methodMap; applyChanges
     * rewrites them with a null binding.
     */
    public final java.util.List pendingItems;
    /**
     * Declarations that matched no field, getter or setter; applyChanges rewrites them with all
     * three roles null.
     */
    public final java.util.List finalItems;

    /**
     * Matching is by key: descriptor.describe() into methodMap and fieldSignature.key() into
     * fieldMap, so an absent key only leaves the item unmatched. Matched bindings and members are
     * changed in place. consumer receives the chosen $default or original binding for segments
     * with defaults, and any accessor whose source carries ACCESSOR_FLAG.
     */
    public static app.core.ChangeSet create(app.core.SectionProvider container, java.util.HashMap methodMap, java.util.HashMap fieldMap, app.core.Attributes2 attributes, app.core.ErrorReporter reporter, java.util.function.Consumer consumer, app.core.ExcludedIndexes excluded, app.core.TrackedSet tracked) {
        app.core.ByteArrayBuilder list = app.core.ActionMerger.builder();
        java.util.Iterator index = container.getSegments().iterator();
        // Counts only segments that have an end point, so indexes in excluded refer to that
        // filtered sequence, not to raw segment positions.
        int ind = 0;
        while (index.hasNext()) {
            app.core.SectionItem item = (app.core.SectionItem)index.next();
            app.core.AnnotationWriter descriptor = app.core.AppUtils.getEndPoint(item);
            if (descriptor != null) {
                int ind2 = ind + 1;
                // The last argument is true unless this filtered index is listed in excluded.
                app.core.Item2 value = app.core.Item2.of(item, attributes, reporter, !excluded.indexes.contains(ind));
                app.core.Binding binding = (app.core.Binding)methodMap.get(descriptor.describe());
                if (binding == null) {
                    list.append(value);
                    // Walks the class types of the descriptor; the outcome is not used
                    try {
                        for (String type : app.core.DescriptorUtil.splitTypes(descriptor.desc)) {
                            if (type.charAt(0) == 'L' && !app.core.DescriptorUtil.isValidType(type)) {
                                break;
                            }
                        }
                    } catch (app.core.DescriptorException e) {
                    }
                } else {
                    if (app.core.ModifierSets.HAS_DEFAULTS.isSet(item.flags)) {
                        // The synthetic $default method takes one int mask per 32 parameters and a trailing Object
                        int vecNum = 1;
                        while (true) {
                            // Example: 40 parameters give ceil(40/32) = 2, so vecNum 1 and then 2
                            // are tried; the first variant found goes to consumer, and if neither
                            // exists consumer gets the original binding.
                            if (vecNum > app.core.IntDivision.divide(binding.getPrototype().parameters.length, 32, java.math.RoundingMode.CEILING)) {
                                consumer.accept(binding);
                                break;
                            }
                            // String.replace swaps every ')', and a method descriptor has exactly
                            // one, so the extra parameters land just before the return type.
                            app.core.AnnotationWriter defaultDescriptor = new app.core.AnnotationWriter(app.core.ReportFormat.concatPair(descriptor.name, "$default"), descriptor.desc.replace(")", app.core.Environment2.repeatDescriptor(vecNum, "I") + "Ljava/lang/Object;)"));
                            app.core.Binding defaultBinding = (app.core.Binding)methodMap.get(defaultDescriptor.describe());
                            if (defaultBinding != null) {
                                consumer.accept(defaultBinding);
                                break;
                            }
                            vecNum = vecNum + 1;
                        }
                    }
                    // The segment's item becomes this binding's visibility, which applyChanges
                    // later rewrites through asItem().
                    binding.visibility = value;
                    tracked.add(binding.slot);
                }
                ind = ind2;
            }
        }
        app.core.ByteArrayBuilder list2 = app.core.ActionMerger.builder();
        java.util.Iterator iterator = container.getAnnotations().iterator();
        // The loop ends only when annotation entries run out; the operator pass and the return sit
        // inside that exit branch.
        while (true) {
            if (!iterator.hasNext()) {
                java.util.List list3 = container.getOperators();
                app.core.ByteArrayBuilder list4 = app.core.ActionMerger.builder();
                java.util.Iterator iterator2 = list3.iterator();
                while (iterator2.hasNext()) {
                    app.core.TypeAliasDescriptor alias = (app.core.TypeAliasDescriptor)iterator2.next();
                    list4.append(new app.core.CompositeVisitor(alias.flags, alias.name, app.core.ParsedType.parse(attributes, reporter, alias.underlyingType), app.core.ParsedType.parse(attributes, reporter, alias.expandedType), app.core.TypeParameterInfo.fromList(alias.typeParameters, attributes, reporter), app.core.CompiledStyle.compileAll(attributes, alias.annotations), app.core.DescriptorList.from(alias.constructors)));
                }
                // Argument order fills entries, pendingItems and finalItems with aliases,
                // unmatched segment items and unmatched declarations.
                return new app.core.ChangeSet(list4.build(), list.build(), list2.build());
            }
            app.core.ProtoSource mirror = (app.core.ProtoSource)iterator.next();
            app.core.ParsedFieldDeclaration declaration = app.core.ParsedFieldDeclaration.fromProto(mirror, attributes, reporter);
            app.core.ParsedSlots slots = new app.core.ParsedSlots(mirror);
            app.core.FieldSignature fieldSignature = (app.core.FieldSignature)slots.field;
            app.core.Member member;
            boolean matched;
            // member is looked up only when the slots carry a field signature.
            if (fieldSignature != null && (member = (app.core.Member)fieldMap.get(fieldSignature.key())) != null) {
                member.mapping = declaration;
                tracked.add(member.slot);
                matched = true;
            } else {
                matched = false;
            }
            app.core.AnnotationWriter getterDescriptor = (app.core.AnnotationWriter)slots.getter;
            if (getterDescriptor != null) {
                app.core.Binding getter = (app.core.Binding)methodMap.get(getterDescriptor.describe());
                if (getter != null) {
                    // Getter and setter are tagged even without ACCESSOR_FLAG; the flag only
                    // decides whether consumer also receives them.
                    if (app.core.ModifierSets.ACCESSOR_FLAG.isSet(mirror.flags)) {
                        consumer.accept(getter);
                    }
                    getter.visibility = declaration;
                    tracked.add(getter.slot);
                    matched = true;
                }
            }
            app.core.AnnotationWriter setterDescriptor = (app.core.AnnotationWriter)slots.setter;
            if (setterDescriptor != null) {
                app.core.Binding setter = (app.core.Binding)methodMap.get(setterDescriptor.describe());
                if (setter != null) {
                    if (app.core.ModifierSets.ACCESSOR_FLAG.isSet(mirror.flags)) {
                        consumer.accept(setter);
                    }
                    setter.visibility = declaration;
                    tracked.add(setter.slot);
                    matched = true;
                }
            }
            // A single match of field, getter or setter keeps the declaration out of finalItems.
            if (!matched) {
                list2.append(declaration);
            }
        }
    }

    /**
     * Order is fixed: every alias entry first, then field and accessor groups per declaration,
     * then pendingItems, then finalItems. Results combine with the non-short-circuit | and |=, so
     * every check and rewrite runs even after a change was already seen.
     */
    public final boolean applyChanges(app.core.Scope scope, app.core.PropertyScope fieldContext, app.core.ItemResolver itemResolver, app.core.Exprs classContext, app.core.Context4 context, app.core.TrackedSet tracked) {
        boolean changed = false;
        java.util.Iterator iterator = this.entries.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Insertion order makes declarations rewrite in the order first met, members
                // before fields; a later member or binding for the same declaration and role
                // replaces the earlier one.
                java.util.LinkedHashMap linkedHashMap = new java.util.LinkedHashMap();
                java.util.Iterator iterator2 = classContext.getMembers().iterator();
                while (iterator2.hasNext()) {
                    app.core.Member member = (app.core.Member)iterator2.next();
                    if (member.mapping.isDeclaration()) {
                        ((app.core.MemberSlot)linkedHashMap.computeIfAbsent(member.mapping.asDeclaration(), app.core.Empty2.NEW_SLOT)).field = member;
                        tracked.add(member.slot);
                    }
                }
                java.util.Iterator iterator3 = classContext.getFields().iterator();
                while (iterator3.hasNext()) {
                    app.core.Binding field = (app.core.Binding)iterator3.next();
                    // Bindings tagged with a segment item are rewritten on their own; bindings
                    // tagged with a declaration are grouped instead.
                    if (field.visibility.isItem()) {
                        changed |= field.visibility.asItem().rewrite(scope, field, context);
                        tracked.add(field.slot);
                    } else {
                        app.core.ParsedFieldDeclaration declaration = field.visibility.asDeclaration();
                        if (declaration != null) {
                            tracked.add(field.slot);
                            app.core.MemberSlot slot = (app.core.MemberSlot)linkedHashMap.computeIfAbsent(declaration, app.core.ProtoFunction.NEW_SLOT);
                            // Accessors returning void take the setter place
                            if (((app.core.Symbol)field.slot).proto.returnType == context.app.factory.voidType) {
                                slot.setter = field;
                            } else {
                                slot.getter = field;
                            }
                        }
                    }
                }
                java.util.Iterator iterator4 = linkedHashMap.keySet().iterator();
                while (iterator4.hasNext()) {
                    app.core.ParsedFieldDeclaration decl = (app.core.ParsedFieldDeclaration)iterator4.next();
                    app.core.MemberSlot memberSlot = (app.core.MemberSlot)linkedHashMap.get(decl);
                    // Each declaration receives whichever of field, getter and setter were found;
                    // missing roles stay null.
                    changed |= decl.rewrite(fieldContext, memberSlot.field, memberSlot.getter, memberSlot.setter, context);
                }
                java.util.Iterator iterator5 = this.pendingItems.iterator();
                while (iterator5.hasNext()) {
                    changed |= ((app.core.Item2)iterator5.next()).rewrite(scope, null, context);
                }
                java.util.Iterator iterator6 = this.finalItems.iterator();
                while (iterator6.hasNext()) {
                    changed |= ((app.core.ParsedFieldDeclaration)iterator6.next()).rewrite(fieldContext, null, null, null, context);
                }
                return changed;
            }
            app.core.CompositeVisitor aliasInfo = (app.core.CompositeVisitor)iterator.next();
            app.core.MetadataVisitor resolved = itemResolver.resolve(aliasInfo.access, aliasInfo.name);
            // An alias the resolver cannot find stops the whole pass with NullPointerException.
            java.util.Objects.requireNonNull(resolved);
            boolean aliasChanged = aliasInfo.bound.anyMatch(new app.core.DispatchAdapter2(resolved, 6), context) | aliasInfo.upperBound.anyMatch(new app.core.SupplierFn(resolved, 8), context);
            java.util.Iterator iterator7 = aliasInfo.parts.iterator();
            while (iterator7.hasNext()) {
                app.core.TypeParameterInfo info = (app.core.TypeParameterInfo)iterator7.next();
                aliasChanged |= info.checkBounds(new app.core.SupplierFn(resolved, 5), context);
            }
            java.util.Iterator iterator8 = aliasInfo.items.iterator();
            while (iterator8.hasNext()) {
                app.core.CompiledStyle rule = (app.core.CompiledStyle)iterator8.next();
                aliasChanged |= rule.matches(new app.core.MultiplexDispatcher(resolved, 6), context);
            }
            aliasInfo.meta.applyTo(new app.core.DispatchAdapter(resolved, 10));
            changed |= aliasChanged;
        }
    }

    public ChangeSet(app.core.ActionMerger entries, app.core.ActionMerger pendingItems, app.core.ActionMerger finalItems) {
        this.entries = entries;
        this.pendingItems = pendingItems;
        this.finalItems = finalItems;
    }

    @Override
    public final void visitItems(app.core.ItemVisitor visitor) {
        app.core.VisitUtil.visitAll(this.entries, app.core.ProtoFunction.VISIT_ENTRY, visitor);
        app.core.VisitUtil.visitAll(this.pendingItems, app.core.PendingItemVisits.VISIT, visitor);
        app.core.VisitUtil.visitAll(this.finalItems, app.core.FinalItemVisits.VISIT, visitor);
    }
}
