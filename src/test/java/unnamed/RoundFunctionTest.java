package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;

/**
 * Runs each round through RoundFunction and checks results stated in the round's comments. Every
 * word starts with a mixed 64-bit value, so each lane sees its own mix of bits. Expected values
 * use the incoming words (from an untouched copy, in) or words not written after the step being
 * checked, whose final values are still the values they held at that step.
 */
public class RoundFunctionTest {

    /** Fills every word with a fixed value hashed from its name, so two calls give equal states. */
    private static CipherState filled() throws Exception {
        CipherState st = new CipherState();
        for (Field f : CipherState.class.getDeclaredFields()) {
            long z = 0xCBF29CE484222325L;
            for (char c : f.getName().toCharArray()) {
                z = (z ^ c) * 0x100000001B3L;
            }
            z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
            z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
            f.setLong(st, z ^ (z >>> 31));
        }
        return st;
    }

    private static void assertKept(CipherState in, CipherState st, String... names)
            throws Exception {
        for (String n : names) {
            Field f = CipherState.class.getDeclaredField(n);
            assertEquals(n, f.getLong(in), f.getLong(st));
        }
    }

    @Test
    public void bitsliceRound() throws Exception {
        CipherState in = filled(), st = filled();
        RoundFunction f = new BitsliceRound(st);
        f.apply(null, null);
        assertEquals(st.x62 | st.x0, st.x153);
        assertEquals(st.x62 & st.x0, st.x122);
        assertEquals(st.x5 & st.x27, st.x157);
        assertEquals(st.x27 | st.x5, st.x142);
        assertEquals(st.x5 ^ st.x27, st.x76);
        assertEquals(st.x57 & ~st.x41, st.x72);
        assertEquals(st.x57 & ~st.x41, st.x79);
        assertEquals(st.x57 & st.x41, st.x131);
        assertEquals(st.x57 & st.x41, st.x128);
        assertEquals(st.x39 & ~st.x31, st.x123);
        assertEquals(st.x39 & ~st.x31, st.x125);
        assertEquals(st.x39 & st.x31, st.x118);
        assertEquals(st.x39 & st.x31, st.x48);
        assertEquals(st.x31 ^ st.x39, st.x91);
        assertEquals(st.x97 ^ (st.x2 | st.x114), st.x67);
        assertKept(in, st, "x6", "x9", "x11", "x17", "x18", "x20", "x29", "x33", "x35", "x45",
                "x49", "x53", "x61", "x63", "x121", "x130", "x135");
    }

    @Test
    public void bitsliceRound2() throws Exception {
        CipherState in = filled(), st = filled();
        RoundFunction f = new BitsliceRound2(st);
        f.apply(null, null);
        // F takes in its old value; bX, ce and bZ then build on the new F.
        assertEquals(in.F ^ in.bK ^ (in.ci & ~(in.aD ^ in.aF)), st.F);
        assertEquals((in.al | st.F) ^ (in.N & ~(in.al ^ st.F)), st.bX);
        assertEquals(in.N & ~(in.al ^ st.F), st.ce);
        assertEquals(in.al ^ (in.N & st.F), st.bZ);
        assertEquals(st.cF | st.w, st.aA);
        assertEquals(st.cF ^ st.w, st.B);
        assertEquals(st.w & ~st.cF, st.bL);
        assertEquals(st.w & st.cF, st.s);
        assertEquals(st.e & ~st.Y, st.cz);
        assertEquals(st.e & st.Y, st.cE);
        assertEquals(st.e | st.Y, st.ao);
        assertEquals(st.cF & ~st.o, st.av);
        assertEquals(st.cF | st.o, st.W);
        assertEquals(st.B & ~st.o, st.ca);
        assertKept(in, st, "H", "I", "J", "N", "P", "R", "T", "U", "aJ", "aO", "ab", "ah", "ak",
                "al", "ap", "ar", "as", "ax", "az", "bC", "bE", "bT", "bW", "bY", "bc", "be", "bj",
                "bm", "bo", "bw", "cb", "ci", "co", "i", "l", "p", "q");
    }

    @Test
    public void bitslicedTransform() throws Exception {
        CipherState in = filled(), st = filled();
        RoundFunction f = new BitslicedTransform(st);
        f.apply(null, null);
        assertEquals(~st.O, st.i);
        assertEquals(in.bs | st.bK, st.cc);
        assertEquals(~st.bK, st.U);
        assertKept(in, st, "bs", "bu", "am", "o", "bb", "k", "al", "bl", "x");
    }

    @Test
    public void roundTransform() throws Exception {
        CipherState in = filled(), st = filled();
        RoundFunction f = new RoundTransform(st);
        f.apply(null, null);
        assertEquals(st.x30 & ~st.x60, st.x116);
        assertEquals(~st.x30 & st.x60, st.x67);
        assertEquals(~st.x122 & st.x60, st.x98);
        assertEquals(st.x97 & in.x27 & in.x57, st.x129);
        assertEquals(st.x97 ^ (in.x27 | st.x35), st.x151);
        assertEquals(st.x151 | in.x57, st.x130);
        assertKept(in, st, "x3", "x5", "x7", "x15", "x19", "x20", "x23", "x27", "x28", "x31",
                "x37", "x38", "x41", "x46", "x47", "x57", "x89", "x115");
    }

    @Test
    public void stateRound() throws Exception {
        CipherState in = filled(), st = filled();
        RoundFunction f = new StateRound(st);
        f.apply(null, null);
        // ce ^= bq; ce ^= z; bS ^= ce; all three read incoming values.
        assertEquals(in.bS ^ in.ce ^ in.bq ^ in.z, st.bS);
        assertEquals(st.H & st.P, st.bp);
        assertEquals(st.H & st.P, st.ao);
        assertEquals(st.Z & st.f, st.bi);
        assertEquals(st.ab & ~st.D, st.cc);
        assertEquals(st.D ^ st.ab, st.bQ);
        assertEquals(st.T | st.D, st.aZ);
        assertEquals((st.ab | st.T) & ~st.D, st.bj);
        assertEquals(st.ab & ~st.T, st.aL);
        assertEquals(st.T & ~st.ab, st.cb);
        assertKept(in, st, "C", "G", "K", "M", "Q", "S", "Y", "a", "aF", "aI", "ac", "ah", "b",
                "bb", "ca", "o", "y", "z");
    }
}
