/*
 * Implements OpcodeVisitor so that nearly every emit and step handler passes its operand and
 * immediate, unchanged, to emitI, and emitI fails with throw null, which the JVM turns into a
 * NullPointerException. Control goes from the handler the caller invoked, into emitI, then back
 * out as that exception. Four members depart from this: emitD2, emitU1 and stepM return without
 * doing anything, and pop returns null. The class has no fields, so instances share no state and
 * no order of calls matters; within this class, the result of a call depends only on which method
 * is called.
 */
package app.core;

/**
 * The class is public and not final, and the handlers reach emitI through ordinary virtual
 * dispatch. A subclass that overrides emitI therefore changes every forwarding handler at once.
 * emitD2, emitU1, stepM and pop keep their own bodies and would each need a separate override.
 */
public class StubOpHandler implements OpcodeVisitor {
    /**
     * emitA opens the A to Z run of emit handlers. Each letter has a plain form and 0, 1 and 2
     * forms, and every one of them except emitI, emitD2 and emitU1 has the same one-line
     * forwarding body.
     */
    @Override
    public void emitA(Operand operand, int imm) {
        // The arguments pass through untouched. A null operand or any imm value, zero or negative
        // included, reaches emitI and ends in the same NullPointerException, because nothing here
        // checks or changes them.
        emitI(operand, imm);
    }

    @Override
    public void emitA0(Operand operand, int imm) {
        // The numbered forms take the same parameters as the plain form and forward the same way.
        // At run time emitA, emitA0, emitA1 and emitA2 differ only in the stack frame each adds
        // above emitI.
        emitI(operand, imm);
    }

    @Override
    public void emitA1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitA2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitB(Operand operand, int imm) {
        // No handler catches the exception, so it leaves this class from whichever handler the
        // caller invoked. A caller that wants to continue after calling a forwarding handler has
        // to catch NullPointerException around the call.
        emitI(operand, imm);
    }

    @Override
    public void emitB0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitB1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitB2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitC(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitC0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitC1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitC2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitD(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitD0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitD1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * emitD2 neither forwards nor throws. It takes only an Operand, so there is no imm to pass on,
     * and its empty body returns normally. A caller that dispatches here continues with no effect
     * and no exception.
     */
    @Override
    public void emitD2(Operand operand) {

    }

    @Override
    public void emitE(Operand operand, int imm) {
        // Each forwarding handler adds its own frame before emitI throws, so the exception's stack
        // trace shows which handler was reached, for example emitE above emitI. Because the class
        // holds no state, that trace is the only mark a call leaves.
        emitI(operand, imm);
    }

    @Override
    public void emitE0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitE1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitE2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitF(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitF0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitF1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitF2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitG(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitG0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitG1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitG2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitH(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitH0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitH1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitH2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    // Every delegating handler ends here; the stub supports none of them.
    @Override
    public void emitI(Operand operand, int imm) {
        // throw null compiles because null is assignable to Throwable. At run time the JVM raises
        // a NullPointerException in its place, which is unchecked, so no throws clause is needed
        // here or in any handler that calls this method.
        throw null;
    }

    @Override
    public void emitI0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitI1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitI2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitJ(Operand operand, int imm) {
        // emitI throws before it can return, so any statement placed after this call in a
        // forwarding handler would never run. New logic for a handler has to go before the call or
        // replace it.
        emitI(operand, imm);
    }

    @Override
    public void emitJ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitJ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitJ2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitK(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitK0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitK1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitK2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitL(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitL0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitL1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitL2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitM(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitM0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitM1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitM2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitN(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitN0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitN1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitN2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitO(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitO0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitO1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitO2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * A handler that should accept its opcode instead of failing needs a body of its own, as
     * emitD2 and emitU1 have. Dropping the call to emitI is what stops it from throwing.
     */
    @Override
    public void emitP(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitP0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitP1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitP2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitQ(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitQ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitQ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitQ2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitR(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitR0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitR1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitR2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitS(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitS0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitS1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitS2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitT(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitT0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitT1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitT2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitU(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitU0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * emitU1 is the only emit handler with an empty parameter list. It has nothing to forward,
     * returns at once and never throws, while emitU, emitU0 and emitU2 beside it still forward and
     * fail.
     */
    @Override
    public void emitU1() {

    }

    @Override
    public void emitU2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitV(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitV0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitV1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitV2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitW(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitW0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitW1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitW2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * imm is an int passed by value, so a subclass's emitI that reassigned it would leave the
     * caller's value unchanged. Only the Operand reference is shared between caller, handler and
     * emitI.
     */
    @Override
    public void emitX(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitX0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitX1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitX2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitY(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitY0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitY1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitY2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitZ(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitZ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitZ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void emitZ2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * The step handlers follow the same rule as the emit handlers and also end in emitI, not in a
     * step method of their own. From stepA to stepN each letter has plain, 0, 1, 2 and 3 forms.
     */
    @Override
    public void stepA(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepA0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepA1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepA2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepA3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepB(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepB0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepB1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepB2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepB3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepC(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepC0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepC1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepC2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepC3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * Step and emit handlers share the single emitI endpoint. A test that expects a step handler
     * to fail sees the same exception type an emit handler gives and can tell the two families
     * apart only through the stack trace.
     */
    @Override
    public void stepD(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepD0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepD1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepD2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepD3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepE(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepE0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepE1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepE2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepE3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepF(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepF0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepF1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepF2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepF3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepG(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepG0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepG1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepG2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepG3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepH(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepH0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepH1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepH2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepH3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepI(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepI0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepI1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepI2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepI3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepJ(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepJ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepJ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepJ2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepJ3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepK(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepK0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepK1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepK2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepK3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepL(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepL0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepL1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepL2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepL3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * stepM has no parameters and an empty body, so it returns normally. It is the only step
     * handler that does not forward; stepM0 to stepM3 next to it still call emitI and throw.
     */
    @Override
    public void stepM() {

    }

    @Override
    public void stepM0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepM1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepM2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepM3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepN(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepN0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepN1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepN2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepN3(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * From stepO onward each letter stops at the 2 form, so there is no stepO3 or later 3 form.
     * The forwarding body is unchanged.
     */
    @Override
    public void stepO(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepO0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepO1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepO2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepP(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepP0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepP1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepP2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * pop is the only member here that returns a value, and it returns null without touching any
     * stack, since the class keeps none. A caller that uses the result, as in pop().toString(),
     * gets a NullPointerException at that point in its own code, not inside this class.
     */
    @Override
    public Operand pop() {
        return null;
    }

    /**
     * After pop the step handlers resume with stepQ and keep the same forwarding body through
     * stepZ2.
     */
    @Override
    public void stepQ(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepQ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepQ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepQ2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepR(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepR0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepR1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepR2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepS(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepS0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepS1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepS2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepT(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepT0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepT1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepT2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepU(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepU0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * stepU1 takes an Operand and an imm and forwards like its neighbours. emitU1, despite the
     * similar name, has the empty parameter list and returns quietly, so the U handlers of the two
     * families behave differently.
     */
    @Override
    public void stepU1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepU2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepV(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepV0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepV1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepV2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepW(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepW0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepW1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepW2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepX(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepX0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepX1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepX2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepY(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepY0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepY1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepY2(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepZ(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepZ0(Operand operand, int imm) {
        emitI(operand, imm);
    }

    @Override
    public void stepZ1(Operand operand, int imm) {
        emitI(operand, imm);
    }

    /**
     * stepZ2 ends the list with the same forwarding body. A caller that walks a sequence of
     * opcodes through this visitor stops at the first forwarding handler it reaches, since none of
     * them returns normally.
     */
    @Override
    public void stepZ2(Operand operand, int imm) {
        emitI(operand, imm);
    }
}
