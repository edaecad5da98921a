package unnamed;

/** One bitsliced round that rewrites the words of a shared CipherState in place. */
interface RoundFunction {
    void apply(byte[] in, byte[] out);
}
