/*
 * Declares a single holder of static constants with no methods and no logic: many int fields set
 * from small literals, many int arrays filled with literal values, and three fields copied from
 * the generated R class for the MaterialCheckBox styleable. Other code reads these members
 * directly by name, and nothing here is computed at run time. The literal tables are fixed in
 * source, while the three R-backed fields follow whatever the build's R holds. Across the names,
 * values restart at zero, repeat and skip numbers, so no constant can be derived from its
 * alphabetical neighbours.
 */
package app.resources;

import com.torvato.biustakurumsal.R;

/**
 * Every member is public, static and final, so the class works only as a namespace. No code here
 * creates or needs an instance.
 */
public final class ResourceIds {
    /**
     * Each resId field is a static final int set from a literal, which makes it a compile-time
     * constant. javac copies the number into every class that reads it, so a changed value reaches
     * those classes only when they are recompiled too. Values in this block run from 0 to 49, and
     * many names share one: resIdG, resIdG0 and resIdG2 are all 0. Two fields comparing equal
     * therefore does not show they are the same constant.
     */
    public static final int resIdG = 0;
    public static final int resIdG0 = 0;
    public static final int resIdG2 = 0;
    /**
     * The bare-letter series climbs by one per letter from resIdG = 0 up to resIdP = 9. Each step
     * holds the same number as its 0-suffixed partner, so resIdH and resIdH0 are both 1.
     */
    public static final int resIdH = 1;
    public static final int resIdH0 = 1;
    public static final int resIdH2 = 1;
    public static final int resIdI = 2;
    public static final int resIdI0 = 2;
    public static final int resIdJ = 3;
    public static final int resIdJ0 = 3;
    /**
     * A 1-suffixed series starts here at resIdJ1 = 0. It rises by one per letter to resIdY1 = 15,
     * then jumps to resIdZ1 = 18, so the position in the alphabet does not give the value.
     */
    public static final int resIdJ1 = 0;
    /**
     * The 2-suffixed names restart several times: resIdJ2 to resIdL2 run 0 to 2, then resIdW2 and
     * resIdZ2 are each 0 again. Two fields with the same suffix can therefore hold equal values.
     */
    public static final int resIdJ2 = 0;
    public static final int resIdK = 4;
    public static final int resIdK0 = 4;
    public static final int resIdK1 = 1;
    public static final int resIdK2 = 1;
    /**
     * The 4-suffixed series begins at resIdK4 = 0 and goes on with resIdL4 = 1 and resIdM4 = 2.
     * Later the lower-letter 4-names run on from 13 upward.
     */
    public static final int resIdK4 = 0;
    public static final int resIdL = 5;
    public static final int resIdL0 = 5;
    public static final int resIdL1 = 2;
    public static final int resIdL2 = 2;
    public static final int resIdL4 = 1;
    /**
     * resIdM has no 0- or 2-suffixed partner, unlike resIdG through resIdL. The suffix sets are
     * not complete for every letter, so a caller cannot assume that a resIdM0 or resIdM2 exists.
     */
    public static final int resIdM = 6;
    public static final int resIdM1 = 3;
    public static final int resIdM4 = 2;
    public static final int resIdN = 7;
    /**
     * The 0-suffixed series restarts at resIdN0 = 0 and counts up to resIdZ0 = 12. Those values
     * repeat numbers already used by resIdG0 through resIdL0 (0 to 5).
     */
    public static final int resIdN0 = 0;
    public static final int resIdN1 = 4;
    /**
     * The 3-suffixed series runs from resIdN3 = 0 to resIdZ3 = 12. It keeps step with the
     * 0-suffixed values for the same letters, so resIdP3 and resIdP0 are both 2.
     */
    public static final int resIdN3 = 0;
    public static final int resIdO = 8;
    public static final int resIdO0 = 1;
    public static final int resIdO1 = 5;
    public static final int resIdO3 = 1;
    public static final int resIdP = 9;
    public static final int resIdP0 = 2;
    public static final int resIdP1 = 6;
    public static final int resIdP3 = 2;
    public static final int resIdQ0 = 3;
    public static final int resIdQ1 = 7;
    public static final int resIdQ3 = 3;
    public static final int resIdR0 = 4;
    public static final int resIdR1 = 8;
    public static final int resIdR3 = 4;
    public static final int resIdS0 = 5;
    public static final int resIdS1 = 9;
    public static final int resIdS3 = 5;
    /**
     * The bare-letter names start again at resIdT = 0 after resIdP = 9, and resIdU is 2. The value
     * 1 is skipped between T and U, so resIdU minus resIdT is not 1.
     */
    public static final int resIdT = 0;
    public static final int resIdT0 = 6;
    public static final int resIdT1 = 10;
    public static final int resIdT3 = 6;
    public static final int resIdU = 2;
    public static final int resIdU0 = 7;
    public static final int resIdU1 = 11;
    public static final int resIdU3 = 7;
    public static final int resIdV = 3;
    public static final int resIdV0 = 8;
    public static final int resIdV1 = 12;
    public static final int resIdV3 = 8;
    public static final int resIdW = 4;
    public static final int resIdW0 = 9;
    public static final int resIdW1 = 13;
    /**
     * resIdW2 = 0 falls in the middle of the letters rather than continuing resIdL2 = 2.
     */
    public static final int resIdW2 = 0;
    public static final int resIdW3 = 9;
    public static final int resIdX = 5;
    public static final int resIdX0 = 10;
    public static final int resIdX1 = 14;
    public static final int resIdX3 = 10;
    public static final int resIdY = 6;
    public static final int resIdY0 = 11;
    public static final int resIdY1 = 15;
    public static final int resIdY3 = 11;
    public static final int resIdZ = 7;
    public static final int resIdZ0 = 12;
    /**
     * This is the one break in the 1-suffixed run: resIdY1 is 15 and resIdZ1 is 18, and 16 and 17
     * are not used by these names.
     */
    public static final int resIdZ1 = 18;
    public static final int resIdZ2 = 0;
    public static final int resIdZ3 = 12;
    /**
     * The lower-letter 0-names start at 8 and repeat values already taken above. resIdLowerA0
     * equals resIdV0 (8), and resIdLowerA1 equals resIdW1 (13), so only the letter case tells
     * these fields apart.
     */
    public static final int resIdLowerA0 = 8;
    public static final int resIdLowerA1 = 13;
    public static final int resIdLowerA2 = 19;
    public static final int resIdLowerA3 = 1;
    /**
     * From resIdLowerA4 = 13 the 4-suffixed values climb by one per letter to resIdLowerZ4 = 38.
     * For example, resIdLowerE4 = 13 + 4 = 17. The run then continues in the upper-letter names
     * from resIdA4 = 39.
     */
    public static final int resIdLowerA4 = 13;
    public static final int resIdLowerB0 = 9;
    public static final int resIdLowerB1 = 14;
    public static final int resIdLowerB3 = 2;
    public static final int resIdLowerB4 = 14;
    public static final int resIdLowerC0 = 10;
    public static final int resIdLowerC1 = 15;
    public static final int resIdLowerC3 = 3;
    public static final int resIdLowerC4 = 15;
    public static final int resIdLowerD0 = 11;
    /**
     * The lower-letter 2-names restart here at resIdLowerD2 = 1 and climb to resIdLowerV2 = 9.
     * resIdLowerA2 above is 19, outside that run.
     */
    public static final int resIdLowerD2 = 1;
    public static final int resIdLowerD3 = 4;
    public static final int resIdLowerD4 = 16;
    public static final int resIdLowerE0 = 12;
    /**
     * resIdLowerE1 = 0 begins yet another short 1-suffixed count, next to resIdLowerA1 to
     * resIdLowerC1, which hold 13 to 15.
     */
    public static final int resIdLowerE1 = 0;
    public static final int resIdLowerE2 = 2;
    public static final int resIdLowerE3 = 5;
    public static final int resIdLowerE4 = 17;
    public static final int resIdLowerF0 = 13;
    public static final int resIdLowerF1 = 1;
    public static final int resIdLowerF2 = 3;
    public static final int resIdLowerF3 = 6;
    public static final int resIdLowerF4 = 18;
    public static final int resIdLowerG0 = 14;
    public static final int resIdLowerG2 = 4;
    public static final int resIdLowerG3 = 7;
    public static final int resIdLowerG4 = 19;
    public static final int resIdLowerH0 = 15;
    public static final int resIdLowerH2 = 5;
    public static final int resIdLowerH3 = 8;
    public static final int resIdLowerH4 = 20;
    public static final int resIdLowerI0 = 16;
    public static final int resIdLowerI2 = 6;
    public static final int resIdLowerI3 = 9;
    public static final int resIdLowerI4 = 21;
    public static final int resIdLowerJ0 = 17;
    public static final int resIdLowerJ2 = 7;
    public static final int resIdLowerJ4 = 22;
    public static final int resIdLowerK0 = 18;
    public static final int resIdLowerK2 = 8;
    public static final int resIdLowerK4 = 23;
    /**
     * The bare lower-letter names count from resIdLowerL = 0 to resIdLowerS = 7. They start again
     * at resIdLowerV = 0, so resIdLowerL and resIdLowerV are equal.
     */
    public static final int resIdLowerL = 0;
    public static final int resIdLowerL0 = 19;
    public static final int resIdLowerL3 = 0;
    public static final int resIdLowerL4 = 24;
    public static final int resIdLowerM = 1;
    public static final int resIdLowerM0 = 20;
    /**
     * resIdLowerM2 = 0 starts a second lower-letter 2-count that overlaps the one from
     * resIdLowerD2. resIdLowerN2 = 1 therefore matches resIdLowerD2.
     */
    public static final int resIdLowerM2 = 0;
    public static final int resIdLowerM3 = 1;
    public static final int resIdLowerM4 = 25;
    public static final int resIdLowerN = 2;
    public static final int resIdLowerN0 = 21;
    /**
     * The lower-letter 1-names restart in pairs: N1/O1, T1/U1 and Y1/Z1 each hold 0 and 1, while
     * resIdLowerR1 alone is 0.
     */
    public static final int resIdLowerN1 = 0;
    public static final int resIdLowerN2 = 1;
    public static final int resIdLowerN3 = 2;
    public static final int resIdLowerN4 = 26;
    public static final int resIdLowerO = 3;
    public static final int resIdLowerO0 = 22;
    public static final int resIdLowerO1 = 1;
    public static final int resIdLowerO2 = 2;
    public static final int resIdLowerO3 = 3;
    public static final int resIdLowerO4 = 27;
    public static final int resIdLowerP = 4;
    public static final int resIdLowerP0 = 23;
    public static final int resIdLowerP2 = 3;
    public static final int resIdLowerP3 = 4;
    public static final int resIdLowerP4 = 28;
    public static final int resIdLowerQ = 5;
    public static final int resIdLowerQ0 = 24;
    public static final int resIdLowerQ2 = 4;
    public static final int resIdLowerQ3 = 5;
    public static final int resIdLowerQ4 = 29;
    public static final int resIdLowerR = 6;
    public static final int resIdLowerR0 = 25;
    /**
     * resIdLowerR1 is another zero in the 1-suffixed names. Comparing any of these against 0
     * cannot tell which constant was meant.
     */
    public static final int resIdLowerR1 = 0;
    public static final int resIdLowerR2 = 5;
    public static final int resIdLowerR4 = 30;
    public static final int resIdLowerS = 7;
    public static final int resIdLowerS0 = 26;
    public static final int resIdLowerS2 = 6;
    public static final int resIdLowerS4 = 31;
    public static final int resIdLowerT0 = 27;
    public static final int resIdLowerT1 = 0;
    public static final int resIdLowerT2 = 7;
    public static final int resIdLowerT4 = 32;
    public static final int resIdLowerU0 = 28;
    public static final int resIdLowerU1 = 1;
    public static final int resIdLowerU2 = 8;
    public static final int resIdLowerU4 = 33;
    /**
     * resIdLowerV = 0 and resIdLowerW = 1 repeat the values of resIdLowerL and resIdLowerM.
     */
    public static final int resIdLowerV = 0;
    public static final int resIdLowerV0 = 29;
    public static final int resIdLowerV2 = 9;
    public static final int resIdLowerV4 = 34;
    public static final int resIdLowerW = 1;
    public static final int resIdLowerW0 = 30;
    public static final int resIdLowerW4 = 35;
    public static final int resIdLowerX0 = 31;
    public static final int resIdLowerX4 = 36;
    public static final int resIdLowerY0 = 32;
    /**
     * resIdLowerY1 and resIdLowerY2 share the value 0, as resIdLowerZ1 and resIdLowerZ2 share 1.
     * Pairs with different suffixes can coincide.
     */
    public static final int resIdLowerY1 = 0;
    public static final int resIdLowerY2 = 0;
    public static final int resIdLowerY4 = 37;
    public static final int resIdLowerZ0 = 33;
    public static final int resIdLowerZ1 = 1;
    public static final int resIdLowerZ2 = 1;
    public static final int resIdLowerZ3 = 0;
    public static final int resIdLowerZ4 = 38;
    /**
     * The upper-letter 0-names carry on from resIdLowerZ0 = 33, starting at resIdA0 = 34. resIdA1
     * = 2 continues the lower-letter pair that ended at resIdLowerZ1 = 1.
     */
    public static final int resIdA0 = 34;
    public static final int resIdA1 = 2;
    public static final int resIdA3 = 1;
    public static final int resIdA4 = 39;
    public static final int resIdB0 = 35;
    public static final int resIdB2 = 0;
    public static final int resIdB3 = 2;
    public static final int resIdB4 = 40;
    /**
     * resIdC0 is 37 although resIdB0 is 35, so 36 is unused in this run.
     */
    public static final int resIdC0 = 37;
    public static final int resIdC3 = 3;
    public static final int resIdC4 = 41;
    public static final int resIdD0 = 38;
    /**
     * resIdD2 = 0 and resIdE2 = 1 restart the 2-suffixed count once more, matching resIdB2 = 0
     * just above.
     */
    public static final int resIdD2 = 0;
    public static final int resIdD3 = 4;
    public static final int resIdD4 = 42;
    public static final int resIdE0 = 39;
    public static final int resIdE2 = 1;
    public static final int resIdE3 = 5;
    /**
     * resIdE4 is 45 after resIdD4 = 42, skipping 43 and 44. resIdF4 to resIdI4 then run 46 to 49,
     * the largest value among the resId fields.
     */
    public static final int resIdE4 = 45;
    public static final int resIdF3 = 6;
    public static final int resIdF4 = 46;
    public static final int resIdG3 = 7;
    public static final int resIdG4 = 47;
    public static final int resIdH3 = 8;
    public static final int resIdH4 = 48;
    public static final int resIdI3 = 9;
    public static final int resIdI4 = 49;
    /**
     * The last 3-suffixed names step by two rather than one: resIdJ3 = 10, resIdK3 = 12, resIdL3 =
     * 14.
     */
    public static final int resIdJ3 = 10;
    public static final int resIdK3 = 12;
    public static final int resIdL3 = 14;

    /**
     * Each styleableSet field is a final reference to one shared int array. The reference cannot
     * be reassigned, but the elements stay writable, and a write is seen by every reader of the
     * field. In styleableSetA the 29 values ascend strictly, from 2130968643 to 2130969491.
     */
    public static final int[] styleableSetA = {2130968643, 2130968650, 2130968651, 2130968829, 2130968830, 2130968831, 2130968832,
            2130968833, 2130968834, 2130968870, 2130968891, 2130968892, 2130968917, 2130969001, 2130969007,
            2130969013, 2130969014, 2130969016, 2130969034, 2130969047, 2130969166, 2130969248, 2130969292,
            2130969296, 2130969297, 2130969387, 2130969390, 2130969481, 2130969491};
    /**
     * styleableSetB and styleableSetC hold one value each, so index 0 is the only valid position
     * in them.
     */
    public static final int[] styleableSetB = {16842931};
    public static final int[] styleableSetC = {16843071};
    /**
     * styleableSetD has length 0. Reading any index, even 0, throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
     */
    public static final int[] styleableSetD = {};
    /**
     * styleableSetE repeats the first two values of styleableSetA (2130968643 and 2130968650) but
     * is its own array. A write to one does not change the other.
     */
    public static final int[] styleableSetE = {2130968643, 2130968650, 2130968791, 2130969001, 2130969390, 2130969491};
    public static final int[] styleableSetF = {2130968938, 2130969035};
    public static final int[] styleableSetG = {16842994, 2130968698, 2130968699, 2130969154, 2130969155, 2130969244, 2130969347,
            2130969349};
    /**
     * styleableSetH holds the same six values, in the same order, as styleableSetS3 further down.
     * They are still two separate objects, so == between them is false while Arrays.equals is
     * true.
     */
    public static final int[] styleableSetH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableSetI = {16842960, 16843161};
    public static final int[] styleableSetJ = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleableSetK = {16842964, 16843919, 16844096, 2130968917, 2130968939, 2130969145, 2130969146,
            2130969381};
    public static final int[] styleableSetT = {2130969375, 2130969376, 2130969378, 2130969379};
    public static final int[] styleableSetU = {2130969142, 2130969143};
    public static final int[] styleableSetX = {16843033, 2130969365, 2130969479, 2130969480};
    public static final int[] styleableSetY = {16843074, 2130969476, 2130969477, 2130969478};
    public static final int[] styleableSetZ = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * styleableSetUpperA begins with 16842804, the same first value as styleableSetZ,
     * styleableSetS, styleableSetI2 and styleableSetJ4.
     */
    public static final int[] styleableSetUpperA = {16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968900,
            2130968901, 2130968902, 2130968903, 2130968905, 2130968906, 2130968907, 2130968908, 2130968920,
            2130968961, 2130968983, 2130968992, 2130969067, 2130969148, 2130969427, 2130969460};
    /**
     * styleableSetUpperB is by far the longest array in this class. Any index taken from it must
     * be checked against its own length, not that of a shorter set.
     */
    public static final int[] styleableSetUpperB = {16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968611, 2130968615, 2130968616, 2130968617, 2130968618, 2130968619,
            2130968636, 2130968675, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968701,
            2130968702, 2130968734, 2130968741, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801,
            2130968802, 2130968803, 2130968810, 2130968811, 2130968818, 2130968842, 2130968888, 2130968889,
            2130968890, 2130968893, 2130968895, 2130968911, 2130968912, 2130968914, 2130968915, 2130968916,
            2130969013, 2130969029, 2130969150, 2130969151, 2130969152, 2130969153, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969268,
            2130969269, 2130969270, 2130969291, 2130969293, 2130969304, 2130969306, 2130969307, 2130969308,
            2130969331, 2130969332, 2130969333, 2130969334, 2130969357, 2130969358, 2130969394, 2130969438,
            2130969440, 2130969441, 2130969442, 2130969444, 2130969445, 2130969446, 2130969447, 2130969455,
            2130969456, 2130969493, 2130969494, 2130969495, 2130969496, 2130969526, 2130969540, 2130969541,
            2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};
    public static final int[] styleableSetUpperC = {2130968644, 2130968654, 2130968656, 2130969192, 2130969253};
    public static final int[] styleableSetUpperD = {2130968652, 2130968917, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
            2130969008};
    public static final int[] styleableSetUpperE = {2130968652, 2130968917, 2130969039, 2130969042, 2130969044, 2130969045, 2130969048,
            2130969060, 2130969061, 2130969062, 2130969066, 2130969215};
    public static final int[] styleableSetUpperF = {16843840, 2130968652, 2130968663, 2130968664, 2130968665, 2130968666, 2130968668,
            2130968669, 2130968670, 2130969336, 2130969339};
    /**
     * styleableSetQ holds a single value. The names do not follow alphabetical order in the
     * source: it appears after styleableSetUpperF, not beside styleableSetR.
     */
    public static final int[] styleableSetQ = {2130968620};
    public static final int[] styleableSetR = {16843071, 16843072, 2130968712, 2130968713, 2130968714, 2130968716, 2130968717,
            2130968718, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839};
    public static final int[] styleableSetS = {16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968737, 2130968738,
            2130968740, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968749,
            2130968750, 2130968751, 2130968752, 2130968757, 2130968758, 2130968759, 2130968761, 2130968784,
            2130968785, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968929, 2130969006,
            2130969017, 2130969021, 2130969319, 2130969336, 2130969339, 2130969344, 2130969457, 2130969465};
    public static final int[] styleableSetF0 = {2130968736, 2130968753, 2130968754, 2130968755, 2130969350, 2130969351};
    public static final int[] styleableSetM0 = {2130968794, 2130968795, 2130968840, 2130968940, 2130968941, 2130968942, 2130968943,
            2130968944, 2130968945, 2130968946, 2130969326, 2130969328, 2130969382, 2130969481, 2130969482,
            2130969492};
    /**
     * styleableSetD1 and styleableSetD1Upper are different fields with different contents. The
     * former holds 2 values and the latter 9, so choosing one by a shortened name reads the wrong
     * array.
     */
    public static final int[] styleableSetD1 = {2130969080, 2130969081};
    public static final int[] styleableSetG1 = {16843173, 16843551, 16844359, 2130968621, 2130969065};
    public static final int[] styleableSetH1 = {16843015, 2130968696, 2130968703, 2130968704};
    public static final int[] styleableSetI1 = {2130969064, 2130969380};
    public static final int[] styleableSetJ1 = {16842931, 2130969077, 2130969078, 2130969079, 2130969128, 2130969138, 2130969139};
    public static final int[] styleableSetK1 = {2130968632, 2130968633, 2130968657, 2130968796, 2130968904, 2130968996, 2130969356,
            2130969472};
    public static final int[] styleableSetL1 = {2130968917, 2130968947, 2130969006, 2130969344, 2130969348};
    public static final int[] styleableSetM1 = {2130968661, 2130968662};
    public static final int[] styleableSetP1 = {2130968652, 2130968653, 2130968674, 2130968917, 2130968929, 2130968954, 2130968955,
            2130969006, 2130969015, 2130969194, 2130969295, 2130969319, 2130969336, 2130969339, 2130969344,
            2130969523};
    /**
     * styleableSetQ1 is the first element of styleableSetM1 on its own. It is a separate
     * one-element array, not a view of styleableSetM1.
     */
    public static final int[] styleableSetQ1 = {2130968661};
    public static final int[] styleableSetS1 = {2130969056, 2130969149};
    public static final int[] styleableSetV1 = {2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990};
    public static final int[] styleableSetW1 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968982, 2130968991, 2130968992,
            2130968993, 2130969512};
    public static final int[] styleableSetX1 = {16843017, 16843264, 2130968994};
    public static final int[] styleableSetB1 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
    public static final int[] styleableSetC1 = {16843173, 16844052};
    /**
     * styleableSetD1Upper has nine values, five smaller ones followed by four larger ones, and
     * shares none of them with styleableSetD1.
     */
    public static final int[] styleableSetD1Upper = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968892, 2130968894,
            2130969214, 2130969343};
    public static final int[] styleableSetE1 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableSetF1 = {16843436, 16843437};
    public static final int[] styleableSetG1Upper = {2130968645, 2130968646, 2130968647, 2130968648};
    public static final int[] styleableSetH1Upper = {2130969169, 2130969170, 2130969171, 2130969172, 2130969173};
    public static final int[] styleableSetI1Upper = {16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968849,
            2130968917, 2130969016, 2130969018, 2130969019, 2130969020, 2130969022, 2130969023, 2130969319,
            2130969336, 2130969339, 2130969383, 2130969384};
    /**
     * styleableSetB2 and styleableSetF0 both contain 2130969351, but at different positions (1 and
     * 5). The same value does not sit at one common index across arrays.
     */
    public static final int[] styleableSetB2 = {2130968735, 2130969351};
    public static final int[] styleableSetC2 = {16843277, 2130968876, 2130968877, 2130968878, 2130968879, 2130969305, 2130969550,
            2130969551, 2130969552};
    public static final int[] styleableSetL2 = {16843191, 16843192, 16843193, 16843194, 2130969040, 2130969049, 2130969050, 2130969057,
            2130969058, 2130969062};
    public static final int[] styleableSetW2 = {16843237, 2130968715, 2130968737, 2130968739, 2130969319, 2130969336, 2130969339,
            2130969377, 2130969383, 2130969384};
    public static final int[] styleableSetX2 = {2130968703, 2130969524};
    /**
     * styleableSetA2 and styleableSetV3 each hold only 2130969524. styleableSetX2 holds that value
     * at index 1 rather than 0.
     */
    public static final int[] styleableSetA2 = {2130969524};
    /**
     * styleableSetC2Upper is a different field from styleableSetC2 and holds only two values,
     * 2130969336 and 2130969339. Those two values also appear, one right after the other, inside
     * several longer arrays such as styleableSetS and styleableSetM3.
     */
    public static final int[] styleableSetC2Upper = {2130969336, 2130969339};
    public static final int[] styleableSetF2 = {16844159, 2130969148};
    public static final int[] styleableSetI2 = {16842804, 16844159, 2130969148};
    public static final int[] styleableSetM2 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableSetN2 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
            16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968622,
            2130968828, 2130969022, 2130969023, 2130969254, 2130969342, 2130969497};
    public static final int[] styleableSetO2 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969294,
            2130969385};
    public static final int[] styleableSetP2 = {16842964, 16842973, 16843039, 2130968917, 2130969000, 2130969039, 2130969041,
            2130969043, 2130969044, 2130969045, 2130969046, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969053, 2130969054, 2130969055, 2130969059, 2130969062, 2130969215};
    public static final int[] styleableSetQ2 = {16843126, 16843465, 2130969262};
    /**
     * styleableSetR2, styleableSetU2 and styleableSetV2 each hold one value, so only index 0 is in
     * range for them.
     */
    public static final int[] styleableSetR2 = {2130969374};
    public static final int[] styleableSetS2 = {2130969264, 2130969267};
    public static final int[] styleableSetT2 = {16842948, 16842987, 16842993, 2130968956, 2130968957, 2130968958, 2130968959, 2130968960,
            2130969076, 2130969318, 2130969355, 2130969366};
    public static final int[] styleableSetU2 = {2130969036};
    public static final int[] styleableSetV2 = {2130968667};
    public static final int[] styleableSetX2Upper = {16842970, 16843039, 16843296, 16843364, 2130968784, 2130968819, 2130968882, 2130968997,
            2130969024, 2130969073, 2130969301, 2130969302, 2130969329, 2130969330, 2130969386, 2130969391,
            2130969532};
    public static final int[] styleableSetY2 = {2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130968850, 2130968851,
            2130968852, 2130968853, 2130968854};
    public static final int[] styleableSetJ3 = {2130969353, 2130969354};
    public static final int[] styleableSetK3 = {16843039, 2130968613, 2130968627, 2130968649, 2130968917, 2130969190};
    /**
     * styleableSetR3 ends with 2130969292, which also appears in styleableSetA and styleableSetN4.
     * Each array still keeps its own copy.
     */
    public static final int[] styleableSetR3 = {16842930, 16843126, 16843131, 16843362, 2130969292};
    public static final int[] styleableSetS3 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * styleableSetT3 is a one-element array whose value also appears in styleableSetI (index 1)
     * and styleableSetJ (index 0).
     */
    public static final int[] styleableSetT3 = {16843161};
    public static final int[] styleableSetU3 = {16843044, 16843045, 16843074, 2130969346, 2130969359, 2130969392, 2130969393,
            2130969395, 2130969473, 2130969474, 2130969475, 2130969501, 2130969502, 2130969503};
    public static final int[] styleableSetV3 = {2130969524};
    public static final int[] styleableSetW3 = {16842754, 16842994, 16843087};
    /**
     * styleableSetX3 holds a near-continuous run that goes from 2130969396 to 2130969417 and then
     * resumes at 2130969419. Because 2130969418 is absent, positions after that point are one less
     * than the value minus 2130969396.
     */
    public static final int[] styleableSetX3 = {2130969396, 2130969397, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402,
            2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410,
            2130969411, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969419,
            2130969420, 2130969421};
    public static final int[] styleableSetY3 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
            16843107, 16843108, 16843692, 16844165, 2130968983, 2130968992, 2130969427, 2130969460};
    /**
     * styleableSetM3 is the second-longest array here. Its first two values are smaller than the
     * rest, and it shares 2130969336 and 2130969339 with several other sets.
     */
    public static final int[] styleableSetM3 = {16842906, 16843088, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
            2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968855, 2130968856, 2130968857,
            2130968858, 2130968859, 2130968860, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925,
            2130968926, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969002,
            2130969003, 2130969004, 2130969005, 2130969009, 2130969010, 2130969011, 2130969012, 2130969271,
            2130969272, 2130969273, 2130969274, 2130969275, 2130969336, 2130969339, 2130969369, 2130969370,
            2130969371, 2130969372, 2130969373};
    public static final int[] styleableSetJ4 = {16842804, 2130968927, 2130968928};
    public static final int[] styleableSetN4 = {16842927, 16843072, 2130968697, 2130968792, 2130968793, 2130968829, 2130968830,
            2130968831, 2130968832, 2130968833, 2130968834, 2130969166, 2130969167, 2130969191, 2130969215,
            2130969246, 2130969247, 2130969292, 2130969387, 2130969388, 2130969389, 2130969481, 2130969483,
            2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490};
    public static final int[] styleableSetO4 = {16842752, 16842970, 2130969265, 2130969266, 2130969470};
    public static final int[] styleableSetP4 = {16842964, 2130968652, 2130968653};
    public static final int[] styleableSetQ4 = {16842948};
    /**
     * styleableSetR4 is the last of the literal arrays. Everything after it comes from R instead
     * of being written out by hand.
     */
    public static final int[] styleableSetR4 = {16842960, 16842994, 16842995};

    /**
     * MaterialThemeCheckBox's attributes, taken from the generated R of this build: the Material
     * check box styleable (sorted by attribute id, as obtainStyledAttributes needs) and the indices
     * of buttonTint and useMaterialThemeColors in it.
     */
    public static final int[] materialCheckBox = R.styleable.MaterialCheckBox;
    /**
     * This position is read from R rather than written as a literal, so it stays matched to
     * materialCheckBox whenever the generated styleable is rebuilt. Any TypedArray read with this
     * index must come from materialCheckBox, not from one of the literal styleableSet arrays.
     */
    public static final int materialCheckBoxButtonTint = R.styleable.MaterialCheckBox_buttonTint;
    /**
     * This position is taken from the same generated styleable as materialCheckBoxButtonTint, so
     * it pairs only with materialCheckBox. Using it against any other array here would read an
     * unrelated slot or go out of range.
     */
    public static final int materialCheckBoxUseMaterialThemeColors = R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
