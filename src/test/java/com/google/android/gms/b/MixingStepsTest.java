package com.google.android.gms.b;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;

/** Covers the four mixing steps on, oo, op and ot together. */
public class MixingStepsTest {

    private static final Field[] FIELDS = og.class.getDeclaredFields();

    private static og load(long[] values) throws IllegalAccessException {
        og state = new og();
        for (int i = 0; i < FIELDS.length; i++) {
            FIELDS[i].setLong(state, values[i]);
        }
        return state;
    }

    private static long[] fields(og state) throws IllegalAccessException {
        long[] values = new long[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = FIELDS[i].getLong(state);
        }
        return values;
    }

    private static oi[] steps(og state) {
        return new oi[] {new on(state), new oo(state), new op(state), new ot(state)};
    }

    @Test
    public void eachStepRewritesTheSharedStateAndRepeatsFromTheSameStart() throws Exception {
        Random random = new Random(42);
        long[] start = new long[FIELDS.length];
        Arrays.setAll(start, i -> random.nextLong());
        og shared = load(start);
        oi[] onShared = steps(shared); // all four built on one og before any of them runs

        for (int i = 0; i < onShared.length; i++) {
            String name = onShared[i].getClass().getSimpleName();
            long[] before = fields(shared);
            onShared[i].a(null, null);
            long[] after = fields(shared);
            assertFalse(name + " left the shared og unchanged", Arrays.equals(before, after));

            // Run on a copy of what the earlier steps left: same start, same end, so the step read
            // their writes; the byte arrays play no part.
            og copy = load(before);
            steps(copy)[i].a(new byte[16], new byte[16]);
            assertArrayEquals(name + " from the same start", after, fields(copy));
        }
    }
}
