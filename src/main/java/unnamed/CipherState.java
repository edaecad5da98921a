/*
 * Plain holder of 64-bit words with no methods. The fields are package-private, so code in this
 * package reads and writes them directly, and Java starts each at zero. Nothing here resets them,
 * so a reused instance still carries the words of its previous use.
 */
package unnamed;

/** Holds the bitsliced words that the round functions share and rewrite in place. */
class CipherState {
    long A, B, C, D, E, F, G, H, I, J, K, L, M;
    long N, O, P, Q, R, S, T, U, V, W, X, Y, Z;
    long a, b, c, d, e, f, g, h, i, j, k, l, m;
    long n, o, p, q, r, s, t, u, v, w, x, y, z;
    long aA, aB, aC, aD, aE, aF, aG, aH, aI, aJ, aK, aL, aM;
    long aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ;
    long aa, ab, ac, ad, ae, af, ag, ah, ai, aj, ak, al, am;
    long an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az;
    long bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM;
    long bN, bO, bP, bQ, bR, bS, bT, bU, bV, bW, bX, bY, bZ;
    long ba, bb, bc, bd, be, bf, bg, bh, bi, bj, bk, bl, bm;
    long bn, bo, bp, bq, br, bs, bt, bu, bv, bw, bx, by, bz;
    long cA, cB, cC, cD, cE, cF, cG, cH, cI, cJ, cK, cL, cM;
    long ca, cb, cc, cd, ce, cf, cg, ch, ci, cj, ck, cl, cm;
    long cn, co, cp, cq, cr, cs, ct, cu, cv, cw, cx, cy, cz;
    /**
     * The numbered words are not contiguous: x83, x90, x109, x148 and x156 are not declared, so
     * indices cannot be assumed to run without gaps.
     */
    long x0, x1, x2, x3, x4, x5, x6, x7, x8, x9, x10, x11;
    long x12, x13, x14, x15, x16, x17, x18, x19, x20, x21, x22, x23;
    long x24, x25, x26, x27, x28, x29, x30, x31, x32, x33, x34, x35;
    long x36, x37, x38, x39, x40, x41, x42, x43, x44, x45, x46, x47;
    long x48, x49, x50, x51, x52, x53, x54, x55, x56, x57, x58, x59;
    long x60, x61, x62, x63, x64, x65, x66, x67, x68, x69, x70, x71;
    long x72, x73, x74, x75, x76, x77, x78, x79, x80, x81, x82, x84;
    long x85, x86, x87, x88, x89, x91, x92, x93, x94, x95, x96, x97;
    long x98, x99, x100, x101, x102, x103, x104, x105, x106, x107, x108, x110;
    long x111, x112, x113, x114, x115, x116, x117, x118, x119, x120, x121, x122;
    long x123, x124, x125, x126, x127, x128, x129, x130, x131, x132, x133, x134;
    long x135, x136, x137, x138, x139, x140, x141, x142, x143, x144, x145, x146;
    long x147, x149, x150, x151, x152, x153, x154, x155, x157, x158, x159, x160;
    long x161, x162, x163, x164;
}
