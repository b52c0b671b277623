/*
 * Implements a small set of two-argument operations chosen by an integer kind and used through the
 * BiFunction interface. Each instance fixes its kind when constructed, and apply casts both raw
 * arguments to the types that kind expects, so arguments of any other type fail with a
 * ClassCastException. Kinds 1 and 2 work on the text of AccessModeHandle values. Kind 3 uses the
 * Attributes2 helpers to assemble a whole method body together with its exception table. Every
 * other kind, LENGTH_SUM included, adds up sizes taken from a Pair3. Instances keep no state
 * besides kind, so the shared constants can be reused across calls.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.function.BiFunction;

/**
 * Raw BiFunction, so apply takes and returns Object and callers must cast the result: an Integer
 * for kinds 1, 2 and the default, a Frame for kind 3, and the left argument itself for kind 0.
 */
public final class OperationTable implements BiFunction {
   public static final OperationTable IDENTITY = new OperationTable(0);
   public static final OperationTable LAST_INDEX_OF = new OperationTable(1);
   public static final OperationTable EQUALS_IGNORE_CASE = new OperationTable(2);
   public static final OperationTable HANDLER_BUILDER = new OperationTable(3);
   /**
    * No case in apply is numbered 4, so this constant reaches the default branch, as every kind
    * other than 0 to 3 does.
    */
   public static final OperationTable LENGTH_SUM = new OperationTable(4);
   /**
    * Picks the branch in apply. It is final and cannot change after construction.
    */
   public final int kind;

   /**
    * No range check is done; any value outside 0 to 3 takes the default size arithmetic.
    */
   public OperationTable(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object apply(Object left, Object right) {
      switch(this.kind) {
      case 0:
         AbstractFrame frame = (AbstractFrame)left;
         Scope scope = (Scope)right;
         // Returns left unchanged. Right only goes through its cast, so its value never affects
         // the result, but a non-null right that is not a Scope throws ClassCastException.
         return frame;
      case 1:
         AccessModeHandle handle = (AccessModeHandle)left;
         Integer codePoint = (Integer)right;
         // String.lastIndexOf(int) searches from the end for the code point and returns -1 when it
         // is absent. For example, text "a.b.c" with 46 ('.') gives 3. A null right throws
         // NullPointerException at intValue.
         return handle.toString().lastIndexOf(codePoint.intValue());
      case 2:
         AccessModeHandle firstHandle = (AccessModeHandle)left;
         AccessModeHandle secondHandle = (AccessModeHandle)right;
         // Reports an Integer 1 or 0 rather than a Boolean. For example, "Close" and "close" give
         // 1. Both sides go through toString, so a null handle throws NullPointerException.
         return firstHandle.toString().equalsIgnoreCase(secondHandle.toString()) ? 1 : 0;
      case 3:
         // Builds the bytecode of a close helper that falls back to a reflective close() call.
         Attributes2 attributes = (Attributes2)left;
         // The only part of config used is holder, which becomes the first argument of the
         // returned Frame.
         AccessCall config = (AccessCall)right;
         // These labels mark positions. Where each one sits in the instruction sequence below, not
         // the order they are created in, decides where jumps and try ranges point.
         ClassContext tryStart = new ClassContext();
         ClassContext directCloseLabel = new ClassContext();
         ClassContext reflectiveLabel = new ClassContext();
         ClassContext methodFoundLabel = new ClassContext();
         ClassContext invokeEndLabel = new ClassContext();
         ClassContext noMethodHandler = new ClassContext();
         ClassContext noMethodThrowLabel = new ClassContext();
         ClassContext invokeFailHandler = new ClassContext();
         ClassContext invokeFailThrowLabel = new ClassContext();
         ClassContext targetExceptionHandler = new ClassContext();
         ClassContext rethrowCauseLabel = new ClassContext();
         ClassContext tryEnd = new ClassContext();
         ClassContext outerHandler = new ClassContext();
         ClassContext suppressCheckLabel = new ClassContext();
         ClassContext suppressTryStart = new ClassContext();
         ClassContext suppressInvokeLabel = new ClassContext();
         ClassContext suppressTryEnd = new ClassContext();
         ClassContext suppressHandler = new ClassContext();
         ClassContext rethrowLabel = new ClassContext();
         ClassContext noPrimaryLabel = new ClassContext();
         ClassContext doneLabel = new ClassContext();
         ClassContext endLabel = new ClassContext();
         AccessKind resultType = config.holder;
         FrameKind objectKind = FrameKind.OBJECT;
         // Local slot 1 holds the resource. Every frame state below types slot 0 as Throwable and
         // slot 1 as Object.
         LoadConstant loadResource = new LoadConstant(objectKind, 1);
         AccessKind owner = attributes.owner;
         ObjectTypeCheck ownerCheck = new ObjectTypeCheck(owner);
         CompareOp eq = CompareOp.EQ;
         FrameKind intKind = FrameKind.INT;
         // An instanceof check against attributes.owner followed by a compare to zero. A resource
         // that is not of the owner type jumps to reflectiveLabel instead of taking the direct
         // call.
         Comparison jumpIfNotOwner = new Comparison(eq, intKind, reflectiveLabel);
         LoadConstant reloadResource = new LoadConstant(objectKind, 1);
         ObjectCast ownerCast = new ObjectCast(owner, false);
         AccessModeHandle closeName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("close"));
         AccessCall closeCall = attributes.mapWith(owner, attributes.visitCast(attributes.voidType), closeName);
         // 182, 183 and 185 are the JVM's invokevirtual, invokespecial and invokeinterface
         // opcodes. This direct path calls close() through the owner interface on the value cast
         // at the previous step.
         InvokeInsn invokeClose = new InvokeInsn(185, closeCall, true);
         // Jumps straight to tryEnd, skipping the reflective path and all of its handlers.
         LabelInsn gotoTryEnd = new LabelInsn(tryEnd);
         Object frameMarker = FrameState3.EMPTY_STACK;
         // Frame state at reflectiveLabel: slot 0 Throwable, slot 1 Object, empty stack. Every
         // label reached by a jump or a handler below gets its own FrameState3, so the frame
         // declared there agrees with the stack map the JVM verifier checks at that target.
         StateDelta frameDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         FrameState3 frameState = new FrameState3(frameDelta);
         LoadConstant loadForReflection = new LoadConstant(objectKind, 1);
         // The length 106 matches indices 0 to 105 filled below. Adding or removing an instruction
         // means resizing the array and renumbering, or a slot is left null.
         AbstractInsn2[] insns = new AbstractInsn2[106];
         AccessModeHandle getClassName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getClass"));
         AccessCall getClassCall = attributes.mapWith(attributes.objectType, attributes.visitCast(attributes.classType), getClassName);
         // Calls Object.getClass on the resource and then Class.getMethod("close", new Class[0]),
         // so only a public no-argument close is found.
         insns[0] = new InvokeInsn(182, getClassCall, false);
         AccessModeHandle closeNameConstant = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("close"));
         insns[1] = new StringInsn(closeNameConstant, 1);
         insns[2] = new LongInsn(0L, intKind);
         AccessKind classArrayType = attributes.descType("[Ljava/lang/Class;");
         insns[3] = new NewArrayInstruction(classArrayType);
         AccessModeHandle getMethodName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getMethod"));
         AccessKind methodType = attributes.descType("Ljava/lang/reflect/Method;");
         AccessKind methodNameType = attributes.stringType;
         AccessKind parameterTypesType = attributes.descType("[Ljava/lang/Class;");
         AccessCall getMethodCall = attributes.mapWith(attributes.classType, attributes.visitCast(methodType, methodNameType, parameterTypesType), getMethodName);
         insns[4] = new InvokeInsn(182, getMethodCall, false);
         // Stores the found Method in local 2 so that it can be reloaded after methodFoundLabel.
         insns[5] = new KindInsn(objectKind, 2);
         insns[6] = methodFoundLabel;
         insns[7] = new LoadConstant(objectKind, 2);
         insns[8] = new LoadConstant(objectKind, 1);
         insns[9] = new LongInsn(0L, intKind);
         AccessKind objectArrayType = attributes.descType("[Ljava/lang/Object;");
         insns[10] = new NewArrayInstruction(objectArrayType);
         AccessModeHandle invokeName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("invoke"));
         AccessKind invokeOwner = attributes.descType("Ljava/lang/reflect/Method;");
         AccessKind invokeReturnType = attributes.objectType;
         AccessKind invokeTargetType = attributes.objectType;
         AccessKind invokeArgsType = attributes.descType("[Ljava/lang/Object;");
         AccessCall invokeCall = attributes.mapWith(invokeOwner, attributes.visitCast(invokeReturnType, invokeTargetType, invokeArgsType), invokeName);
         // Method.invoke(resource, new Object[0]). The Pop that follows drops invoke's Object
         // result, so the stack is empty at invokeEndLabel.
         insns[11] = new InvokeInsn(182, invokeCall, false);
         insns[12] = new SimpleInsn(StackOp.Pop);
         // invokeEndLabel closes the range shared by the six reflective catch entries, so the jump
         // and handler code that follow lie outside it.
         insns[13] = invokeEndLabel;
         insns[14] = new LabelInsn(tryEnd);
         // Target for NoSuchMethodException and SecurityException. Its frame types the caught
         // value as Exception, and the next instruction stores it in local 2.
         insns[15] = noMethodHandler;
         StateDelta noMethodDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[16] = new FrameState3(noMethodDelta, new ArrayDeque(Arrays.asList(new TypeArray[]{TypeArray.of(attributes.descType("Ljava/lang/Exception;"))})));
         insns[17] = new KindInsn(objectKind, 2);
         insns[18] = noMethodThrowLabel;
         AccessKind runtimeExceptionType = attributes.descType("Ljava/lang/RuntimeException;");
         // Allocates a RuntimeException and a StringBuilder whose message is the resource's class
         // followed by the fixed text, with the caught exception as the cause.
         // StringBuilder.append(Object) uses the Class toString, giving for example "class Foo
         // does not have a close() method."
         insns[19] = new Handler3(null, runtimeExceptionType);
         insns[20] = new SimpleInsn(StackOp.Dup);
         AccessKind builderType = attributes.stringBuilderType;
         insns[21] = new Handler3(null, builderType);
         insns[22] = new SimpleInsn(StackOp.Dup);
         AccessModeHandle builderInitName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("<init>"));
         AccessKind builderOwner = attributes.stringBuilderType;
         AccessKind builderInitReturn = attributes.voidType;
         AccessCall builderInitCall = attributes.mapWith(builderOwner, attributes.visitCast(builderInitReturn), builderInitName);
         insns[23] = new InvokeInsn(183, builderInitCall, false);
         insns[24] = new LoadConstant(objectKind, 1);
         AccessModeHandle messageGetClassName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getClass"));
         AccessKind messageGetClassOwner = attributes.objectType;
         AccessKind messageGetClassReturn = attributes.classType;
         AccessCall messageGetClassCall = attributes.mapWith(messageGetClassOwner, attributes.visitCast(messageGetClassReturn), messageGetClassName);
         insns[25] = new InvokeInsn(182, messageGetClassCall, false);
         AccessModeHandle appendObjectName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("append"));
         AccessKind appendObjectOwner = attributes.stringBuilderType;
         AccessKind appendObjectReturn = attributes.stringBuilderType;
         AccessKind appendObjectArgument = attributes.objectType;
         AccessCall appendObjectCall = attributes.mapWith(appendObjectOwner, attributes.visitCast(appendObjectReturn, appendObjectArgument), appendObjectName);
         insns[26] = new InvokeInsn(182, appendObjectCall, false);
         AccessModeHandle noCloseMessage = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle(" does not have a close() method."));
         insns[27] = new StringInsn(noCloseMessage, 1);
         AccessModeHandle appendStringName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("append"));
         AccessKind appendStringOwner = attributes.stringBuilderType;
         AccessKind appendStringReturn = attributes.stringBuilderType;
         AccessKind appendStringArgument = attributes.stringType;
         AccessCall appendStringCall = attributes.mapWith(appendStringOwner, attributes.visitCast(appendStringReturn, appendStringArgument), appendStringName);
         insns[28] = new InvokeInsn(182, appendStringCall, false);
         AccessModeHandle toStringName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("toString"));
         AccessKind toStringOwner = attributes.stringBuilderType;
         AccessKind toStringReturn = attributes.stringType;
         AccessCall toStringCall = attributes.mapWith(toStringOwner, attributes.visitCast(toStringReturn), toStringName);
         insns[29] = new InvokeInsn(182, toStringCall, false);
         insns[30] = new LoadConstant(objectKind, 2);
         AccessModeHandle exceptionInitName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("<init>"));
         AccessKind exceptionOwner = attributes.descType("Ljava/lang/RuntimeException;");
         AccessKind exceptionInitReturn = attributes.voidType;
         AccessKind exceptionMessageType = attributes.stringType;
         AccessKind exceptionCauseType = attributes.throwableType;
         AccessCall exceptionInitCall = attributes.mapWith(exceptionOwner, attributes.visitCast(exceptionInitReturn, exceptionMessageType, exceptionCauseType), exceptionInitName);
         insns[31] = new InvokeInsn(183, exceptionInitCall, false);
         // Throws the new exception. It lies inside tryStart to tryEnd, so the outer Throwable
         // handler receives it next.
         insns[32] = new PlainInsn();
         // Target for IllegalAccessException, IllegalArgumentException and
         // ExceptionInInitializerError. The frame types the caught value as Throwable, because
         // ExceptionInInitializerError is an Error and not an Exception.
         insns[33] = invokeFailHandler;
         StateDelta invokeFailDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[34] = new FrameState3(invokeFailDelta, new ArrayDeque(Arrays.asList(new TypeArray[]{TypeArray.of(attributes.throwableType)})));
         insns[35] = new KindInsn(objectKind, 2);
         insns[36] = invokeFailThrowLabel;
         AccessKind failureExceptionType = attributes.descType("Ljava/lang/RuntimeException;");
         insns[37] = new Handler3(null, failureExceptionType);
         insns[38] = new SimpleInsn(StackOp.Dup);
         AccessKind failureBuilderType = attributes.stringBuilderType;
         insns[39] = new Handler3(null, failureBuilderType);
         insns[40] = new SimpleInsn(StackOp.Dup);
         AccessModeHandle failureBuilderInitName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("<init>"));
         AccessKind failureBuilderOwner = attributes.stringBuilderType;
         AccessKind failureBuilderInitReturn = attributes.voidType;
         AccessCall failureBuilderInitCall = attributes.mapWith(failureBuilderOwner, attributes.visitCast(failureBuilderInitReturn), failureBuilderInitName);
         insns[41] = new InvokeInsn(183, failureBuilderInitCall, false);
         // This message puts the text first and the class after it, for example "Fail to call
         // close() on class Foo", again with the caught value as the cause.
         AccessModeHandle failureMessage = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("Fail to call close() on "));
         insns[42] = new StringInsn(failureMessage, 1);
         AccessModeHandle failureAppendStringName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("append"));
         AccessKind failureAppendStringOwner = attributes.stringBuilderType;
         AccessKind failureAppendStringReturn = attributes.stringBuilderType;
         AccessKind failureAppendStringArgument = attributes.stringType;
         AccessCall failureAppendStringCall = attributes.mapWith(failureAppendStringOwner, attributes.visitCast(failureAppendStringReturn, failureAppendStringArgument), failureAppendStringName);
         insns[43] = new InvokeInsn(182, failureAppendStringCall, false);
         insns[44] = new LoadConstant(objectKind, 1);
         AccessModeHandle failureGetClassName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getClass"));
         AccessKind failureGetClassOwner = attributes.objectType;
         AccessKind failureGetClassReturn = attributes.classType;
         AccessCall failureGetClassCall = attributes.mapWith(failureGetClassOwner, attributes.visitCast(failureGetClassReturn), failureGetClassName);
         insns[45] = new InvokeInsn(182, failureGetClassCall, false);
         AccessModeHandle failureAppendObjectName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("append"));
         AccessKind failureAppendObjectOwner = attributes.stringBuilderType;
         AccessKind failureAppendObjectReturn = attributes.stringBuilderType;
         AccessKind failureAppendObjectArgument = attributes.objectType;
         AccessCall failureAppendObjectCall = attributes.mapWith(failureAppendObjectOwner, attributes.visitCast(failureAppendObjectReturn, failureAppendObjectArgument), failureAppendObjectName);
         insns[46] = new InvokeInsn(182, failureAppendObjectCall, false);
         AccessModeHandle failureToStringName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("toString"));
         AccessKind failureToStringOwner = attributes.stringBuilderType;
         AccessKind failureToStringReturn = attributes.stringType;
         AccessCall failureToStringCall = attributes.mapWith(failureToStringOwner, attributes.visitCast(failureToStringReturn), failureToStringName);
         insns[47] = new InvokeInsn(182, failureToStringCall, false);
         insns[48] = new LoadConstant(objectKind, 2);
         AccessModeHandle failureExceptionInitName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("<init>"));
         AccessKind failureExceptionOwner = attributes.descType("Ljava/lang/RuntimeException;");
         AccessKind failureExceptionInitReturn = attributes.voidType;
         AccessKind failureMessageType = attributes.stringType;
         AccessKind failureCauseType = attributes.throwableType;
         AccessCall failureExceptionInitCall = attributes.mapWith(failureExceptionOwner, attributes.visitCast(failureExceptionInitReturn, failureMessageType, failureCauseType), failureExceptionInitName);
         insns[49] = new InvokeInsn(183, failureExceptionInitCall, false);
         insns[50] = new PlainInsn();
         // Target for InvocationTargetException. It stores the wrapper in local 2 and throws its
         // getCause, so the exception thrown by close itself, not the reflective wrapper, reaches
         // the outer handler.
         insns[51] = targetExceptionHandler;
         StateDelta targetExceptionDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[52] = new FrameState3(targetExceptionDelta, new ArrayDeque(Arrays.asList(new TypeArray[]{TypeArray.of(attributes.descType("Ljava/lang/reflect/InvocationTargetException;"))})));
         insns[53] = new KindInsn(objectKind, 2);
         insns[54] = rethrowCauseLabel;
         insns[55] = new LoadConstant(objectKind, 2);
         AccessModeHandle getCauseName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getCause"));
         AccessKind getCauseOwner = attributes.descType("Ljava/lang/reflect/InvocationTargetException;");
         AccessKind getCauseReturn = attributes.throwableType;
         AccessCall getCauseCall = attributes.mapWith(getCauseOwner, attributes.visitCast(getCauseReturn), getCauseName);
         insns[56] = new InvokeInsn(182, getCauseCall, false);
         insns[57] = new PlainInsn();
         // tryEnd closes the outer range and is also the jump target of the direct close path.
         // Code arriving here normally jumps on to doneLabel.
         insns[58] = tryEnd;
         StateDelta tryEndDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[59] = new FrameState3(tryEndDelta);
         insns[60] = new LabelInsn(doneLabel);
         // Catches any Throwable from tryStart to tryEnd, including those thrown by the inner
         // handlers, and stores it in local 2.
         insns[61] = outerHandler;
         StateDelta outerHandlerDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[62] = new FrameState3(outerHandlerDelta, new ArrayDeque(Arrays.asList(new TypeArray[]{TypeArray.of(attributes.throwableType)})));
         insns[63] = new KindInsn(objectKind, 2);
         insns[64] = suppressCheckLabel;
         insns[65] = new LoadConstant(objectKind, 0);
         // Branches to noPrimaryLabel when local 0 is null, so the caught exception is thrown as
         // is.
         insns[66] = new Comparison(eq, objectKind, noPrimaryLabel);
         insns[67] = suppressTryStart;
         AccessKind primaryCastType = attributes.throwableType;
         insns[68] = new ObjectCast(primaryCastType, false);
         AccessModeHandle addSuppressedName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("addSuppressed"));
         insns[69] = new StringInsn(addSuppressedName, 1);
         insns[70] = new LongInsn(1L, intKind);
         AccessKind suppressParameterTypes = attributes.descType("[Ljava/lang/Class;");
         insns[71] = new NewArrayInstruction(suppressParameterTypes);
         insns[72] = new SimpleInsn(StackOp.Dup);
         insns[73] = new LongInsn(0L, intKind);
         AccessKind suppressedClassType = attributes.throwableType;
         insns[74] = new ObjectCast(suppressedClassType, false);
         ElementKind objectElement = ElementKind.OBJECT;
         insns[75] = new ObjectInsn(objectElement);
         AccessModeHandle getDeclaredMethodName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("getDeclaredMethod"));
         AccessKind declaredMethodOwner = attributes.classType;
         AccessKind declaredMethodReturn = attributes.descType("Ljava/lang/reflect/Method;");
         AccessKind declaredMethodNameType = attributes.stringType;
         AccessKind declaredMethodParameters = attributes.descType("[Ljava/lang/Class;");
         AccessCall getDeclaredMethodCall = attributes.mapWith(declaredMethodOwner, attributes.visitCast(declaredMethodReturn, declaredMethodNameType, declaredMethodParameters), getDeclaredMethodName);
         // Looks up addSuppressed through getDeclaredMethod with a one-element parameter array
         // built from throwableType, then stores the Method in local 3.
         insns[76] = new InvokeInsn(182, getDeclaredMethodCall, false);
         insns[77] = new KindInsn(objectKind, 3);
         insns[78] = suppressInvokeLabel;
         insns[79] = new LoadConstant(objectKind, 3);
         insns[80] = new LoadConstant(objectKind, 0);
         insns[81] = new LongInsn(1L, intKind);
         AccessKind suppressArgsType = attributes.descType("[Ljava/lang/Object;");
         insns[82] = new NewArrayInstruction(suppressArgsType);
         insns[83] = new SimpleInsn(StackOp.Dup);
         insns[84] = new LongInsn(0L, intKind);
         // Fills the one-element argument array with local 2 and invokes addSuppressed on local 0,
         // which attaches the close failure to the primary exception.
         insns[85] = new LoadConstant(objectKind, 2);
         insns[86] = new ObjectInsn(objectElement);
         AccessModeHandle suppressInvokeName = (AccessModeHandle)Attributes2.intern(attributes.pool, new AccessModeHandle("invoke"));
         AccessKind suppressInvokeOwner = attributes.descType("Ljava/lang/reflect/Method;");
         AccessKind suppressInvokeReturn = attributes.objectType;
         AccessKind suppressInvokeTarget = attributes.objectType;
         AccessKind suppressInvokeArgs = attributes.descType("[Ljava/lang/Object;");
         AccessCall suppressInvokeCall = attributes.mapWith(suppressInvokeOwner, attributes.visitCast(suppressInvokeReturn, suppressInvokeTarget, suppressInvokeArgs), suppressInvokeName);
         insns[87] = new InvokeInsn(182, suppressInvokeCall, false);
         insns[88] = new SimpleInsn(StackOp.Pop);
         insns[89] = suppressTryEnd;
         // After addSuppressed succeeds, jumps to rethrowLabel.
         insns[90] = new LabelInsn(rethrowLabel);
         insns[91] = suppressHandler;
         // The suppress handler's frame also types local 2 as Throwable. The caught Exception is
         // stored in local 3 over the Method, which is no longer needed, and control falls into
         // rethrowLabel. A failing addSuppressed is therefore dropped and the primary exception is
         // still thrown.
         StateDelta suppressHandlerDelta = new StateDelta(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType), TypeArray.of(attributes.throwableType)}, 0);
         insns[92] = new FrameState3(suppressHandlerDelta, new ArrayDeque(Arrays.asList(new TypeArray[]{TypeArray.of(attributes.descType("Ljava/lang/Exception;"))})));
         insns[93] = new KindInsn(objectKind, 3);
         insns[94] = rethrowLabel;
         StateDelta rethrowDelta = new StateDelta(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType), TypeArray.of(attributes.throwableType)}, 0);
         insns[95] = new FrameState3(rethrowDelta);
         // Throws the primary exception from local 0.
         insns[96] = new LoadConstant(objectKind, 0);
         insns[97] = new PlainInsn();
         insns[98] = noPrimaryLabel;
         StateDelta noPrimaryDelta = new StateDelta(new int[]{0, 1, 2}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType), TypeArray.of(attributes.throwableType)}, 0);
         insns[99] = new FrameState3(noPrimaryDelta);
         // With no primary exception, throws the caught exception from local 2.
         insns[100] = new LoadConstant(objectKind, 2);
         insns[101] = new PlainInsn();
         // Reached only through the jump after tryEnd. The frame holds only slots 0 and 1, because
         // locals 2 and 3 are set only on exception paths.
         insns[102] = doneLabel;
         StateDelta doneDelta = new StateDelta(new int[]{0, 1}, new TypeArray[]{TypeArray.of(attributes.throwableType), TypeArray.of(attributes.objectType)}, 0);
         insns[103] = new FrameState3(doneDelta);
         // The normal path returns after `doneLabel`.
         insns[104] = new ReturnInsn();
         insns[105] = endLabel;
         // The direct path comes first, then reflectiveLabel and its frame, and the insns array
         // follows last.
         ActionMerger body = ActionMerger.of(tryStart, loadResource, ownerCheck, jumpIfNotOwner, directCloseLabel, reloadResource, ownerCast, invokeClose, gotoTryEnd, reflectiveLabel, frameState, loadForReflection, insns);
         // Each Prototype pairs a range start label and end label with a catch type and a handler
         // label.
         ActionMerger noSuchMethodCatchType = ActionMerger.of(attributes.descType("Ljava/lang/NoSuchMethodException;"));
         ActionMerger noSuchMethodCatch = ActionMerger.of(noMethodHandler);
         Prototype noSuchMethodBlock = new Prototype(reflectiveLabel, invokeEndLabel, noSuchMethodCatchType, noSuchMethodCatch);
         ActionMerger securityCatchType = ActionMerger.of(attributes.descType("Ljava/lang/SecurityException;"));
         ActionMerger securityCatch = ActionMerger.of(noMethodHandler);
         Prototype securityBlock = new Prototype(reflectiveLabel, invokeEndLabel, securityCatchType, securityCatch);
         ActionMerger illegalAccessCatchType = ActionMerger.of(attributes.descType("Ljava/lang/IllegalAccessException;"));
         ActionMerger illegalAccessCatch = ActionMerger.of(invokeFailHandler);
         Prototype illegalAccessBlock = new Prototype(reflectiveLabel, invokeEndLabel, illegalAccessCatchType, illegalAccessCatch);
         ActionMerger illegalArgumentCatchType = ActionMerger.of(attributes.descType("Ljava/lang/IllegalArgumentException;"));
         ActionMerger illegalArgumentCatch = ActionMerger.of(invokeFailHandler);
         Prototype illegalArgumentBlock = new Prototype(reflectiveLabel, invokeEndLabel, illegalArgumentCatchType, illegalArgumentCatch);
         ActionMerger initializerErrorCatchType = ActionMerger.of(attributes.descType("Ljava/lang/ExceptionInInitializerError;"));
         ActionMerger initializerErrorCatch = ActionMerger.of(invokeFailHandler);
         Prototype initializerErrorBlock = new Prototype(reflectiveLabel, invokeEndLabel, initializerErrorCatchType, initializerErrorCatch);
         ActionMerger targetExceptionCatchType = ActionMerger.of(attributes.descType("Ljava/lang/reflect/InvocationTargetException;"));
         ActionMerger targetExceptionCatch = ActionMerger.of(targetExceptionHandler);
         Prototype targetExceptionBlock = new Prototype(reflectiveLabel, invokeEndLabel, targetExceptionCatchType, targetExceptionCatch);
         ActionMerger outerCatchType = ActionMerger.of(attributes.throwableType);
         ActionMerger outerCatch = ActionMerger.of(outerHandler);
         // The outer entry spans the whole body from tryStart to tryEnd, so it encloses the six
         // reflective ranges.
         Prototype outerBlock = new Prototype(tryStart, tryEnd, outerCatchType, outerCatch);
         ActionMerger suppressCatchType = ActionMerger.of(attributes.descType("Ljava/lang/Exception;"));
         ActionMerger suppressCatch = ActionMerger.of(suppressHandler);
         // The JVM uses the first matching exception-table entry. That is why the six narrow
         // entries come before the Throwable entry; if they came after it, the outer handler would
         // take reflection failures before they are wrapped or unwrapped.
         ActionMerger tryCatchBlocks = ActionMerger.of(noSuchMethodBlock, securityBlock, illegalAccessBlock, illegalArgumentBlock, initializerErrorBlock, targetExceptionBlock, outerBlock, new Prototype(suppressTryStart, suppressTryEnd, suppressCatchType, suppressCatch));
         ActionMerger emptyMerger = ActionMerger.empty();
         Access access = Access.PUBLIC;
         Flags flags = Flags.DEFAULT;
         // 4 covers locals 0 to 3 used above. 6 fits the deepest stack, reached while filling the
         // addSuppressed argument array: Method, target, array, array copy, index, value.
         return new Frame(resultType, 6, 4, body, tryCatchBlocks, emptyMerger, access, flags);
      default:
         // Reached by kind 4 and by any kind not handled above.
         Integer extra = (Integer)left;
         Pair3 pair = (Pair3)right;
         int extraValue = extra.intValue();
         // Adds the string length, extra, the byte count and a constant 200. For example, "abc",
         // extra 5 and 10 bytes give 3 + 5 + 10 + 200 = 218. Results too large for an int wrap
         // around.
         return ((String)pair.first).length() + extraValue + ((byte[])pair.second).length + 200;
      }
   }
}
