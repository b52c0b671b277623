/*
 * Packs many small callbacks into one class. Each instance captures two objects and a kind, and
 * whichever interface method the caller invokes casts object1 and object2 to the types that method
 * needs. accept, get and collectNodes branch on kind, while the other methods ignore it, so an
 * instance only works for the method and kind it was built for; a mismatch fails with a
 * ClassCastException. The work ranges from queueing class tasks, writing bytes for a VirtualFile
 * and pruning removed classes from the app info to merging partial results and reacting to failed
 * HTTP responses.
 */
package app.core;

import android.app.ActivityThread;
import android.app.AlertDialog;
import android.widget.Toast;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * 按 kind 分派到不同回调实现的合并类
 */
public final class ShrinkDispatcher implements ThrowingConsumer, ThrowingFunction, AccessKindMapper,
  TriFunction, ElementStream, CompletionCallback,
  Supplier, NodeCollector, Action {
  /**
   * 起分类作用
   */
  public final int kind;
  /**
   * Their meaning depends on the method and kind used; for accept with kind 7, object1 is a
   * MemberScanner and object2 a ScanContext.
   */
  public final Object object1;
  public final Object object2;

  public ShrinkDispatcher(Object object1, Object object2, int kind) {
    this.kind = kind;
    this.object1 = object1;
    this.object2 = object2;
  }

  /**
   * Fixes kind at 9 and stores the Symbol in object1 and the Map in object2, the layout the
   * three-argument apply reads.
   */
  public ShrinkDispatcher(Map object2, Symbol object1) {
    this.kind = 9;
    this.object2 = object2;
    this.object1 = object1;
  }

  /**
   * Ignores kind: object1 must be a Set and object2 a TypeReplacement. If ac is in the set,
   * step.replacement is returned; otherwise ac comes back unchanged.
   */
  @Override
  public AccessKind replaceIfContained(AccessKind ac) {
    Set set = (Set) object1;
    TypeReplacement step = (TypeReplacement) object2;
    return set.contains(ac) ? step.replacement : ac;
  }

  @Override
  public void accept(Object object) {
    switch (kind) {
      case 7: {
        MemberScanner scanner = (MemberScanner) object1;
        ScanContext context = (ScanContext) object2;
        ClassItem item = (ProgramClassItem) object;
        TaskQueue queue = scanner.queue;
        // The queue is checked before the skip test, so a missing queue fails even for a skipped
        // item.
        Objects.requireNonNull(queue);
        // Only non-skipped items are queued. The item fills both item slots of the ClassTask and
        // is also passed to enqueue, with a kind 4 QueueCallback attached.
        if (!item.isSkipped()) {
          queue.enqueue(new ClassTask(item, item, new QueueCallback(queue, context, 4)), item);
        }
        return;
      }
      case 10:
        ((ClassProcessor) object1).process((ProcessingState) object2, (ProgramClassItem) object);
        return;
      case 11: {
        ResultCollector resultCollector = (ResultCollector) object1;
        ExecutorService executor = (ExecutorService) object2;
        ClassContainer container = (ProgramClassContainer) object;
        Objects.requireNonNull(container);
        // Items are first copied into a list through ItemFilters.DEFAULT, then handed to the
        // executor as one batch; each runs as a kind 9 ItemTask reporting to a ResultSink over
        // resultCollector.
        ArrayList list = new ArrayList<>();
        container.forEachItem(new ListAdder(list, 2), ItemFilters.DEFAULT);
        ResultSink sink = new ResultSink(resultCollector);
        ThreadUtils.processItems(list, new ItemTask(container, sink, 9), executor);
        return;
      }
      default: {
        MemberDefinition member = (MemberDefinition) object1;
        AppContext context = (AppContext) object2;
        MemberUsageInfo usage = (MemberUsageInfo) object;
        Objects.requireNonNull(usage);
        // Work happens only for a retained member whose holder has usage entries, and only while
        // option 60 is enabled; otherwise the call does nothing.
        if (member.isRetained() && usage.membersByHolder.containsKey(member.reference.holder)
          && context.options.isEnabled(60)) {
          ArrayList list = new ArrayList<>();
          MemberPredicates predicate = MemberPredicates.DEFAULT;
          ClassMembers members = new ClassMembers(context);
          // Walks the app's class members through MemberPredicates.DEFAULT; each candidate must be
          // a ProgramMethod or the cast fails.
          FilteringIterator iterator = new FilteringIterator(members, predicate);
          // 只保留在使用信息中出现过的成员
          while (iterator.hasNext()) {
            MemberItem candidate = (ProgramMethod) iterator.next();
            MemberReference reference = candidate.reference;
            // getOrDefault with an empty map makes members of holders that are absent from usage
            // simply not match, instead of failing.
            if (((Map) usage.membersByHolder.getOrDefault(reference.holder, Collections.emptyMap()))
              .containsKey(reference)) {
              list.add(candidate);
            }
          }
          // Matching methods are registered one at a time as keep info, and those whose
          // shouldProcess is false are left out.
          Iterator it = list.iterator();
          while (it.hasNext()) {
            MethodItem method = (ProgramMethod) it.next();
            if (!method.shouldProcess()) {
              continue;
            }
            KeepInfoCollection.register(context, ItemSet.of(method));
          }
        }
        return;
      }
    }
  }

  /**
   * 将指定的VirtualFile已转换后的数据分发给指定消费者
   */
  @Override
  public Object apply(Object object) {
    VirtualFileWriter scanDispatcher = (VirtualFileWriter) object1;
    List chunk = (List) object2;
    VirtualFile file = (VirtualFile) object;
    Objects.requireNonNull(scanDispatcher);
    // Sections are timed under a title such as VirtualFile 3, built from the file id.
    String title = StringUtils.concat("VirtualFile ", file.id);
    ProbeLogger prober = ProbeLogger.create(scanDispatcher.options, title);
    // An empty file writes nothing: only the final end runs and the logger is returned.
    if (!file.isEmpty()) {
      Objects.requireNonNull(scanDispatcher.options.outputMode);
      HashSet set = scanDispatcher.specialFiles;
      Object lazyStringConsumer;
      ByteBufferConsumer targetConsumer;
      // 选择接收字节的消费者
      if (set != null && set.contains(file)) {
        targetConsumer = scanDispatcher.specialConsumer;
        lazyStringConsumer = targetConsumer;
      } else {
        targetConsumer = scanDispatcher.overrideConsumer;
        if (targetConsumer == null) {
          if (file.primaryClassDescriptor() != null) {
            targetConsumer = (ArchiveConsumer) scanDispatcher.options.programConsumer;
            lazyStringConsumer = targetConsumer;
          } else {
            SplitInfo split = file.split;
            if (split != null) {
              SplitConsumer consumer = split.consumer;
              targetConsumer = (IndexedConsumer5) consumer;
              lazyStringConsumer = consumer;
            } else {
              targetConsumer = (IndexedConsumer5) scanDispatcher.options.programConsumer;
              lazyStringConsumer = targetConsumer;
            }
          }
        } else {
          lazyStringConsumer = targetConsumer;
        }
      }
      prober.begin("Reindex for lazy strings");
      IndexedItems lazyStringIndexer = file.items;
      // Items are reindexed against the chunk before the writer is built over them.
      lazyStringIndexer.reindex(chunk);
      prober.end();
      prober.begin("Write bytes");
      AppView gen = scanDispatcher.appView;
      NameMapper context = scanDispatcher.nameMapper;
      ByteBufferProvider provider = new ByteBufferProvider(targetConsumer);
      DexFileWriter pk = new DexFileWriter(gen, provider, lazyStringIndexer, context, file, true);
      prober.begin("collect");
      // The finally closes the collect section even when collect throws.
      try {
        pk.collect();
      } finally {
        prober.end();
      }
      // generate runs as a timed step, and its result carries the backing buffer and the number of
      // bytes written.
      WriteResult pp = (WriteResult) prober.time("generate", new WriterTask(pk, 1));
      byte[] bytes = pp.output.array();
      // The holder spans length bytes starting at the buffer's array offset, not the whole array.
      int arrayOffset = ((ByteBuffer) pp.output.buffer).arrayOffset();
      int length = pp.length;
      ByteDataHolder src = new ByteDataHolder(bytes, arrayOffset, length);
      prober.end();
      prober.begin("Pass bytes to consumer");
      // An ArchiveConsumer receives the file keyed by its primary class descriptor; any other
      // consumer receives it keyed by the file id.
      if (lazyStringConsumer instanceof ArchiveConsumer) {
        ((ArchiveConsumer) lazyStringConsumer).acceptFile(file.primaryClassDescriptor(), src, file.classDescriptors(), scanDispatcher.options.reporter);
      } else {
        ((IndexedConsumer5) lazyStringConsumer).accept(file.id, src, file.classDescriptors(), scanDispatcher.options.reporter);
      }
      prober.end();
      // The holder's buffer reference is cleared before the buffer goes back to the consumer that
      // supplied it through ByteBufferProvider.
      src.buffer = null;
      targetConsumer.releaseByteBuffer((ByteBuffer) pp.output.buffer);
    }
    // Every begin above has its own end, so this one closes the section opened by create with the
    // file title.
    prober.end();
    return prober;
  }

  /**
   * 移除被裁剪的类并更新应用信息
   */
  public void prune() {
    AppView appView = (AppView) object1;
    ExecutorService executor = (ExecutorService) object2;
    PrunedItemsCollector collector = new PrunedItemsCollector(appView);
    // Pruning runs only when pruning is enabled and the program consumer is not a
    // ClassFileConsumer.
    if (!(collector.appView.options().programConsumer instanceof ClassFileConsumer)
      && collector.appView.options().pruning.enabled) {
      // Each class is visited on the executor by a kind 11 CollectorTask, which fills
      // collector.removed.
      ThreadUtils.processItems(collector.appView.appInfo.classes(), new CollectorTask(collector, 11), executor);
      // When nothing was removed, the app info is left as it was.
      if (!collector.removed.isEmpty()) {
        collector.removed.forEach(new CollectorAction(collector, 2));
        AppInfo current = collector.appView.appInfo;
        PrunedApplication pruned = current.classSource.prune(current.app);
        if (collector.appView.appInfo.hasLiveness()) {
          AppView view = collector.appView;
          Objects.requireNonNull(view);
          LivenessInfo liveness = (LivenessInfo) view.appInfo;
          FeatureMap classToFeature = liveness.classToFeature;
          SyntheticItems syntheticItems = liveness.syntheticItems;
          MainDexInfo mainDexInfo = liveness.mainDexInfo;
          ItemSet missingClasses = liveness.missingClasses;
          Set instantiatedTypes = liveness.instantiatedTypes;
          Set prunedTypes = liveness.prunedTypes;
          // prunedTypes is the old liveness object's own set, extended in place with the removed
          // classes before being passed on.
          prunedTypes.addAll(pruned.removedClasses);
          Set liveTypes = liveness.liveTypes;
          Set targetedMethods = liveness.targetedMethods;
          Set failedTargets = liveness.failedTargets;
          Set bootstrapMethods = liveness.bootstrapMethods;
          Set dynamicTargets = liveness.dynamicTargets;
          Set directTargets = liveness.directTargets;
          LiveMethodSet liveMethods = liveness.liveMethods;
          FieldAccessCollection fieldAccess = liveness.fieldAccess;
          AllocationInfo allocationInfo = liveness.allocationInfo;
          Map callSites = liveness.callSites;
          KeepInfoCollection keepInfo = liveness.keepInfo;
          Map sideEffects = liveness.sideEffects;
          Set pureMethods = liveness.pureMethods;
          Set assumedValues = liveness.assumedValues;
          Set inlineAlways = liveness.inlineAlways;
          Set inlineNever = liveness.inlineNever;
          Set inlineForced = liveness.inlineForced;
          EnumInfoCollection enumInfo = liveness.enumInfo;
          Set reprocessNever = liveness.reprocessNever;
          Set classInlineNever = liveness.classInlineNever;
          Set mergeNever = liveness.mergeNever;
          Set alwaysClassInline = liveness.alwaysClassInline;
          Set identifierNames = liveness.identifierNames;
          LockCandidateSet lockCandidates = liveness.lockCandidates;
          Set unboxNever = liveness.unboxNever;
          Map initClassReferences = liveness.initClassReferences;
          Set constantArgumentNever = liveness.constantArgumentNever;
          Map switchMaps = liveness.switchMaps;
          Set lockClasses = liveness.lockClasses;
          // Every other field of the old liveness info is carried over unchanged, and the
          // arguments must stay in the constructor's order.
          view.setAppInfo(new LivenessInfo(pruned, classToFeature, syntheticItems, mainDexInfo, missingClasses,
            instantiatedTypes, prunedTypes, liveTypes, targetedMethods, failedTargets, bootstrapMethods,
            dynamicTargets, directTargets, liveMethods, fieldAccess, allocationInfo, callSites, keepInfo,
            sideEffects, pureMethods, assumedValues, inlineAlways, inlineNever, inlineForced, enumInfo,
            reprocessNever, classInlineNever, mergeNever, alwaysClassInline, identifierNames, lockCandidates,
            unboxNever, initClassReferences, constantArgumentNever, switchMaps, lockClasses));
        } else {
          AppView target;
          AppInfo info;
          // Without liveness, a class hierarchy view gets a new ClassHierarchyInfo over the pruned
          // app that keeps its feature, synthetic, main dex and missing class data.
          if (collector.appView.appInfo.hasClassHierarchy()) {
            target = collector.appView.withClassHierarchy();
            ClassHierarchyInfo hierarchy = collector.appView.appInfo.asClassHierarchy();
            FeatureMap classToFeature = hierarchy.classToFeature;
            SyntheticItems syntheticItems = hierarchy.syntheticItems;
            MainDexInfo mainDexInfo = hierarchy.mainDexInfo;
            ItemSet missingClasses = hierarchy.missingClasses;
            info = new ClassHierarchyInfo(pruned, classToFeature, syntheticItems, mainDexInfo, missingClasses);
          } else {
            target = collector.appView;
            Objects.requireNonNull(target);
            // The plain case rebuilds AppInfo from a fresh prune of the current app plus its
            // synthetic items.
            AppInfo base = collector.appView.appInfo;
            PrunedApplication prunedBase = base.classSource.prune(base.app);
            SyntheticItems syntheticItems = collector.appView.appInfo.syntheticItems;
            info = new AppInfo(prunedBase, syntheticItems);
          }
          target.setAppInfo(info);
        }
      }
    }
  }

  /**
   * Yields false only when the target class is skipped, its type is a key of the map, and its
   * methods hold one found by the symbol's holder and name; otherwise it yields true. key and data
   * are not read.
   */
  @Override
  public Object apply(Object key, Object target, Object data) {
    Map map = (Map) object2;
    Symbol symbol = (Symbol) object1;
    ClassItem invokeSymbol = (ClassItem) target;
    return TraversalResult.of(!(invokeSymbol.isSkipped() && map.containsKey(invokeSymbol.type)
      && invokeSymbol.methodCollection.backing.lookupMethod(symbol.holder, symbol.name) != null));
  }

  @Override
  public void forEach(Consumer consumer) {
    ClassPathIndex index = (ClassPathIndex) object1;
    EntryFilter filter = (EntryFilter) object2;
    EntryCollector collector = index.collector;
    // Each entry of the index's collector goes to the consumer through a kind 5 EntryConsumer that
    // applies the filter.
    collector.entries.forEach(new EntryConsumer(consumer, filter, 5));
  }

  @Override
  public void onError(Object object, Throwable throwable) {
    // object1 holds an Integer action type and object2 a map of extras.
    int actionType = (int) object1;
    Map intent = (Map) object2;
    HttpResponse result1 = (HttpResponse) object;
    // A response with code 200 and no throwable ends the call; when a throwable is present, the
    // response is not read.
    if (throwable == null && result1.code == 200) {
      return;
    }
    if (actionType == 0) {
      Session.current.invalidate();
      // Action 0 invalidates the current session, and throw null then raises a
      // NullPointerException to the caller.
      throw null;
    } else if (actionType == 1) {
      HeartbeatScheduler.task.cancel(true);
      // Actions 1 and 2 cancel the heartbeat task, then show the heartbeat_event_value message as
      // a long toast or as a dialog that cannot be cancelled. A missing value throws through the
      // given supplier, and any other action type does nothing.
      String text = Optional.ofNullable((EventValue) intent.get("heartbeat_event_value"))
        .map(ToastMessageMapper.INSTANCE).orElseThrow(MissingToastMessage.INSTANCE);
      Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_LONG).show();
    } else if (actionType == 2) {
      HeartbeatScheduler.task.cancel(true);
      String text = Optional.ofNullable((EventValue) intent.get("heartbeat_event_value"))
        .map(DialogMessageMapper.INSTANCE).orElseThrow(MissingDialogMessage.INSTANCE);
      // Any exception from building or showing the dialog is swallowed.
      try {
        new AlertDialog.Builder(ActivityTracker.currentActivity())
          .setTitle("认证失败")
          .setMessage(text)
          .setPositiveButton("取消", null)
          .setCancelable(false)
          .show();
      } catch (Exception e) {
      }
    }
  }

  @Override
  public Object get() {
    switch (kind) {
      // kind 4 wraps the AppView and logger in an AppViewTask.
      case 4: {
        AppView appView = (AppView) object1;
        ProbeLogger prober = (ProbeLogger) object2;
        Objects.requireNonNull(appView);
        return new AppViewTask(appView, prober);
      }
      default: {
        ResultAggregator aggregator = (ResultAggregator) object1;
        AppView appView = (AppView) object2;
        PartialResult merged = null;
        // 依次合并所有部分结果
        for (PartialResult result : (Collection<PartialResult>) aggregator.results.values()) {
          if (merged != null) {
            merged = merged.merge(appView, result);
            continue;
          }
          merged = result;
        }
        return ((FinalResult) merged).build();
      }
    }
  }

  @Override
  public Collection collectNodes(EventConsumer bytes1, MethodProcessingContext bytes2,
                                 DesugaringCollection bytes3, LambdaMethodSource nodes, SyntheticCollection assocs,
                                 ActionStep links) {
    // kind 6 hands the arguments to CallSiteRewriter with the default policy.
    switch (kind) {
      case 6:
        return CallSiteRewriter.rewrite((AppView) object1, (RewriteTarget) object2, bytes2, bytes3, nodes, assocs,
          RewritePolicies.DEFAULT);
      default: {
        PrivateMethodRewriter rewriter = (PrivateMethodRewriter) object1;
        MethodSource source = (MethodSource) object2;
        Objects.requireNonNull(rewriter);
        Symbol type;
        MethodSource resolved;
        // A private non-lambda definition gets a fresh synthetic type named from its reference
        // with $private$ and no resolved method. A private lambda uses its companion's type, and a
        // non-private source uses the synthesizer's existing entry.
        if (((MemberDefinition) source.definition).isPrivate()) {
          boolean isLambda = source instanceof LambdaMethodSource;
          SyntheticFactory factory = rewriter.synthesizer;
          if (!isLambda) {
            Objects.requireNonNull(factory);
            type = SyntheticFactory.createType((Symbol) source.definition.reference, "$private$",
              factory.owner.application.itemFactory);
            resolved = null;
          } else {
            resolved = factory.lookupCompanion(source.companion());
            type = (Symbol) resolved.definition.reference;
          }
        } else {
          resolved = rewriter.synthesizer.lookup(source);
          type = (Symbol) resolved.definition.reference;
        }
        // A mapping from the source to the resolved method is recorded only when a companion or
        // existing entry was found.
        if (resolved != null) {
          PrivateMethodRewriter.recordMapping(source, resolved, bytes3);
        }
        return PrivateMethodRewriter.toResult(type);
      }
    }
  }

  @Override
  public void run() {
    BackgroundJob job = (BackgroundJob) object1;
    ResultHolder holder = (JobResultHolder) object2;
    // The result is stored in the holder before completion is signalled, so anything waiting on
    // completion reads a filled value.
    job.execute();
    holder.value = job.result();
    job.completion.complete();
  }
}
