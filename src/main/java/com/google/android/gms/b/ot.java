/*
 * Applies a fixed, branch-free sequence of XOR, AND, OR and AND-NOT assignments to the fields of
 * one og object, which is handed to the constructor and kept in the final field a. The interface
 * method a ignores both byte-array arguments and rewrites that object's fields in place, so its
 * effect depends only on the field values the object holds on entry. Many fields act as scratch
 * values: each is written, read by a few later statements and then overwritten. Others have a new
 * term XORed into their old value, so the order of statements fixes the result. No statement
 * shifts, adds or branches, so each bit position of every result comes only from the same bit
 * position of the inputs, and every call runs the same sequence of statements.
 */
package com.google.android.gms.b;

/**
 * Holds no state of its own beyond the reference below. Every value the mixing method reads or
 * writes is a field of the referenced object, so two ot instances built on the same object act on
 * the same data, and a call through either one changes what the other sees next.
 */
final class ot implements oi {

  /**
   * Final, so the target object is fixed at construction, but its fields stay mutable and are
   * rewritten in place on each call. Inside the method, this.a names this reference, while
   * this.a.a names a field of the referenced object that happens to share the name.
   */
  final og a;

  /**
   * Stores the reference without copying the object, so every update the method makes is visible
   * to any other code holding the same object. A null argument is accepted here; the failure only
   * shows up as a NullPointerException at the first field access when the mixing method runs.
   */
  ot(og sharedState) {
    a = sharedState;
  }

  /**
   * Runs one fixed round of bitwise mixing over the shared state fields.
   * Both arguments are unused.
   */
  @Override
  public void a(byte[] inputKey, byte[] inputBlock) {
    // The three updates to aF here feed only the XOR into F on the next statement, and aF is
    // overwritten right after that, so its intermediate value does not survive. Worked bits:
    // aF=1100, aD=1010, ci=0110 and bK=0001 give aF = 0110, then 0000, then 0001.
    this.a.aF ^= this.a.aD;
    this.a.aF &= ~this.a.ci;
    this.a.aF ^= this.a.bK;
    // F is assigned only here, so every later read of F in the method sees this new value rather
    // than the value F held on entry.
    this.a.F ^= this.a.aF;
    // From here on aF, bK, aD, bZ and many other fields are reused as scratch values. Each is
    // assigned, read by a few following statements and then reassigned. Moving a statement past
    // the next write of a field it reads changes the value it sees.
    this.a.aF = this.a.p | this.a.F;
    this.a.bK = this.a.al | this.a.F;
    this.a.aD = this.a.F & this.a.al;
    this.a.s = this.a.N & this.a.aD;
    this.a.bZ = this.a.al ^ this.a.F;
    this.a.bX = this.a.N &~this.a.bZ;
    this.a.bX = this.a.bK ^ this.a.bX;
    // A pair of the form x = y & z; x = w ^ x computes w ^ (y & z). Here W ends as bZ ^ (N & bZ),
    // which is bZ with N's bits cleared. For example, bZ=1100 and N=1010 give 1100 ^ 1000 = 0100.
    this.a.W = this.a.N & this.a.bZ;
    this.a.W = this.a.bZ ^ this.a.W;
    this.a.ce = this.a.N &~this.a.bZ;
    this.a.aR = this.a.bZ ^ this.a.N;
    this.a.ag = this.a.N &~this.a.F;
    this.a.cw = this.a.N & this.a.F;
    this.a.cw = this.a.bK ^ this.a.cw;
    // Recomputes N & F, which was already formed for cw two statements earlier. With the next
    // line, bK becomes (F & al) ^ (N & F), because aD still holds F & al at this point.
    this.a.bK = this.a.N & this.a.F;
    this.a.bK = this.a.aD ^ this.a.bK;
    this.a.aD = this.a.F & this.a.p;
    this.a.cx = this.a.al &~this.a.F;
    this.a.cy = this.a.N &~this.a.cx;
    // cx holds al &~F, so cz = cx | F equals al | F. For example, al=1100 and F=1010 give cx=0100
    // and cz=1110.
    this.a.cz = this.a.cx | this.a.F;
    this.a.cA = this.a.N & this.a.cz;
    this.a.cA = this.a.cx ^ this.a.cA;
    this.a.bR = this.a.cz ^ this.a.bR;
    this.a.cz = this.a.N & this.a.cz;
    this.a.cz = this.a.bZ ^ this.a.cz;
    this.a.cx = this.a.N &~this.a.cx;
    this.a.bZ = this.a.N & this.a.F;
    this.a.bZ = this.a.al ^ this.a.bZ;
    this.a.cB = this.a.N &~this.a.F;
    this.a.cC = this.a.F &~this.a.al;
    // cC holds F &~al, so clearing those bits from F leaves F & al. For example, F=1010 and
    // al=1100 give cC=0010 and cD=1000.
    this.a.cD = this.a.F &~this.a.cC;
    this.a.cy = this.a.cD ^ this.a.cy;
    this.a.aH = this.a.cD ^ this.a.aH;
    this.a.cD = this.a.N &~this.a.cC;
    this.a.cD = this.a.cC ^ this.a.cD;
    this.a.cB = this.a.cC ^ this.a.cB;
    this.a.cE = this.a.N &~this.a.cC;
    this.a.cE = this.a.F ^ this.a.cE;
    this.a.cF = this.a.cC ^ this.a.N;
    // bP picks up y here. The following runs fold it into cG, bd and L, and then into bq, z and
    // aZ, with bq masked against G. They end in XORs into L and aL, which keep those fields'
    // previous values as part of the result.
    this.a.bP = this.a.y ^ this.a.bP;
    this.a.cG = this.a.bP & this.a.bT;
    this.a.cG = this.a.ak ^ this.a.cG;
    this.a.cG = this.a.O &~this.a.cG;
    this.a.cG = this.a.co ^ this.a.cG;
    this.a.bd = this.a.cG ^ this.a.bd;
    this.a.L = this.a.bd ^ this.a.L;
    this.a.bq = this.a.bP ^ this.a.bq;
    this.a.bq = this.a.O &~this.a.bq;
    this.a.bq = this.a.az ^ this.a.bq;
    this.a.bq = this.a.bq &~this.a.G;
    this.a.z = this.a.bP ^ this.a.z;
    this.a.aZ = this.a.z ^ this.a.aZ;
    this.a.bq = this.a.aZ ^ this.a.bq;
    this.a.aL = this.a.bq ^ this.a.aL;
    // Clears from the og field named a the bits set in bz, then XORs the result into cn. This new
    // value of that field is read again later, when t and at are updated, before the field is
    // overwritten.
    this.a.a = this.a.a &~ this.a.bz;
    this.a.cn = this.a.a ^ this.a.cn;
    this.a.bf = this.a.cn ^ this.a.bf;
    this.a.bf = this.a.ax &~this.a.bf;
    this.a.bf = this.a.q ^ this.a.bf;
    // Q takes a new value here. Statements up to Q's second update read this value, and that later
    // update XORs another term into it, so Q ends the method carrying both contributions.
    this.a.Q = this.a.bf ^ this.a.Q;
    this.a.bf = this.a.bW ^ this.a.Q;
    // Many statements in this run take the form x = Q & x or x = Q &~x. Each mixes Q into the
    // field's value before a second term is XORed in, and many of the results are then masked by
    // A. Each such field is therefore read before it is overwritten.
    this.a.aC = this.a.Q &~this.a.aC;
    this.a.bL = this.a.Q & this.a.bL;
    this.a.bL = this.a.bV ^ this.a.bL;
    this.a.bL = this.a.A &~this.a.bL;
    this.a.bV = this.a.Q &~this.a.I;
    this.a.bV = this.a.n ^ this.a.bV;
    this.a.bV = this.a.A & this.a.bV;
    this.a.n = this.a.Q & this.a.Y;
    this.a.n = this.a.ah ^ this.a.n;
    this.a.bO = this.a.Q & this.a.bO;
    this.a.bO = this.a.A & this.a.bO;
    this.a.bO = this.a.aC ^ this.a.bO;
    this.a.bO = this.a.bu | this.a.bO;
    this.a.aA = this.a.Q & this.a.aA;
    this.a.aA = this.a.bI ^ this.a.aA;
    this.a.B = this.a.Q & this.a.B;
    this.a.B = this.a.A &~this.a.B;
    this.a.cj = this.a.Q &~this.a.cj;
    this.a.cj = this.a.bW ^ this.a.cj;
    this.a.cj = this.a.A &~this.a.cj;
    this.a.cj = this.a.aA ^ this.a.cj;
    this.a.cj = this.a.bu | this.a.cj;
    this.a.aa = this.a.Q &~this.a.aa;
    this.a.aa = this.a.bH ^ this.a.aa;
    this.a.bL = this.a.aa ^ this.a.bL;
    this.a.cj = this.a.bL ^ this.a.cj;
    // h receives the combined term here and at once feeds a group of masks against L: cj = h &~L,
    // bL = L | h, aa = bL &~L, bH = h & L and aA = L &~h. aa therefore equals cj; h=1100 and
    // L=1010 give cj=0100, bL=1110, aa=0100, bH=1000 and aA=0010.
    this.a.h = this.a.cj ^ this.a.h;
    this.a.aD = this.a.h &~this.a.aD;
    this.a.cj = this.a.h &~this.a.L;
    this.a.bL = this.a.L | this.a.h;
    this.a.aa = this.a.bL &~this.a.L;
    this.a.bH = this.a.h & this.a.L;
    this.a.aA = this.a.L &~this.a.h;
    this.a.aB = this.a.Q & this.a.aB;
    this.a.aB = this.a.bc ^ this.a.aB;
    this.a.bV = this.a.aB ^ this.a.bV;
    this.a.bV = this.a.bu | this.a.bV;
    this.a.bg = this.a.Q &~this.a.bg;
    this.a.bg = this.a.bm ^ this.a.bg;
    this.a.bg = this.a.A & this.a.bg;
    this.a.bg = this.a.n ^ this.a.bg;
    this.a.bV = this.a.bg ^ this.a.bV;
    this.a.V = this.a.bV ^ this.a.V;
    this.a.aH = this.a.V &~this.a.aH;
    this.a.ck = this.a.Q & this.a.ck;
    this.a.ck = this.a.J ^ this.a.ck;
    this.a.ck = this.a.A & this.a.ck;
    this.a.ck = this.a.bf ^ this.a.ck;
    this.a.bM = this.a.Q &~this.a.bM;
    this.a.bM = this.a.bo ^ this.a.bM;
    this.a.av = this.a.Q &~this.a.av;
    this.a.av = this.a.ar ^ this.a.av;
    this.a.av = this.a.A &~this.a.av;
    this.a.av = this.a.bM ^ this.a.av;
    this.a.av = this.a.av &~this.a.bu;
    this.a.av = this.a.ck ^ this.a.av;
    this.a.cf = this.a.av ^ this.a.cf;
    this.a.av = this.a.cf | this.a.bE;
    // Clears Q's bits from d before bI is XORed in. Only the bits of d that are clear in Q survive
    // into B, and from there into v.
    this.a.d = this.a.d &~this.a.Q;
    this.a.d = this.a.bI ^ this.a.d;
    this.a.B = this.a.d ^ this.a.B;
    this.a.bO = this.a.B ^ this.a.bO;
    this.a.v = this.a.bO ^ this.a.v;
    this.a.t = this.a.t &~this.a.a;
    this.a.t = this.a.bn &~this.a.t;
    this.a.t = this.a.bB ^ this.a.t;
    this.a.by = this.a.t ^ this.a.by;
    // M is updated here and is read by most of the statements up to its second update much further
    // down, which XORs another term into it. Fields computed in between see only this intermediate
    // M.
    this.a.M = this.a.by ^ this.a.M;
    this.a.by = this.a.M &~this.a.ao;
    this.a.by = this.a.R ^ this.a.by;
    this.a.t = this.a.by &~this.a.ac;
    this.a.by = this.a.ac | this.a.by;
    this.a.bB = this.a.cb ^ this.a.M;
    this.a.bO = this.a.bB &~this.a.ac;
    this.a.bh = this.a.bB ^ this.a.bh;
    this.a.B = this.a.bv ^ this.a.M;
    this.a.B = this.a.B &~this.a.ac;
    this.a.d = this.a.M & this.a.ci;
    this.a.d = this.a.R ^ this.a.d;
    // The OR-then-XOR pairs on aK, bN, aM, bU and af fold M into each field's current value. Each
    // field is read here before a later statement in this run overwrites it, so these lines must
    // stay ahead of those overwrites.
    this.a.aK = this.a.aK | this.a.M;
    this.a.aK = this.a.r ^ this.a.aK;
    this.a.bN = this.a.M | this.a.bN;
    this.a.bN = this.a.ba ^ this.a.bN;
    this.a.bN = this.a.bC | this.a.bN;
    this.a.ba = this.a.af ^ this.a.M;
    this.a.aW = this.a.ba ^ this.a.aW;
    this.a.ba = this.a.M &~this.a.ci;
    this.a.ba = this.a.cb ^ this.a.ba;
    this.a.aM = this.a.aM | this.a.M;
    this.a.aM = this.a.aS ^ this.a.aM;
    this.a.r = this.a.aq | this.a.M;
    this.a.r = this.a.bC | this.a.r;
    this.a.bI = this.a.M & this.a.R;
    this.a.ck = this.a.bI &~this.a.ac;
    this.a.bM = this.a.M & this.a.E;
    this.a.bM = this.a.E ^ this.a.bM;
    this.a.bO = this.a.bM ^ this.a.bO;
    this.a.bM = this.a.M &~this.a.aN;
    this.a.bM = this.a.R ^ this.a.bM;
    this.a.t = this.a.bM ^ this.a.t;
    this.a.t = this.a.ay | this.a.t;
    this.a.bQ = this.a.M & this.a.bQ;
    this.a.bQ = this.a.bw ^ this.a.bQ;
    this.a.bM = this.a.bD &~this.a.M;
    this.a.bM = this.a.aO ^ this.a.bM;
    this.a.bM = this.a.bM &~this.a.bC;
    this.a.bM = this.a.bj ^ this.a.bM;
    this.a.bM = this.a.ae &~this.a.bM;
    this.a.bM = this.a.aW ^ this.a.bM;
    this.a.bi = this.a.bM ^ this.a.bi;
    this.a.bM = this.a.M & this.a.E;
    this.a.bM = this.a.bM &~this.a.ac;
    this.a.aW = this.a.M &~this.a.E;
    this.a.aW = this.a.R ^ this.a.aW;
    this.a.aW = this.a.aW &~this.a.ac;
    this.a.aW = this.a.ba ^ this.a.aW;
    this.a.aW = this.a.aW &~this.a.ay;
    this.a.aW = this.a.d ^ this.a.aW;
    this.a.aW = this.a.U | this.a.aW;
    this.a.d = this.a.M & this.a.bw;
    this.a.r = this.a.d ^ this.a.r;
    this.a.r = this.a.ae & this.a.r;
    this.a.d = this.a.M &~this.a.ci;
    this.a.d = this.a.bJ ^ this.a.d;
    this.a.ba = this.a.ac | this.a.d;
    this.a.bM = this.a.d ^ this.a.bM;
    this.a.bU = this.a.bU | this.a.M;
    this.a.bU = this.a.aJ ^ this.a.bU;
    this.a.bU = this.a.bU &~this.a.bC;
    this.a.bU = this.a.aK ^ this.a.bU;
    this.a.aK = this.a.M & this.a.ci;
    this.a.aK = this.a.bJ ^ this.a.aK;
    this.a.B = this.a.aK ^ this.a.B;
    this.a.B = this.a.ay | this.a.B;
    this.a.B = this.a.bO ^ this.a.B;
    this.a.B = this.a.B | this.a.U;
    this.a.bO = this.a.M & this.a.cb;
    this.a.bO = this.a.bJ ^ this.a.bO;
    this.a.an = this.a.M & this.a.an;
    this.a.an = this.a.as ^ this.a.an;
    this.a.bN = this.a.an ^ this.a.bN;
    this.a.an = this.a.M &~this.a.bJ;
    this.a.an = this.a.cb ^ this.a.an;
    this.a.bS = this.a.an ^ this.a.bS;
    this.a.ck = this.a.an ^ this.a.ck;
    this.a.ck = this.a.ck &~this.a.ay;
    this.a.af = this.a.af | this.a.M;
    this.a.af = this.a.as ^ this.a.af;
    this.a.af = this.a.bC | this.a.af;
    this.a.af = this.a.aM ^ this.a.af;
    this.a.af = this.a.ae & this.a.af;
    this.a.af = this.a.bN ^ this.a.af;
    this.a.Z = this.a.af ^ this.a.Z;
    this.a.af = this.a.M & this.a.E;
    this.a.af = this.a.aN ^ this.a.af;
    this.a.aN = this.a.ac &~this.a.af;
    this.a.aN = this.a.an ^ this.a.aN;
    this.a.aN = this.a.aN &~this.a.ay;
    this.a.aN = this.a.bM ^ this.a.aN;
    this.a.aN = this.a.U | this.a.aN;
    this.a.af = this.a.ac | this.a.af;
    this.a.af = this.a.bI ^ this.a.af;
    this.a.af = this.a.ay | this.a.af;
    this.a.af = this.a.bS ^ this.a.af;
    this.a.af = this.a.af &~this.a.U;
    this.a.bS = this.a.M &~this.a.ao;
    this.a.bS = this.a.ac | this.a.bS;
    this.a.bS = this.a.bO ^ this.a.bS;
    this.a.t = this.a.bS ^ this.a.t;
    this.a.aW = this.a.t ^ this.a.aW;
    // j takes its new value here and is immediately combined with bE and al. Both bS and bI below
    // hold bE &~j, and the pair that ends in bM gives (bE & j) ^ j.
    this.a.j = this.a.aW ^ this.a.j;
    this.a.aW = this.a.j ^ this.a.bE;
    this.a.t = this.a.aW &~this.a.al;
    this.a.bS = this.a.bE &~this.a.j;
    this.a.bO = this.a.bS & this.a.al;
    // bI repeats the value just given to bS. The two are changed separately afterwards: bS further
    // on, and bI later, when bl is XORed into it.
    this.a.bI = this.a.bE &~this.a.j;
    // bM ends as j ^ (bE & j), which equals j &~bE. For example, j=1100 and bE=1010 give 1100 ^
    // 1000 = 0100.
    this.a.bM = this.a.bE & this.a.j;
    this.a.bM = this.a.j ^ this.a.bM;
    this.a.t = this.a.bM ^ this.a.t;
    this.a.t = this.a.aL &~this.a.t;
    this.a.bD = this.a.M &~this.a.bD;
    this.a.bD = this.a.bw ^ this.a.bD;
    this.a.bD = this.a.bC | this.a.bD;
    this.a.bD = this.a.bQ ^ this.a.bD;
    this.a.bD = this.a.ae &~this.a.bD;
    this.a.bD = this.a.bU ^ this.a.bD;
    // ad changes here and drives the next run. Fields such as bK, cx, cF, cC and cB are each
    // combined with ad and with values prepared earlier from N, F and al, then masked by V and by
    // aL. Some of the results are finally XORed into aI, k and bu.
    this.a.ad = this.a.bD ^ this.a.ad;
    this.a.bK = this.a.bK & this.a.ad;
    this.a.bK = this.a.bX ^ this.a.bK;
    this.a.bK = this.a.V &~this.a.bK;
    this.a.cx = this.a.ad | this.a.cx;
    this.a.cx = this.a.bX ^ this.a.cx;
    this.a.aH = this.a.cx ^ this.a.aH;
    this.a.ag = this.a.ag &~this.a.ad;
    this.a.ag = this.a.bR ^ this.a.ag;
    this.a.ag = this.a.V & this.a.ag;
    this.a.cx = this.a.cy & this.a.ad;
    this.a.cx = this.a.ce ^ this.a.cx;
    this.a.bK = this.a.cx ^ this.a.bK;
    this.a.bK = this.a.aL &~this.a.bK;
    this.a.bK = this.a.aH ^ this.a.bK;
    this.a.aI = this.a.bK ^ this.a.aI;
    this.a.bK = this.a.ad & this.a.bR;
    this.a.bK = this.a.al ^ this.a.bK;
    this.a.cF = this.a.ad &~this.a.cF;
    this.a.cF = this.a.i ^ this.a.cF;
    this.a.cF = this.a.V &~this.a.cF;
    this.a.cC = this.a.cC & this.a.ad;
    this.a.cC = this.a.cA ^ this.a.cC;
    this.a.cC = this.a.V &~this.a.cC;
    this.a.cC = this.a.bK ^ this.a.cC;
    this.a.bK = this.a.cB & this.a.ad;
    this.a.bK = this.a.cD ^ this.a.bK;
    this.a.bK = this.a.V & this.a.bK;
    this.a.cD = this.a.ad | this.a.al;
    this.a.cD = this.a.aR ^ this.a.cD;
    this.a.cA = this.a.ad &~this.a.aR;
    this.a.cA = this.a.bZ ^ this.a.cA;
    this.a.cA = this.a.V & this.a.cA;
    this.a.cA = this.a.cD ^ this.a.cA;
    this.a.cE = this.a.cE &~this.a.ad;
    this.a.cE = this.a.bR ^ this.a.cE;
    this.a.cy = this.a.ad &~this.a.cy;
    this.a.cy = this.a.al ^ this.a.cy;
    this.a.cF = this.a.cy ^ this.a.cF;
    this.a.cF = this.a.aL &~this.a.cF;
    this.a.cF = this.a.cA ^ this.a.cF;
    // The operands appear in the reverse order from the surrounding lines, but XOR is symmetric,
    // so cF simply has the bits set in ae toggled.
    this.a.cF = this.a.cF ^ this.a.ae;
    this.a.cw = this.a.ad &~this.a.cw;
    this.a.cw = this.a.aR ^ this.a.cw;
    this.a.ag = this.a.cw ^ this.a.ag;
    this.a.s = this.a.s & this.a.ad;
    this.a.s = this.a.W ^ this.a.s;
    this.a.bK = this.a.s ^ this.a.bK;
    this.a.bK = this.a.aL &~this.a.bK;
    this.a.bK = this.a.cC ^ this.a.bK;
    this.a.k = this.a.bK ^ this.a.k;
    this.a.cB = this.a.cB & this.a.ad;
    this.a.cB = this.a.cz ^ this.a.cB;
    this.a.cB = this.a.V &~this.a.cB;
    this.a.cB = this.a.cE ^ this.a.cB;
    this.a.cB = this.a.aL & this.a.cB;
    this.a.cB = this.a.ag ^ this.a.cB;
    this.a.bu = this.a.cB ^ this.a.bu;
    this.a.aS = this.a.M &~this.a.aS;
    this.a.aS = this.a.aq ^ this.a.aS;
    this.a.aS = this.a.aS &~this.a.bC;
    this.a.aq = this.a.M &~this.a.E;
    this.a.aq = this.a.bJ ^ this.a.aq;
    this.a.aq = this.a.aq & this.a.ac;
    this.a.aq = this.a.bB ^ this.a.aq;
    this.a.bB = this.a.M &~this.a.ci;
    this.a.bB = this.a.bv ^ this.a.bB;
    this.a.ba = this.a.bB ^ this.a.ba;
    this.a.ck = this.a.ba ^ this.a.ck;
    this.a.af = this.a.ck ^ this.a.af;
    this.a.bz = this.a.af ^ this.a.bz;
    this.a.bv = this.a.M & this.a.bv;
    this.a.bv = this.a.E ^ this.a.bv;
    this.a.bv = this.a.ac | this.a.bv;
    this.a.bv = this.a.d ^ this.a.bv;
    this.a.bv = this.a.bv &~this.a.ay;
    this.a.bv = this.a.aq ^ this.a.bv;
    this.a.aN = this.a.bv ^ this.a.aN;
    this.a.br = this.a.aN ^ this.a.br;
    this.a.aN = this.a.br | this.a.H;
    this.a.bv = this.a.bY &~this.a.br;
    this.a.ao = this.a.M &~this.a.ao;
    this.a.ao = this.a.bx ^ this.a.ao;
    this.a.by = this.a.ao ^ this.a.by;
    this.a.by = this.a.ay | this.a.by;
    this.a.by = this.a.bh ^ this.a.by;
    this.a.B = this.a.by ^ this.a.B;
    // aj is updated here and combined with h, L, F, p and the masks built from h and L. These
    // derived values sit in reused scratch fields and are consumed after D is updated.
    this.a.aj = this.a.B ^ this.a.aj;
    this.a.B = this.a.aj &~this.a.h;
    this.a.by = this.a.aj & this.a.h;
    this.a.by = this.a.L ^ this.a.by;
    this.a.bh = this.a.aj & this.a.bH;
    this.a.ao = this.a.aj & this.a.h;
    this.a.ao = this.a.bL ^ this.a.ao;
    this.a.bx = this.a.F &~this.a.aj;
    this.a.aq = this.a.aj &~this.a.p;
    this.a.d = this.a.aj & this.a.aA;
    this.a.d = this.a.bH ^ this.a.d;
    this.a.af = this.a.aj &~this.a.h;
    this.a.af = this.a.bH ^ this.a.af;
    this.a.ck = this.a.aj &~this.a.L;
    this.a.ck = this.a.bL ^ this.a.ck;
    this.a.ba = this.a.aa ^ this.a.aj;
    this.a.bB = this.a.aj | this.a.F;
    this.a.bJ = this.a.bB &~this.a.F;
    this.a.cB = this.a.p | this.a.bB;
    this.a.ag = this.a.bB &~this.a.p;
    this.a.cE = this.a.aj & this.a.F;
    this.a.cz = this.a.F &~this.a.cE;
    this.a.bK = this.a.cz &~this.a.p;
    this.a.cC = this.a.p | this.a.cz;
    this.a.s = this.a.bL ^ this.a.aj;
    this.a.W = this.a.aj & this.a.h;
    this.a.cw = this.a.aj ^ this.a.F;
    this.a.aR = this.a.aj &~this.a.bH;
    this.a.aR = this.a.h ^ this.a.aR;
    this.a.aa = this.a.aj &~this.a.aa;
    this.a.aa = this.a.L ^ this.a.aa;
    this.a.cA = this.a.aj & this.a.aA;
    this.a.cA = this.a.h ^ this.a.cA;
    this.a.cy = this.a.aj &~this.a.F;
    this.a.cy = this.a.cy &~this.a.p;
    this.a.bR = this.a.aj & this.a.cj;
    this.a.bR = this.a.bH ^ this.a.bR;
    this.a.cD = this.a.aj & this.a.h;
    this.a.cD = this.a.bH ^ this.a.cD;
    this.a.bH = this.a.M &~this.a.E;
    this.a.bH = this.a.bj ^ this.a.bH;
    this.a.aS = this.a.bH ^ this.a.aS;
    this.a.r = this.a.aS ^ this.a.r;
    // D is assigned here. The statements after it mask scratch values by D, ab and T, and the
    // results flow into c, cd, e and w.
    this.a.D = this.a.r ^ this.a.D;
    this.a.r = this.a.D &~this.a.h;
    this.a.r = this.a.by ^ this.a.r;
    this.a.cA = this.a.cA &~this.a.D;
    this.a.cA = this.a.s ^ this.a.cA;
    this.a.s = this.a.bh &~this.a.D;
    this.a.s = this.a.L ^ this.a.s;
    this.a.s = this.a.s &~this.a.ab;
    this.a.bR = this.a.bR &~this.a.D;
    this.a.bR = this.a.W ^ this.a.bR;
    this.a.bL = this.a.bL | this.a.D;
    this.a.bL = this.a.ao ^ this.a.bL;
    this.a.bL = this.a.bL &~this.a.ab;
    this.a.ao = this.a.cD &~this.a.D;
    this.a.ao = this.a.aA ^ this.a.ao;
    this.a.ao = this.a.ao &~this.a.ab;
    this.a.aA = this.a.cj &~this.a.D;
    this.a.aA = this.a.cD ^ this.a.aA;
    this.a.aA = this.a.aA &~this.a.ab;
    this.a.aA = this.a.bR ^ this.a.aA;
    this.a.aA = this.a.T &~this.a.aA;
    this.a.bR = this.a.D &~this.a.h;
    this.a.bR = this.a.cj ^ this.a.bR;
    this.a.cj = this.a.d &~this.a.D;
    this.a.cj = this.a.aa ^ this.a.cj;
    this.a.ao = this.a.cj ^ this.a.ao;
    this.a.ao = this.a.T &~this.a.ao;
    this.a.cj = this.a.v &~this.a.D;
    this.a.aa = this.a.D | this.a.ba;
    this.a.aa = this.a.aa &~this.a.ab;
    this.a.ck = this.a.ck | this.a.D;
    this.a.ck = this.a.af ^ this.a.ck;
    this.a.ck = this.a.ab | this.a.ck;
    this.a.ck = this.a.r ^ this.a.ck;
    this.a.aA = this.a.ck ^ this.a.aA;
    this.a.c = this.a.aA ^ this.a.c;
    this.a.aA = this.a.D & this.a.B;
    this.a.aA = this.a.aA &~this.a.ab;
    this.a.aA = this.a.bR ^ this.a.aA;
    this.a.aA = this.a.T &~this.a.aA;
    this.a.bR = this.a.aR &~this.a.D;
    this.a.bR = this.a.by ^ this.a.bR;
    this.a.aa = this.a.bR ^ this.a.aa;
    this.a.ao = this.a.aa ^ this.a.ao;
    this.a.cd = this.a.ao ^ this.a.cd;
    this.a.bh = this.a.D &~this.a.bh;
    this.a.bh = this.a.aR ^ this.a.bh;
    this.a.s = this.a.bh ^ this.a.s;
    this.a.ba = this.a.D &~this.a.ba;
    this.a.ba = this.a.by ^ this.a.ba;
    this.a.bL = this.a.ba ^ this.a.bL;
    this.a.bL = this.a.T &~this.a.bL;
    this.a.bL = this.a.s ^ this.a.bL;
    this.a.e = this.a.bL ^ this.a.e;
    this.a.B = this.a.D & this.a.B;
    this.a.B = this.a.d ^ this.a.B;
    this.a.B = this.a.ab | this.a.B;
    this.a.B = this.a.cA ^ this.a.B;
    this.a.aA = this.a.B ^ this.a.aA;
    this.a.w = this.a.aA ^ this.a.w;
    // The seven values formed from cF and w overlap. d = cA | w equals aA = cF | w, and s = w &~bL
    // equals ba = w & cF. For example, cF=1100 and w=1010 give aA=1110, B=0110, cA=0100, d=1110,
    // bL=0010, s=1000 and ba=1000.
    this.a.aA = this.a.cF | this.a.w;
    this.a.B = this.a.cF ^ this.a.w;
    this.a.cA = this.a.cF &~this.a.w;
    this.a.d = this.a.cA | this.a.w;
    this.a.bL = this.a.w &~this.a.cF;
    this.a.s = this.a.w &~this.a.bL;
    this.a.ba = this.a.w & this.a.cF;
    this.a.at = this.a.a ^ this.a.at;
    this.a.bk = this.a.at ^ this.a.bk;
    this.a.bk = this.a.bn &~this.a.bk;
    this.a.bk = this.a.aQ ^ this.a.bk;
    this.a.aY = this.a.bk ^ this.a.aY;
    this.a.S = this.a.aY ^ this.a.S;
    this.a.aY = this.a.S &~this.a.bC;
    // bk and aY get the same value on this line and the next, since both compute the freshly
    // masked aY &~bs. They diverge only when different terms are XORed into each.
    this.a.bk = this.a.aY &~this.a.bs;
    this.a.aY = this.a.aY &~this.a.bs;
    this.a.aQ = this.a.bC | this.a.S;
    // at becomes (bs | aQ) ^ aQ, which is bs &~aQ. For example, bs=1100 and aQ=1010 give 1110 ^
    // 1010 = 0100.
    this.a.at = this.a.bs | this.a.aQ;
    this.a.at = this.a.aQ ^ this.a.at;
    this.a.aE = this.a.at ^ this.a.aE;
    this.a.aE = this.a.K | this.a.aE;
    this.a.at = this.a.aQ &~this.a.bC;
    this.a.at = this.a.bs | this.a.at;
    this.a.aY = this.a.aQ ^ this.a.aY;
    this.a.aY = this.a.ae &~this.a.aY;
    this.a.aY = this.a.bC ^ this.a.aY;
    this.a.cg = this.a.aY ^ this.a.cg;
    this.a.cg = this.a.be | this.a.cg;
    this.a.aY = this.a.bC &~this.a.S;
    this.a.aV = this.a.aY ^ this.a.aV;
    this.a.aV = this.a.ae & this.a.aV;
    this.a.aE = this.a.aV ^ this.a.aE;
    this.a.aE = this.a.aE &~this.a.be;
    this.a.aV = this.a.aY &~this.a.bs;
    this.a.aV = this.a.aV &~this.a.ae;
    this.a.aV = this.a.K | this.a.aV;
    this.a.aY = this.a.aY &~this.a.bs;
    this.a.aY = this.a.aQ ^ this.a.aY;
    this.a.aX = this.a.aY ^ this.a.aX;
    this.a.aX = this.a.K | this.a.aX;
    this.a.aY = this.a.S ^ this.a.bC;
    this.a.a = this.a.bs | this.a.aY;
    this.a.a = this.a.aQ ^ this.a.a;
    this.a.by = this.a.ae &~this.a.a;
    this.a.bk = this.a.aY ^ this.a.bk;
    this.a.bk = this.a.ae | this.a.bk;
    this.a.bh = this.a.S & this.a.bC;
    this.a.au = this.a.bh ^ this.a.au;
    this.a.au = this.a.K | this.a.au;
    this.a.aR = this.a.bh &~this.a.bs;
    this.a.aR = this.a.aQ ^ this.a.aR;
    this.a.aR = this.a.K | this.a.aR;
    this.a.ao = this.a.bs | this.a.bh;
    this.a.ao = this.a.bh ^ this.a.ao;
    this.a.ch = this.a.ao ^ this.a.ch;
    this.a.ch = this.a.K | this.a.ch;
    this.a.ao = this.a.bh & this.a.ae;
    this.a.aa = this.a.bs | this.a.bh;
    this.a.aa = this.a.aY ^ this.a.aa;
    this.a.ao = this.a.aa ^ this.a.ao;
    this.a.aV = this.a.ao ^ this.a.aV;
    this.a.ao = this.a.bC &~this.a.bh;
    this.a.aa = this.a.bs | this.a.ao;
    this.a.aa = this.a.ae &~this.a.aa;
    this.a.bR = this.a.bs | this.a.ao;
    this.a.bR = this.a.aQ ^ this.a.bR;
    this.a.aa = this.a.bR ^ this.a.aa;
    this.a.aR = this.a.aa ^ this.a.aR;
    this.a.aR = this.a.aR &~this.a.be;
    this.a.at = this.a.ao ^ this.a.at;
    this.a.ca = this.a.at ^ this.a.ca;
    this.a.au = this.a.ca ^ this.a.au;
    this.a.cg = this.a.au ^ this.a.cg;
    // x changes here. The following run builds values from x, aj, F, p and h, masks them by h and
    // by N, and XORs the results into G, Y and ac.
    this.a.x = this.a.cg ^ this.a.x;
    this.a.cg = this.a.bJ ^ this.a.x;
    this.a.au = this.a.p | this.a.cg;
    this.a.ca = this.a.cg & this.a.p;
    this.a.ca = this.a.cg ^ this.a.ca;
    this.a.ca = this.a.h &~this.a.ca;
    this.a.cg = this.a.x &~this.a.cE;
    this.a.cg = this.a.bB ^ this.a.cg;
    this.a.aq = this.a.cg ^ this.a.aq;
    this.a.aq = this.a.h &~this.a.aq;
    this.a.ao = this.a.x & this.a.cw;
    this.a.ao = this.a.bB ^ this.a.ao;
    this.a.ao = this.a.p | this.a.ao;
    this.a.aa = this.a.x &~this.a.bB;
    this.a.aa = this.a.bx ^ this.a.aa;
    this.a.au = this.a.aa ^ this.a.au;
    this.a.au = this.a.h &~this.a.au;
    this.a.aa = this.a.x & this.a.aj;
    this.a.ao = this.a.aa ^ this.a.ao;
    this.a.au = this.a.ao ^ this.a.au;
    this.a.au = this.a.N & this.a.au;
    this.a.ao = this.a.x &~this.a.cE;
    this.a.ao = this.a.bx ^ this.a.ao;
    this.a.cy = this.a.ao ^ this.a.cy;
    this.a.aq = this.a.cy ^ this.a.aq;
    this.a.aq = this.a.N & this.a.aq;
    this.a.cy = this.a.x & this.a.aj;
    this.a.cy = this.a.F ^ this.a.cy;
    this.a.bK = this.a.cy ^ this.a.bK;
    this.a.bK = this.a.h & this.a.bK;
    this.a.cy = this.a.x &~this.a.bB;
    this.a.cy = this.a.bJ ^ this.a.cy;
    this.a.bK = this.a.cy ^ this.a.bK;
    this.a.bK = this.a.N &~this.a.bK;
    this.a.cw = this.a.x &~this.a.cw;
    this.a.cw = this.a.cE ^ this.a.cw;
    this.a.ag = this.a.cw ^ this.a.ag;
    this.a.cw = this.a.x & this.a.bB;
    this.a.cw = this.a.cz ^ this.a.cw;
    this.a.cC = this.a.cw ^ this.a.cC;
    this.a.cC = this.a.h & this.a.cC;
    this.a.aF = this.a.cw ^ this.a.aF;
    this.a.aD = this.a.aF ^ this.a.aD;
    this.a.bK = this.a.aD ^ this.a.bK;
    this.a.bK = this.a.bK ^ this.a.bs;
    this.a.aD = this.a.x & this.a.aj;
    // Together with the line above, aD becomes aj ^ (x & aj), which is aj &~x, before it is masked
    // by p and then by h.
    this.a.aD = this.a.aj ^ this.a.aD;
    this.a.aD = this.a.aD & this.a.p;
    this.a.aD = this.a.h &~this.a.aD;
    this.a.aD = this.a.ag ^ this.a.aD;
    // ag ends as bB ^ (x &~bB). The two terms share no set bits, so the XOR equals bB | x. For
    // example, bB=1100 and x=1010 give 1100 ^ 0010 = 1110.
    this.a.ag = this.a.x &~this.a.bB;
    this.a.ag = this.a.bB ^ this.a.ag;
    this.a.cB = this.a.ag ^ this.a.cB;
    this.a.cB = this.a.h & this.a.cB;
    this.a.cB = this.a.N &~this.a.cB;
    this.a.cB = this.a.aD ^ this.a.cB;
    this.a.G = this.a.cB ^ this.a.G;
    // cB, aD and ag all start from the same value, G &~cd, and diverge only later, when different
    // terms are XORed into each. bB then becomes (cd | G) ^ G, which is cd &~G.
    this.a.cB = this.a.G &~this.a.cd;
    this.a.aD = this.a.G &~this.a.cd;
    this.a.ag = this.a.G &~this.a.cd;
    this.a.bB = this.a.cd | this.a.G;
    this.a.bB = this.a.G ^ this.a.bB;
    this.a.aF = this.a.cd | this.a.G;
    this.a.cw = this.a.x &~this.a.aj;
    this.a.cw = this.a.bJ ^ this.a.cw;
    this.a.bJ = this.a.cw ^ this.a.p;
    this.a.cC = this.a.bJ ^ this.a.cC;
    this.a.aq = this.a.cC ^ this.a.aq;
    this.a.Y = this.a.aq ^ this.a.Y;
    // The masks built from Y and e repeat values. cE = e &~cz clears e &~Y from e, so it equals e
    // & Y, the same as cC. ao = e | cy equals e | Y, the same as aq. For example, Y=1100 and
    // e=1010 give cz=0010, cE=1000, cy=0100 and ao=1110.
    this.a.aq = this.a.e | this.a.Y;
    this.a.cC = this.a.Y & this.a.e;
    this.a.bJ = this.a.Y ^ this.a.e;
    this.a.cz = this.a.e &~this.a.Y;
    this.a.cE = this.a.e &~this.a.cz;
    this.a.cy = this.a.Y &~this.a.e;
    this.a.ao = this.a.e | this.a.cy;
    this.a.cw = this.a.p | this.a.cw;
    this.a.cw = this.a.cg ^ this.a.cw;
    this.a.ca = this.a.cw ^ this.a.ca;
    this.a.au = this.a.ca ^ this.a.au;
    this.a.ac = this.a.au ^ this.a.ac;
    this.a.at = this.a.ae | this.a.at;
    this.a.at = this.a.a ^ this.a.at;
    this.a.at = this.a.at &~this.a.K;
    this.a.bh = this.a.ae | this.a.bh;
    this.a.ch = this.a.bh ^ this.a.ch;
    this.a.ch = this.a.be | this.a.ch;
    this.a.ch = this.a.aV ^ this.a.ch;
    // bn is updated here and is then mixed, often masked by l, cf, P or bE, into most of the
    // scratch fields of the rest of the method. The run ends in new values for fields including Q,
    // o, bb, K, M, ay and y.
    this.a.bn = this.a.ch ^ this.a.bn;
    this.a.ch = this.a.bn &~this.a.bE;
    this.a.aV = this.a.ch &~this.a.l;
    this.a.aV = this.a.bn ^ this.a.aV;
    this.a.bh = this.a.cf | this.a.aV;
    this.a.bh = this.a.bn ^ this.a.bh;
    this.a.bh = this.a.P | this.a.bh;
    this.a.ae = this.a.ch &~this.a.cf;
    this.a.a = this.a.ch &~this.a.cf;
    this.a.cc = this.a.bn &~this.a.cc;
    this.a.cc = this.a.b ^ this.a.cc;
    this.a.b = this.a.bz & this.a.cc;
    this.a.au = this.a.bn | this.a.ap;
    this.a.au = this.a.au &~this.a.bz;
    this.a.au = this.a.cc ^ this.a.au;
    this.a.cc = this.a.bE &~this.a.bn;
    this.a.ca = this.a.cc &~this.a.l;
    this.a.cw = this.a.ca &~this.a.cf;
    this.a.ca = this.a.cf | this.a.ca;
    this.a.bA = this.a.bn | this.a.bA;
    this.a.bA = this.a.am ^ this.a.bA;
    this.a.b = this.a.bA ^ this.a.b;
    this.a.bA = this.a.bE | this.a.bn;
    this.a.cg = this.a.l | this.a.bA;
    this.a.bx = this.a.cf | this.a.bA;
    this.a.bx = this.a.bA ^ this.a.bx;
    this.a.aa = this.a.bA &~this.a.l;
    this.a.aa = this.a.bE ^ this.a.aa;
    this.a.a = this.a.aa ^ this.a.a;
    this.a.a = this.a.P | this.a.a;
    this.a.aa = this.a.bA &~this.a.l;
    this.a.bR = this.a.bA &~this.a.l;
    this.a.aQ = this.a.bA &~this.a.bn;
    this.a.ck = this.a.l | this.a.aQ;
    this.a.ck = this.a.ch ^ this.a.ck;
    this.a.r = this.a.bA &~this.a.l;
    this.a.r = this.a.cf | this.a.r;
    this.a.cm = this.a.bn & this.a.cm;
    this.a.cm = this.a.bz &~this.a.cm;
    this.a.af = this.a.bE & this.a.bn;
    this.a.cD = this.a.af &~this.a.l;
    this.a.cD = this.a.bn ^ this.a.cD;
    this.a.W = this.a.cf | this.a.cD;
    this.a.cD = this.a.cD & this.a.cf;
    this.a.cD = this.a.bn ^ this.a.cD;
    this.a.cD = this.a.P | this.a.cD;
    this.a.aS = this.a.bn &~this.a.af;
    this.a.bH = this.a.l | this.a.aS;
    this.a.bH = this.a.bA ^ this.a.bH;
    this.a.ca = this.a.bH ^ this.a.ca;
    this.a.bh = this.a.ca ^ this.a.bh;
    this.a.bR = this.a.aS ^ this.a.bR;
    this.a.av = this.a.bR ^ this.a.av;
    this.a.av = this.a.av &~this.a.P;
    this.a.av = this.a.bx ^ this.a.av;
    this.a.av = this.a.bi &~this.a.av;
    this.a.cw = this.a.af ^ this.a.cw;
    this.a.bx = this.a.af &~this.a.l;
    this.a.bx = this.a.cc ^ this.a.bx;
    this.a.cc = this.a.l | this.a.bn;
    this.a.cc = this.a.bA ^ this.a.cc;
    this.a.cc = this.a.cf &~this.a.cc;
    this.a.cc = this.a.bn ^ this.a.cc;
    this.a.cc = this.a.cc &~this.a.P;
    // g is read here for the first time, so g &~bn uses its value on entry. cq, aP, bp, cr, cs,
    // cp, ct and am below follow the same pattern before being rebuilt.
    this.a.g = this.a.g &~this.a.bn;
    this.a.aw = this.a.bn & this.a.aw;
    this.a.aw = this.a.aU ^ this.a.aw;
    this.a.aw = this.a.bz & this.a.aw;
    this.a.aw = this.a.cu ^ this.a.aw;
    this.a.aw = this.a.cf | this.a.aw;
    this.a.aw = this.a.b ^ this.a.aw;
    this.a.Q = this.a.aw ^ this.a.Q;
    this.a.aw = this.a.Q &~this.a.cE;
    this.a.aw = this.a.Y ^ this.a.aw;
    this.a.aw = this.a.bu | this.a.aw;
    this.a.b = this.a.Q &~this.a.cy;
    this.a.cu = this.a.bE ^ this.a.bn;
    this.a.aU = this.a.cu &~this.a.l;
    this.a.aU = this.a.af ^ this.a.aU;
    this.a.W = this.a.aU ^ this.a.W;
    this.a.cD = this.a.W ^ this.a.cD;
    this.a.cg = this.a.cu ^ this.a.cg;
    this.a.r = this.a.cg ^ this.a.r;
    this.a.a = this.a.r ^ this.a.a;
    this.a.av = this.a.a ^ this.a.av;
    // o takes its new value here and is combined with cF, w and the masks formed from them
    // earlier. The results are kept in scratch fields for the values built later in the method.
    this.a.o = this.a.av ^ this.a.o;
    this.a.av = this.a.o & this.a.cF;
    this.a.av = this.a.cF ^ this.a.av;
    this.a.a = this.a.aA ^ this.a.o;
    this.a.r = this.a.o & this.a.cF;
    this.a.r = this.a.w ^ this.a.r;
    this.a.cg = this.a.o & this.a.bL;
    this.a.W = this.a.o &~this.a.cF;
    this.a.W = this.a.cF ^ this.a.W;
    this.a.aU = this.a.o & this.a.w;
    this.a.aU = this.a.bL ^ this.a.aU;
    this.a.af = this.a.o & this.a.cA;
    this.a.af = this.a.d ^ this.a.af;
    this.a.d = this.a.o & this.a.d;
    this.a.d = this.a.ba ^ this.a.d;
    this.a.bA = this.a.o &~this.a.B;
    this.a.bA = this.a.bL ^ this.a.bA;
    this.a.bR = this.a.o &~this.a.cF;
    this.a.bR = this.a.w ^ this.a.bR;
    this.a.aS = this.a.o &~this.a.cF;
    this.a.aS = this.a.cA ^ this.a.aS;
    this.a.ca = this.a.o & this.a.B;
    this.a.ca = this.a.B ^ this.a.ca;
    this.a.bH = this.a.o &~this.a.aA;
    this.a.bH = this.a.ba ^ this.a.bH;
    this.a.ba = this.a.o & this.a.cF;
    this.a.ba = this.a.cA ^ this.a.ba;
    this.a.cA = this.a.cu &~this.a.l;
    this.a.cA = this.a.ch ^ this.a.cA;
    this.a.ae = this.a.cA ^ this.a.ae;
    this.a.ae = this.a.ae &~this.a.P;
    this.a.ae = this.a.bi &~this.a.ae;
    this.a.cA = this.a.cf | this.a.cu;
    this.a.cA = this.a.aV ^ this.a.cA;
    this.a.cA = this.a.cA &~this.a.P;
    this.a.cA = this.a.cw ^ this.a.cA;
    this.a.cA = this.a.bi & this.a.cA;
    this.a.cA = this.a.bh ^ this.a.cA;
    this.a.bb = this.a.cA ^ this.a.bb;
    this.a.aa = this.a.cu ^ this.a.aa;
    this.a.aa = this.a.cf | this.a.aa;
    this.a.aa = this.a.ck ^ this.a.aa;
    this.a.cc = this.a.aa ^ this.a.cc;
    this.a.ae = this.a.cc ^ this.a.ae;
    this.a.K = this.a.ae ^ this.a.K;
    this.a.cq = this.a.cq &~this.a.bn;
    this.a.aP = this.a.bn & this.a.aP;
    this.a.aP = this.a.bz & this.a.aP;
    this.a.bp = this.a.bn &~this.a.bp;
    this.a.bp = this.a.cv ^ this.a.bp;
    this.a.bp = this.a.bz & this.a.bp;
    this.a.bp = this.a.g ^ this.a.bp;
    this.a.bp = this.a.cf | this.a.bp;
    this.a.cr = this.a.bn & this.a.cr;
    this.a.cr = this.a.aT ^ this.a.cr;
    this.a.cr = this.a.bz & this.a.cr;
    this.a.cr = this.a.cq ^ this.a.cr;
    this.a.cr = this.a.cf | this.a.cr;
    this.a.cr = this.a.au ^ this.a.cr;
    this.a.M = this.a.cr ^ this.a.M;
    this.a.cr = this.a.cf | this.a.bn;
    this.a.cr = this.a.bx ^ this.a.cr;
    this.a.cr = this.a.P | this.a.cr;
    this.a.cs = this.a.bn &~this.a.cs;
    this.a.cs = this.a.ai ^ this.a.cs;
    this.a.ai = this.a.l | this.a.bn;
    this.a.ai = this.a.cf | this.a.ai;
    this.a.ai = this.a.aQ ^ this.a.ai;
    this.a.cr = this.a.ai ^ this.a.cr;
    this.a.cr = this.a.bi &~this.a.cr;
    this.a.cr = this.a.cD ^ this.a.cr;
    // ay changes here, and values formed from G, ay and cd are prepared before y is updated.
    this.a.ay = this.a.cr ^ this.a.ay;
    this.a.cr = this.a.G | this.a.ay;
    this.a.cD = this.a.cd | this.a.cr;
    this.a.cr = this.a.cd | this.a.cr;
    this.a.cr = this.a.ay ^ this.a.cr;
    this.a.ai = this.a.ay ^ this.a.G;
    this.a.aQ = this.a.cd | this.a.ai;
    this.a.bx = this.a.ai &~this.a.cd;
    this.a.au = this.a.ai ^ this.a.cd;
    this.a.cq = this.a.G &~this.a.ay;
    this.a.aT = this.a.G &~this.a.cq;
    this.a.aT = this.a.cd | this.a.aT;
    this.a.aT = this.a.cq ^ this.a.aT;
    this.a.cB = this.a.cq ^ this.a.cB;
    this.a.bx = this.a.cq ^ this.a.bx;
    this.a.g = this.a.ay & this.a.G;
    this.a.g = this.a.g ^ this.a.cd;
    this.a.cv = this.a.ay &~this.a.G;
    this.a.ae = this.a.G | this.a.cv;
    this.a.aQ = this.a.ae ^ this.a.aQ;
    this.a.ae = this.a.ae &~this.a.cd;
    this.a.ae = this.a.ay ^ this.a.ae;
    this.a.cc = this.a.cd | this.a.cv;
    this.a.cc = this.a.ai ^ this.a.cc;
    this.a.ai = this.a.cv &~this.a.cd;
    this.a.ag = this.a.cv ^ this.a.ag;
    this.a.cp = this.a.bn &~this.a.cp;
    this.a.cp = this.a.bY ^ this.a.cp;
    this.a.cp = this.a.bz &~this.a.cp;
    this.a.cp = this.a.cs ^ this.a.cp;
    this.a.bp = this.a.cp ^ this.a.bp;
    // y is updated here. Most of the values just prepared from G, ay and cd are then combined with
    // y and masked by aI.
    this.a.y = this.a.bp ^ this.a.y;
    this.a.cr = this.a.cr &~this.a.y;
    this.a.cr = this.a.au ^ this.a.cr;
    this.a.bp = this.a.bB & this.a.y;
    this.a.bp = this.a.aF ^ this.a.bp;
    this.a.bp = this.a.aI &~this.a.bp;
    this.a.ae = this.a.y | this.a.ae;
    this.a.aD = this.a.y &~this.a.aD;
    this.a.aD = this.a.aQ ^ this.a.aD;
    this.a.bB = this.a.bB & this.a.y;
    this.a.bB = this.a.cD ^ this.a.bB;
    this.a.bp = this.a.bB ^ this.a.bp;
    this.a.bB = this.a.cq &~this.a.y;
    this.a.bB = this.a.cq ^ this.a.bB;
    this.a.bB = this.a.aI &~this.a.bB;
    this.a.bB = this.a.aD ^ this.a.bB;
    this.a.cc = this.a.y &~this.a.cc;
    this.a.cc = this.a.au ^ this.a.cc;
    this.a.aF = this.a.y &~this.a.aF;
    this.a.aF = this.a.bx ^ this.a.aF;
    this.a.aF = this.a.aI &~this.a.aF;
    this.a.aF = this.a.ae ^ this.a.aF;
    this.a.cq = this.a.y &~this.a.cq;
    this.a.cq = this.a.ay ^ this.a.cq;
    this.a.cq = this.a.aI &~this.a.cq;
    this.a.cq = this.a.cr ^ this.a.cq;
    this.a.aT = this.a.aT ^ this.a.y;
    this.a.cr = this.a.y &~this.a.g;
    this.a.cr = this.a.ay ^ this.a.cr;
    this.a.cr = this.a.cr & this.a.aI;
    this.a.cr = this.a.aT ^ this.a.cr;
    this.a.g = this.a.y | this.a.g;
    this.a.g = this.a.au ^ this.a.g;
    this.a.g = this.a.aI &~this.a.g;
    this.a.au = this.a.G | this.a.y;
    this.a.ag = this.a.ag & this.a.y;
    this.a.ag = this.a.cB ^ this.a.ag;
    this.a.ag = this.a.aI &~this.a.ag;
    this.a.ag = this.a.cc ^ this.a.ag;
    this.a.cc = this.a.y &~this.a.G;
    this.a.ai = this.a.ai & this.a.y;
    this.a.ai = this.a.G ^ this.a.ai;
    this.a.g = this.a.ai ^ this.a.g;
    this.a.ai = this.a.y &~this.a.G;
    this.a.ct = this.a.bn & this.a.ct;
    this.a.ct = this.a.bG ^ this.a.ct;
    this.a.aP = this.a.ct ^ this.a.aP;
    this.a.aP = this.a.aP &~this.a.cf;
    this.a.am = this.a.bn &~this.a.am;
    this.a.am = this.a.cl ^ this.a.am;
    this.a.cm = this.a.am ^ this.a.cm;
    this.a.aP = this.a.cm ^ this.a.aP;
    // S has not been reassigned since its earlier update, so aP receives S's bits from that
    // update. S is overwritten only further down, when bl is combined with bE.
    this.a.aP = this.a.aP ^ this.a.S;
    this.a.bs = this.a.S &~this.a.bs;
    this.a.bs = this.a.aY ^ this.a.bs;
    this.a.bk = this.a.bs ^ this.a.bk;
    this.a.at = this.a.bk ^ this.a.at;
    this.a.aR = this.a.at ^ this.a.aR;
    // bl changes here and is combined with j, bE and al. The results feed E and O, and after O's
    // update they feed a run of values built from O, y and G.
    this.a.bl = this.a.aR ^ this.a.bl;
    this.a.aR = this.a.j &~this.a.bl;
    this.a.at = this.a.bE & this.a.aR;
    this.a.bk = this.a.bl & this.a.j;
    this.a.aY = this.a.bE & this.a.bk;
    this.a.aY = this.a.aR ^ this.a.aY;
    this.a.aY = this.a.al | this.a.aY;
    this.a.aR = this.a.j | this.a.bl;
    this.a.aR = this.a.bE &~this.a.aR;
    this.a.aR = this.a.aR & this.a.al;
    this.a.aR = this.a.aW ^ this.a.aR;
    this.a.aW = this.a.bl &~this.a.j;
    this.a.S = this.a.bE & this.a.aW;
    this.a.S = this.a.aW ^ this.a.S;
    this.a.S = this.a.S & this.a.al;
    this.a.at = this.a.aW ^ this.a.at;
    this.a.cm = this.a.al | this.a.at;
    this.a.at = this.a.at & this.a.al;
    this.a.aW = this.a.j | this.a.aW;
    this.a.am = this.a.bE & this.a.aW;
    this.a.am = this.a.bk ^ this.a.am;
    this.a.at = this.a.am ^ this.a.at;
    this.a.aW = this.a.aW ^ this.a.bE;
    this.a.aW = this.a.al & this.a.aW;
    this.a.aW = this.a.bM ^ this.a.aW;
    this.a.aW = this.a.aL &~this.a.aW;
    this.a.bM = this.a.bl &~this.a.al;
    this.a.bM = this.a.bS ^ this.a.bM;
    this.a.bM = this.a.aL &~this.a.bM;
    this.a.bM = this.a.at ^ this.a.bM;
    this.a.bM = this.a.bM &~this.a.bi;
    this.a.at = this.a.bl ^ this.a.j;
    this.a.bO = this.a.at ^ this.a.bO;
    this.a.bO = this.a.aL & this.a.bO;
    this.a.bO = this.a.aR ^ this.a.bO;
    this.a.aR = this.a.bE &~this.a.at;
    this.a.aR = this.a.j ^ this.a.aR;
    this.a.bS = this.a.al | this.a.aR;
    this.a.aR = this.a.al | this.a.aR;
    this.a.am = this.a.bE &~this.a.at;
    this.a.am = this.a.bl ^ this.a.am;
    this.a.aR = this.a.am ^ this.a.aR;
    this.a.aR = this.a.aL &~this.a.aR;
    this.a.aR = this.a.cm ^ this.a.aR;
    this.a.aR = this.a.aR &~this.a.bi;
    this.a.cm = this.a.bE &~this.a.at;
    this.a.cm = this.a.al | this.a.cm;
    this.a.bk = this.a.bE &~this.a.bl;
    this.a.bk = this.a.at ^ this.a.bk;
    this.a.bk = this.a.bk ^ this.a.al;
    this.a.bI = this.a.bl ^ this.a.bI;
    this.a.aY = this.a.bI ^ this.a.aY;
    this.a.t = this.a.aY ^ this.a.t;
    this.a.aR = this.a.t ^ this.a.aR;
    // E takes its update here, and r then has E's bits cleared.
    this.a.E = this.a.aR ^ this.a.E;
    this.a.r = this.a.r &~this.a.E;
    this.a.aR = this.a.aL & this.a.bI;
    this.a.aR = this.a.bk ^ this.a.aR;
    this.a.bM = this.a.aR ^ this.a.bM;
    this.a.O = this.a.bM ^ this.a.O;
    this.a.bM = this.a.O ^ this.a.y;
    this.a.aR = this.a.G | this.a.O;
    this.a.aR = this.a.bM ^ this.a.aR;
    this.a.bk = this.a.O &~this.a.y;
    this.a.t = this.a.bk &~this.a.G;
    this.a.aY = this.a.bk &~this.a.G;
    this.a.cl = this.a.y | this.a.bk;
    this.a.ct = this.a.cl &~this.a.G;
    this.a.bG = this.a.cl &~this.a.G;
    this.a.bG = this.a.y ^ this.a.bG;
    this.a.ai = this.a.bk ^ this.a.ai;
    this.a.cB = this.a.bk &~this.a.G;
    this.a.cB = this.a.y ^ this.a.cB;
    this.a.aT = this.a.O | this.a.y;
    this.a.au = this.a.aT ^ this.a.au;
    this.a.aT = this.a.O &~this.a.G;
    // ae is y &~O, so bx = y &~ae leaves y & O. For example, y=1100 and O=1010 give ae=0100 and
    // bx=1000.
    this.a.ae = this.a.y &~this.a.O;
    this.a.aY = this.a.ae ^ this.a.aY;
    this.a.bx = this.a.y &~this.a.ae;
    this.a.ct = this.a.bx ^ this.a.ct;
    this.a.aD = this.a.G | this.a.bx;
    this.a.aD = this.a.ae ^ this.a.aD;
    this.a.cD = this.a.ae &~this.a.G;
    this.a.cD = this.a.cl ^ this.a.cD;
    this.a.cl = this.a.ae ^ this.a.G;
    // aQ becomes O ^ (O &~G), which equals O & G.
    this.a.aQ = this.a.O &~this.a.G;
    this.a.aQ = this.a.O ^ this.a.aQ;
    this.a.cp = this.a.O & this.a.y;
    this.a.cp = this.a.cp &~this.a.G;
    this.a.cp = this.a.bx ^ this.a.cp;
    this.a.bS = this.a.bI ^ this.a.bS;
    this.a.bS = this.a.aL & this.a.bS;
    this.a.cm = this.a.bI ^ this.a.cm;
    this.a.bS = this.a.cm ^ this.a.bS;
    this.a.bS = this.a.bS | this.a.bi;
    this.a.bS = this.a.bO ^ this.a.bS;
    this.a.m = this.a.bS ^ this.a.m;
    this.a.bS = this.a.bE & this.a.bl;
    this.a.bS = this.a.at ^ this.a.bS;
    this.a.at = this.a.al & this.a.bS;
    this.a.at = this.a.bI ^ this.a.at;
    this.a.aW = this.a.at ^ this.a.aW;
    this.a.bS = this.a.al &~this.a.bS;
    this.a.bS = this.a.am ^ this.a.bS;
    this.a.bS = this.a.aL & this.a.bS;
    this.a.bS = this.a.S ^ this.a.bS;
    this.a.bS = this.a.bi | this.a.bS;
    this.a.bS = this.a.aW ^ this.a.bS;
    // A is updated here. The final run combines A with e, Y and the masks formed from them
    // earlier, masks the results by Q and bu, and ends with an XOR into aw.
    this.a.A = this.a.bS ^ this.a.A;
    // bS becomes Q &~(e ^ (A & e)), which is Q &~(e &~A).
    this.a.bS = this.a.A & this.a.e;
    this.a.bS = this.a.e ^ this.a.bS;
    this.a.bS = this.a.Q &~this.a.bS;
    this.a.aW = this.a.A & this.a.cy;
    this.a.aW = this.a.e ^ this.a.aW;
    this.a.S = this.a.Q &~this.a.aW;
    this.a.aW = this.a.Q &~this.a.aW;
    this.a.am = this.a.e ^ this.a.A;
    this.a.am = this.a.Q &~this.a.am;
    this.a.at = this.a.A & this.a.bJ;
    this.a.at = this.a.bJ ^ this.a.at;
    this.a.bI = this.a.Q &~this.a.A;
    this.a.bO = this.a.A & this.a.e;
    this.a.bO = this.a.cE ^ this.a.bO;
    this.a.bO = this.a.Q &~this.a.bO;
    this.a.cm = this.a.A &~this.a.cy;
    this.a.cm = this.a.cz ^ this.a.cm;
    this.a.bI = this.a.cm ^ this.a.bI;
    this.a.bS = this.a.cm ^ this.a.bS;
    this.a.bS = this.a.bS &~this.a.bu;
    this.a.cm = this.a.A &~this.a.e;
    this.a.cm = this.a.cz ^ this.a.cm;
    this.a.cm = this.a.Q & this.a.cm;
    this.a.bx = this.a.A & this.a.cz;
    this.a.bx = this.a.cz ^ this.a.bx;
    this.a.cs = this.a.A &~this.a.cz;
    this.a.cs = this.a.Y ^ this.a.cs;
    this.a.am = this.a.cs ^ this.a.am;
    this.a.am = this.a.am &~this.a.bu;
    // aq still holds e | Y from its last assignment, so this clears from A every bit set in either
    // e or Y. Q's bits are then cleared, and bu is ORed in.
    this.a.aq = this.a.A &~this.a.aq;
    this.a.aq = this.a.aq &~this.a.Q;
    this.a.aq = this.a.bu | this.a.aq;
    this.a.aq = this.a.bI ^ this.a.aq;
    this.a.bI = this.a.A & this.a.Y;
    this.a.bI = this.a.cE ^ this.a.bI;
    this.a.bI = this.a.Q &~this.a.bI;
    this.a.cs = this.a.A & this.a.e;
    this.a.cs = this.a.Q &~this.a.cs;
    this.a.cs = this.a.at ^ this.a.cs;
    this.a.cs = this.a.cs &~this.a.bu;
    // b still holds Q &~cy from its assignment after Q's second update. The final two XORs combine
    // that value, this cv and the earlier aw term, which is bu ORed with an expression in Q, cE
    // and Y, to form aw.
    this.a.cv = this.a.A &~this.a.cz;
    this.a.cv = this.a.e ^ this.a.cv;
    this.a.b = this.a.cv ^ this.a.b;
    this.a.aw = this.a.b ^ this.a.aw;
  }
}
