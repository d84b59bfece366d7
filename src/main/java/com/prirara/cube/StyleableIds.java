/*
 * Holds 119 int fields and 66 int-array fields, all static final but left blank at declaration and
 * filled by the single static initializer at the bottom. Because they are assigned there rather
 * than by constant initializers, none is a compile-time constant. Callers read them at run time,
 * so a changed value reaches readers without recompiling them, and none can serve as a switch case
 * label. The int fields hold small numbers from 0 to 19, while each array lists large numbers in
 * ascending order. The first read of any field runs the whole initializer once, and afterwards
 * only array elements can change.
 */
package com.prirara.cube;

/**
 * 代表可样式的资源识别符
 */
public final class StyleableIds {

	/**
	 * Each int field is assigned once below, with values from 0 to 19 and many repeats, so a value
	 * alone does not identify its field. For example, attrC and attrK are both 8, and thirteen
	 * fields, from attrZ to attrLowerW, are 0.
	 */
	public static final int attrA;
	public static final int attrB;
	public static final int attrC;
	public static final int attrD;
	public static final int attrK;
	public static final int attrL;
	public static final int attrM;
	public static final int attrN;
	public static final int attrO;
	public static final int attrP;
	public static final int attrQ;
	public static final int attrR;
	/**
	 * attrQ through attrW hold the seven values 13 to 19 once each, though not in declaration
	 * order: attrS is 19 while attrT, declared after it, is 15.
	 */
	public static final int attrS;
	public static final int attrT;
	public static final int attrU;
	public static final int attrV;
	public static final int attrW;
	public static final int attrX;
	public static final int attrY;
	public static final int attrZ;
	/**
	 * attrAH through attrAR take the eleven values 0 to 10 once each: AH 2, AI 5, AJ 0, AK 3, AL
	 * 7, AM 9, AN 8, AO 6, AP 10, AQ 1, AR 4.
	 */
	public static final int attrAH;
	public static final int attrAI;
	public static final int attrAJ;
	public static final int attrAK;
	public static final int attrAL;
	public static final int attrAM;
	public static final int attrAN;
	public static final int attrAO;
	public static final int attrAP;
	public static final int attrAQ;
	public static final int attrAR;
	public static final int attrAV;
	public static final int attrAW;
	public static final int attrAY;
	public static final int attrAZ;
	public static final int attrAa;
	public static final int attrAb;
	public static final int attrAc;
	public static final int attrAd;
	/**
	 * attrAh through attrAq are ten fields taking 0 to 9 once each, with attrAq at 0 and attrAm at
	 * 9.
	 */
	public static final int attrAh;
	public static final int attrAi;
	public static final int attrAj;
	public static final int attrAk;
	public static final int attrAl;
	public static final int attrAm;
	public static final int attrAn;
	public static final int attrAo;
	public static final int attrAp;
	public static final int attrAq;
	public static final int attrAu;
	public static final int attrAv;
	public static final int attrAw;
	public static final int attrAx;
	public static final int attrBA;
	public static final int attrBB;
	public static final int attrBC;
	public static final int attrBD;
	public static final int attrBE;
	public static final int attrBF;
	/**
	 * attrBO through attrBV take 0 to 7 once each, while attrBL and attrBX, on either side of that
	 * run, are also 0.
	 */
	public static final int attrBL;
	public static final int attrBO;
	public static final int attrBP;
	public static final int attrBQ;
	public static final int attrBR;
	public static final int attrBS;
	public static final int attrBT;
	public static final int attrBU;
	public static final int attrBV;
	public static final int attrBX;
	public static final int attrBY;
	public static final int attrBZ;
	/**
	 * attrBa through attrBq are seventeen fields covering 0 to 18 once each except 12 and 16,
	 * which no field in that run takes.
	 */
	public static final int attrBa;
	public static final int attrBb;
	public static final int attrBc;
	public static final int attrBd;
	public static final int attrBe;
	public static final int attrBf;
	public static final int attrBg;
	public static final int attrBh;
	public static final int attrBi;
	public static final int attrBj;
	public static final int attrBk;
	public static final int attrBl;
	public static final int attrBm;
	public static final int attrBn;
	public static final int attrBo;
	public static final int attrBp;
	public static final int attrBq;
	/**
	 * attrBt through attrBz take 0, 1, 2, 4, 5, 6 and 7, skipping 3.
	 */
	public static final int attrBt;
	public static final int attrBu;
	public static final int attrBv;
	public static final int attrBw;
	public static final int attrBx;
	public static final int attrBy;
	public static final int attrBz;
	public static final int attrCa;
	public static final int attrCb;
	public static final int attrCd;
	public static final int attrCe;
	public static final int attrCf;
	public static final int attrCg;
	public static final int attrCh;
	/**
	 * attrCq through attrCx are eight fields taking 0 to 7 once each.
	 */
	public static final int attrCq;
	public static final int attrCr;
	public static final int attrCs;
	public static final int attrCt;
	public static final int attrCu;
	public static final int attrCv;
	public static final int attrCw;
	public static final int attrCx;
	/**
	 * attrLowerQ to attrLowerT take 0 to 3 once each, and attrLowerV to attrLowerZ take 0, 1, 2, 4
	 * and 5, skipping 3.
	 */
	public static final int attrLowerQ;
	public static final int attrLowerR;
	public static final int attrLowerS;
	public static final int attrLowerT;
	public static final int attrLowerV;
	public static final int attrLowerW;
	public static final int attrLowerX;
	public static final int attrLowerY;
	public static final int attrLowerZ;
	/**
	 * The final modifier fixes only the array reference, so elements stay writable. Each array
	 * object is shared by every reader, so a write to one element is seen everywhere. Every array
	 * lists its values in ascending order, with numbers near 16.8 million first and numbers above
	 * 2.13 billion after them, and a new value keeps that pattern only at its sorted position.
	 */
	public static final int[] styleArrayA;
	public static final int[] styleArrayB;
	public static final int[] styleArrayC;
	public static final int[] styleArrayD;
	public static final int[] styleArrayE;
	public static final int[] styleArrayF;
	public static final int[] styleArrayG;
	public static final int[] styleArrayH;
	public static final int[] styleArrayI;
	public static final int[] styleArrayJ;
	public static final int[] styleArrayK;
	public static final int[] styleArrayL;
	public static final int[] styleArrayM;
	public static final int[] styleArrayN;
	public static final int[] styleArrayO;
	public static final int[] styleArrayP;
	public static final int[] styleArrayU;
	public static final int[] styleArrayUpperE;
	public static final int[] styleArrayUpperF;
	public static final int[] styleArrayUpperG;
	public static final int[] styleArrayUpperH;
	public static final int[] styleArrayUpperI;
	public static final int[] styleArrayUpperJ;
	public static final int[] styleArrayAe;
	public static final int[] styleArrayAf;
	public static final int[] styleArrayAg;
	public static final int[] styleArrayAr;
	public static final int[] styleArrayAs;
	public static final int[] styleArrayAt;
	public static final int[] styleArrayAy;
	public static final int[] styleArrayAz;
	public static final int[] styleArrayAA;
	public static final int[] styleArrayAB;
	public static final int[] styleArrayAC;
	public static final int[] styleArrayAD;
	public static final int[] styleArrayAE;
	public static final int[] styleArrayAF;
	public static final int[] styleArrayAG;
	public static final int[] styleArrayAS;
	public static final int[] styleArrayAT;
	public static final int[] styleArrayAU;
	public static final int[] styleArrayAX;
	public static final int[] styleArrayBr;
	public static final int[] styleArrayBs;
	public static final int[] styleArrayBG;
	public static final int[] styleArrayBH;
	public static final int[] styleArrayBI;
	public static final int[] styleArrayBJ;
	public static final int[] styleArrayBK;
	public static final int[] styleArrayBM;
	public static final int[] styleArrayBN;
	public static final int[] styleArrayBW;
	public static final int[] styleArrayCc;
	public static final int[] styleArrayCi;
	public static final int[] styleArrayCj;
	public static final int[] styleArrayCk;
	public static final int[] styleArrayCl;
	public static final int[] styleArrayCm;
	public static final int[] styleArrayCn;
	public static final int[] styleArrayCo;
	public static final int[] styleArrayCp;
	public static final int[] styleArrayCy;
	public static final int[] styleArrayCz;
	public static final int[] styleArrayCA;
	public static final int[] styleArrayCB;
	public static final int[] styleArrayCC;

	static {
		// Java requires each blank final above to be assigned exactly once in this block. Adding a
		// field therefore means adding its assignment here, and a second assignment fails to
		// compile. The JVM runs the block once, under the class initialization lock, before other
		// threads can read a field, so every reader sees these values.
		attrA = 6;
		attrB = 7;
		attrC = 8;
		attrD = 3;
		attrK = 8;
		attrL = 9;
		attrM = 10;
		attrN = 12;
		attrO = 11;
		attrP = 2;
		attrQ = 13;
		attrR = 14;
		attrS = 19;
		attrT = 15;
		attrU = 18;
		attrV = 16;
		attrW = 17;
		attrX = 7;
		attrY = 5;
		attrZ = 0;
		attrAH = 2;
		attrAI = 5;
		attrAJ = 0;
		attrAK = 3;
		attrAL = 7;
		attrAM = 9;
		attrAN = 8;
		attrAO = 6;
		attrAP = 10;
		attrAQ = 1;
		attrAR = 4;
		attrAV = 1;
		attrAW = 2;
		attrAY = 16;
		attrAZ = 12;
		attrAa = 3;
		attrAb = 1;
		attrAc = 6;
		attrAd = 4;
		attrAh = 1;
		attrAi = 5;
		attrAj = 4;
		attrAk = 8;
		attrAl = 7;
		attrAm = 9;
		attrAn = 6;
		attrAo = 2;
		attrAp = 3;
		attrAq = 0;
		attrAu = 1;
		attrAv = 3;
		attrAw = 2;
		attrAx = 0;
		attrBA = 3;
		attrBB = 8;
		attrBC = 9;
		attrBD = 10;
		attrBE = 11;
		attrBF = 12;
		attrBL = 0;
		attrBO = 0;
		attrBP = 2;
		attrBQ = 1;
		attrBR = 7;
		attrBS = 4;
		attrBT = 5;
		attrBU = 6;
		attrBV = 3;
		attrBX = 0;
		attrBY = 4;
		attrBZ = 2;
		attrBa = 6;
		attrBb = 18;
		attrBc = 8;
		attrBd = 7;
		attrBe = 17;
		attrBf = 1;
		attrBg = 3;
		attrBh = 10;
		attrBi = 2;
		attrBj = 14;
		attrBk = 4;
		attrBl = 9;
		attrBm = 0;
		attrBn = 15;
		attrBo = 13;
		attrBp = 5;
		attrBq = 11;
		attrBt = 0;
		attrBu = 7;
		attrBv = 6;
		attrBw = 1;
		attrBx = 4;
		attrBy = 5;
		attrBz = 2;
		attrCa = 1;
		attrCb = 3;
		attrCd = 1;
		attrCe = 0;
		attrCf = 4;
		attrCg = 2;
		attrCh = 3;
		attrCq = 5;
		attrCr = 0;
		attrCs = 1;
		attrCt = 3;
		attrCu = 2;
		attrCv = 4;
		attrCw = 7;
		attrCx = 6;
		attrLowerQ = 1;
		attrLowerR = 2;
		attrLowerS = 0;
		attrLowerT = 3;
		attrLowerV = 1;
		attrLowerW = 0;
		attrLowerX = 2;
		attrLowerY = 4;
		attrLowerZ = 5;
		// styleArrayA has 27 values. Its first, 2130771988, also opens styleArrayE, and its last,
		// 2130772153, also appears inside styleArrayL. The arrays share values but not storage,
		// since each new int[] here is a separate object.
		styleArrayA = new int[]{2130771988, 2130772039, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075,
				2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083,
				2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091,
				2130772092, 2130772093, 2130772153};
		// styleArrayB and styleArrayC hold one value each. 16842931 in styleArrayB also opens
		// styleArrayAA and styleArrayUpperI, and 16843071 in styleArrayC also opens styleArrayO.
		styleArrayB = new int[]{16842931};
		styleArrayC = new int[]{16843071};
		// styleArrayD is an empty array rather than null: its length is 0, a loop over it does
		// nothing, and indexing it at 0 throws ArrayIndexOutOfBoundsException.
		styleArrayD = new int[0];
		styleArrayE = new int[]{2130771988, 2130772073, 2130772074, 2130772078, 2130772080, 2130772094};
		styleArrayF = new int[]{2130772095, 2130772096};
		styleArrayG = new int[]{16842994, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101};
		styleArrayH = new int[]{16842964, 2130772092, 2130772102};
		styleArrayI = new int[]{2130772103, 2130772104};
		styleArrayJ = new int[]{16843033, 2130772105};
		styleArrayK = new int[]{16842804, 2130772106};
		// styleArrayL is the longest array at 112 values: two small ones, then the 110 consecutive
		// values 2130772107 through 2130772216.
		styleArrayL = new int[]{16842839, 16842926, 2130772107, 2130772108, 2130772109, 2130772110, 2130772111, 2130772112,
				2130772113, 2130772114, 2130772115, 2130772116, 2130772117, 2130772118, 2130772119, 2130772120,
				2130772121, 2130772122, 2130772123, 2130772124, 2130772125, 2130772126, 2130772127, 2130772128,
				2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135, 2130772136,
				2130772137, 2130772138, 2130772139, 2130772140, 2130772141, 2130772142, 2130772143, 2130772144,
				2130772145, 2130772146, 2130772147, 2130772148, 2130772149, 2130772150, 2130772151, 2130772152,
				2130772153, 2130772154, 2130772155, 2130772156, 2130772157, 2130772158, 2130772159, 2130772160,
				2130772161, 2130772162, 2130772163, 2130772164, 2130772165, 2130772166, 2130772167, 2130772168,
				2130772169, 2130772170, 2130772171, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176,
				2130772177, 2130772178, 2130772179, 2130772180, 2130772181, 2130772182, 2130772183, 2130772184,
				2130772185, 2130772186, 2130772187, 2130772188, 2130772189, 2130772190, 2130772191, 2130772192,
				2130772193, 2130772194, 2130772195, 2130772196, 2130772197, 2130772198, 2130772199, 2130772200,
				2130772201, 2130772202, 2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208,
				2130772209, 2130772210, 2130772211, 2130772212, 2130772213, 2130772214, 2130772215, 2130772216};
		styleArrayM = new int[]{2130772217, 2130772218};
		styleArrayN = new int[]{2130772226};
		styleArrayO = new int[]{16843071, 16843072, 2130772227, 2130772228, 2130772229, 2130772230, 2130772231, 2130772232,
				2130772233, 2130772234, 2130772235, 2130772236, 2130772237};
		styleArrayP = new int[]{2130772246, 2130772247, 2130772248, 2130772249};
		styleArrayU = new int[]{16842948, 16842964, 2130771969, 2130772037, 2130772250, 2130772251, 2130772252, 2130772253,
				2130772254};
		styleArrayUpperE = new int[]{2130772272, 2130772273};
		styleArrayUpperF = new int[]{2130772039, 2130772274, 2130772275, 2130772276, 2130772277, 2130772278, 2130772279, 2130772280,
				2130772281, 2130772282, 2130772283, 2130772284, 2130772285, 2130772286};
		styleArrayUpperG = new int[]{16843015, 2130772292, 2130772293};
		styleArrayUpperH = new int[]{2130772294, 2130772295};
		styleArrayUpperI = new int[]{16842931, 2130772296, 2130772297, 2130772298, 2130772299};
		styleArrayUpperJ = new int[]{2130772300, 2130772301, 2130772302, 2130772303, 2130772304, 2130772305, 2130772306, 2130772307,
				2130772308, 2130772309, 2130772310, 2130772311, 2130772312, 2130772313, 2130772314, 2130772315,
				2130772316, 2130772317, 2130772318, 2130772319};
		styleArrayAe = new int[]{2130772330, 2130772331, 2130772332};
		styleArrayAf = new int[]{2130772365, 2130772366, 2130772367, 2130772368, 2130772369, 2130772370, 2130772371, 2130772372};
		styleArrayAg = new int[]{2130772373, 2130772374, 2130772375, 2130772376, 2130772377, 2130772378, 2130772379, 2130772380,
				2130772381, 2130772382};
		// styleArrayAr has 23 values and ends with 2130772891 and 2130772892, the same pair that
		// follows 16842964 in styleArrayCA.
		styleArrayAr = new int[]{2130772092, 2130772442, 2130772443, 2130772444, 2130772445, 2130772446, 2130772447, 2130772448,
				2130772449, 2130772450, 2130772451, 2130772452, 2130772453, 2130772454, 2130772455, 2130772456,
				2130772457, 2130772458, 2130772459, 2130772460, 2130772461, 2130772891, 2130772892};
		styleArrayAs = new int[]{16843017, 16843264, 2130772462};
		styleArrayAt = new int[]{2130772463, 2130772464, 2130772465, 2130772466};
		styleArrayAy = new int[]{16842964, 2130771969, 2130772036, 2130772037, 2130772069, 2130772492, 2130772493};
		styleArrayAz = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130772077, 2130772494, 2130772495, 2130772496};
		styleArrayAA = new int[]{16842931, 16842996, 16842997, 16843137};
		styleArrayAB = new int[]{16843436, 16843437};
		styleArrayAC = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		// styleArrayAD holds 17 values; five of styleArrayAC's six values reappear here, but
		// 16843232 does not.
		styleArrayAD = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
				16843235, 16843236, 16843237, 16843375, 2130772561, 2130772562, 2130772563, 2130772564};
		styleArrayAE = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130772565};
		styleArrayAF = new int[]{16842964, 16842973, 16843039, 2130772092, 2130772568, 2130772569, 2130772570, 2130772571,
				2130772572, 2130772573};
		styleArrayAG = new int[]{2130772574, 2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581,
				2130772582, 2130772583, 2130772584};
		styleArrayAS = new int[]{16843126, 2130772585};
		styleArrayAT = new int[]{2130772586};
		styleArrayAU = new int[]{2130772590, 2130772591, 2130772592};
		styleArrayAX = new int[]{2130772594, 2130772595, 2130772596, 2130772597, 2130772598, 2130772599, 2130772600, 2130772601,
				2130772602, 2130772603, 2130772604, 2130772605, 2130772606, 2130772607, 2130772608, 2130772609,
				2130772610, 2130772611, 2130772612};
		styleArrayBr = new int[]{16842948, 2130772620, 2130772621, 2130772622, 2130772623};
		styleArrayBs = new int[]{16843037, 2130772651, 2130772652, 2130772653, 2130772654, 2130772655, 2130772656, 2130772657,
				2130772658, 2130772659, 2130772660, 2130772661, 2130772662};
		styleArrayBG = new int[]{2130772663};
		styleArrayBH = new int[]{2130772664};
		styleArrayBI = new int[]{16842970, 16843039, 16843296, 16843364, 2130772665, 2130772666, 2130772667, 2130772668,
				2130772669, 2130772670, 2130772671, 2130772672, 2130772673, 2130772674, 2130772675, 2130772676,
				2130772677};
		// 2130772092 appears in five arrays: styleArrayH, styleArrayA, styleArrayAr, styleArrayAF
		// and styleArrayBJ.
		styleArrayBJ = new int[]{16843039, 2130772092, 2130772737};
		styleArrayBK = new int[]{2130772738};
		// styleArrayBM holds 29 values: seven in the lower band, then 2130772093 and the 21
		// consecutive values 2130772739 through 2130772759.
		styleArrayBM = new int[]{16842927, 16842930, 16843071, 16843072, 16843126, 16843131, 16843362, 2130772093, 2130772739,
				2130772740, 2130772741, 2130772742, 2130772743, 2130772744, 2130772745, 2130772746, 2130772747,
				2130772748, 2130772749, 2130772750, 2130772751, 2130772752, 2130772753, 2130772754, 2130772755,
				2130772756, 2130772757, 2130772758, 2130772759};
		styleArrayBN = new int[]{2130772760, 2130772761, 2130772762, 2130772763, 2130772764, 2130772765, 2130772766, 2130772767};
		styleArrayBW = new int[]{2130772768, 2130772769, 2130772770, 2130772771, 2130772772};
		styleArrayCc = new int[]{2130772773, 2130772774, 2130772775, 2130772776, 2130772777};
		styleArrayCi = new int[]{16843044, 16843045, 16843074, 2130772786, 2130772787, 2130772788, 2130772789, 2130772790,
				2130772791, 2130772792};
		styleArrayCj = new int[]{16842754, 16842994, 16843087};
		styleArrayCk = new int[]{2130772793, 2130772794, 2130772795, 2130772796, 2130772797, 2130772798, 2130772799, 2130772800,
				2130772801, 2130772802, 2130772803, 2130772804, 2130772805, 2130772806, 2130772807, 2130772808};
		// styleArrayCl starts with the seven consecutive values 16842901 through 16842907 and
		// holds 18 values in all.
		styleArrayCl = new int[]{16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 2130772068, 2130772106};
		styleArrayCm = new int[]{16842906, 16843088, 2130772819, 2130772820, 2130772821, 2130772822, 2130772823, 2130772824,
				2130772825, 2130772826, 2130772827};
		styleArrayCn = new int[]{16842901, 16842904, 16842964, 2130772036, 2130772851, 2130772852, 2130772853, 2130772854,
				2130772855, 2130772856, 2130772857, 2130772858, 2130772859, 2130772860, 2130772861};
		styleArrayCo = new int[]{16842927, 16843072, 2130772039, 2130772072, 2130772076, 2130772088, 2130772089, 2130772090,
				2130772091, 2130772093, 2130772862, 2130772863, 2130772864, 2130772865, 2130772866, 2130772867,
				2130772868, 2130772869, 2130772870, 2130772871, 2130772872, 2130772873, 2130772874, 2130772875,
				2130772876};
		styleArrayCp = new int[]{2130772877, 2130772878, 2130772879, 2130772880, 2130772881, 2130772882, 2130772883, 2130772884};
		styleArrayCy = new int[]{16842964, 2130772036, 2130772885, 2130772886, 2130772887};
		// styleArrayCz holds 31 values, of which only the last three, 2130772888 to 2130772890,
		// lie in the upper band.
		styleArrayCz = new int[]{16842752, 16842851, 16842879, 16842964, 16842965, 16842966, 16842967, 16842968, 16842969,
				16842970, 16842972, 16842976, 16843033, 16843071, 16843072, 16843285, 16843432, 16843433, 16843434,
				16843685, 16843696, 16843697, 16843698, 16843699, 16843700, 16843840, 16843883, 16843884, 2130772888,
				2130772889, 2130772890};
		styleArrayCA = new int[]{16842964, 2130772891, 2130772892};
		// styleArrayCB begins with 2130772893, the same number as AttrIdPair.secondAttrId,
		// followed by the five values just above it.
		styleArrayCB = new int[]{2130772893, 2130772894, 2130772895, 2130772896, 2130772897, 2130772898};
		// This is the last assignment; class initialization ends after it, and other threads
		// waiting to read any field proceed only then.
		styleArrayCC = new int[]{16842960, 16842994, 16842995};
	}
}
