package app.ids;

//
// resource id constants, named after their hexadecimal values
//

public abstract class ResourceIdsPrimary
{
    /**
     * Each field's name is its own value written in hexadecimal, and nothing in the class checks
     * that the two agree. When adding or editing an entry, change the name and the number
     * together. For example, 0x7f08007a is 0x7f080000 (2131230720) plus 0x7a (122), which gives
     * 2131230842.
     */
    public static int id_7f08007a = 2131230842;
    public static int id_7f08007b = 2131230843;
    public static int id_7f08007c = 2131230844;
    public static int id_7f08007d = 2131230845;
    public static int id_7f08007e = 2131230846;
    public static int id_7f08007f = 2131230847;
    /**
     * The low byte rolls over here, from 0x7f (2131230847) to 0x80 (2131230848). The decimal value
     * still rises by exactly one, which a quick check on any hand edit can confirm.
     */
    public static int id_7f080080 = 2131230848;
    public static int id_7f080081 = 2131230849;
    public static int id_7f080082 = 2131230850;
    public static int id_7f080083 = 2131230851;
    public static int id_7f080084 = 2131230852;
    public static int id_7f080085 = 2131230853;
    public static int id_7f080086 = 2131230854;
    public static int id_7f080087 = 2131230855;
    public static int id_7f080088 = 2131230856;
    public static int id_7f080089 = 2131230857;
    public static int id_7f08008a = 2131230858;
    /**
     * The sequence is not contiguous. It jumps from 0x8a (2131230858) to 0x9c (2131230876), a gap
     * of 18. The numbers in between are not declared in this class, so code that steps through the
     * values one by one will hit ids with no field.
     */
    public static int id_7f08009c = 2131230876;
    public static int id_7f08009d = 2131230877;
    public static int id_7f08009e = 2131230878;
    public static int id_7f08009f = 2131230879;
    public static int id_7f0800a0 = 2131230880;
    public static int id_7f0800a1 = 2131230881;
    public static int id_7f0800a2 = 2131230882;
    public static int id_7f0800a3 = 2131230883;
    public static int id_7f0800bd = 2131230909;
    /**
     * This block starts at 0x7f0800de, which is 2131230720 plus 222, giving 2131230942. The ids
     * from 0xbe to 0xdd are not missing; they are declared further down in the second block.
     */
    public static int id_7f0800de = 2131230942;
    public static int id_7f0800df = 2131230943;
    public static int id_7f0800e0 = 2131230944;
    public static int id_7f0800e1 = 2131230945;
    public static int id_7f0800e2 = 2131230946;
    public static int id_7f0800e3 = 2131230947;
    public static int id_7f0800e4 = 2131230948;
    public static int id_7f0800e5 = 2131230949;
    public static int id_7f0800e6 = 2131230950;
    public static int id_7f0800e7 = 2131230951;
    public static int id_7f0800e8 = 2131230952;
    public static int id_7f0800e9 = 2131230953;
    public static int id_7f0800ea = 2131230954;
    public static int id_7f0800eb = 2131230955;
    public static int id_7f0800ec = 2131230956;
    public static int id_7f0800ed = 2131230957;
    public static int id_7f0800ee = 2131230958;
    public static int id_7f0800ef = 2131230959;
    public static int id_7f0800f0 = 2131230960;
    public static int id_7f0800f1 = 2131230961;
    public static int id_7f0800f2 = 2131230962;
    public static int id_7f0800f3 = 2131230963;
    public static int id_7f0800f4 = 2131230964;
    public static int id_7f0800f5 = 2131230965;
    public static int id_7f0800f6 = 2131230966;
    public static int id_7f0800f7 = 2131230967;
    public static int id_7f080112 = 2131230994;
    public static int id_7f080113 = 2131230995;
    public static int id_7f080114 = 2131230996;
    public static int id_7f080115 = 2131230997;
    public static int id_7f080116 = 2131230998;
    public static int id_7f080117 = 2131230999;
    public static int id_7f080118 = 2131231000;
    public static int id_7f080119 = 2131231001;
    public static int id_7f08011a = 2131231002;
    public static int id_7f08011b = 2131231003;
    public static int id_7f08011c = 2131231004;
    public static int id_7f08011f = 2131231007;
    public static int id_7f080120 = 2131231008;
    public static int id_7f080121 = 2131231009;
    public static int id_7f080122 = 2131231010;
    public static int id_7f080123 = 2131231011;
    public static int id_7f080124 = 2131231012;
    public static int id_7f080125 = 2131231013;
    public static int id_7f080126 = 2131231014;
    public static int id_7f080127 = 2131231015;
    public static int id_7f080128 = 2131231016;
    public static int id_7f080129 = 2131231017;
    public static int id_7f08012a = 2131231018;
    public static int id_7f08014a = 2131231050;
    public static int id_7f08014b = 2131231051;
    public static int id_7f08014c = 2131231052;
    /**
     * After 0x7f0801c2 (2131231170), the values 0x1c3 and 0x1c4 are skipped. The next entry,
     * 0x1c5, is 2131231173, three higher rather than one.
     */
    public static int id_7f0801c2 = 2131231170;
    public static int id_7f0801c5 = 2131231173;
    public static int id_7f0801c6 = 2131231174;
    public static int id_7f0801c7 = 2131231175;
    public static int id_7f0801c8 = 2131231176;
    public static int id_7f0801c9 = 2131231177;
    public static int id_7f0801ca = 2131231178;
    public static int id_7f0801cb = 2131231179;
    public static int id_7f0801cc = 2131231180;
    public static int id_7f0801cd = 2131231181;
    public static int id_7f0801ce = 2131231182;
    public static int id_7f0801cf = 2131231183;
    public static int id_7f0801d0 = 2131231184;
    public static int id_7f0801d1 = 2131231185;
    public static int id_7f0801d2 = 2131231186;
    public static int id_7f0801d3 = 2131231187;
    public static int id_7f0801d4 = 2131231188;
    public static int id_7f0801d5 = 2131231189;
    public static int id_7f0801d6 = 2131231190;
    public static int id_7f0801d7 = 2131231191;
    public static int id_7f0801d8 = 2131231192;
    public static int id_7f0801d9 = 2131231193;
    public static int id_7f0801da = 2131231194;
    public static int id_7f0801db = 2131231195;
    public static int id_7f0801dc = 2131231196;
    public static int id_7f0801dd = 2131231197;
    public static int id_7f0801f9 = 2131231225;
    public static int id_7f0801fa = 2131231226;
    public static int id_7f0801fb = 2131231227;
    public static int id_7f0801fc = 2131231228;
    public static int id_7f0801fd = 2131231229;
    public static int id_7f0801fe = 2131231230;
    public static int id_7f0801ff = 2131231231;
    /**
     * This is where the second byte of the low half carries over. 0x7f080200 is 2131230720 plus
     * 512, which gives 2131231232, directly after 0x1ff (2131231231).
     */
    public static int id_7f080200 = 2131231232;
    public static int id_7f080201 = 2131231233;
    public static int id_7f080202 = 2131231234;
    public static int id_7f080203 = 2131231235;
    public static int id_7f080204 = 2131231236;
    public static int id_7f080205 = 2131231237;
    public static int id_7f080206 = 2131231238;
    public static int id_7f080207 = 2131231239;
    public static int id_7f080208 = 2131231240;
    public static int id_7f080209 = 2131231241;
    public static int id_7f08020a = 2131231242;
    public static int id_7f08020b = 2131231243;
    public static int id_7f08020c = 2131231244;
    public static int id_7f08020d = 2131231245;
    public static int id_7f08020e = 2131231246;
    public static int id_7f08020f = 2131231247;
    public static int id_7f080210 = 2131231248;
    public static int id_7f080211 = 2131231249;
    public static int id_7f080212 = 2131231250;
    /**
     * The first block ends in this run, 0x238 through 0x251, which is 2131231288 through
     * 2131231313.
     */
    public static int id_7f080238 = 2131231288;
    public static int id_7f080239 = 2131231289;
    public static int id_7f08023a = 2131231290;
    public static int id_7f08023b = 2131231291;
    public static int id_7f08023c = 2131231292;
    public static int id_7f08023d = 2131231293;
    public static int id_7f08023e = 2131231294;
    public static int id_7f08023f = 2131231295;
    public static int id_7f080240 = 2131231296;
    public static int id_7f080241 = 2131231297;
    public static int id_7f080242 = 2131231298;
    public static int id_7f080243 = 2131231299;
    public static int id_7f080244 = 2131231300;
    public static int id_7f080245 = 2131231301;
    public static int id_7f080246 = 2131231302;
    public static int id_7f080247 = 2131231303;
    public static int id_7f080248 = 2131231304;
    public static int id_7f080249 = 2131231305;
    public static int id_7f08024a = 2131231306;
    public static int id_7f08024b = 2131231307;
    public static int id_7f08024c = 2131231308;
    public static int id_7f08024d = 2131231309;
    public static int id_7f08024e = 2131231310;
    public static int id_7f08024f = 2131231311;
    public static int id_7f080250 = 2131231312;
    public static int id_7f080251 = 2131231313;

    /**
     * The second block restarts from a low value rather than continuing where the first block
     * ended. Taken as a whole, the class is not sorted by value. For example, 0x7f0800be
     * (2131230910) comes right after 0x7f0800bd in numeric order but is declared far from it. Each
     * block is ascending on its own, and no value appears in both blocks. A new entry has to be
     * checked against both blocks to avoid a duplicate.
     */
    public static int id_7f0800be = 2131230910;
    public static int id_7f0800bf = 2131230911;
    public static int id_7f0800c0 = 2131230912;
    public static int id_7f0800c2 = 2131230914;
    public static int id_7f0800c5 = 2131230917;
    public static int id_7f0800c7 = 2131230919;
    public static int id_7f0800c9 = 2131230921;
    public static int id_7f0800ca = 2131230922;
    public static int id_7f0800cb = 2131230923;
    public static int id_7f0800cc = 2131230924;
    public static int id_7f0800cd = 2131230925;
    public static int id_7f0800ce = 2131230926;
    public static int id_7f0800d0 = 2131230928;
    public static int id_7f0800d1 = 2131230929;
    public static int id_7f0800d2 = 2131230930;
    public static int id_7f0800d3 = 2131230931;
    public static int id_7f0800d4 = 2131230932;
    public static int id_7f0800d5 = 2131230933;
    public static int id_7f0800d6 = 2131230934;
    public static int id_7f0800d7 = 2131230935;
    public static int id_7f0800d8 = 2131230936;
    public static int id_7f0800d9 = 2131230937;
    public static int id_7f0800da = 2131230938;
    public static int id_7f0800db = 2131230939;
    public static int id_7f0800dc = 2131230940;
    public static int id_7f0800dd = 2131230941;
    public static int id_7f0800f8 = 2131230968;
    public static int id_7f0800f9 = 2131230969;
    public static int id_7f0800fa = 2131230970;
    public static int id_7f0800fb = 2131230971;
    public static int id_7f0800fc = 2131230972;
    public static int id_7f0800fd = 2131230973;
    public static int id_7f0800fe = 2131230974;
    public static int id_7f0800ff = 2131230975;
    public static int id_7f080100 = 2131230976;
    public static int id_7f080101 = 2131230977;
    public static int id_7f080102 = 2131230978;
    public static int id_7f080103 = 2131230979;
    public static int id_7f080104 = 2131230980;
    public static int id_7f080105 = 2131230981;
    public static int id_7f080106 = 2131230982;
    public static int id_7f080107 = 2131230983;
    public static int id_7f080108 = 2131230984;
    public static int id_7f080109 = 2131230985;
    public static int id_7f08010a = 2131230986;
    public static int id_7f08010b = 2131230987;
    public static int id_7f08010c = 2131230988;
    public static int id_7f08010d = 2131230989;
    public static int id_7f08010e = 2131230990;
    public static int id_7f08010f = 2131230991;
    public static int id_7f080110 = 2131230992;
    public static int id_7f080111 = 2131230993;
    public static int id_7f08014d = 2131231053;
    public static int id_7f08014e = 2131231054;
    public static int id_7f080151 = 2131231057;
    public static int id_7f080152 = 2131231058;
    public static int id_7f080153 = 2131231059;
    public static int id_7f080154 = 2131231060;
    public static int id_7f080155 = 2131231061;
    public static int id_7f080157 = 2131231063;
    public static int id_7f080158 = 2131231064;
    public static int id_7f080159 = 2131231065;
    /**
     * Single ids and short runs are scattered through this part, such as 0x15d, 0x166 and 0x168.
     * Treat each entry on its own; neighbouring fields do not imply that the values between them
     * exist.
     */
    public static int id_7f08015d = 2131231069;
    public static int id_7f08015e = 2131231070;
    public static int id_7f080166 = 2131231078;
    public static int id_7f080168 = 2131231080;
    public static int id_7f08017f = 2131231103;
    public static int id_7f080180 = 2131231104;
    public static int id_7f080181 = 2131231105;
    public static int id_7f0801a8 = 2131231144;
    public static int id_7f0801b9 = 2131231161;
    public static int id_7f0801ba = 2131231162;
    public static int id_7f0801bb = 2131231163;
    public static int id_7f0801bd = 2131231165;
    public static int id_7f0801be = 2131231166;
    public static int id_7f0801bf = 2131231167;
    public static int id_7f0801c0 = 2131231168;
    public static int id_7f0801c1 = 2131231169;
    public static int id_7f0801de = 2131231198;
    public static int id_7f0801df = 2131231199;
    public static int id_7f0801e0 = 2131231200;
    public static int id_7f0801e1 = 2131231201;
    public static int id_7f0801e2 = 2131231202;
    public static int id_7f0801e3 = 2131231203;
    public static int id_7f0801e4 = 2131231204;
    public static int id_7f0801e5 = 2131231205;
    public static int id_7f0801e6 = 2131231206;
    public static int id_7f0801e7 = 2131231207;
    public static int id_7f0801e8 = 2131231208;
    public static int id_7f0801e9 = 2131231209;
    public static int id_7f0801ea = 2131231210;
    public static int id_7f0801eb = 2131231211;
    public static int id_7f0801ec = 2131231212;
    public static int id_7f0801ed = 2131231213;
    public static int id_7f0801ee = 2131231214;
    public static int id_7f0801ef = 2131231215;
    public static int id_7f0801f0 = 2131231216;
    public static int id_7f0801f2 = 2131231218;
    public static int id_7f0801f3 = 2131231219;
    public static int id_7f0801f4 = 2131231220;
    public static int id_7f0801f5 = 2131231221;
    public static int id_7f0801f6 = 2131231222;
    public static int id_7f0801f7 = 2131231223;
    public static int id_7f0801f8 = 2131231224;
    public static int id_7f080213 = 2131231251;
    public static int id_7f080214 = 2131231252;
    public static int id_7f080215 = 2131231253;
    public static int id_7f080216 = 2131231254;
    public static int id_7f080217 = 2131231255;
    public static int id_7f080218 = 2131231256;
    public static int id_7f080219 = 2131231257;
    public static int id_7f08021b = 2131231259;
    public static int id_7f08021c = 2131231260;
    public static int id_7f08021d = 2131231261;
    public static int id_7f08021e = 2131231262;
    public static int id_7f08021f = 2131231263;
    public static int id_7f080220 = 2131231264;
    public static int id_7f080221 = 2131231265;
    public static int id_7f080222 = 2131231266;
    public static int id_7f080224 = 2131231268;
    public static int id_7f080225 = 2131231269;
    public static int id_7f080226 = 2131231270;
    public static int id_7f080227 = 2131231271;
    public static int id_7f080228 = 2131231272;
    public static int id_7f080229 = 2131231273;
    public static int id_7f08022a = 2131231274;
    public static int id_7f080233 = 2131231283;
    public static int id_7f080234 = 2131231284;
    public static int id_7f080235 = 2131231285;
    public static int id_7f080236 = 2131231286;
    /**
     * After 0x252 (2131231314), the values 0x253 and 0x254 are skipped, and the run resumes at
     * 0x255 (2131231317). The class ends at 0x263, which is 2131231331.
     */
    public static int id_7f080252 = 2131231314;
    public static int id_7f080255 = 2131231317;
    public static int id_7f080256 = 2131231318;
    public static int id_7f080257 = 2131231319;
    public static int id_7f080258 = 2131231320;
    public static int id_7f080259 = 2131231321;
    public static int id_7f08025a = 2131231322;
    public static int id_7f08025b = 2131231323;
    public static int id_7f08025c = 2131231324;
    public static int id_7f08025d = 2131231325;
    public static int id_7f08025e = 2131231326;
    public static int id_7f08025f = 2131231327;
    public static int id_7f080260 = 2131231328;
    public static int id_7f080261 = 2131231329;
    public static int id_7f080262 = 2131231330;
    public static int id_7f080263 = 2131231331;
}
