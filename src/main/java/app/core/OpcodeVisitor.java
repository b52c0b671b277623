/*
 * Declares a callback for each named operation. An implementation receives an Operand and an int
 * named pc, and each method gives back nothing except pop, which returns an Operand. The members
 * form lettered families. Each emit letter from A to Z has a base form plus suffixes 0, 1 and 2.
 * Step letters A to N add a suffix 3, while step letters O to Z stop at 2. Parameters named unused
 * are still passed by callers, and an implementation may ignore them. Three members break the
 * shared (Operand, int) shape.
 */
package app.core;

public interface OpcodeVisitor {
    /**
     * The base form of the emit family, taking the operand and the pc value together like nearly
     * every other member.
     */
    void emitA(Operand a, int pc);

    void emitA0(Operand unused, int pc);

    void emitA1(Operand unused, int pc);

    void emitA2(Operand unused, int pc);

    void emitB(Operand a, int pc);

    void emitB0(Operand a, int pc);

    void emitB1(Operand unused, int pc);

    void emitB2(Operand a, int pc);

    void emitC(Operand a, int pc);

    void emitC0(Operand a, int pc);

    void emitC1(Operand unused, int pc);

    void emitC2(Operand unused, int pc);

    void emitD(Operand a, int pc);

    void emitD0(Operand a, int pc);

    void emitD1(Operand unused, int pc);

    /**
     * Unlike the rest of its family, emitD2 takes only the operand and receives no pc value.
     */
    void emitD2(Operand a);

    void emitE(Operand a, int pc);

    void emitE0(Operand a, int pc);

    void emitE1(Operand a, int pc);

    void emitE2(Operand a, int pc);

    void emitF(Operand a, int pc);

    void emitF0(Operand a, int pc);

    void emitF1(Operand a, int pc);

    void emitF2(Operand a, int pc);

    void emitG(Operand a, int pc);

    void emitG0(Operand a, int pc);

    void emitG1(Operand unused, int pc);

    void emitG2(Operand a, int pc);

    void emitH(Operand a, int pc);

    void emitH0(Operand a, int pc);

    void emitH1(Operand a, int pc);

    void emitH2(Operand a, int pc);

    void emitI(Operand a, int pc);

    void emitI0(Operand a, int pc);

    void emitI1(Operand unused, int pc);

    void emitI2(Operand a, int pc);

    void emitJ(Operand a, int pc);

    void emitJ0(Operand a, int pc);

    void emitJ1(Operand a, int pc);

    void emitJ2(Operand a, int pc);

    void emitK(Operand a, int pc);

    void emitK0(Operand a, int pc);

    void emitK1(Operand unused, int pc);

    void emitK2(Operand unused, int pc);

    void emitL(Operand a, int pc);

    void emitL0(Operand a, int pc);

    void emitL1(Operand a, int pc);

    void emitL2(Operand unused, int pc);

    void emitM(Operand a, int pc);

    void emitM0(Operand unused, int pc);

    void emitM1(Operand a, int pc);

    void emitM2(Operand a, int pc);

    void emitN(Operand a, int pc);

    void emitN0(Operand a, int pc);

    void emitN1(Operand unused, int pc);

    void emitN2(Operand a, int pc);

    void emitO(Operand a, int pc);

    void emitO0(Operand a, int pc);

    void emitO1(Operand unused, int pc);

    void emitO2(Operand unused, int pc);

    void emitP(Operand a, int pc);

    void emitP0(Operand a, int pc);

    void emitP1(Operand unused, int pc);

    void emitP2(Operand unused, int pc);

    void emitQ(Operand a, int pc);

    void emitQ0(Operand a, int pc);

    void emitQ1(Operand unused, int pc);

    void emitQ2(Operand unused, int pc);

    void emitR(Operand a, int pc);

    void emitR0(Operand a, int pc);

    void emitR1(Operand a, int pc);

    void emitR2(Operand a, int pc);

    void emitS(Operand a, int pc);

    void emitS0(Operand unused, int pc);

    void emitS1(Operand a, int pc);

    void emitS2(Operand unused, int pc);

    void emitT(Operand a, int pc);

    void emitT0(Operand unused, int pc);

    void emitT1(Operand unused, int pc);

    void emitT2(Operand unused, int pc);

    void emitU(Operand a, int pc);

    void emitU0(Operand a, int pc);

    /**
     * emitU1 takes no arguments at all, so an implementation gets neither an operand nor a pc
     * value.
     */
    void emitU1();

    void emitU2(Operand a, int pc);

    void emitV(Operand a, int pc);

    void emitV0(Operand unused, int pc);

    void emitV1(Operand unused, int pc);

    void emitV2(Operand unused, int pc);

    void emitW(Operand a, int pc);

    void emitW0(Operand a, int pc);

    void emitW1(Operand unused, int pc);

    void emitW2(Operand unused, int pc);

    void emitX(Operand a, int pc);

    void emitX0(Operand unused, int pc);

    void emitX1(Operand a, int pc);

    void emitX2(Operand a, int pc);

    void emitY(Operand a, int pc);

    void emitY0(Operand a, int pc);

    void emitY1(Operand a, int pc);

    void emitY2(Operand a, int pc);

    void emitZ(Operand a, int pc);

    void emitZ0(Operand unused, int pc);

    void emitZ1(Operand unused, int pc);

    void emitZ2(Operand unused, int pc);

    /**
     * The step letters A to N each declare a base form plus suffixes 0 to 3, one suffix more than
     * the emit letters.
     */
    void stepA(Operand a, int pc);

    void stepA0(Operand a, int pc);

    void stepA1(Operand a, int pc);

    void stepA2(Operand unused, int pc);

    void stepA3(Operand unused, int pc);

    void stepB(Operand a, int pc);

    void stepB0(Operand a, int pc);

    void stepB1(Operand unused, int pc);

    void stepB2(Operand unused, int pc);

    void stepB3(Operand unused, int pc);

    void stepC(Operand a, int pc);

    void stepC0(Operand unused, int pc);

    void stepC1(Operand unused, int pc);

    void stepC2(Operand a, int pc);

    void stepC3(Operand a, int pc);

    void stepD(Operand a, int pc);

    void stepD0(Operand unused, int pc);

    void stepD1(Operand a, int pc);

    void stepD2(Operand unused, int pc);

    void stepD3(Operand a, int pc);

    void stepE(Operand a, int pc);

    void stepE0(Operand unused, int pc);

    void stepE1(Operand unused, int pc);

    void stepE2(Operand unused, int pc);

    void stepE3(Operand a, int pc);

    void stepF(Operand a, int pc);

    void stepF0(Operand unused, int pc);

    void stepF1(Operand unused, int pc);

    void stepF2(Operand unused, int pc);

    void stepF3(Operand unused, int pc);

    void stepG(Operand unused, int pc);

    void stepG0(Operand unused, int pc);

    void stepG1(Operand unused, int pc);

    void stepG2(Operand a, int pc);

    void stepG3(Operand a, int pc);

    void stepH(Operand unused, int pc);

    void stepH0(Operand a, int pc);

    void stepH1(Operand unused, int pc);

    void stepH2(Operand a, int pc);

    void stepH3(Operand a, int pc);

    void stepI(Operand unused, int pc);

    void stepI0(Operand a, int pc);

    void stepI1(Operand unused, int pc);

    void stepI2(Operand a, int pc);

    void stepI3(Operand a, int pc);

    void stepJ(Operand a, int pc);

    void stepJ0(Operand unused, int pc);

    void stepJ1(Operand unused, int pc);

    void stepJ2(Operand a, int pc);

    void stepJ3(Operand a, int pc);

    void stepK(Operand a, int pc);

    void stepK0(Operand a, int pc);

    void stepK1(Operand a, int pc);

    void stepK2(Operand a, int pc);

    void stepK3(Operand a, int pc);

    void stepL(Operand a, int pc);

    void stepL0(Operand unused, int pc);

    void stepL1(Operand a, int pc);

    void stepL2(Operand a, int pc);

    void stepL3(Operand unused, int pc);

    /**
     * stepM takes no arguments, while its suffixed siblings stepM0 to stepM3 keep the (Operand,
     * int) pair.
     */
    void stepM();

    void stepM0(Operand unused, int pc);

    void stepM1(Operand a, int pc);

    void stepM2(Operand a, int pc);

    void stepM3(Operand a, int pc);

    void stepN(Operand a, int pc);

    void stepN0(Operand a, int pc);

    void stepN1(Operand a, int pc);

    void stepN2(Operand unused, int pc);

    void stepN3(Operand unused, int pc);

    /**
     * From O onward, each step letter declares only the base form and suffixes 0 to 2.
     */
    void stepO(Operand a, int pc);

    void stepO0(Operand a, int pc);

    void stepO1(Operand a, int pc);

    void stepO2(Operand a, int pc);

    void stepP(Operand a, int pc);

    void stepP0(Operand unused, int pc);

    void stepP1(Operand unused, int pc);

    void stepP2(Operand unused, int pc);

    /**
     * The only member that returns a value, handing an Operand back to the caller instead of
     * receiving one.
     */
    Operand pop();

    void stepQ(Operand unused, int pc);

    void stepQ0(Operand unused, int pc);

    void stepQ1(Operand unused, int pc);

    void stepQ2(Operand unused, int pc);

    void stepR(Operand unused, int pc);

    void stepR0(Operand unused, int pc);

    void stepR1(Operand unused, int pc);

    void stepR2(Operand a, int pc);

    void stepS(Operand unused, int pc);

    void stepS0(Operand unused, int pc);

    void stepS1(Operand a, int pc);

    void stepS2(Operand unused, int pc);

    void stepT(Operand a, int pc);

    void stepT0(Operand unused, int pc);

    void stepT1(Operand a, int pc);

    void stepT2(Operand a, int pc);

    void stepU(Operand unused, int pc);

    void stepU0(Operand a, int pc);

    void stepU1(Operand a, int pc);

    void stepU2(Operand unused, int pc);

    void stepV(Operand unused, int pc);

    void stepV0(Operand a, int pc);

    void stepV1(Operand a, int pc);

    void stepV2(Operand a, int pc);

    void stepW(Operand a, int pc);

    void stepW0(Operand a, int pc);

    void stepW1(Operand a, int pc);

    void stepW2(Operand a, int pc);

    void stepX(Operand a, int pc);

    void stepX0(Operand a, int pc);

    void stepX1(Operand unused, int pc);

    void stepX2(Operand unused, int pc);

    void stepY(Operand a, int pc);

    void stepY0(Operand unused, int pc);

    void stepY1(Operand unused, int pc);

    void stepY2(Operand unused, int pc);

    void stepZ(Operand unused, int pc);

    void stepZ0(Operand unused, int pc);

    void stepZ1(Operand unused, int pc);

    void stepZ2(Operand unused, int pc);
}
