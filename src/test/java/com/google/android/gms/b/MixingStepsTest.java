package com.google.android.gms.b;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Test;

/** Covers the four mixing steps on, oo, op and ot against values worked out from their formulas. */
public class MixingStepsTest {

    /**
     * getLong must widen every declared field of og to long; a field of any other type makes the
     * check throw.
     */
    private static final Field[] FIELDS = og.class.getDeclaredFields();

    // Every field not named in expected must still be 0.
    private static void assertFields(String step, og state, Map<String, Long> expected)
            throws IllegalAccessException {
        for (Field field : FIELDS) {
            assertEquals(step + "." + field.getName(), (long) expected.getOrDefault(field.getName(), 0L),
                    field.getLong(state));
        }
    }

    // Each step starts from its own og with two fields set to 0b1100 and 0b1010, which tell the
    // operators apart: & gives 0b1000, | 0b1110, ^ 0b0110, 0b1010 & ~0b1100 gives 0b0010. A
    // statement over zeros gives zero, so only the statements reading those two fields, or what
    // was written from them, change anything.
    @Test
    public void eachStepGivesTheValuesOfItsFormulas() throws Exception {
        og state = new og();
        state.ab = 0b1100;
        state.T = 0b1010;
        // on: bj = (0b1100 | 0b1010) ^ 0 = 0b1110 and aL = 0b1110 ^ 0b1010 = 0b0100. With both
        // arguments null, the step must never dereference them.
        new on(state).a(null, null);
        // ab ^= aU; aU, bT and cc = ab | D; cc ^= D; bQ = D ^ ab; T ^= aZ; aZ = T | D;
        // bj = (ab | aZ) ^ D; aL = (ab | T) ^ T; cb = T & ~ab
        assertFields("on", state, Map.of("ab", 0b1100L, "aU", 0b1100L, "bT", 0b1100L, "cc", 0b1100L,
                "bQ", 0b1100L, "T", 0b1010L, "aZ", 0b1010L, "bj", 0b1110L, "aL", 0b0100L, "cb", 0b0010L));

        state = new og();
        state.w = 0b1100;
        state.M = 0b1010;
        // oo: bw = 0b1100 & ~0 = 0b1100, so at = 0b1010 & ~0b1100 = 0b0010 and aO = 0b1100 &
        // ~0b1100 = 0.
        new oo(state).a(null, null);
        // w ^= as; M ^= aR; an = M | ai; be = ai & ~w; ax = w | be; ch = w | ai; ah = ai & w;
        // bw = w & ~ai; at = M & ~bw; aO = w & ~bw; ce = ai ^ w
        assertFields("oo", state, Map.of("w", 0b1100L, "M", 0b1010L, "an", 0b1010L, "ax", 0b1100L,
                "ch", 0b1100L, "bw", 0b1100L, "at", 0b0010L, "ce", 0b1100L));

        state = new og();
        state.G = 0b1100;
        state.q = 0b1010;
        // op: ar = 0b1100 ^ (0b1010 & ~0b1100) = 0b1110; av ends at 0 because a is 0.
        new op(state).a(null, null);
        // G = aT ^ G; q = ar ^ q; ar = G ^ (q & ~G); av = q & ~G; bY = G ^ q; aZ = q & G;
        // bI = i & ~(G & ~a); av = a & av; bY &= ~a
        assertFields("op", state, Map.of("G", 0b1100L, "q", 0b1010L, "ar", 0b1110L, "bY", 0b0110L,
                "aZ", 0b1000L));

        state = new og();
        state.br = 0b1100;
        state.bY = 0b1010;
        // ot: bv = 0b1010 & ~0b1100 = 0b0010; cp stays 0 because bz is 0.
        new ot(state).a(null, null);
        // br = aN ^ br; aN = br | H; bv = bY & ~br; cp = bz & ~(bY ^ cp)
        assertFields("ot", state, Map.of("br", 0b1100L, "aN", 0b1100L, "bv", 0b0010L, "bY", 0b1010L));
    }
}
