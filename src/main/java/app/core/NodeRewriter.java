/*
 * Rewrite rule applied to each invocation in a flow. For a call whose target the registry tracks,
 * it walks the values reachable from the receiver and passes each visited value, with the walk's
 * outcome, to ValueUpdater. Once the receiver is resolved, it folds the call's result into the
 * receiver and removes or replaces the call. For a guard call, it follows tracked calls back from
 * the receiver and drops the guard when the chain ends at a FragmentEdge of the target kind and
 * the result is unused.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class NodeRewriter implements RewriteRule {
   public final Context4 module;
   public final Options options;
   public final Attributes2 typeEnv;
   public final NodeRewriteCalls typeRegistry;

   /**
    * Caches the owner's type environment and its registry, which apply consults on every call.
    */
   public NodeRewriter(Context4 module) {
      this.typeEnv = module.owner.types;
      this.module = module;
      this.options = module.options();
      this.typeRegistry = this.typeEnv.registry;
   }

   @Override
   public void apply(ActionOwner actionOwner, Frame2 frame, Bindings bindings, InvokeMethodExpr value, Binding builder, Set set, Set set1, OperandSet state, NestedClassKey key) {
      // state is expected to be the StyleContext that createState builds.
      StyleContext context = (StyleContext)state;
      if (value.isExpr()) {
         ObjectCall expr = value.asExpr();
         if (this.typeRegistry.isTracked((AccessCall)builder.target.method)) {
            StepRef root = expr.receiver();
            // A receiver already in the store was judged before; the walk is skipped and only the
            // stored result is used below.
            if (!context.store.containsKey(root)) {
               Set visited = Environment2.newSet();
               // Breadth-first worklist seeded with the receiver; visited gathers every value
               // taken from it, including the one that ends the walk.
               UniqueQueue queue = UniqueQueue.of(root);

               // Walk the values reachable from the receiver; stop at the first one that cannot be followed
               boolean complete;
               while (true) {
                  if (!queue.hasNext()) {
                     complete = true;
                     break;
                  }

                  StepRef current = (StepRef)queue.next();
                  visited.add(current);
                  rejected: {
                     // Only values not yet in the store, not constant and not an argument are
                     // examined; any other value falls out of the block and ends the walk as
                     // incomplete.
                     if (!context.store.containsKey(current) && !current.isConstant() && !current.isArgument()) {
                        Expr definition = current.definition;
                        int opcode = definition.opcode();
                        // By definition opcode: 9 queues all its inputs; 40 is a virtual call that
                        // must target a tracked method, and it queues its receiver; 49 adds
                        // nothing; any other opcode rejects.
                        if (opcode != 9) {
                           if (opcode != 40) {
                              if (opcode != 49) {
                                 break rejected;
                              }
                           } else {
                              VirtualNode call = definition.asVirtualNode();
                              if (!context.handler.typeRegistry.isTracked(call.target)) {
                                 break rejected;
                              }

                              queue.add(call.receiver());
                           }
                        } else {
                           queue.addAll(definition.inputs);
                        }

                        // Every user must take one of the accepted shapes below, or the whole walk
                        // is rejected; opcode 9 users have their output queued and 25 users are
                        // ignored.
                        for (Expr user : current.users()) {
                           int userOpcode = user.opcode();
                           if (userOpcode != 9) {
                              if (userOpcode == 25) {
                                 continue;
                              }

                              if (userOpcode == 33) {
                                 BlockList block = user.asBlockList();
                                 // lastIndexOf above 0 means current also sits at a later input
                                 // position: inputs [current, x] give 0 and pass, while [x,
                                 // current] give 1 and reject.
                                 if (block.inputs.lastIndexOf(current) > 0) {
                                    break rejected;
                                 }

                                 NodeRewriteCalls registry = context.handler.typeRegistry;
                                 AccessCall target = block.target;
                                 if (!registry.acceptedCalls.contains(target)) {
                                    break rejected;
                                 }

                                 continue;
                              }

                              if (userOpcode == 38) {
                                 Handle2 handle = user.asHandle();
                                 AccessCall target = handle.target;
                                 Attributes2 types = context.handler.typeEnv;
                                 // A handle passes only if it targets the direct or indirect call
                                 // method and its result has no users.
                                 if (target != types.directCalls.method && target != types.indirectCalls.method || handle.hasOutput() && handle.output.hasUsers()) {
                                    break rejected;
                                 }

                                 continue;
                              }

                              if (userOpcode != 40) {
                                 break rejected;
                              }

                              VirtualNode call = user.asVirtualNode();
                              user = call;
                              if (user.inputs.lastIndexOf(current) > 0) {
                                 break rejected;
                              }

                              AccessCall target = call.target;
                              // An untracked virtual call passes only if it is the virtualCalls
                              // method or the guard call, with an unused result. A tracked one
                              // that has a result queues that result.
                              if (!context.handler.typeRegistry.isTracked(target)) {
                                 NodeRewriter handler = context.handler;
                                 if (target != handler.typeEnv.virtualCalls.method && target != handler.typeRegistry.guardCall || user.hasOutput() && user.output.hasUsers()) {
                                    break rejected;
                                 }

                                 continue;
                              }

                              if (!user.hasOutput()) {
                                 continue;
                              }
                           }

                           queue.add(user.output);
                        }

                        continue;
                     }
                  }

                  // Reached by break rejected or by a value that was stored, constant or an
                  // argument.
                  complete = false;
                  break;
               }

               // Each visited value is handed to ValueUpdater with the single outcome of the walk.
               visited.forEach(new ValueUpdater(context, complete));
            }

            boolean resolved = context.store.isResolved(root);
            // The result is folded into the receiver when the receiver is resolved, or whenever
            // the options are aggressive.
            if (expr.hasOutput() && (this.options.isAggressive() || resolved)) {
               // Users of the result now read the receiver directly; after this the call has no
               // output.
               expr.output.replaceUsers(expr.receiver(), (Set)null);
               expr.receiver().observers().forEach(ObserverCleanup.REMOVE_TRIVIAL);
               expr.setOutput((StepRef)null);
            }

            if (resolved) {
               AccessCall method = (AccessCall)builder.target.method;
               // Calls in removableCalls, or equal to removableCall, are removed outright. The
               // replaceable call is rewritten, and any other resolved call stays.
               if (!this.typeRegistry.removableCalls.contains(method)) {
                  NodeRewriteCalls registry = this.typeRegistry;
                  if (method != registry.removableCall) {
                     if (method == registry.replaceableCall) {
                        StepRef argument = expr.argument(1);
                        Expr replacement;
                        // Uses the call's second argument. A known argument gets a virtual call;
                        // otherwise a direct call is used if DIRECT_REPLACEMENT is on, and a
                        // synthesized helper if it is not.
                        if (argument.isKnown()) {
                           ObjectCallBuilder action = new ObjectCallBuilder();
                           action.method = this.typeEnv.virtualCalls.method;
                           action.arguments = ArgumentList.of(argument);
                           replacement = action.build();
                        } else {
                           if (this.options.isEnabled(Feature.DIRECT_REPLACEMENT)) {
                              ConfigBuilder config = new ConfigBuilder();
                              config.method = this.typeEnv.directCalls.method;
                              config.arguments = ArgumentList.of(argument);
                              Handle2 call = config.build();
                              // Replaces the call itself, steps the cursor back with previous()
                              // and returns, skipping the common replacement below.
                              ListMutator mutator = (ListMutator)bindings;
                              mutator.replaceCurrent(call, null);
                              mutator.previous();
                              return;
                           }

                           // A HELPER binding is synthesized for key.origin() and this module,
                           // from a signature over resultType and argumentType. It is registered
                           // with the flow's host before the call to it is built.
                           Context4 module = this.module;
                           Attributes2 types = module.owner.types;
                           AccessProto signature = types.createSignature(types.resultType, types.argumentType);
                           Binding binding = module.owner.synthetics.synthesize(SyntheticKind.HELPER, key.origin(), module, new NodeRewriteHelper(module, types, signature, 3));
                           context.host.register(binding);
                           ConfigBuilder config = new ConfigBuilder();
                           config.method = (AccessCall)binding.target.method;
                           config.arguments = ArgumentList.of(argument);
                           replacement = config.build();
                        }

                        ((ListMutator)bindings).replaceCurrent(replacement, null);
                     }

                     return;
                  }
               }

               ((ListMutator)bindings).removeCurrent();
            }
         } else if (builder.target.method == this.typeEnv.registry.guardCall) {
            // Follows the receiver back through tracked virtual calls. found stays true only if
            // the chain ends at a FragmentEdge whose target is targetKind; an argument or any
            // other definition clears it.
            StepRef current = expr.receiver();
            Attributes2 types = this.typeEnv;
            boolean found = true;

            while (true) {
               if (!current.isArgument()) {
                  Expr definition = current.definition;
                  Objects.requireNonNull(definition);
                  if (definition instanceof FragmentEdge) {
                     if (definition.asFragmentEdge().target == types.targetKind) {
                        break;
                     }
                  } else if (definition instanceof VirtualNode) {
                     VirtualNode call = definition.asVirtualNode();
                     if (types.registry.isTracked(call.target)) {
                        current = call.receiver();
                        continue;
                     }
                  }
               }

               found = false;
               break;
            }

            // The guard is removed only when the chain check passed and nothing uses its result.
            if (found && (!expr.hasOutput() || !expr.output.hasUsers())) {
               ((ListMutator)bindings).removeCurrent();
            }
         }
      }
   }

   /**
    * Each flow gets a fresh StyleContext that refers back to this rule.
    */
   @Override
   public OperandSet createState(AbstractFlow config) {
      return new StyleContext(this, config);
   }

   /**
    * The same kind the guard walk looks for in FragmentEdge targets.
    */
   @Override
   public AccessKind getType() {
      return this.typeEnv.targetKind;
   }
}
