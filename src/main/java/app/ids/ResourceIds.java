/*
 * Gives other code named integer resource identifiers to read as static fields. The fields come in
 * two groups. The first holds plain int literals, and each field stores exactly the number written
 * after res_ in its name. The second is final, and each field copies the value of the field with
 * the same name in the generated R.string class, so those names follow the app's string resources
 * at build time. No methods, shared objects or call order are involved: every value is set when
 * the class is initialized, and callers only read fields.
 */
package app.ids;

/**
 * Abstract and without constructors or instance members, so it cannot be created with new and is
 * used only through its static fields, for example ResourceIds.res_2131951670 or
 * ResourceIds.app_name.
 */
public abstract class ResourceIds {

/**
 * The value matches the digits in the name: res_2131951670 holds 2131951670. Because the field is
 * not final it is not a compile-time constant. Readers fetch its current value at run time rather
 * than having it inlined, and it cannot serve as a switch case label.
 */
public static int res_2131951670 = 2131951670;

/**
 * Like every field in this group, it is a plain literal with no link to R. Regenerating resources
 * does not change it; only an edit to this line does.
 */
public static int res_2131951746 = 2131951746;

public static int res_2131951819 = 2131951819;

public static int res_2131951890 = 2131951890;

public static int res_2131951963 = 2131951963;

public static int res_2131952026 = 2131952026;

public static int res_2131952104 = 2131952104;

public static int res_2131952163 = 2131952163;

public static int res_2131952233 = 2131952233;

public static int res_2131952343 = 2131952343;

public static int res_2131952397 = 2131952397;

/**
 * The literal fields are not in numeric order: res_2131954332 follows res_2131952397 and precedes
 * res_2131952462 further down. Code reaches them only by name, so their position in the file has
 * no effect.
 */
public static int res_2131954332 = 2131954332;

public static int res_2131954392 = 2131954392;

public static int res_2131954467 = 2131954467;

public static int res_2131952462 = 2131952462;

public static int res_2131952531 = 2131952531;

public static int res_2131952598 = 2131952598;

public static int res_2131952659 = 2131952659;

public static int res_2131952720 = 2131952720;

public static int res_2131952788 = 2131952788;

public static int res_2131952853 = 2131952853;

public static int res_2131952912 = 2131952912;

public static int res_2131952993 = 2131952993;

public static int res_2131953054 = 2131953054;

public static int res_2131953152 = 2131953152;

public static int res_2131953284 = 2131953284;

public static int res_2131953366 = 2131953366;

public static int res_2131953450 = 2131953450;

public static int res_2131953510 = 2131953510;

public static int res_2131953575 = 2131953575;

public static int res_2131953636 = 2131953636;

public static int res_2131953709 = 2131953709;

public static int res_2131953770 = 2131953770;

public static int res_2131953849 = 2131953849;

public static int res_2131953918 = 2131953918;

public static int res_2131953984 = 2131953984;

public static int res_2131954043 = 2131954043;

public static int res_2131954104 = 2131954104;

public static int res_2131954163 = 2131954163;

public static int res_2131954220 = 2131954220;

public static int res_2131951671 = 2131951671;

public static int res_2131951747 = 2131951747;

public static int res_2131951820 = 2131951820;

public static int res_2131951891 = 2131951891;

public static int res_2131951964 = 2131951964;

public static int res_2131952027 = 2131952027;

public static int res_2131952105 = 2131952105;

public static int res_2131952164 = 2131952164;

public static int res_2131952236 = 2131952236;

public static int res_2131952344 = 2131952344;

public static int res_2131952398 = 2131952398;

public static int res_2131954333 = 2131954333;

public static int res_2131954394 = 2131954394;

public static int res_2131954468 = 2131954468;

public static int res_2131952463 = 2131952463;

public static int res_2131952532 = 2131952532;

public static int res_2131952600 = 2131952600;

public static int res_2131952660 = 2131952660;

public static int res_2131952721 = 2131952721;

public static int res_2131952789 = 2131952789;

public static int res_2131952854 = 2131952854;

public static int res_2131952913 = 2131952913;

public static int res_2131952994 = 2131952994;

public static int res_2131953055 = 2131953055;

public static int res_2131953153 = 2131953153;

public static int res_2131953285 = 2131953285;

public static int res_2131953367 = 2131953367;

public static int res_2131953451 = 2131953451;

public static int res_2131953511 = 2131953511;

public static int res_2131953576 = 2131953576;

public static int res_2131953637 = 2131953637;

public static int res_2131953710 = 2131953710;

public static int res_2131953771 = 2131953771;

public static int res_2131953850 = 2131953850;

public static int res_2131953919 = 2131953919;

public static int res_2131953985 = 2131953985;

public static int res_2131954044 = 2131954044;

public static int res_2131954105 = 2131954105;

public static int res_2131954164 = 2131954164;

/**
 * When adding a field to this group, keep the digits in the name and the assigned number
 * identical. Nothing checks that they match, so a mismatch would compile without any warning.
 */
public static int res_2131954222 = 2131954222;

public static int res_2131951672 = 2131951672;

public static int res_2131951748 = 2131951748;

public static int res_2131951821 = 2131951821;

public static int res_2131951892 = 2131951892;

public static int res_2131951965 = 2131951965;

public static int res_2131952028 = 2131952028;

public static int res_2131952106 = 2131952106;

public static int res_2131952165 = 2131952165;

public static int res_2131952237 = 2131952237;

public static int res_2131952345 = 2131952345;

public static int res_2131952399 = 2131952399;

public static int res_2131954334 = 2131954334;

public static int res_2131954395 = 2131954395;

public static int res_2131954470 = 2131954470;

public static int res_2131952464 = 2131952464;

public static int res_2131952533 = 2131952533;

public static int res_2131952602 = 2131952602;

public static int res_2131952661 = 2131952661;

public static int res_2131952722 = 2131952722;

public static int res_2131952790 = 2131952790;

public static int res_2131952855 = 2131952855;

public static int res_2131952915 = 2131952915;

public static int res_2131952995 = 2131952995;

public static int res_2131953056 = 2131953056;

public static int res_2131953154 = 2131953154;

public static int res_2131953286 = 2131953286;

public static int res_2131953368 = 2131953368;

public static int res_2131953454 = 2131953454;

public static int res_2131953512 = 2131953512;

public static int res_2131953577 = 2131953577;

public static int res_2131953638 = 2131953638;

public static int res_2131953711 = 2131953711;

public static int res_2131953772 = 2131953772;

public static int res_2131953851 = 2131953851;

public static int res_2131953920 = 2131953920;

public static int res_2131953986 = 2131953986;

public static int res_2131954046 = 2131954046;

public static int res_2131954106 = 2131954106;

public static int res_2131954165 = 2131954165;

public static int res_2131954223 = 2131954223;

public static int res_2131951673 = 2131951673;

public static int res_2131951749 = 2131951749;

public static int res_2131951822 = 2131951822;

public static int res_2131951893 = 2131951893;

public static int res_2131951966 = 2131951966;

public static int res_2131952029 = 2131952029;

public static int res_2131952107 = 2131952107;

public static int res_2131952166 = 2131952166;

public static int res_2131952238 = 2131952238;

public static int res_2131952346 = 2131952346;

public static int res_2131952400 = 2131952400;

public static int res_2131954335 = 2131954335;

public static int res_2131954396 = 2131954396;

public static int res_2131954471 = 2131954471;

public static int res_2131952465 = 2131952465;

public static int res_2131952534 = 2131952534;

public static int res_2131952603 = 2131952603;

public static int res_2131952662 = 2131952662;

public static int res_2131952726 = 2131952726;

public static int res_2131952791 = 2131952791;

public static int res_2131952858 = 2131952858;

public static int res_2131952916 = 2131952916;

public static int res_2131952996 = 2131952996;

public static int res_2131953058 = 2131953058;

public static int res_2131953155 = 2131953155;

public static int res_2131953288 = 2131953288;

public static int res_2131953369 = 2131953369;

public static int res_2131953455 = 2131953455;

public static int res_2131953513 = 2131953513;

public static int res_2131953578 = 2131953578;

public static int res_2131953640 = 2131953640;

public static int res_2131953712 = 2131953712;

public static int res_2131953784 = 2131953784;

public static int res_2131953852 = 2131953852;

public static int res_2131953922 = 2131953922;

public static int res_2131953987 = 2131953987;

public static int res_2131954047 = 2131954047;

public static int res_2131954107 = 2131954107;

public static int res_2131954166 = 2131954166;

public static int res_2131954224 = 2131954224;

public static int res_2131951674 = 2131951674;

public static int res_2131951750 = 2131951750;

public static int res_2131951823 = 2131951823;

public static int res_2131951894 = 2131951894;

public static int res_2131951967 = 2131951967;

public static int res_2131952030 = 2131952030;

public static int res_2131952108 = 2131952108;

public static int res_2131952167 = 2131952167;

public static int res_2131952239 = 2131952239;

public static int res_2131952347 = 2131952347;

public static int res_2131952401 = 2131952401;

public static int res_2131954336 = 2131954336;

public static int res_2131954397 = 2131954397;

public static int res_2131954472 = 2131954472;

public static int res_2131952467 = 2131952467;

public static int res_2131952535 = 2131952535;

public static int res_2131952604 = 2131952604;

public static int res_2131952663 = 2131952663;

public static int res_2131952730 = 2131952730;

public static int res_2131952792 = 2131952792;

public static int res_2131952859 = 2131952859;

public static int res_2131952920 = 2131952920;

public static int res_2131952997 = 2131952997;

public static int res_2131953059 = 2131953059;

public static int res_2131953156 = 2131953156;

public static int res_2131953289 = 2131953289;

public static int res_2131953370 = 2131953370;

public static int res_2131953457 = 2131953457;

public static int res_2131953514 = 2131953514;

public static int res_2131953579 = 2131953579;

public static int res_2131953641 = 2131953641;

public static int res_2131953713 = 2131953713;

public static int res_2131953786 = 2131953786;

public static int res_2131953853 = 2131953853;

public static int res_2131953924 = 2131953924;

public static int res_2131953988 = 2131953988;

public static int res_2131954048 = 2131954048;

public static int res_2131954108 = 2131954108;

public static int res_2131954167 = 2131954167;

public static int res_2131954225 = 2131954225;

public static int res_2131951675 = 2131951675;

public static int res_2131951751 = 2131951751;

public static int res_2131951824 = 2131951824;

public static int res_2131951895 = 2131951895;

public static int res_2131951970 = 2131951970;

public static int res_2131952032 = 2131952032;

public static int res_2131952109 = 2131952109;

public static int res_2131952168 = 2131952168;

public static int res_2131952243 = 2131952243;

public static int res_2131952348 = 2131952348;

public static int res_2131952402 = 2131952402;

public static int res_2131954337 = 2131954337;

public static int res_2131954398 = 2131954398;

public static int res_2131954473 = 2131954473;

public static int res_2131952469 = 2131952469;

public static int res_2131952536 = 2131952536;

public static int res_2131952605 = 2131952605;

public static int res_2131952664 = 2131952664;

public static int res_2131952731 = 2131952731;

public static int res_2131952794 = 2131952794;

public static int res_2131952860 = 2131952860;

public static int res_2131952921 = 2131952921;

public static int res_2131952998 = 2131952998;

public static int res_2131953060 = 2131953060;

public static int res_2131953157 = 2131953157;

public static int res_2131953293 = 2131953293;

public static int res_2131953371 = 2131953371;

public static int res_2131953458 = 2131953458;

public static int res_2131953515 = 2131953515;

public static int res_2131953580 = 2131953580;

public static int res_2131953642 = 2131953642;

public static int res_2131953714 = 2131953714;

public static int res_2131953787 = 2131953787;

public static int res_2131953854 = 2131953854;

public static int res_2131953925 = 2131953925;

public static int res_2131953990 = 2131953990;

public static int res_2131954049 = 2131954049;

public static int res_2131954110 = 2131954110;

public static int res_2131954168 = 2131954168;

public static int res_2131954226 = 2131954226;

public static int res_2131951676 = 2131951676;

public static int res_2131951753 = 2131951753;

public static int res_2131951825 = 2131951825;

public static int res_2131951897 = 2131951897;

public static int res_2131951971 = 2131951971;

public static int res_2131952033 = 2131952033;

public static int res_2131952110 = 2131952110;

public static int res_2131952169 = 2131952169;

public static int res_2131952244 = 2131952244;

public static int res_2131952349 = 2131952349;

public static int res_2131952403 = 2131952403;

public static int res_2131954340 = 2131954340;

public static int res_2131954399 = 2131954399;

public static int res_2131954474 = 2131954474;

public static int res_2131952470 = 2131952470;

public static int res_2131952537 = 2131952537;

public static int res_2131952608 = 2131952608;

public static int res_2131952665 = 2131952665;

public static int res_2131952732 = 2131952732;

public static int res_2131952796 = 2131952796;

public static int res_2131952861 = 2131952861;

public static int res_2131952922 = 2131952922;

public static int res_2131952999 = 2131952999;

public static int res_2131953062 = 2131953062;

public static int res_2131953158 = 2131953158;

public static int res_2131953296 = 2131953296;

public static int res_2131953372 = 2131953372;

public static int res_2131953460 = 2131953460;

public static int res_2131953516 = 2131953516;

public static int res_2131953581 = 2131953581;

public static int res_2131953643 = 2131953643;

public static int res_2131953715 = 2131953715;

public static int res_2131953788 = 2131953788;

public static int res_2131953855 = 2131953855;

public static int res_2131953926 = 2131953926;

public static int res_2131953991 = 2131953991;

public static int res_2131954050 = 2131954050;

public static int res_2131954111 = 2131954111;

public static int res_2131954169 = 2131954169;

public static int res_2131954227 = 2131954227;

public static int res_2131951677 = 2131951677;

public static int res_2131951755 = 2131951755;

public static int res_2131951826 = 2131951826;

public static int res_2131951898 = 2131951898;

public static int res_2131951973 = 2131951973;

public static int res_2131952034 = 2131952034;

public static int res_2131952111 = 2131952111;

public static int res_2131952170 = 2131952170;

public static int res_2131952245 = 2131952245;

public static int res_2131952350 = 2131952350;

public static int res_2131952404 = 2131952404;

public static int res_2131954341 = 2131954341;

public static int res_2131954400 = 2131954400;

public static int res_2131954476 = 2131954476;

public static int res_2131952472 = 2131952472;

public static int res_2131952538 = 2131952538;

public static int res_2131952609 = 2131952609;

public static int res_2131952666 = 2131952666;

public static int res_2131952733 = 2131952733;

public static int res_2131952797 = 2131952797;

public static int res_2131952862 = 2131952862;

public static int res_2131952923 = 2131952923;

public static int res_2131953001 = 2131953001;

public static int res_2131953063 = 2131953063;

public static int res_2131953159 = 2131953159;

public static int res_2131953299 = 2131953299;

public static int res_2131953373 = 2131953373;

public static int res_2131953461 = 2131953461;

public static int res_2131953517 = 2131953517;

public static int res_2131953582 = 2131953582;

public static int res_2131953644 = 2131953644;

public static int res_2131953716 = 2131953716;

public static int res_2131953789 = 2131953789;

public static int res_2131953856 = 2131953856;

public static int res_2131953927 = 2131953927;

public static int res_2131953992 = 2131953992;

public static int res_2131954051 = 2131954051;

public static int res_2131954112 = 2131954112;

public static int res_2131954171 = 2131954171;

public static int res_2131954228 = 2131954228;

public static int res_2131951678 = 2131951678;

public static int res_2131951756 = 2131951756;

public static int res_2131951828 = 2131951828;

public static int res_2131951899 = 2131951899;

public static int res_2131951974 = 2131951974;

public static int res_2131952035 = 2131952035;

public static int res_2131952113 = 2131952113;

public static int res_2131952171 = 2131952171;

public static int res_2131952251 = 2131952251;

public static int res_2131952351 = 2131952351;

public static int res_2131952405 = 2131952405;

public static int res_2131954342 = 2131954342;

public static int res_2131954401 = 2131954401;

public static int res_2131954477 = 2131954477;

public static int res_2131952474 = 2131952474;

public static int res_2131952539 = 2131952539;

public static int res_2131952610 = 2131952610;

public static int res_2131952667 = 2131952667;

public static int res_2131952734 = 2131952734;

public static int res_2131952798 = 2131952798;

public static int res_2131952863 = 2131952863;

public static int res_2131952924 = 2131952924;

public static int res_2131953002 = 2131953002;

public static int res_2131953064 = 2131953064;

public static int res_2131953160 = 2131953160;

public static int res_2131953300 = 2131953300;

public static int res_2131953374 = 2131953374;

public static int res_2131953464 = 2131953464;

public static int res_2131953518 = 2131953518;

public static int res_2131953583 = 2131953583;

public static int res_2131953645 = 2131953645;

public static int res_2131953717 = 2131953717;

public static int res_2131953790 = 2131953790;

public static int res_2131953857 = 2131953857;

public static int res_2131953928 = 2131953928;

public static int res_2131953994 = 2131953994;

public static int res_2131954052 = 2131954052;

public static int res_2131954113 = 2131954113;

public static int res_2131954172 = 2131954172;

public static int res_2131954229 = 2131954229;

public static int res_2131951679 = 2131951679;

public static int res_2131951757 = 2131951757;

public static int res_2131951829 = 2131951829;

public static int res_2131951900 = 2131951900;

public static int res_2131951975 = 2131951975;

public static int res_2131952036 = 2131952036;

public static int res_2131952114 = 2131952114;

public static int res_2131952172 = 2131952172;

public static int res_2131952252 = 2131952252;

public static int res_2131952352 = 2131952352;

public static int res_2131952406 = 2131952406;

public static int res_2131954343 = 2131954343;

public static int res_2131954402 = 2131954402;

public static int res_2131954478 = 2131954478;

public static int res_2131952475 = 2131952475;

public static int res_2131952540 = 2131952540;

public static int res_2131952611 = 2131952611;

public static int res_2131952668 = 2131952668;

public static int res_2131952735 = 2131952735;

public static int res_2131952800 = 2131952800;

public static int res_2131952864 = 2131952864;

public static int res_2131952926 = 2131952926;

public static int res_2131953003 = 2131953003;

public static int res_2131953065 = 2131953065;

public static int res_2131953161 = 2131953161;

public static int res_2131953301 = 2131953301;

public static int res_2131953375 = 2131953375;

public static int res_2131953465 = 2131953465;

public static int res_2131953519 = 2131953519;

public static int res_2131953584 = 2131953584;

public static int res_2131953646 = 2131953646;

public static int res_2131953718 = 2131953718;

public static int res_2131953792 = 2131953792;

public static int res_2131953858 = 2131953858;

public static int res_2131953929 = 2131953929;

public static int res_2131953995 = 2131953995;

public static int res_2131954054 = 2131954054;

public static int res_2131954114 = 2131954114;

public static int res_2131954173 = 2131954173;

public static int res_2131954230 = 2131954230;

public static int res_2131951680 = 2131951680;

public static int res_2131951758 = 2131951758;

public static int res_2131951830 = 2131951830;

public static int res_2131951901 = 2131951901;

public static int res_2131951976 = 2131951976;

public static int res_2131952037 = 2131952037;

public static int res_2131952116 = 2131952116;

public static int res_2131952173 = 2131952173;

public static int res_2131952263 = 2131952263;

public static int res_2131952353 = 2131952353;

public static int res_2131952407 = 2131952407;

public static int res_2131954344 = 2131954344;

public static int res_2131954403 = 2131954403;

public static int res_2131954479 = 2131954479;

public static int res_2131952476 = 2131952476;

public static int res_2131952541 = 2131952541;

public static int res_2131952614 = 2131952614;

public static int res_2131952669 = 2131952669;

public static int res_2131952736 = 2131952736;

public static int res_2131952801 = 2131952801;

public static int res_2131952865 = 2131952865;

public static int res_2131952927 = 2131952927;

public static int res_2131953004 = 2131953004;

public static int res_2131953066 = 2131953066;

public static int res_2131953162 = 2131953162;

public static int res_2131953302 = 2131953302;

public static int res_2131953376 = 2131953376;

public static int res_2131953466 = 2131953466;

public static int res_2131953520 = 2131953520;

public static int res_2131953585 = 2131953585;

public static int res_2131953647 = 2131953647;

public static int res_2131953719 = 2131953719;

public static int res_2131953793 = 2131953793;

public static int res_2131953859 = 2131953859;

public static int res_2131953930 = 2131953930;

public static int res_2131953996 = 2131953996;

public static int res_2131954055 = 2131954055;

public static int res_2131954115 = 2131954115;

public static int res_2131954175 = 2131954175;

public static int res_2131954231 = 2131954231;

public static int res_2131951681 = 2131951681;

public static int res_2131951759 = 2131951759;

public static int res_2131951831 = 2131951831;

public static int res_2131951902 = 2131951902;

public static int res_2131951977 = 2131951977;

public static int res_2131952038 = 2131952038;

public static int res_2131952117 = 2131952117;

public static int res_2131952174 = 2131952174;

public static int res_2131952264 = 2131952264;

public static int res_2131952354 = 2131952354;

public static int res_2131952408 = 2131952408;

public static int res_2131954345 = 2131954345;

public static int res_2131954404 = 2131954404;

public static int res_2131954480 = 2131954480;

public static int res_2131952480 = 2131952480;

public static int res_2131952542 = 2131952542;

public static int res_2131952615 = 2131952615;

public static int res_2131952670 = 2131952670;

public static int res_2131952737 = 2131952737;

public static int res_2131952802 = 2131952802;

public static int res_2131952866 = 2131952866;

public static int res_2131952941 = 2131952941;

public static int res_2131953005 = 2131953005;

public static int res_2131953067 = 2131953067;

public static int res_2131953163 = 2131953163;

public static int res_2131953303 = 2131953303;

public static int res_2131953377 = 2131953377;

public static int res_2131953467 = 2131953467;

public static int res_2131953521 = 2131953521;

public static int res_2131953586 = 2131953586;

public static int res_2131953648 = 2131953648;

public static int res_2131953720 = 2131953720;

public static int res_2131953794 = 2131953794;

public static int res_2131953860 = 2131953860;

public static int res_2131953931 = 2131953931;

public static int res_2131953999 = 2131953999;

public static int res_2131954056 = 2131954056;

public static int res_2131954116 = 2131954116;

public static int res_2131954176 = 2131954176;

public static int res_2131954232 = 2131954232;

public static int res_2131951682 = 2131951682;

public static int res_2131951760 = 2131951760;

public static int res_2131951836 = 2131951836;

public static int res_2131951903 = 2131951903;

public static int res_2131951978 = 2131951978;

public static int res_2131952039 = 2131952039;

public static int res_2131952118 = 2131952118;

public static int res_2131952175 = 2131952175;

public static int res_2131952266 = 2131952266;

public static int res_2131952355 = 2131952355;

public static int res_2131952409 = 2131952409;

public static int res_2131954346 = 2131954346;

public static int res_2131954405 = 2131954405;

public static int res_2131954481 = 2131954481;

public static int res_2131952481 = 2131952481;

public static int res_2131952543 = 2131952543;

public static int res_2131952616 = 2131952616;

public static int res_2131952671 = 2131952671;

public static int res_2131952738 = 2131952738;

public static int res_2131952803 = 2131952803;

public static int res_2131952867 = 2131952867;

public static int res_2131952944 = 2131952944;

public static int res_2131953006 = 2131953006;

public static int res_2131953068 = 2131953068;

public static int res_2131953166 = 2131953166;

public static int res_2131953304 = 2131953304;

public static int res_2131953378 = 2131953378;

public static int res_2131953468 = 2131953468;

public static int res_2131953522 = 2131953522;

public static int res_2131953587 = 2131953587;

public static int res_2131953649 = 2131953649;

public static int res_2131953721 = 2131953721;

public static int res_2131953795 = 2131953795;

public static int res_2131953868 = 2131953868;

public static int res_2131953932 = 2131953932;

public static int res_2131954003 = 2131954003;

public static int res_2131954057 = 2131954057;

public static int res_2131954117 = 2131954117;

public static int res_2131954177 = 2131954177;

public static int res_2131954233 = 2131954233;

public static int res_2131951686 = 2131951686;

public static int res_2131951761 = 2131951761;

public static int res_2131951837 = 2131951837;

public static int res_2131951905 = 2131951905;

public static int res_2131951979 = 2131951979;

public static int res_2131952043 = 2131952043;

public static int res_2131952119 = 2131952119;

public static int res_2131952176 = 2131952176;

public static int res_2131952268 = 2131952268;

public static int res_2131952356 = 2131952356;

public static int res_2131952410 = 2131952410;

public static int res_2131954347 = 2131954347;

public static int res_2131954406 = 2131954406;

public static int res_2131954482 = 2131954482;

public static int res_2131952483 = 2131952483;

public static int res_2131952544 = 2131952544;

public static int res_2131952617 = 2131952617;

public static int res_2131952672 = 2131952672;

public static int res_2131952739 = 2131952739;

public static int res_2131952804 = 2131952804;

public static int res_2131952868 = 2131952868;

public static int res_2131952946 = 2131952946;

public static int res_2131953007 = 2131953007;

public static int res_2131953070 = 2131953070;

public static int res_2131953167 = 2131953167;

public static int res_2131953305 = 2131953305;

public static int res_2131953379 = 2131953379;

public static int res_2131953469 = 2131953469;

public static int res_2131953523 = 2131953523;

public static int res_2131953588 = 2131953588;

public static int res_2131953651 = 2131953651;

public static int res_2131953722 = 2131953722;

public static int res_2131953796 = 2131953796;

public static int res_2131953869 = 2131953869;

public static int res_2131953933 = 2131953933;

public static int res_2131954004 = 2131954004;

public static int res_2131954058 = 2131954058;

public static int res_2131954118 = 2131954118;

public static int res_2131954178 = 2131954178;

public static int res_2131954234 = 2131954234;

public static int res_2131951687 = 2131951687;

public static int res_2131951762 = 2131951762;

public static int res_2131951838 = 2131951838;

public static int res_2131951906 = 2131951906;

public static int res_2131951980 = 2131951980;

public static int res_2131952045 = 2131952045;

public static int res_2131952120 = 2131952120;

public static int res_2131952177 = 2131952177;

public static int res_2131952269 = 2131952269;

public static int res_2131952357 = 2131952357;

public static int res_2131952411 = 2131952411;

public static int res_2131954348 = 2131954348;

public static int res_2131954407 = 2131954407;

public static int res_2131954483 = 2131954483;

public static int res_2131952485 = 2131952485;

public static int res_2131952545 = 2131952545;

public static int res_2131952618 = 2131952618;

public static int res_2131952673 = 2131952673;

public static int res_2131952740 = 2131952740;

public static int res_2131952805 = 2131952805;

public static int res_2131952869 = 2131952869;

public static int res_2131952947 = 2131952947;

public static int res_2131953008 = 2131953008;

public static int res_2131953071 = 2131953071;

public static int res_2131953168 = 2131953168;

public static int res_2131953306 = 2131953306;

public static int res_2131953382 = 2131953382;

public static int res_2131953470 = 2131953470;

public static int res_2131953524 = 2131953524;

public static int res_2131953589 = 2131953589;

public static int res_2131953653 = 2131953653;

public static int res_2131953723 = 2131953723;

public static int res_2131953797 = 2131953797;

public static int res_2131953870 = 2131953870;

public static int res_2131953934 = 2131953934;

public static int res_2131954005 = 2131954005;

public static int res_2131954059 = 2131954059;

public static int res_2131954119 = 2131954119;

public static int res_2131954179 = 2131954179;

public static int res_2131954236 = 2131954236;

public static int res_2131951688 = 2131951688;

public static int res_2131951763 = 2131951763;

public static int res_2131951839 = 2131951839;

public static int res_2131951907 = 2131951907;

public static int res_2131951981 = 2131951981;

public static int res_2131952046 = 2131952046;

public static int res_2131952121 = 2131952121;

public static int res_2131952178 = 2131952178;

public static int res_2131952270 = 2131952270;

public static int res_2131952358 = 2131952358;

public static int res_2131952412 = 2131952412;

public static int res_2131954349 = 2131954349;

public static int res_2131954408 = 2131954408;

public static int res_2131954484 = 2131954484;

public static int res_2131952486 = 2131952486;

public static int res_2131952546 = 2131952546;

public static int res_2131952619 = 2131952619;

public static int res_2131952674 = 2131952674;

public static int res_2131952741 = 2131952741;

public static int res_2131952806 = 2131952806;

public static int res_2131952870 = 2131952870;

public static int res_2131952948 = 2131952948;

public static int res_2131953009 = 2131953009;

public static int res_2131953072 = 2131953072;

public static int res_2131953169 = 2131953169;

public static int res_2131953308 = 2131953308;

public static int res_2131953386 = 2131953386;

public static int res_2131953471 = 2131953471;

public static int res_2131953525 = 2131953525;

public static int res_2131953590 = 2131953590;

public static int res_2131953654 = 2131953654;

public static int res_2131953724 = 2131953724;

public static int res_2131953798 = 2131953798;

public static int res_2131953871 = 2131953871;

public static int res_2131953935 = 2131953935;

public static int res_2131954006 = 2131954006;

public static int res_2131954060 = 2131954060;

public static int res_2131954120 = 2131954120;

public static int res_2131954180 = 2131954180;

public static int res_2131954237 = 2131954237;

public static int res_2131951690 = 2131951690;

public static int res_2131951764 = 2131951764;

public static int res_2131951840 = 2131951840;

public static int res_2131951908 = 2131951908;

public static int res_2131951982 = 2131951982;

public static int res_2131952047 = 2131952047;

public static int res_2131952122 = 2131952122;

public static int res_2131952179 = 2131952179;

public static int res_2131952274 = 2131952274;

public static int res_2131952359 = 2131952359;

public static int res_2131952413 = 2131952413;

public static int res_2131954350 = 2131954350;

public static int res_2131954409 = 2131954409;

public static int res_2131954485 = 2131954485;

public static int res_2131952487 = 2131952487;

public static int res_2131952551 = 2131952551;

public static int res_2131952621 = 2131952621;

public static int res_2131952675 = 2131952675;

public static int res_2131952742 = 2131952742;

public static int res_2131952807 = 2131952807;

public static int res_2131952871 = 2131952871;

public static int res_2131952949 = 2131952949;

public static int res_2131953010 = 2131953010;

public static int res_2131953089 = 2131953089;

public static int res_2131953171 = 2131953171;

public static int res_2131953309 = 2131953309;

public static int res_2131953387 = 2131953387;

public static int res_2131953472 = 2131953472;

public static int res_2131953526 = 2131953526;

public static int res_2131953591 = 2131953591;

public static int res_2131953655 = 2131953655;

public static int res_2131953725 = 2131953725;

public static int res_2131953799 = 2131953799;

public static int res_2131953872 = 2131953872;

public static int res_2131953936 = 2131953936;

public static int res_2131954007 = 2131954007;

public static int res_2131954061 = 2131954061;

public static int res_2131954121 = 2131954121;

public static int res_2131954181 = 2131954181;

public static int res_2131954239 = 2131954239;

public static int res_2131951692 = 2131951692;

public static int res_2131951766 = 2131951766;

public static int res_2131951841 = 2131951841;

public static int res_2131951914 = 2131951914;

public static int res_2131951983 = 2131951983;

public static int res_2131952048 = 2131952048;

public static int res_2131952123 = 2131952123;

public static int res_2131952180 = 2131952180;

public static int res_2131952275 = 2131952275;

public static int res_2131952360 = 2131952360;

public static int res_2131952414 = 2131952414;

public static int res_2131954351 = 2131954351;

public static int res_2131954410 = 2131954410;

public static int res_2131954486 = 2131954486;

public static int res_2131952488 = 2131952488;

public static int res_2131952552 = 2131952552;

public static int res_2131952622 = 2131952622;

public static int res_2131952676 = 2131952676;

public static int res_2131952743 = 2131952743;

public static int res_2131952808 = 2131952808;

public static int res_2131952873 = 2131952873;

public static int res_2131952952 = 2131952952;

public static int res_2131953012 = 2131953012;

public static int res_2131953090 = 2131953090;

public static int res_2131953172 = 2131953172;

public static int res_2131953310 = 2131953310;

public static int res_2131953388 = 2131953388;

public static int res_2131953473 = 2131953473;

public static int res_2131953527 = 2131953527;

public static int res_2131953592 = 2131953592;

public static int res_2131953657 = 2131953657;

public static int res_2131953726 = 2131953726;

public static int res_2131953800 = 2131953800;

public static int res_2131953873 = 2131953873;

public static int res_2131953939 = 2131953939;

public static int res_2131954008 = 2131954008;

public static int res_2131954062 = 2131954062;

public static int res_2131954122 = 2131954122;

public static int res_2131954182 = 2131954182;

public static int res_2131954241 = 2131954241;

public static int res_2131951697 = 2131951697;

public static int res_2131951769 = 2131951769;

public static int res_2131951842 = 2131951842;

public static int res_2131951915 = 2131951915;

public static int res_2131951984 = 2131951984;

public static int res_2131952049 = 2131952049;

public static int res_2131952124 = 2131952124;

public static int res_2131952181 = 2131952181;

public static int res_2131952276 = 2131952276;

public static int res_2131952361 = 2131952361;

public static int res_2131952415 = 2131952415;

public static int res_2131954352 = 2131954352;

public static int res_2131954411 = 2131954411;

public static int res_2131954487 = 2131954487;

public static int res_2131952489 = 2131952489;

public static int res_2131952553 = 2131952553;

public static int res_2131952623 = 2131952623;

public static int res_2131952677 = 2131952677;

public static int res_2131952744 = 2131952744;

public static int res_2131952809 = 2131952809;

public static int res_2131952875 = 2131952875;

public static int res_2131952953 = 2131952953;

public static int res_2131953013 = 2131953013;

public static int res_2131953091 = 2131953091;

public static int res_2131953173 = 2131953173;

public static int res_2131953311 = 2131953311;

public static int res_2131953389 = 2131953389;

public static int res_2131953474 = 2131953474;

public static int res_2131953528 = 2131953528;

public static int res_2131953593 = 2131953593;

public static int res_2131953660 = 2131953660;

public static int res_2131953727 = 2131953727;

public static int res_2131953801 = 2131953801;

public static int res_2131953874 = 2131953874;

public static int res_2131953940 = 2131953940;

public static int res_2131954009 = 2131954009;

public static int res_2131954063 = 2131954063;

public static int res_2131954123 = 2131954123;

public static int res_2131954183 = 2131954183;

public static int res_2131954242 = 2131954242;

public static int res_2131951698 = 2131951698;

public static int res_2131951778 = 2131951778;

public static int res_2131951843 = 2131951843;

public static int res_2131951916 = 2131951916;

public static int res_2131951985 = 2131951985;

public static int res_2131952050 = 2131952050;

public static int res_2131952125 = 2131952125;

public static int res_2131952182 = 2131952182;

public static int res_2131952277 = 2131952277;

public static int res_2131952362 = 2131952362;

public static int res_2131952416 = 2131952416;

public static int res_2131954353 = 2131954353;

public static int res_2131954412 = 2131954412;

public static int res_2131954488 = 2131954488;

public static int res_2131952490 = 2131952490;

public static int res_2131952557 = 2131952557;

public static int res_2131952624 = 2131952624;

public static int res_2131952678 = 2131952678;

public static int res_2131952745 = 2131952745;

public static int res_2131952810 = 2131952810;

public static int res_2131952876 = 2131952876;

public static int res_2131952954 = 2131952954;

public static int res_2131953014 = 2131953014;

public static int res_2131953092 = 2131953092;

public static int res_2131953174 = 2131953174;

public static int res_2131953312 = 2131953312;

public static int res_2131953390 = 2131953390;

public static int res_2131953475 = 2131953475;

public static int res_2131953529 = 2131953529;

public static int res_2131953594 = 2131953594;

public static int res_2131953662 = 2131953662;

public static int res_2131953728 = 2131953728;

public static int res_2131953802 = 2131953802;

public static int res_2131953875 = 2131953875;

public static int res_2131953941 = 2131953941;

public static int res_2131954010 = 2131954010;

public static int res_2131954064 = 2131954064;

public static int res_2131954124 = 2131954124;

public static int res_2131954184 = 2131954184;

public static int res_2131954243 = 2131954243;

public static int res_2131951699 = 2131951699;

public static int res_2131951779 = 2131951779;

public static int res_2131951844 = 2131951844;

public static int res_2131951917 = 2131951917;

public static int res_2131951989 = 2131951989;

public static int res_2131952051 = 2131952051;

public static int res_2131952126 = 2131952126;

public static int res_2131952183 = 2131952183;

public static int res_2131952278 = 2131952278;

public static int res_2131952363 = 2131952363;

public static int res_2131952417 = 2131952417;

public static int res_2131954354 = 2131954354;

public static int res_2131954414 = 2131954414;

public static int res_2131954489 = 2131954489;

public static int res_2131952491 = 2131952491;

public static int res_2131952558 = 2131952558;

public static int res_2131952625 = 2131952625;

public static int res_2131952679 = 2131952679;

public static int res_2131952746 = 2131952746;

public static int res_2131952813 = 2131952813;

public static int res_2131952877 = 2131952877;

public static int res_2131952956 = 2131952956;

public static int res_2131953015 = 2131953015;

public static int res_2131953093 = 2131953093;

public static int res_2131953175 = 2131953175;

public static int res_2131953313 = 2131953313;

public static int res_2131953391 = 2131953391;

public static int res_2131953476 = 2131953476;

public static int res_2131953530 = 2131953530;

public static int res_2131953595 = 2131953595;

public static int res_2131953666 = 2131953666;

public static int res_2131953729 = 2131953729;

public static int res_2131953803 = 2131953803;

public static int res_2131953877 = 2131953877;

public static int res_2131953942 = 2131953942;

public static int res_2131954011 = 2131954011;

public static int res_2131954065 = 2131954065;

public static int res_2131954125 = 2131954125;

public static int res_2131954185 = 2131954185;

public static int res_2131954244 = 2131954244;

public static int res_2131951700 = 2131951700;

public static int res_2131951780 = 2131951780;

public static int res_2131951845 = 2131951845;

public static int res_2131951918 = 2131951918;

public static int res_2131951990 = 2131951990;

public static int res_2131952052 = 2131952052;

public static int res_2131952127 = 2131952127;

public static int res_2131952184 = 2131952184;

public static int res_2131952279 = 2131952279;

public static int res_2131952364 = 2131952364;

public static int res_2131952418 = 2131952418;

public static int res_2131954355 = 2131954355;

public static int res_2131954415 = 2131954415;

public static int res_2131954490 = 2131954490;

public static int res_2131952492 = 2131952492;

public static int res_2131952560 = 2131952560;

public static int res_2131952626 = 2131952626;

public static int res_2131952680 = 2131952680;

public static int res_2131952747 = 2131952747;

public static int res_2131952814 = 2131952814;

public static int res_2131952878 = 2131952878;

public static int res_2131952957 = 2131952957;

public static int res_2131953016 = 2131953016;

public static int res_2131953094 = 2131953094;

public static int res_2131953176 = 2131953176;

public static int res_2131953314 = 2131953314;

public static int res_2131953392 = 2131953392;

public static int res_2131953477 = 2131953477;

public static int res_2131953531 = 2131953531;

public static int res_2131953596 = 2131953596;

public static int res_2131953667 = 2131953667;

public static int res_2131953730 = 2131953730;

public static int res_2131953804 = 2131953804;

public static int res_2131953879 = 2131953879;

public static int res_2131953945 = 2131953945;

public static int res_2131954012 = 2131954012;

public static int res_2131954066 = 2131954066;

public static int res_2131954126 = 2131954126;

public static int res_2131954186 = 2131954186;

public static int res_2131954245 = 2131954245;

public static int res_2131951701 = 2131951701;

public static int res_2131951781 = 2131951781;

public static int res_2131951846 = 2131951846;

public static int res_2131951919 = 2131951919;

public static int res_2131951991 = 2131951991;

public static int res_2131952053 = 2131952053;

public static int res_2131952128 = 2131952128;

public static int res_2131952185 = 2131952185;

public static int res_2131952280 = 2131952280;

public static int res_2131952365 = 2131952365;

public static int res_2131952419 = 2131952419;

public static int res_2131954356 = 2131954356;

public static int res_2131954416 = 2131954416;

public static int res_2131954492 = 2131954492;

public static int res_2131952493 = 2131952493;

public static int res_2131952561 = 2131952561;

public static int res_2131952627 = 2131952627;

public static int res_2131952681 = 2131952681;

public static int res_2131952748 = 2131952748;

public static int res_2131952815 = 2131952815;

public static int res_2131952879 = 2131952879;

public static int res_2131952958 = 2131952958;

public static int res_2131953017 = 2131953017;

public static int res_2131953095 = 2131953095;

public static int res_2131953177 = 2131953177;

public static int res_2131953315 = 2131953315;

public static int res_2131953393 = 2131953393;

public static int res_2131953479 = 2131953479;

public static int res_2131953532 = 2131953532;

public static int res_2131953597 = 2131953597;

public static int res_2131953668 = 2131953668;

public static int res_2131953731 = 2131953731;

public static int res_2131953805 = 2131953805;

public static int res_2131953880 = 2131953880;

public static int res_2131953946 = 2131953946;

public static int res_2131954013 = 2131954013;

public static int res_2131954067 = 2131954067;

public static int res_2131954127 = 2131954127;

public static int res_2131954187 = 2131954187;

public static int res_2131954249 = 2131954249;

public static int res_2131951702 = 2131951702;

public static int res_2131951782 = 2131951782;

public static int res_2131951847 = 2131951847;

public static int res_2131951920 = 2131951920;

public static int res_2131951993 = 2131951993;

public static int res_2131952054 = 2131952054;

public static int res_2131952129 = 2131952129;

public static int res_2131952186 = 2131952186;

public static int res_2131952281 = 2131952281;

public static int res_2131952366 = 2131952366;

public static int res_2131952421 = 2131952421;

public static int res_2131954357 = 2131954357;

public static int res_2131954417 = 2131954417;

public static int res_2131954493 = 2131954493;

public static int res_2131952494 = 2131952494;

public static int res_2131952562 = 2131952562;

public static int res_2131952628 = 2131952628;

public static int res_2131952685 = 2131952685;

public static int res_2131952749 = 2131952749;

public static int res_2131952816 = 2131952816;

public static int res_2131952880 = 2131952880;

public static int res_2131952959 = 2131952959;

public static int res_2131953018 = 2131953018;

public static int res_2131953096 = 2131953096;

public static int res_2131953178 = 2131953178;

public static int res_2131953316 = 2131953316;

public static int res_2131953394 = 2131953394;

public static int res_2131953480 = 2131953480;

public static int res_2131953533 = 2131953533;

public static int res_2131953598 = 2131953598;

public static int res_2131953669 = 2131953669;

public static int res_2131953732 = 2131953732;

public static int res_2131953806 = 2131953806;

public static int res_2131953881 = 2131953881;

public static int res_2131953947 = 2131953947;

public static int res_2131954014 = 2131954014;

public static int res_2131954068 = 2131954068;

public static int res_2131954128 = 2131954128;

public static int res_2131954188 = 2131954188;

public static int res_2131954250 = 2131954250;

public static int res_2131951703 = 2131951703;

public static int res_2131951784 = 2131951784;

public static int res_2131951849 = 2131951849;

public static int res_2131951921 = 2131951921;

public static int res_2131951995 = 2131951995;

public static int res_2131952056 = 2131952056;

public static int res_2131952130 = 2131952130;

public static int res_2131952187 = 2131952187;

public static int res_2131952282 = 2131952282;

public static int res_2131952367 = 2131952367;

public static int res_2131952424 = 2131952424;

public static int res_2131954359 = 2131954359;

public static int res_2131954418 = 2131954418;

public static int res_2131954494 = 2131954494;

public static int res_2131952495 = 2131952495;

public static int res_2131952563 = 2131952563;

public static int res_2131952629 = 2131952629;

public static int res_2131952686 = 2131952686;

public static int res_2131952760 = 2131952760;

public static int res_2131952817 = 2131952817;

public static int res_2131952881 = 2131952881;

public static int res_2131952960 = 2131952960;

public static int res_2131953019 = 2131953019;

public static int res_2131953097 = 2131953097;

public static int res_2131953179 = 2131953179;

public static int res_2131953317 = 2131953317;

public static int res_2131953395 = 2131953395;

public static int res_2131953481 = 2131953481;

public static int res_2131953539 = 2131953539;

public static int res_2131953599 = 2131953599;

public static int res_2131953670 = 2131953670;

public static int res_2131953733 = 2131953733;

public static int res_2131953807 = 2131953807;

public static int res_2131953882 = 2131953882;

public static int res_2131953948 = 2131953948;

public static int res_2131954015 = 2131954015;

public static int res_2131954069 = 2131954069;

public static int res_2131954129 = 2131954129;

public static int res_2131954189 = 2131954189;

public static int res_2131954252 = 2131954252;

public static int res_2131951705 = 2131951705;

public static int res_2131951785 = 2131951785;

public static int res_2131951850 = 2131951850;

public static int res_2131951922 = 2131951922;

public static int res_2131951996 = 2131951996;

public static int res_2131952057 = 2131952057;

public static int res_2131952132 = 2131952132;

public static int res_2131952188 = 2131952188;

public static int res_2131952283 = 2131952283;

public static int res_2131952368 = 2131952368;

public static int res_2131952425 = 2131952425;

public static int res_2131954360 = 2131954360;

public static int res_2131954420 = 2131954420;

public static int res_2131954496 = 2131954496;

public static int res_2131952497 = 2131952497;

public static int res_2131952567 = 2131952567;

public static int res_2131952630 = 2131952630;

public static int res_2131952688 = 2131952688;

public static int res_2131952761 = 2131952761;

public static int res_2131952818 = 2131952818;

public static int res_2131952882 = 2131952882;

public static int res_2131952961 = 2131952961;

public static int res_2131953020 = 2131953020;

public static int res_2131953098 = 2131953098;

public static int res_2131953180 = 2131953180;

public static int res_2131953318 = 2131953318;

public static int res_2131953396 = 2131953396;

public static int res_2131953482 = 2131953482;

public static int res_2131953540 = 2131953540;

public static int res_2131953600 = 2131953600;

public static int res_2131953671 = 2131953671;

public static int res_2131953735 = 2131953735;

public static int res_2131953808 = 2131953808;

public static int res_2131953883 = 2131953883;

public static int res_2131953949 = 2131953949;

public static int res_2131954016 = 2131954016;

public static int res_2131954070 = 2131954070;

public static int res_2131954130 = 2131954130;

public static int res_2131954190 = 2131954190;

public static int res_2131954253 = 2131954253;

/**
 * At 2131951616 this is the smallest value in the literal group. The largest is 2131954518, and
 * both are below the int maximum of 2147483647, so no literal here overflows.
 */
public static int res_2131951616 = 2131951616;

public static int res_2131951707 = 2131951707;

public static int res_2131951786 = 2131951786;

public static int res_2131951851 = 2131951851;

public static int res_2131951923 = 2131951923;

public static int res_2131951997 = 2131951997;

public static int res_2131952058 = 2131952058;

public static int res_2131952133 = 2131952133;

public static int res_2131952189 = 2131952189;

public static int res_2131952284 = 2131952284;

public static int res_2131952369 = 2131952369;

public static int res_2131954254 = 2131954254;

public static int res_2131954361 = 2131954361;

public static int res_2131954422 = 2131954422;

public static int res_2131954497 = 2131954497;

public static int res_2131952427 = 2131952427;

public static int res_2131952498 = 2131952498;

public static int res_2131952568 = 2131952568;

public static int res_2131952631 = 2131952631;

public static int res_2131952689 = 2131952689;

public static int res_2131952762 = 2131952762;

public static int res_2131952819 = 2131952819;

public static int res_2131952883 = 2131952883;

public static int res_2131952962 = 2131952962;

public static int res_2131953022 = 2131953022;

public static int res_2131953099 = 2131953099;

public static int res_2131953182 = 2131953182;

public static int res_2131953319 = 2131953319;

public static int res_2131953397 = 2131953397;

public static int res_2131953483 = 2131953483;

public static int res_2131953541 = 2131953541;

public static int res_2131953601 = 2131953601;

public static int res_2131953672 = 2131953672;

public static int res_2131953736 = 2131953736;

public static int res_2131953812 = 2131953812;

public static int res_2131953884 = 2131953884;

public static int res_2131953950 = 2131953950;

public static int res_2131954017 = 2131954017;

public static int res_2131954071 = 2131954071;

public static int res_2131954131 = 2131954131;

public static int res_2131954191 = 2131954191;

public static int res_2131951617 = 2131951617;

public static int res_2131951709 = 2131951709;

public static int res_2131951787 = 2131951787;

public static int res_2131951852 = 2131951852;

public static int res_2131951924 = 2131951924;

public static int res_2131951998 = 2131951998;

public static int res_2131952059 = 2131952059;

public static int res_2131952134 = 2131952134;

public static int res_2131952190 = 2131952190;

public static int res_2131952315 = 2131952315;

public static int res_2131952370 = 2131952370;

public static int res_2131954255 = 2131954255;

public static int res_2131954363 = 2131954363;

public static int res_2131954423 = 2131954423;

public static int res_2131954498 = 2131954498;

public static int res_2131952429 = 2131952429;

public static int res_2131952502 = 2131952502;

public static int res_2131952569 = 2131952569;

public static int res_2131952632 = 2131952632;

public static int res_2131952692 = 2131952692;

public static int res_2131952763 = 2131952763;

public static int res_2131952820 = 2131952820;

public static int res_2131952884 = 2131952884;

public static int res_2131952963 = 2131952963;

public static int res_2131953023 = 2131953023;

public static int res_2131953101 = 2131953101;

public static int res_2131953183 = 2131953183;

public static int res_2131953320 = 2131953320;

public static int res_2131953398 = 2131953398;

public static int res_2131953484 = 2131953484;

public static int res_2131953543 = 2131953543;

public static int res_2131953602 = 2131953602;

public static int res_2131953673 = 2131953673;

public static int res_2131953737 = 2131953737;

public static int res_2131953815 = 2131953815;

public static int res_2131953885 = 2131953885;

public static int res_2131953951 = 2131953951;

public static int res_2131954018 = 2131954018;

public static int res_2131954073 = 2131954073;

public static int res_2131954192 = 2131954192;

public static int res_2131951618 = 2131951618;

public static int res_2131951712 = 2131951712;

public static int res_2131951788 = 2131951788;

public static int res_2131951853 = 2131951853;

public static int res_2131951925 = 2131951925;

public static int res_2131951999 = 2131951999;

public static int res_2131952060 = 2131952060;

public static int res_2131952135 = 2131952135;

public static int res_2131952191 = 2131952191;

public static int res_2131952317 = 2131952317;

public static int res_2131952371 = 2131952371;

public static int res_2131954256 = 2131954256;

public static int res_2131954364 = 2131954364;

public static int res_2131954424 = 2131954424;

public static int res_2131954499 = 2131954499;

public static int res_2131952430 = 2131952430;

public static int res_2131952503 = 2131952503;

public static int res_2131952570 = 2131952570;

public static int res_2131952633 = 2131952633;

public static int res_2131952693 = 2131952693;

public static int res_2131952764 = 2131952764;

public static int res_2131952821 = 2131952821;

public static int res_2131952885 = 2131952885;

public static int res_2131952964 = 2131952964;

public static int res_2131953025 = 2131953025;

public static int res_2131953102 = 2131953102;

public static int res_2131953185 = 2131953185;

public static int res_2131953321 = 2131953321;

public static int res_2131953399 = 2131953399;

public static int res_2131953485 = 2131953485;

public static int res_2131953544 = 2131953544;

public static int res_2131953603 = 2131953603;

public static int res_2131953675 = 2131953675;

public static int res_2131953738 = 2131953738;

public static int res_2131953818 = 2131953818;

public static int res_2131953886 = 2131953886;

public static int res_2131953953 = 2131953953;

public static int res_2131954019 = 2131954019;

public static int res_2131954074 = 2131954074;

public static int res_2131954132 = 2131954132;

public static int res_2131954194 = 2131954194;

public static int res_2131951619 = 2131951619;

public static int res_2131951713 = 2131951713;

public static int res_2131951789 = 2131951789;

public static int res_2131951854 = 2131951854;

public static int res_2131951927 = 2131951927;

public static int res_2131952000 = 2131952000;

public static int res_2131952061 = 2131952061;

public static int res_2131952136 = 2131952136;

public static int res_2131952192 = 2131952192;

public static int res_2131952318 = 2131952318;

public static int res_2131952372 = 2131952372;

public static int res_2131954302 = 2131954302;

public static int res_2131954365 = 2131954365;

public static int res_2131954425 = 2131954425;

public static int res_2131954500 = 2131954500;

public static int res_2131952431 = 2131952431;

public static int res_2131952504 = 2131952504;

public static int res_2131952571 = 2131952571;

public static int res_2131952634 = 2131952634;

public static int res_2131952694 = 2131952694;

public static int res_2131952765 = 2131952765;

public static int res_2131952822 = 2131952822;

public static int res_2131952886 = 2131952886;

public static int res_2131952965 = 2131952965;

public static int res_2131953026 = 2131953026;

public static int res_2131953103 = 2131953103;

public static int res_2131953186 = 2131953186;

public static int res_2131953322 = 2131953322;

public static int res_2131953400 = 2131953400;

public static int res_2131953486 = 2131953486;

public static int res_2131953545 = 2131953545;

public static int res_2131953604 = 2131953604;

public static int res_2131953676 = 2131953676;

public static int res_2131953740 = 2131953740;

public static int res_2131953820 = 2131953820;

public static int res_2131953889 = 2131953889;

public static int res_2131953954 = 2131953954;

public static int res_2131954020 = 2131954020;

public static int res_2131954075 = 2131954075;

public static int res_2131954134 = 2131954134;

public static int res_2131954195 = 2131954195;

public static int res_2131951620 = 2131951620;

public static int res_2131951715 = 2131951715;

public static int res_2131951790 = 2131951790;

public static int res_2131951855 = 2131951855;

public static int res_2131951928 = 2131951928;

public static int res_2131952001 = 2131952001;

public static int res_2131952062 = 2131952062;

public static int res_2131952137 = 2131952137;

public static int res_2131952193 = 2131952193;

public static int res_2131952319 = 2131952319;

public static int res_2131952373 = 2131952373;

public static int res_2131954303 = 2131954303;

public static int res_2131954366 = 2131954366;

public static int res_2131954431 = 2131954431;

public static int res_2131954501 = 2131954501;

public static int res_2131952432 = 2131952432;

public static int res_2131952509 = 2131952509;

public static int res_2131952572 = 2131952572;

public static int res_2131952635 = 2131952635;

public static int res_2131952696 = 2131952696;

public static int res_2131952766 = 2131952766;

public static int res_2131952823 = 2131952823;

public static int res_2131952887 = 2131952887;

public static int res_2131952968 = 2131952968;

public static int res_2131953028 = 2131953028;

public static int res_2131953104 = 2131953104;

public static int res_2131953187 = 2131953187;

public static int res_2131953323 = 2131953323;

public static int res_2131953401 = 2131953401;

public static int res_2131953487 = 2131953487;

public static int res_2131953547 = 2131953547;

public static int res_2131953605 = 2131953605;

public static int res_2131953677 = 2131953677;

public static int res_2131953741 = 2131953741;

public static int res_2131953822 = 2131953822;

public static int res_2131953892 = 2131953892;

public static int res_2131953955 = 2131953955;

public static int res_2131954021 = 2131954021;

public static int res_2131954076 = 2131954076;

public static int res_2131954135 = 2131954135;

public static int res_2131954196 = 2131954196;

public static int res_2131951648 = 2131951648;

public static int res_2131951716 = 2131951716;

public static int res_2131951791 = 2131951791;

public static int res_2131951856 = 2131951856;

public static int res_2131951930 = 2131951930;

public static int res_2131952002 = 2131952002;

public static int res_2131952063 = 2131952063;

public static int res_2131952138 = 2131952138;

public static int res_2131952194 = 2131952194;

public static int res_2131952321 = 2131952321;

public static int res_2131952374 = 2131952374;

public static int res_2131954304 = 2131954304;

public static int res_2131954367 = 2131954367;

public static int res_2131954432 = 2131954432;

public static int res_2131954503 = 2131954503;

public static int res_2131952433 = 2131952433;

public static int res_2131952510 = 2131952510;

public static int res_2131952573 = 2131952573;

public static int res_2131952637 = 2131952637;

public static int res_2131952697 = 2131952697;

public static int res_2131952767 = 2131952767;

public static int res_2131952824 = 2131952824;

public static int res_2131952888 = 2131952888;

public static int res_2131952969 = 2131952969;

public static int res_2131953029 = 2131953029;

public static int res_2131953106 = 2131953106;

public static int res_2131953188 = 2131953188;

public static int res_2131953324 = 2131953324;

public static int res_2131953402 = 2131953402;

public static int res_2131953488 = 2131953488;

public static int res_2131953548 = 2131953548;

public static int res_2131953606 = 2131953606;

public static int res_2131953678 = 2131953678;

public static int res_2131953742 = 2131953742;

public static int res_2131953823 = 2131953823;

public static int res_2131953893 = 2131953893;

public static int res_2131953956 = 2131953956;

public static int res_2131954022 = 2131954022;

public static int res_2131954077 = 2131954077;

public static int res_2131954136 = 2131954136;

public static int res_2131954197 = 2131954197;

public static int res_2131951649 = 2131951649;

public static int res_2131951717 = 2131951717;

public static int res_2131951792 = 2131951792;

public static int res_2131951858 = 2131951858;

public static int res_2131951931 = 2131951931;

public static int res_2131952003 = 2131952003;

public static int res_2131952065 = 2131952065;

public static int res_2131952140 = 2131952140;

public static int res_2131952196 = 2131952196;

public static int res_2131952322 = 2131952322;

public static int res_2131952375 = 2131952375;

public static int res_2131954305 = 2131954305;

public static int res_2131954368 = 2131954368;

public static int res_2131954433 = 2131954433;

public static int res_2131954504 = 2131954504;

public static int res_2131952434 = 2131952434;

public static int res_2131952511 = 2131952511;

public static int res_2131952574 = 2131952574;

public static int res_2131952638 = 2131952638;

public static int res_2131952699 = 2131952699;

public static int res_2131952768 = 2131952768;

public static int res_2131952826 = 2131952826;

public static int res_2131952889 = 2131952889;

public static int res_2131952970 = 2131952970;

public static int res_2131953030 = 2131953030;

public static int res_2131953107 = 2131953107;

public static int res_2131953189 = 2131953189;

public static int res_2131953325 = 2131953325;

public static int res_2131953403 = 2131953403;

public static int res_2131953489 = 2131953489;

public static int res_2131953549 = 2131953549;

public static int res_2131953608 = 2131953608;

public static int res_2131953681 = 2131953681;

public static int res_2131953743 = 2131953743;

public static int res_2131953824 = 2131953824;

public static int res_2131953894 = 2131953894;

public static int res_2131953962 = 2131953962;

public static int res_2131954023 = 2131954023;

public static int res_2131954079 = 2131954079;

public static int res_2131954137 = 2131954137;

public static int res_2131954198 = 2131954198;

public static int res_2131951650 = 2131951650;

public static int res_2131951718 = 2131951718;

public static int res_2131951799 = 2131951799;

public static int res_2131951859 = 2131951859;

public static int res_2131951932 = 2131951932;

public static int res_2131952004 = 2131952004;

public static int res_2131952067 = 2131952067;

public static int res_2131952141 = 2131952141;

public static int res_2131952197 = 2131952197;

public static int res_2131952323 = 2131952323;

public static int res_2131952377 = 2131952377;

public static int res_2131954306 = 2131954306;

public static int res_2131954370 = 2131954370;

public static int res_2131954436 = 2131954436;

public static int res_2131954505 = 2131954505;

public static int res_2131952435 = 2131952435;

public static int res_2131952512 = 2131952512;

public static int res_2131952575 = 2131952575;

public static int res_2131952639 = 2131952639;

public static int res_2131952700 = 2131952700;

public static int res_2131952769 = 2131952769;

public static int res_2131952827 = 2131952827;

public static int res_2131952890 = 2131952890;

public static int res_2131952971 = 2131952971;

public static int res_2131953031 = 2131953031;

public static int res_2131953108 = 2131953108;

public static int res_2131953190 = 2131953190;

public static int res_2131953326 = 2131953326;

public static int res_2131953404 = 2131953404;

public static int res_2131953490 = 2131953490;

public static int res_2131953556 = 2131953556;

public static int res_2131953609 = 2131953609;

public static int res_2131953682 = 2131953682;

public static int res_2131953744 = 2131953744;

public static int res_2131953825 = 2131953825;

public static int res_2131953895 = 2131953895;

public static int res_2131953963 = 2131953963;

public static int res_2131954024 = 2131954024;

public static int res_2131954080 = 2131954080;

public static int res_2131954138 = 2131954138;

public static int res_2131954199 = 2131954199;

public static int res_2131951651 = 2131951651;

public static int res_2131951719 = 2131951719;

public static int res_2131951800 = 2131951800;

public static int res_2131951860 = 2131951860;

public static int res_2131951933 = 2131951933;

public static int res_2131952005 = 2131952005;

public static int res_2131952068 = 2131952068;

public static int res_2131952142 = 2131952142;

public static int res_2131952198 = 2131952198;

public static int res_2131952324 = 2131952324;

public static int res_2131952378 = 2131952378;

public static int res_2131954307 = 2131954307;

public static int res_2131954371 = 2131954371;

public static int res_2131954437 = 2131954437;

public static int res_2131954506 = 2131954506;

public static int res_2131952436 = 2131952436;

public static int res_2131952513 = 2131952513;

public static int res_2131952576 = 2131952576;

public static int res_2131952640 = 2131952640;

public static int res_2131952701 = 2131952701;

public static int res_2131952770 = 2131952770;

public static int res_2131952828 = 2131952828;

public static int res_2131952892 = 2131952892;

public static int res_2131952972 = 2131952972;

public static int res_2131953032 = 2131953032;

public static int res_2131953109 = 2131953109;

public static int res_2131953191 = 2131953191;

public static int res_2131953331 = 2131953331;

public static int res_2131953406 = 2131953406;

public static int res_2131953491 = 2131953491;

public static int res_2131953557 = 2131953557;

public static int res_2131953610 = 2131953610;

public static int res_2131953684 = 2131953684;

public static int res_2131953745 = 2131953745;

public static int res_2131953896 = 2131953896;

public static int res_2131953964 = 2131953964;

public static int res_2131954025 = 2131954025;

public static int res_2131954082 = 2131954082;

public static int res_2131954139 = 2131954139;

public static int res_2131954200 = 2131954200;

public static int res_2131951652 = 2131951652;

public static int res_2131951720 = 2131951720;

public static int res_2131951801 = 2131951801;

public static int res_2131951861 = 2131951861;

public static int res_2131951936 = 2131951936;

public static int res_2131952006 = 2131952006;

public static int res_2131952069 = 2131952069;

public static int res_2131952143 = 2131952143;

public static int res_2131952199 = 2131952199;

public static int res_2131952325 = 2131952325;

public static int res_2131952379 = 2131952379;

public static int res_2131954308 = 2131954308;

public static int res_2131954372 = 2131954372;

public static int res_2131954438 = 2131954438;

public static int res_2131954507 = 2131954507;

public static int res_2131952437 = 2131952437;

public static int res_2131952514 = 2131952514;

public static int res_2131952577 = 2131952577;

public static int res_2131952641 = 2131952641;

public static int res_2131952702 = 2131952702;

public static int res_2131952771 = 2131952771;

public static int res_2131952829 = 2131952829;

public static int res_2131952893 = 2131952893;

public static int res_2131952975 = 2131952975;

public static int res_2131953033 = 2131953033;

public static int res_2131953110 = 2131953110;

public static int res_2131953192 = 2131953192;

public static int res_2131953332 = 2131953332;

public static int res_2131953407 = 2131953407;

public static int res_2131953492 = 2131953492;

public static int res_2131953558 = 2131953558;

public static int res_2131953612 = 2131953612;

public static int res_2131953686 = 2131953686;

public static int res_2131953746 = 2131953746;

public static int res_2131953826 = 2131953826;

public static int res_2131953897 = 2131953897;

public static int res_2131953965 = 2131953965;

public static int res_2131954026 = 2131954026;

public static int res_2131954083 = 2131954083;

public static int res_2131954140 = 2131954140;

public static int res_2131954201 = 2131954201;

public static int res_2131951653 = 2131951653;

public static int res_2131951721 = 2131951721;

public static int res_2131951803 = 2131951803;

public static int res_2131951862 = 2131951862;

public static int res_2131951937 = 2131951937;

public static int res_2131952007 = 2131952007;

public static int res_2131952070 = 2131952070;

public static int res_2131952144 = 2131952144;

public static int res_2131952200 = 2131952200;

public static int res_2131952326 = 2131952326;

public static int res_2131952380 = 2131952380;

public static int res_2131954309 = 2131954309;

public static int res_2131954373 = 2131954373;

public static int res_2131954440 = 2131954440;

public static int res_2131954508 = 2131954508;

public static int res_2131952438 = 2131952438;

public static int res_2131952515 = 2131952515;

public static int res_2131952580 = 2131952580;

public static int res_2131952642 = 2131952642;

public static int res_2131952704 = 2131952704;

public static int res_2131952772 = 2131952772;

public static int res_2131952830 = 2131952830;

public static int res_2131952894 = 2131952894;

public static int res_2131952976 = 2131952976;

public static int res_2131953034 = 2131953034;

public static int res_2131953111 = 2131953111;

public static int res_2131953193 = 2131953193;

public static int res_2131953333 = 2131953333;

public static int res_2131953409 = 2131953409;

public static int res_2131953493 = 2131953493;

public static int res_2131953559 = 2131953559;

public static int res_2131953613 = 2131953613;

public static int res_2131953690 = 2131953690;

public static int res_2131953747 = 2131953747;

public static int res_2131953828 = 2131953828;

public static int res_2131953898 = 2131953898;

public static int res_2131953966 = 2131953966;

public static int res_2131954027 = 2131954027;

public static int res_2131954084 = 2131954084;

public static int res_2131954141 = 2131954141;

public static int res_2131954202 = 2131954202;

public static int res_2131951655 = 2131951655;

public static int res_2131951722 = 2131951722;

public static int res_2131951804 = 2131951804;

public static int res_2131951863 = 2131951863;

public static int res_2131951938 = 2131951938;

public static int res_2131952008 = 2131952008;

public static int res_2131952071 = 2131952071;

public static int res_2131952145 = 2131952145;

public static int res_2131952201 = 2131952201;

public static int res_2131952327 = 2131952327;

public static int res_2131952381 = 2131952381;

public static int res_2131954310 = 2131954310;

public static int res_2131954374 = 2131954374;

public static int res_2131954441 = 2131954441;

public static int res_2131954509 = 2131954509;

public static int res_2131952440 = 2131952440;

public static int res_2131952516 = 2131952516;

public static int res_2131952581 = 2131952581;

public static int res_2131952643 = 2131952643;

public static int res_2131952705 = 2131952705;

public static int res_2131952773 = 2131952773;

public static int res_2131952831 = 2131952831;

public static int res_2131952895 = 2131952895;

public static int res_2131952978 = 2131952978;

public static int res_2131953035 = 2131953035;

public static int res_2131953112 = 2131953112;

public static int res_2131953194 = 2131953194;

public static int res_2131953334 = 2131953334;

public static int res_2131953410 = 2131953410;

public static int res_2131953494 = 2131953494;

public static int res_2131953560 = 2131953560;

public static int res_2131953614 = 2131953614;

public static int res_2131953691 = 2131953691;

public static int res_2131953752 = 2131953752;

public static int res_2131953830 = 2131953830;

public static int res_2131953899 = 2131953899;

public static int res_2131953967 = 2131953967;

public static int res_2131954028 = 2131954028;

public static int res_2131954085 = 2131954085;

public static int res_2131954142 = 2131954142;

public static int res_2131954203 = 2131954203;

public static int res_2131951656 = 2131951656;

public static int res_2131951723 = 2131951723;

public static int res_2131951805 = 2131951805;

public static int res_2131951864 = 2131951864;

public static int res_2131951939 = 2131951939;

public static int res_2131952009 = 2131952009;

public static int res_2131952072 = 2131952072;

public static int res_2131952146 = 2131952146;

public static int res_2131952202 = 2131952202;

public static int res_2131952328 = 2131952328;

public static int res_2131952382 = 2131952382;

public static int res_2131954311 = 2131954311;

public static int res_2131954375 = 2131954375;

public static int res_2131954442 = 2131954442;

public static int res_2131954511 = 2131954511;

public static int res_2131952442 = 2131952442;

public static int res_2131952517 = 2131952517;

public static int res_2131952582 = 2131952582;

public static int res_2131952644 = 2131952644;

public static int res_2131952706 = 2131952706;

public static int res_2131952774 = 2131952774;

public static int res_2131952834 = 2131952834;

public static int res_2131952896 = 2131952896;

public static int res_2131952979 = 2131952979;

public static int res_2131953036 = 2131953036;

public static int res_2131953115 = 2131953115;

public static int res_2131953195 = 2131953195;

public static int res_2131953335 = 2131953335;

public static int res_2131953411 = 2131953411;

public static int res_2131953495 = 2131953495;

public static int res_2131953561 = 2131953561;

public static int res_2131953616 = 2131953616;

public static int res_2131953692 = 2131953692;

public static int res_2131953753 = 2131953753;

public static int res_2131953831 = 2131953831;

public static int res_2131953901 = 2131953901;

public static int res_2131953968 = 2131953968;

public static int res_2131954029 = 2131954029;

public static int res_2131954086 = 2131954086;

public static int res_2131954143 = 2131954143;

public static int res_2131954204 = 2131954204;

public static int res_2131951657 = 2131951657;

public static int res_2131951724 = 2131951724;

public static int res_2131951806 = 2131951806;

public static int res_2131951870 = 2131951870;

public static int res_2131951948 = 2131951948;

public static int res_2131952010 = 2131952010;

public static int res_2131952091 = 2131952091;

public static int res_2131952147 = 2131952147;

public static int res_2131952203 = 2131952203;

public static int res_2131952329 = 2131952329;

public static int res_2131952383 = 2131952383;

public static int res_2131954312 = 2131954312;

public static int res_2131954376 = 2131954376;

public static int res_2131954444 = 2131954444;

public static int res_2131954512 = 2131954512;

public static int res_2131952443 = 2131952443;

public static int res_2131952518 = 2131952518;

public static int res_2131952584 = 2131952584;

public static int res_2131952645 = 2131952645;

public static int res_2131952707 = 2131952707;

public static int res_2131952775 = 2131952775;

public static int res_2131952835 = 2131952835;

public static int res_2131952897 = 2131952897;

public static int res_2131952980 = 2131952980;

public static int res_2131953037 = 2131953037;

public static int res_2131953116 = 2131953116;

public static int res_2131953198 = 2131953198;

public static int res_2131953336 = 2131953336;

public static int res_2131953412 = 2131953412;

public static int res_2131953496 = 2131953496;

public static int res_2131953562 = 2131953562;

public static int res_2131953618 = 2131953618;

public static int res_2131953693 = 2131953693;

public static int res_2131953755 = 2131953755;

public static int res_2131953832 = 2131953832;

public static int res_2131953902 = 2131953902;

public static int res_2131953969 = 2131953969;

public static int res_2131954030 = 2131954030;

public static int res_2131954088 = 2131954088;

public static int res_2131954144 = 2131954144;

public static int res_2131954205 = 2131954205;

public static int res_2131951658 = 2131951658;

public static int res_2131951725 = 2131951725;

public static int res_2131951807 = 2131951807;

public static int res_2131951877 = 2131951877;

public static int res_2131951949 = 2131951949;

public static int res_2131952011 = 2131952011;

public static int res_2131952092 = 2131952092;

public static int res_2131952148 = 2131952148;

public static int res_2131952204 = 2131952204;

public static int res_2131952330 = 2131952330;

public static int res_2131952384 = 2131952384;

public static int res_2131954313 = 2131954313;

public static int res_2131954377 = 2131954377;

public static int res_2131954445 = 2131954445;

public static int res_2131954514 = 2131954514;

public static int res_2131952444 = 2131952444;

public static int res_2131952519 = 2131952519;

public static int res_2131952585 = 2131952585;

public static int res_2131952646 = 2131952646;

public static int res_2131952708 = 2131952708;

public static int res_2131952776 = 2131952776;

public static int res_2131952836 = 2131952836;

public static int res_2131952898 = 2131952898;

public static int res_2131952981 = 2131952981;

public static int res_2131953038 = 2131953038;

public static int res_2131953117 = 2131953117;

public static int res_2131953201 = 2131953201;

public static int res_2131953337 = 2131953337;

public static int res_2131953413 = 2131953413;

public static int res_2131953498 = 2131953498;

public static int res_2131953563 = 2131953563;

public static int res_2131953619 = 2131953619;

public static int res_2131953694 = 2131953694;

public static int res_2131953756 = 2131953756;

public static int res_2131953836 = 2131953836;

public static int res_2131953904 = 2131953904;

public static int res_2131953970 = 2131953970;

public static int res_2131954031 = 2131954031;

public static int res_2131954089 = 2131954089;

public static int res_2131954149 = 2131954149;

public static int res_2131954206 = 2131954206;

public static int res_2131951659 = 2131951659;

public static int res_2131951726 = 2131951726;

public static int res_2131951808 = 2131951808;

public static int res_2131951878 = 2131951878;

public static int res_2131951950 = 2131951950;

public static int res_2131952012 = 2131952012;

public static int res_2131952093 = 2131952093;

public static int res_2131952149 = 2131952149;

public static int res_2131952205 = 2131952205;

public static int res_2131952331 = 2131952331;

public static int res_2131952385 = 2131952385;

public static int res_2131954314 = 2131954314;

public static int res_2131954378 = 2131954378;

public static int res_2131954446 = 2131954446;

public static int res_2131954515 = 2131954515;

public static int res_2131952446 = 2131952446;

public static int res_2131952520 = 2131952520;

public static int res_2131952586 = 2131952586;

public static int res_2131952647 = 2131952647;

public static int res_2131952709 = 2131952709;

public static int res_2131952777 = 2131952777;

public static int res_2131952838 = 2131952838;

public static int res_2131952899 = 2131952899;

public static int res_2131952982 = 2131952982;

public static int res_2131953039 = 2131953039;

public static int res_2131953118 = 2131953118;

public static int res_2131953204 = 2131953204;

public static int res_2131953345 = 2131953345;

public static int res_2131953414 = 2131953414;

public static int res_2131953499 = 2131953499;

public static int res_2131953564 = 2131953564;

public static int res_2131953621 = 2131953621;

public static int res_2131953695 = 2131953695;

public static int res_2131953757 = 2131953757;

public static int res_2131953837 = 2131953837;

public static int res_2131953905 = 2131953905;

public static int res_2131953971 = 2131953971;

public static int res_2131954032 = 2131954032;

public static int res_2131954090 = 2131954090;

public static int res_2131954150 = 2131954150;

public static int res_2131954207 = 2131954207;

public static int res_2131951660 = 2131951660;

public static int res_2131951730 = 2131951730;

public static int res_2131951809 = 2131951809;

public static int res_2131951879 = 2131951879;

public static int res_2131951951 = 2131951951;

public static int res_2131952013 = 2131952013;

public static int res_2131952094 = 2131952094;

public static int res_2131952150 = 2131952150;

public static int res_2131952206 = 2131952206;

public static int res_2131952332 = 2131952332;

public static int res_2131952386 = 2131952386;

public static int res_2131954315 = 2131954315;

public static int res_2131954379 = 2131954379;

public static int res_2131954447 = 2131954447;

public static int res_2131954516 = 2131954516;

public static int res_2131952447 = 2131952447;

public static int res_2131952521 = 2131952521;

public static int res_2131952587 = 2131952587;

public static int res_2131952648 = 2131952648;

public static int res_2131952710 = 2131952710;

public static int res_2131952778 = 2131952778;

public static int res_2131952840 = 2131952840;

public static int res_2131952900 = 2131952900;

public static int res_2131952983 = 2131952983;

public static int res_2131953040 = 2131953040;

public static int res_2131953119 = 2131953119;

public static int res_2131953206 = 2131953206;

public static int res_2131953346 = 2131953346;

public static int res_2131953415 = 2131953415;

public static int res_2131953500 = 2131953500;

public static int res_2131953565 = 2131953565;

public static int res_2131953622 = 2131953622;

public static int res_2131953696 = 2131953696;

public static int res_2131953758 = 2131953758;

public static int res_2131953838 = 2131953838;

public static int res_2131953906 = 2131953906;

public static int res_2131953972 = 2131953972;

public static int res_2131954033 = 2131954033;

public static int res_2131954091 = 2131954091;

public static int res_2131954151 = 2131954151;

public static int res_2131954208 = 2131954208;

public static int res_2131951661 = 2131951661;

public static int res_2131951732 = 2131951732;

public static int res_2131951810 = 2131951810;

public static int res_2131951881 = 2131951881;

public static int res_2131951952 = 2131951952;

public static int res_2131952014 = 2131952014;

public static int res_2131952095 = 2131952095;

public static int res_2131952151 = 2131952151;

public static int res_2131952207 = 2131952207;

public static int res_2131952333 = 2131952333;

public static int res_2131952387 = 2131952387;

public static int res_2131954319 = 2131954319;

public static int res_2131954380 = 2131954380;

public static int res_2131954449 = 2131954449;

public static int res_2131954517 = 2131954517;

public static int res_2131952449 = 2131952449;

public static int res_2131952522 = 2131952522;

public static int res_2131952588 = 2131952588;

public static int res_2131952649 = 2131952649;

public static int res_2131952711 = 2131952711;

public static int res_2131952779 = 2131952779;

public static int res_2131952841 = 2131952841;

public static int res_2131952901 = 2131952901;

public static int res_2131952984 = 2131952984;

public static int res_2131953041 = 2131953041;

public static int res_2131953121 = 2131953121;

public static int res_2131953211 = 2131953211;

public static int res_2131953347 = 2131953347;

public static int res_2131953416 = 2131953416;

public static int res_2131953501 = 2131953501;

public static int res_2131953566 = 2131953566;

public static int res_2131953623 = 2131953623;

public static int res_2131953697 = 2131953697;

public static int res_2131953759 = 2131953759;

public static int res_2131953840 = 2131953840;

public static int res_2131953907 = 2131953907;

public static int res_2131953973 = 2131953973;

public static int res_2131954034 = 2131954034;

public static int res_2131954092 = 2131954092;

public static int res_2131954152 = 2131954152;

public static int res_2131954209 = 2131954209;

public static int res_2131951662 = 2131951662;

public static int res_2131951733 = 2131951733;

public static int res_2131951811 = 2131951811;

public static int res_2131951882 = 2131951882;

public static int res_2131951953 = 2131951953;

public static int res_2131952015 = 2131952015;

public static int res_2131952096 = 2131952096;

public static int res_2131952154 = 2131952154;

public static int res_2131952209 = 2131952209;

public static int res_2131952335 = 2131952335;

public static int res_2131952388 = 2131952388;

public static int res_2131954320 = 2131954320;

public static int res_2131954381 = 2131954381;

public static int res_2131954456 = 2131954456;

/**
 * 2131954518 is the largest value in the literal group; every other literal falls between
 * 2131951616 and this one.
 */
public static int res_2131954518 = 2131954518;

public static int res_2131952450 = 2131952450;

public static int res_2131952523 = 2131952523;

public static int res_2131952589 = 2131952589;

public static int res_2131952650 = 2131952650;

public static int res_2131952712 = 2131952712;

public static int res_2131952780 = 2131952780;

public static int res_2131952842 = 2131952842;

public static int res_2131952902 = 2131952902;

public static int res_2131952985 = 2131952985;

public static int res_2131953042 = 2131953042;

public static int res_2131953122 = 2131953122;

public static int res_2131953213 = 2131953213;

public static int res_2131953353 = 2131953353;

public static int res_2131953417 = 2131953417;

public static int res_2131953502 = 2131953502;

public static int res_2131953567 = 2131953567;

public static int res_2131953624 = 2131953624;

public static int res_2131953699 = 2131953699;

public static int res_2131953760 = 2131953760;

public static int res_2131953841 = 2131953841;

public static int res_2131953908 = 2131953908;

public static int res_2131953974 = 2131953974;

public static int res_2131954035 = 2131954035;

public static int res_2131954093 = 2131954093;

public static int res_2131954154 = 2131954154;

public static int res_2131954210 = 2131954210;

public static int res_2131951663 = 2131951663;

public static int res_2131951734 = 2131951734;

public static int res_2131951812 = 2131951812;

public static int res_2131951883 = 2131951883;

public static int res_2131951954 = 2131951954;

public static int res_2131952016 = 2131952016;

public static int res_2131952097 = 2131952097;

public static int res_2131952155 = 2131952155;

public static int res_2131952217 = 2131952217;

public static int res_2131952336 = 2131952336;

public static int res_2131952389 = 2131952389;

public static int res_2131954321 = 2131954321;

public static int res_2131954384 = 2131954384;

public static int res_2131954457 = 2131954457;

public static int res_2131952451 = 2131952451;

public static int res_2131952524 = 2131952524;

public static int res_2131952590 = 2131952590;

public static int res_2131952651 = 2131952651;

public static int res_2131952713 = 2131952713;

public static int res_2131952781 = 2131952781;

public static int res_2131952844 = 2131952844;

public static int res_2131952903 = 2131952903;

public static int res_2131952986 = 2131952986;

public static int res_2131953043 = 2131953043;

public static int res_2131953123 = 2131953123;

public static int res_2131953214 = 2131953214;

public static int res_2131953354 = 2131953354;

public static int res_2131953425 = 2131953425;

public static int res_2131953503 = 2131953503;

public static int res_2131953568 = 2131953568;

public static int res_2131953625 = 2131953625;

public static int res_2131953700 = 2131953700;

public static int res_2131953761 = 2131953761;

public static int res_2131953842 = 2131953842;

public static int res_2131953910 = 2131953910;

public static int res_2131953976 = 2131953976;

public static int res_2131954036 = 2131954036;

public static int res_2131954097 = 2131954097;

public static int res_2131954155 = 2131954155;

public static int res_2131954211 = 2131954211;

public static int res_2131951664 = 2131951664;

public static int res_2131951736 = 2131951736;

public static int res_2131951813 = 2131951813;

public static int res_2131951884 = 2131951884;

public static int res_2131951955 = 2131951955;

public static int res_2131952017 = 2131952017;

public static int res_2131952098 = 2131952098;

public static int res_2131952156 = 2131952156;

public static int res_2131952218 = 2131952218;

public static int res_2131952337 = 2131952337;

public static int res_2131952390 = 2131952390;

public static int res_2131954322 = 2131954322;

public static int res_2131954385 = 2131954385;

public static int res_2131954459 = 2131954459;

public static int res_2131952455 = 2131952455;

public static int res_2131952525 = 2131952525;

public static int res_2131952591 = 2131952591;

public static int res_2131952652 = 2131952652;

public static int res_2131952714 = 2131952714;

public static int res_2131952782 = 2131952782;

public static int res_2131952845 = 2131952845;

public static int res_2131952904 = 2131952904;

public static int res_2131952987 = 2131952987;

public static int res_2131953045 = 2131953045;

public static int res_2131953124 = 2131953124;

public static int res_2131953215 = 2131953215;

public static int res_2131953360 = 2131953360;

public static int res_2131953426 = 2131953426;

public static int res_2131953504 = 2131953504;

public static int res_2131953569 = 2131953569;

public static int res_2131953627 = 2131953627;

public static int res_2131953703 = 2131953703;

public static int res_2131953762 = 2131953762;

public static int res_2131953843 = 2131953843;

public static int res_2131953911 = 2131953911;

public static int res_2131953978 = 2131953978;

public static int res_2131954037 = 2131954037;

public static int res_2131954098 = 2131954098;

public static int res_2131954156 = 2131954156;

public static int res_2131954212 = 2131954212;

public static int res_2131951665 = 2131951665;

public static int res_2131951738 = 2131951738;

public static int res_2131951814 = 2131951814;

public static int res_2131951885 = 2131951885;

public static int res_2131951956 = 2131951956;

public static int res_2131952019 = 2131952019;

public static int res_2131952099 = 2131952099;

public static int res_2131952157 = 2131952157;

public static int res_2131952219 = 2131952219;

public static int res_2131952338 = 2131952338;

public static int res_2131952392 = 2131952392;

public static int res_2131954323 = 2131954323;

public static int res_2131954386 = 2131954386;

public static int res_2131954460 = 2131954460;

public static int res_2131952456 = 2131952456;

public static int res_2131952526 = 2131952526;

public static int res_2131952592 = 2131952592;

public static int res_2131952653 = 2131952653;

public static int res_2131952715 = 2131952715;

public static int res_2131952783 = 2131952783;

public static int res_2131952847 = 2131952847;

public static int res_2131952905 = 2131952905;

public static int res_2131952988 = 2131952988;

public static int res_2131953047 = 2131953047;

public static int res_2131953125 = 2131953125;

public static int res_2131953216 = 2131953216;

public static int res_2131953361 = 2131953361;

public static int res_2131953427 = 2131953427;

public static int res_2131953505 = 2131953505;

public static int res_2131953570 = 2131953570;

public static int res_2131953628 = 2131953628;

public static int res_2131953704 = 2131953704;

public static int res_2131953765 = 2131953765;

public static int res_2131953844 = 2131953844;

public static int res_2131953912 = 2131953912;

public static int res_2131953979 = 2131953979;

public static int res_2131954038 = 2131954038;

public static int res_2131954099 = 2131954099;

public static int res_2131954157 = 2131954157;

public static int res_2131954213 = 2131954213;

public static int res_2131951666 = 2131951666;

public static int res_2131951741 = 2131951741;

public static int res_2131951815 = 2131951815;

public static int res_2131951886 = 2131951886;

public static int res_2131951957 = 2131951957;

public static int res_2131952021 = 2131952021;

public static int res_2131952100 = 2131952100;

public static int res_2131952158 = 2131952158;

public static int res_2131952220 = 2131952220;

public static int res_2131952339 = 2131952339;

public static int res_2131952393 = 2131952393;

public static int res_2131954325 = 2131954325;

public static int res_2131954387 = 2131954387;

public static int res_2131954461 = 2131954461;

public static int res_2131952457 = 2131952457;

public static int res_2131952527 = 2131952527;

public static int res_2131952593 = 2131952593;

public static int res_2131952654 = 2131952654;

public static int res_2131952716 = 2131952716;

public static int res_2131952784 = 2131952784;

public static int res_2131952848 = 2131952848;

public static int res_2131952906 = 2131952906;

public static int res_2131952989 = 2131952989;

public static int res_2131953049 = 2131953049;

public static int res_2131953148 = 2131953148;

public static int res_2131953217 = 2131953217;

public static int res_2131953362 = 2131953362;

public static int res_2131953428 = 2131953428;

public static int res_2131953506 = 2131953506;

public static int res_2131953571 = 2131953571;

public static int res_2131953630 = 2131953630;

public static int res_2131953705 = 2131953705;

public static int res_2131953766 = 2131953766;

public static int res_2131953845 = 2131953845;

public static int res_2131953913 = 2131953913;

public static int res_2131953980 = 2131953980;

public static int res_2131954039 = 2131954039;

public static int res_2131954100 = 2131954100;

public static int res_2131954158 = 2131954158;

public static int res_2131954214 = 2131954214;

public static int res_2131951667 = 2131951667;

public static int res_2131951742 = 2131951742;

public static int res_2131951816 = 2131951816;

public static int res_2131951887 = 2131951887;

public static int res_2131951958 = 2131951958;

public static int res_2131952022 = 2131952022;

public static int res_2131952101 = 2131952101;

public static int res_2131952159 = 2131952159;

public static int res_2131952221 = 2131952221;

public static int res_2131952340 = 2131952340;

public static int res_2131952394 = 2131952394;

public static int res_2131954329 = 2131954329;

public static int res_2131954388 = 2131954388;

public static int res_2131954463 = 2131954463;

public static int res_2131952459 = 2131952459;

public static int res_2131952528 = 2131952528;

public static int res_2131952594 = 2131952594;

public static int res_2131952655 = 2131952655;

public static int res_2131952717 = 2131952717;

public static int res_2131952785 = 2131952785;

public static int res_2131952849 = 2131952849;

public static int res_2131952908 = 2131952908;

public static int res_2131952990 = 2131952990;

public static int res_2131953051 = 2131953051;

public static int res_2131953149 = 2131953149;

public static int res_2131953218 = 2131953218;

public static int res_2131953363 = 2131953363;

public static int res_2131953429 = 2131953429;

public static int res_2131953507 = 2131953507;

public static int res_2131953572 = 2131953572;

public static int res_2131953631 = 2131953631;

public static int res_2131953706 = 2131953706;

public static int res_2131953767 = 2131953767;

public static int res_2131953846 = 2131953846;

public static int res_2131953914 = 2131953914;

public static int res_2131953981 = 2131953981;

public static int res_2131954040 = 2131954040;

public static int res_2131954101 = 2131954101;

public static int res_2131954159 = 2131954159;

public static int res_2131954215 = 2131954215;

public static int res_2131951668 = 2131951668;

public static int res_2131951744 = 2131951744;

public static int res_2131951817 = 2131951817;

public static int res_2131951888 = 2131951888;

public static int res_2131951961 = 2131951961;

public static int res_2131952024 = 2131952024;

public static int res_2131952102 = 2131952102;

public static int res_2131952160 = 2131952160;

public static int res_2131952223 = 2131952223;

public static int res_2131952341 = 2131952341;

public static int res_2131952395 = 2131952395;

public static int res_2131954330 = 2131954330;

public static int res_2131954389 = 2131954389;

public static int res_2131954464 = 2131954464;

public static int res_2131952460 = 2131952460;

public static int res_2131952529 = 2131952529;

public static int res_2131952595 = 2131952595;

public static int res_2131952656 = 2131952656;

public static int res_2131952718 = 2131952718;

public static int res_2131952786 = 2131952786;

public static int res_2131952851 = 2131952851;

public static int res_2131952909 = 2131952909;

public static int res_2131952991 = 2131952991;

public static int res_2131953052 = 2131953052;

public static int res_2131953150 = 2131953150;

public static int res_2131953281 = 2131953281;

public static int res_2131953364 = 2131953364;

public static int res_2131953432 = 2131953432;

public static int res_2131953508 = 2131953508;

public static int res_2131953573 = 2131953573;

public static int res_2131953632 = 2131953632;

public static int res_2131953707 = 2131953707;

public static int res_2131953768 = 2131953768;

public static int res_2131953847 = 2131953847;

public static int res_2131953916 = 2131953916;

public static int res_2131953982 = 2131953982;

public static int res_2131954041 = 2131954041;

public static int res_2131954102 = 2131954102;

public static int res_2131954160 = 2131954160;

public static int res_2131954216 = 2131954216;

public static int res_2131951669 = 2131951669;

public static int res_2131951745 = 2131951745;

public static int res_2131951818 = 2131951818;

public static int res_2131951889 = 2131951889;

public static int res_2131951962 = 2131951962;

public static int res_2131952025 = 2131952025;

public static int res_2131952103 = 2131952103;

public static int res_2131952162 = 2131952162;

public static int res_2131952232 = 2131952232;

public static int res_2131952342 = 2131952342;

public static int res_2131952396 = 2131952396;

public static int res_2131954331 = 2131954331;

public static int res_2131954391 = 2131954391;

public static int res_2131954466 = 2131954466;

public static int res_2131952461 = 2131952461;

public static int res_2131952530 = 2131952530;

public static int res_2131952597 = 2131952597;

public static int res_2131952657 = 2131952657;

public static int res_2131952719 = 2131952719;

public static int res_2131952787 = 2131952787;

public static int res_2131952852 = 2131952852;

public static int res_2131952911 = 2131952911;

public static int res_2131952992 = 2131952992;

public static int res_2131953053 = 2131953053;

public static int res_2131953151 = 2131953151;

public static int res_2131953282 = 2131953282;

public static int res_2131953365 = 2131953365;

public static int res_2131953449 = 2131953449;

public static int res_2131953509 = 2131953509;

public static int res_2131953574 = 2131953574;

public static int res_2131953633 = 2131953633;

public static int res_2131953708 = 2131953708;

public static int res_2131953769 = 2131953769;

public static int res_2131953848 = 2131953848;

public static int res_2131953917 = 2131953917;

public static int res_2131953983 = 2131953983;

public static int res_2131954042 = 2131954042;

public static int res_2131954103 = 2131954103;

public static int res_2131954162 = 2131954162;

/**
 * Last literal field. The final aliases that follow take their values from R.string instead of
 * from written numbers.
 */
public static int res_2131954217 = 2131954217;

    // Names the code uses, pointing at the generated R.
    public static final int A1 = com.briredex.lifesim.R.string.A1;
    /**
     * Each final field from here on takes its value from the field of the same name in the
     * generated R.string class. If a string resource is renamed or removed, that R.string field is
     * gone and this line stops compiling, which exposes the stale name at build time. Whether the
     * value is inlined at compile time depends on whether the R.string field is itself a constant.
     */
    public static final int A5 = com.briredex.lifesim.R.string.A5;
    public static final int A8 = com.briredex.lifesim.R.string.A8;
    public static final int A9 = com.briredex.lifesim.R.string.A9;
    public static final int AA = com.briredex.lifesim.R.string.AA;
    public static final int AB = com.briredex.lifesim.R.string.AB;
    public static final int AC = com.briredex.lifesim.R.string.AC;
    /**
     * ACTION_01 to ACTION_14 run without gaps. They are fourteen separate fields, and Java cannot
     * form a field name from a prefix and a number at run time, so each one has to be referenced
     * directly.
     */
    public static final int ACTION_01 = com.briredex.lifesim.R.string.ACTION_01;
    public static final int ACTION_02 = com.briredex.lifesim.R.string.ACTION_02;
    public static final int ACTION_03 = com.briredex.lifesim.R.string.ACTION_03;
    public static final int ACTION_04 = com.briredex.lifesim.R.string.ACTION_04;
    public static final int ACTION_05 = com.briredex.lifesim.R.string.ACTION_05;
    public static final int ACTION_06 = com.briredex.lifesim.R.string.ACTION_06;
    public static final int ACTION_07 = com.briredex.lifesim.R.string.ACTION_07;
    public static final int ACTION_08 = com.briredex.lifesim.R.string.ACTION_08;
    public static final int ACTION_09 = com.briredex.lifesim.R.string.ACTION_09;
    public static final int ACTION_10 = com.briredex.lifesim.R.string.ACTION_10;
    public static final int ACTION_11 = com.briredex.lifesim.R.string.ACTION_11;
    public static final int ACTION_12 = com.briredex.lifesim.R.string.ACTION_12;
    public static final int ACTION_13 = com.briredex.lifesim.R.string.ACTION_13;
    public static final int ACTION_14 = com.briredex.lifesim.R.string.ACTION_14;
    public static final int Ae = com.briredex.lifesim.R.string.Ae;
    public static final int Ak = com.briredex.lifesim.R.string.Ak;
    public static final int An = com.briredex.lifesim.R.string.An;
    public static final int Ap = com.briredex.lifesim.R.string.Ap;
    public static final int Aq = com.briredex.lifesim.R.string.Aq;
    public static final int Ar = com.briredex.lifesim.R.string.Ar;
    public static final int As = com.briredex.lifesim.R.string.As;
    public static final int At = com.briredex.lifesim.R.string.At;
    public static final int Au = com.briredex.lifesim.R.string.Au;
    public static final int Av = com.briredex.lifesim.R.string.Av;
    public static final int B0 = com.briredex.lifesim.R.string.B0;
    public static final int B5 = com.briredex.lifesim.R.string.B5;
    public static final int B8 = com.briredex.lifesim.R.string.B8;
    public static final int B9 = com.briredex.lifesim.R.string.B9;
    public static final int BA = com.briredex.lifesim.R.string.BA;
    public static final int BC = com.briredex.lifesim.R.string.BC;
    public static final int Bc = com.briredex.lifesim.R.string.Bc;
    public static final int Bm = com.briredex.lifesim.R.string.Bm;
    public static final int Bn = com.briredex.lifesim.R.string.Bn;
    public static final int Bs = com.briredex.lifesim.R.string.Bs;
    public static final int Bu = com.briredex.lifesim.R.string.Bu;
    public static final int C2 = com.briredex.lifesim.R.string.C2;
    public static final int C4 = com.briredex.lifesim.R.string.C4;
    public static final int C8 = com.briredex.lifesim.R.string.C8;
    public static final int C9 = com.briredex.lifesim.R.string.C9;
    public static final int Ca = com.briredex.lifesim.R.string.Ca;
    public static final int Ce = com.briredex.lifesim.R.string.Ce;
    public static final int Ch = com.briredex.lifesim.R.string.Ch;
    public static final int Cl = com.briredex.lifesim.R.string.Cl;
    public static final int Cu = com.briredex.lifesim.R.string.Cu;
    public static final int Cy = com.briredex.lifesim.R.string.Cy;
    public static final int Cz = com.briredex.lifesim.R.string.Cz;
    public static final int D4 = com.briredex.lifesim.R.string.D4;
    public static final int D7 = com.briredex.lifesim.R.string.D7;
    public static final int D8 = com.briredex.lifesim.R.string.D8;
    public static final int D9 = com.briredex.lifesim.R.string.D9;
    public static final int Dc = com.briredex.lifesim.R.string.Dc;
    public static final int Df = com.briredex.lifesim.R.string.Df;
    public static final int Dh = com.briredex.lifesim.R.string.Dh;
    public static final int Dk = com.briredex.lifesim.R.string.Dk;
    public static final int Dv = com.briredex.lifesim.R.string.Dv;
    public static final int Dw = com.briredex.lifesim.R.string.Dw;
    public static final int Dy = com.briredex.lifesim.R.string.Dy;
    public static final int Dz = com.briredex.lifesim.R.string.Dz;
    public static final int E0 = com.briredex.lifesim.R.string.E0;
    public static final int E2 = com.briredex.lifesim.R.string.E2;
    public static final int E4 = com.briredex.lifesim.R.string.E4;
    public static final int E5 = com.briredex.lifesim.R.string.E5;
    public static final int E8 = com.briredex.lifesim.R.string.E8;
    public static final int E9 = com.briredex.lifesim.R.string.E9;
    public static final int Ec = com.briredex.lifesim.R.string.Ec;
    public static final int Ee = com.briredex.lifesim.R.string.Ee;
    public static final int Eg = com.briredex.lifesim.R.string.Eg;
    public static final int Eh = com.briredex.lifesim.R.string.Eh;
    public static final int Ei = com.briredex.lifesim.R.string.Ei;
    public static final int Ek = com.briredex.lifesim.R.string.Ek;
    public static final int Em = com.briredex.lifesim.R.string.Em;
    public static final int En = com.briredex.lifesim.R.string.En;
    public static final int Eq = com.briredex.lifesim.R.string.Eq;
    public static final int Es = com.briredex.lifesim.R.string.Es;
    public static final int Eu = com.briredex.lifesim.R.string.Eu;
    public static final int Ew = com.briredex.lifesim.R.string.Ew;
    public static final int Ey = com.briredex.lifesim.R.string.Ey;
    public static final int Ez = com.briredex.lifesim.R.string.Ez;
    public static final int F1 = com.briredex.lifesim.R.string.F1;
    public static final int F3 = com.briredex.lifesim.R.string.F3;
    public static final int F4 = com.briredex.lifesim.R.string.F4;
    public static final int F5 = com.briredex.lifesim.R.string.F5;
    public static final int F8 = com.briredex.lifesim.R.string.F8;
    public static final int F9 = com.briredex.lifesim.R.string.F9;
    public static final int FA = com.briredex.lifesim.R.string.FA;
    public static final int FC = com.briredex.lifesim.R.string.FC;
    public static final int Fe = com.briredex.lifesim.R.string.Fe;
    public static final int Fg = com.briredex.lifesim.R.string.Fg;
    public static final int Fm = com.briredex.lifesim.R.string.Fm;
    public static final int Fn = com.briredex.lifesim.R.string.Fn;
    public static final int Fq = com.briredex.lifesim.R.string.Fq;
    public static final int Fs = com.briredex.lifesim.R.string.Fs;
    public static final int Fu = com.briredex.lifesim.R.string.Fu;
    public static final int Fx = com.briredex.lifesim.R.string.Fx;
    public static final int Fy = com.briredex.lifesim.R.string.Fy;
    public static final int Fz = com.briredex.lifesim.R.string.Fz;
    public static final int G0 = com.briredex.lifesim.R.string.G0;
    public static final int G2 = com.briredex.lifesim.R.string.G2;
    public static final int G4 = com.briredex.lifesim.R.string.G4;
    public static final int G5 = com.briredex.lifesim.R.string.G5;
    public static final int G8 = com.briredex.lifesim.R.string.G8;
    public static final int G9 = com.briredex.lifesim.R.string.G9;
    public static final int GA = com.briredex.lifesim.R.string.GA;
    public static final int GC = com.briredex.lifesim.R.string.GC;
    public static final int Ga = com.briredex.lifesim.R.string.Ga;
    public static final int Gd = com.briredex.lifesim.R.string.Gd;
    public static final int Ge = com.briredex.lifesim.R.string.Ge;
    public static final int Gf = com.briredex.lifesim.R.string.Gf;
    public static final int Gg = com.briredex.lifesim.R.string.Gg;
    public static final int Gp = com.briredex.lifesim.R.string.Gp;
    public static final int Gq = com.briredex.lifesim.R.string.Gq;
    public static final int Gu = com.briredex.lifesim.R.string.Gu;
    public static final int Gw = com.briredex.lifesim.R.string.Gw;
    public static final int Gy = com.briredex.lifesim.R.string.Gy;
    public static final int H2 = com.briredex.lifesim.R.string.H2;
    public static final int H3 = com.briredex.lifesim.R.string.H3;
    public static final int H4 = com.briredex.lifesim.R.string.H4;
    public static final int H5 = com.briredex.lifesim.R.string.H5;
    public static final int H8 = com.briredex.lifesim.R.string.H8;
    public static final int H9 = com.briredex.lifesim.R.string.H9;
    public static final int HA = com.briredex.lifesim.R.string.HA;
    public static final int Ha = com.briredex.lifesim.R.string.Ha;
    public static final int Hc = com.briredex.lifesim.R.string.Hc;
    public static final int Hd = com.briredex.lifesim.R.string.Hd;
    public static final int Hg = com.briredex.lifesim.R.string.Hg;
    public static final int Hj = com.briredex.lifesim.R.string.Hj;
    public static final int Hu = com.briredex.lifesim.R.string.Hu;
    public static final int Hy = com.briredex.lifesim.R.string.Hy;
    public static final int I0 = com.briredex.lifesim.R.string.I0;
    public static final int I4 = com.briredex.lifesim.R.string.I4;
    public static final int I8 = com.briredex.lifesim.R.string.I8;
    public static final int I9 = com.briredex.lifesim.R.string.I9;
    public static final int IA = com.briredex.lifesim.R.string.IA;
    public static final int IB = com.briredex.lifesim.R.string.IB;
    public static final int Id = com.briredex.lifesim.R.string.Id;
    public static final int Ie = com.briredex.lifesim.R.string.Ie;
    /**
     * If is a legal field name because Java keywords are case-sensitive; only the lowercase if is
     * reserved.
     */
    public static final int If = com.briredex.lifesim.R.string.If;
    public static final int Ij = com.briredex.lifesim.R.string.Ij;
    public static final int Im = com.briredex.lifesim.R.string.Im;
    public static final int It = com.briredex.lifesim.R.string.It;
    public static final int Iu = com.briredex.lifesim.R.string.Iu;
    public static final int J0 = com.briredex.lifesim.R.string.J0;
    public static final int J2 = com.briredex.lifesim.R.string.J2;
    public static final int J4 = com.briredex.lifesim.R.string.J4;
    public static final int J8 = com.briredex.lifesim.R.string.J8;
    public static final int J9 = com.briredex.lifesim.R.string.J9;
    public static final int JA = com.briredex.lifesim.R.string.JA;
    public static final int JB = com.briredex.lifesim.R.string.JB;
    public static final int Jg = com.briredex.lifesim.R.string.Jg;
    public static final int Jh = com.briredex.lifesim.R.string.Jh;
    public static final int Ji = com.briredex.lifesim.R.string.Ji;
    public static final int Jj = com.briredex.lifesim.R.string.Jj;
    public static final int Jm = com.briredex.lifesim.R.string.Jm;
    public static final int Jn = com.briredex.lifesim.R.string.Jn;
    public static final int Jt = com.briredex.lifesim.R.string.Jt;
    public static final int Ju = com.briredex.lifesim.R.string.Ju;
    public static final int Jy = com.briredex.lifesim.R.string.Jy;
    public static final int K0 = com.briredex.lifesim.R.string.K0;
    public static final int K4 = com.briredex.lifesim.R.string.K4;
    public static final int K8 = com.briredex.lifesim.R.string.K8;
    public static final int K9 = com.briredex.lifesim.R.string.K9;
    public static final int Ke = com.briredex.lifesim.R.string.Ke;
    public static final int Kj = com.briredex.lifesim.R.string.Kj;
    public static final int Kl = com.briredex.lifesim.R.string.Kl;
    public static final int Km = com.briredex.lifesim.R.string.Km;
    public static final int Ku = com.briredex.lifesim.R.string.Ku;
    public static final int Kv = com.briredex.lifesim.R.string.Kv;
    public static final int Kw = com.briredex.lifesim.R.string.Kw;
    public static final int L0 = com.briredex.lifesim.R.string.L0;
    public static final int L1 = com.briredex.lifesim.R.string.L1;
    public static final int L4 = com.briredex.lifesim.R.string.L4;
    public static final int L8 = com.briredex.lifesim.R.string.L8;
    public static final int L9 = com.briredex.lifesim.R.string.L9;
    public static final int LA = com.briredex.lifesim.R.string.LA;
    public static final int LB = com.briredex.lifesim.R.string.LB;
    public static final int La = com.briredex.lifesim.R.string.La;
    public static final int Ld = com.briredex.lifesim.R.string.Ld;
    public static final int Le = com.briredex.lifesim.R.string.Le;
    public static final int Lj = com.briredex.lifesim.R.string.Lj;
    public static final int Ll = com.briredex.lifesim.R.string.Ll;
    public static final int Lm = com.briredex.lifesim.R.string.Lm;
    public static final int Lt = com.briredex.lifesim.R.string.Lt;
    public static final int Lu = com.briredex.lifesim.R.string.Lu;
    public static final int Lx = com.briredex.lifesim.R.string.Lx;
    public static final int M3 = com.briredex.lifesim.R.string.M3;
    public static final int M4 = com.briredex.lifesim.R.string.M4;
    public static final int M5 = com.briredex.lifesim.R.string.M5;
    public static final int M7 = com.briredex.lifesim.R.string.M7;
    public static final int M8 = com.briredex.lifesim.R.string.M8;
    public static final int M9 = com.briredex.lifesim.R.string.M9;
    public static final int MA = com.briredex.lifesim.R.string.MA;
    public static final int MB = com.briredex.lifesim.R.string.MB;
    public static final int MC = com.briredex.lifesim.R.string.MC;
    public static final int Md = com.briredex.lifesim.R.string.Md;
    public static final int Me = com.briredex.lifesim.R.string.Me;
    public static final int Mf = com.briredex.lifesim.R.string.Mf;
    public static final int Mn = com.briredex.lifesim.R.string.Mn;
    public static final int Mp = com.briredex.lifesim.R.string.Mp;
    public static final int Mr = com.briredex.lifesim.R.string.Mr;
    public static final int Mu = com.briredex.lifesim.R.string.Mu;
    public static final int Mz = com.briredex.lifesim.R.string.Mz;
    public static final int N8 = com.briredex.lifesim.R.string.N8;
    public static final int N9 = com.briredex.lifesim.R.string.N9;
    public static final int NA = com.briredex.lifesim.R.string.NA;
    public static final int Ne = com.briredex.lifesim.R.string.Ne;
    public static final int Nf = com.briredex.lifesim.R.string.Nf;
    public static final int Nn = com.briredex.lifesim.R.string.Nn;
    public static final int Nq = com.briredex.lifesim.R.string.Nq;
    public static final int Nw = com.briredex.lifesim.R.string.Nw;
    public static final int Ny = com.briredex.lifesim.R.string.Ny;
    public static final int O0 = com.briredex.lifesim.R.string.O0;
    public static final int O3 = com.briredex.lifesim.R.string.O3;
    public static final int O8 = com.briredex.lifesim.R.string.O8;
    public static final int O9 = com.briredex.lifesim.R.string.O9;
    public static final int OB = com.briredex.lifesim.R.string.OB;
    public static final int Oe = com.briredex.lifesim.R.string.Oe;
    public static final int Ou = com.briredex.lifesim.R.string.Ou;
    public static final int Oy = com.briredex.lifesim.R.string.Oy;
    public static final int Oz = com.briredex.lifesim.R.string.Oz;
    public static final int P0 = com.briredex.lifesim.R.string.P0;
    public static final int P7 = com.briredex.lifesim.R.string.P7;
    public static final int P8 = com.briredex.lifesim.R.string.P8;
    public static final int P9 = com.briredex.lifesim.R.string.P9;
    public static final int PB = com.briredex.lifesim.R.string.PB;
    /**
     * Pets come as pairs, one _DESC and one _NAME field for each number from 001 to 017. The two
     * fields in a pair point at separate resources, so editing one text leaves the other
     * untouched.
     */
    public static final int PET_001_DESC = com.briredex.lifesim.R.string.PET_001_DESC;
    public static final int PET_001_NAME = com.briredex.lifesim.R.string.PET_001_NAME;
    public static final int PET_002_DESC = com.briredex.lifesim.R.string.PET_002_DESC;
    public static final int PET_002_NAME = com.briredex.lifesim.R.string.PET_002_NAME;
    public static final int PET_003_DESC = com.briredex.lifesim.R.string.PET_003_DESC;
    public static final int PET_003_NAME = com.briredex.lifesim.R.string.PET_003_NAME;
    public static final int PET_004_DESC = com.briredex.lifesim.R.string.PET_004_DESC;
    public static final int PET_004_NAME = com.briredex.lifesim.R.string.PET_004_NAME;
    public static final int PET_005_DESC = com.briredex.lifesim.R.string.PET_005_DESC;
    public static final int PET_005_NAME = com.briredex.lifesim.R.string.PET_005_NAME;
    public static final int PET_006_DESC = com.briredex.lifesim.R.string.PET_006_DESC;
    public static final int PET_006_NAME = com.briredex.lifesim.R.string.PET_006_NAME;
    public static final int PET_007_DESC = com.briredex.lifesim.R.string.PET_007_DESC;
    public static final int PET_007_NAME = com.briredex.lifesim.R.string.PET_007_NAME;
    public static final int PET_008_DESC = com.briredex.lifesim.R.string.PET_008_DESC;
    public static final int PET_008_NAME = com.briredex.lifesim.R.string.PET_008_NAME;
    public static final int PET_009_DESC = com.briredex.lifesim.R.string.PET_009_DESC;
    public static final int PET_009_NAME = com.briredex.lifesim.R.string.PET_009_NAME;
    public static final int PET_010_DESC = com.briredex.lifesim.R.string.PET_010_DESC;
    public static final int PET_010_NAME = com.briredex.lifesim.R.string.PET_010_NAME;
    public static final int PET_011_DESC = com.briredex.lifesim.R.string.PET_011_DESC;
    public static final int PET_011_NAME = com.briredex.lifesim.R.string.PET_011_NAME;
    public static final int PET_012_DESC = com.briredex.lifesim.R.string.PET_012_DESC;
    public static final int PET_012_NAME = com.briredex.lifesim.R.string.PET_012_NAME;
    public static final int PET_013_DESC = com.briredex.lifesim.R.string.PET_013_DESC;
    public static final int PET_013_NAME = com.briredex.lifesim.R.string.PET_013_NAME;
    public static final int PET_014_DESC = com.briredex.lifesim.R.string.PET_014_DESC;
    public static final int PET_014_NAME = com.briredex.lifesim.R.string.PET_014_NAME;
    public static final int PET_015_DESC = com.briredex.lifesim.R.string.PET_015_DESC;
    public static final int PET_015_NAME = com.briredex.lifesim.R.string.PET_015_NAME;
    public static final int PET_016_DESC = com.briredex.lifesim.R.string.PET_016_DESC;
    public static final int PET_016_NAME = com.briredex.lifesim.R.string.PET_016_NAME;
    public static final int PET_017_DESC = com.briredex.lifesim.R.string.PET_017_DESC;
    public static final int PET_017_NAME = com.briredex.lifesim.R.string.PET_017_NAME;
    public static final int Pe = com.briredex.lifesim.R.string.Pe;
    public static final int Pm = com.briredex.lifesim.R.string.Pm;
    public static final int Py = com.briredex.lifesim.R.string.Py;
    public static final int Q0 = com.briredex.lifesim.R.string.Q0;
    public static final int Q1 = com.briredex.lifesim.R.string.Q1;
    public static final int Q4 = com.briredex.lifesim.R.string.Q4;
    public static final int Q8 = com.briredex.lifesim.R.string.Q8;
    public static final int Q9 = com.briredex.lifesim.R.string.Q9;
    public static final int QB = com.briredex.lifesim.R.string.QB;
    public static final int Qh = com.briredex.lifesim.R.string.Qh;
    public static final int Qi = com.briredex.lifesim.R.string.Qi;
    public static final int Qk = com.briredex.lifesim.R.string.Qk;
    public static final int Qo = com.briredex.lifesim.R.string.Qo;
    public static final int Qp = com.briredex.lifesim.R.string.Qp;
    public static final int Qt = com.briredex.lifesim.R.string.Qt;
    public static final int Qu = com.briredex.lifesim.R.string.Qu;
    public static final int Qy = com.briredex.lifesim.R.string.Qy;
    public static final int Qz = com.briredex.lifesim.R.string.Qz;
    /**
     * A field named R does not clash with the R class here, because every reference to that class
     * is written with its full package name.
     */
    public static final int R = com.briredex.lifesim.R.string.R;
    public static final int R4 = com.briredex.lifesim.R.string.R4;
    public static final int R8 = com.briredex.lifesim.R.string.R8;
    public static final int R9 = com.briredex.lifesim.R.string.R9;
    public static final int RB = com.briredex.lifesim.R.string.RB;
    public static final int Rb = com.briredex.lifesim.R.string.Rb;
    public static final int Rk = com.briredex.lifesim.R.string.Rk;
    public static final int Rq = com.briredex.lifesim.R.string.Rq;
    public static final int Rt = com.briredex.lifesim.R.string.Rt;
    public static final int Ru = com.briredex.lifesim.R.string.Ru;
    public static final int Ry = com.briredex.lifesim.R.string.Ry;
    public static final int Rz = com.briredex.lifesim.R.string.Rz;
    public static final int S = com.briredex.lifesim.R.string.S;
    public static final int S0 = com.briredex.lifesim.R.string.S0;
    public static final int S8 = com.briredex.lifesim.R.string.S8;
    public static final int S9 = com.briredex.lifesim.R.string.S9;
    public static final int Sd = com.briredex.lifesim.R.string.Sd;
    public static final int Sh = com.briredex.lifesim.R.string.Sh;
    public static final int Sl = com.briredex.lifesim.R.string.Sl;
    public static final int Sp = com.briredex.lifesim.R.string.Sp;
    public static final int Su = com.briredex.lifesim.R.string.Su;
    public static final int Sy = com.briredex.lifesim.R.string.Sy;
    public static final int T8 = com.briredex.lifesim.R.string.T8;
    public static final int T9 = com.briredex.lifesim.R.string.T9;
    public static final int Th = com.briredex.lifesim.R.string.Th;
    public static final int Tk = com.briredex.lifesim.R.string.Tk;
    public static final int Tl = com.briredex.lifesim.R.string.Tl;
    public static final int Tn = com.briredex.lifesim.R.string.Tn;
    public static final int Tp = com.briredex.lifesim.R.string.Tp;
    public static final int Tu = com.briredex.lifesim.R.string.Tu;
    public static final int Tz = com.briredex.lifesim.R.string.Tz;
    public static final int U1 = com.briredex.lifesim.R.string.U1;
    public static final int U7 = com.briredex.lifesim.R.string.U7;
    public static final int U8 = com.briredex.lifesim.R.string.U8;
    public static final int U9 = com.briredex.lifesim.R.string.U9;
    public static final int UB = com.briredex.lifesim.R.string.UB;
    public static final int Ua = com.briredex.lifesim.R.string.Ua;
    public static final int Ub = com.briredex.lifesim.R.string.Ub;
    public static final int Uk = com.briredex.lifesim.R.string.Uk;
    public static final int Un = com.briredex.lifesim.R.string.Un;
    public static final int Uq = com.briredex.lifesim.R.string.Uq;
    public static final int Uz = com.briredex.lifesim.R.string.Uz;
    public static final int V1 = com.briredex.lifesim.R.string.V1;
    public static final int V4 = com.briredex.lifesim.R.string.V4;
    public static final int V5 = com.briredex.lifesim.R.string.V5;
    public static final int V8 = com.briredex.lifesim.R.string.V8;
    public static final int VB = com.briredex.lifesim.R.string.VB;
    public static final int VC = com.briredex.lifesim.R.string.VC;
    public static final int Va = com.briredex.lifesim.R.string.Va;
    public static final int Vc = com.briredex.lifesim.R.string.Vc;
    public static final int Vf = com.briredex.lifesim.R.string.Vf;
    public static final int Vh = com.briredex.lifesim.R.string.Vh;
    public static final int Vk = com.briredex.lifesim.R.string.Vk;
    public static final int Vp = com.briredex.lifesim.R.string.Vp;
    public static final int Vq = com.briredex.lifesim.R.string.Vq;
    public static final int Vt = com.briredex.lifesim.R.string.Vt;
    public static final int Vw = com.briredex.lifesim.R.string.Vw;
    public static final int W5 = com.briredex.lifesim.R.string.W5;
    public static final int W7 = com.briredex.lifesim.R.string.W7;
    public static final int W8 = com.briredex.lifesim.R.string.W8;
    public static final int W9 = com.briredex.lifesim.R.string.W9;
    public static final int Wc = com.briredex.lifesim.R.string.Wc;
    public static final int Wh = com.briredex.lifesim.R.string.Wh;
    public static final int Wi = com.briredex.lifesim.R.string.Wi;
    public static final int Wj = com.briredex.lifesim.R.string.Wj;
    public static final int Wk = com.briredex.lifesim.R.string.Wk;
    public static final int Wn = com.briredex.lifesim.R.string.Wn;
    public static final int Wp = com.briredex.lifesim.R.string.Wp;
    public static final int Wq = com.briredex.lifesim.R.string.Wq;
    public static final int X8 = com.briredex.lifesim.R.string.X8;
    public static final int XB = com.briredex.lifesim.R.string.XB;
    public static final int Xc = com.briredex.lifesim.R.string.Xc;
    public static final int Xd = com.briredex.lifesim.R.string.Xd;
    public static final int Xf = com.briredex.lifesim.R.string.Xf;
    public static final int Xh = com.briredex.lifesim.R.string.Xh;
    public static final int Xi = com.briredex.lifesim.R.string.Xi;
    public static final int Xj = com.briredex.lifesim.R.string.Xj;
    public static final int Xk = com.briredex.lifesim.R.string.Xk;
    public static final int Xn = com.briredex.lifesim.R.string.Xn;
    public static final int Xq = com.briredex.lifesim.R.string.Xq;
    public static final int Xw = com.briredex.lifesim.R.string.Xw;
    public static final int Xy = com.briredex.lifesim.R.string.Xy;
    public static final int Xz = com.briredex.lifesim.R.string.Xz;
    public static final int Y2 = com.briredex.lifesim.R.string.Y2;
    public static final int Y4 = com.briredex.lifesim.R.string.Y4;
    public static final int Y8 = com.briredex.lifesim.R.string.Y8;
    public static final int Yd = com.briredex.lifesim.R.string.Yd;
    public static final int Yf = com.briredex.lifesim.R.string.Yf;
    public static final int Yh = com.briredex.lifesim.R.string.Yh;
    public static final int Yi = com.briredex.lifesim.R.string.Yi;
    public static final int Yj = com.briredex.lifesim.R.string.Yj;
    public static final int Ym = com.briredex.lifesim.R.string.Ym;
    public static final int Yn = com.briredex.lifesim.R.string.Yn;
    public static final int Yq = com.briredex.lifesim.R.string.Yq;
    public static final int Z3 = com.briredex.lifesim.R.string.Z3;
    public static final int Z7 = com.briredex.lifesim.R.string.Z7;
    public static final int Z8 = com.briredex.lifesim.R.string.Z8;
    public static final int Z9 = com.briredex.lifesim.R.string.Z9;
    public static final int ZB = com.briredex.lifesim.R.string.ZB;
    public static final int Zf = com.briredex.lifesim.R.string.Zf;
    public static final int Zm = com.briredex.lifesim.R.string.Zm;
    public static final int Zn = com.briredex.lifesim.R.string.Zn;
    public static final int Zt = com.briredex.lifesim.R.string.Zt;
    public static final int Zu = com.briredex.lifesim.R.string.Zu;
    public static final int Zw = com.briredex.lifesim.R.string.Zw;
    /**
     * The aliases follow plain character order. Every name starting with an uppercase letter,
     * through Zw, comes before every name starting with a lowercase letter, beginning here with
     * a0.
     */
    public static final int a0 = com.briredex.lifesim.R.string.a0;
    public static final int a3 = com.briredex.lifesim.R.string.a3;
    public static final int a6 = com.briredex.lifesim.R.string.a6;
    public static final int a8 = com.briredex.lifesim.R.string.a8;
    public static final int a9 = com.briredex.lifesim.R.string.a9;
    public static final int aa = com.briredex.lifesim.R.string.aa;
    /**
     * Names mix camelCase and snake_case because each one copies its R.string field verbatim. The
     * spelling here must match the resource name exactly, or compilation fails.
     */
    public static final int acceptEnding = com.briredex.lifesim.R.string.acceptEnding;
    public static final int achievement_1k_puny_earner = com.briredex.lifesim.R.string.achievement_1k_puny_earner;
    public static final int achievement_bitin_bundle = com.briredex.lifesim.R.string.achievement_bitin_bundle;
    public static final int achievement_followers = com.briredex.lifesim.R.string.achievement_followers;
    public static final int achievement_happy_birthday = com.briredex.lifesim.R.string.achievement_happy_birthday;
    public static final int achievement_mini_search = com.briredex.lifesim.R.string.achievement_mini_search;
    public static final int actionCa02 = com.briredex.lifesim.R.string.actionCa02;
    public static final int actionCa03 = com.briredex.lifesim.R.string.actionCa03;
    public static final int actionCa05 = com.briredex.lifesim.R.string.actionCa05;
    public static final int actionCa07 = com.briredex.lifesim.R.string.actionCa07;
    public static final int actionCs01 = com.briredex.lifesim.R.string.actionCs01;
    public static final int actionCs02 = com.briredex.lifesim.R.string.actionCs02;
    public static final int actionCs03 = com.briredex.lifesim.R.string.actionCs03;
    public static final int actionCs04 = com.briredex.lifesim.R.string.actionCs04;
    public static final int actionCs05 = com.briredex.lifesim.R.string.actionCs05;
    public static final int actionCs06 = com.briredex.lifesim.R.string.actionCs06;
    public static final int actionCs07 = com.briredex.lifesim.R.string.actionCs07;
    public static final int actionCs08 = com.briredex.lifesim.R.string.actionCs08;
    public static final int actionCt05 = com.briredex.lifesim.R.string.actionCt05;
    public static final int actionCt06 = com.briredex.lifesim.R.string.actionCt06;
    public static final int actionCt07 = com.briredex.lifesim.R.string.actionCt07;
    public static final int actionCy01 = com.briredex.lifesim.R.string.actionCy01;
    public static final int actionCy02 = com.briredex.lifesim.R.string.actionCy02;
    public static final int actionCy03 = com.briredex.lifesim.R.string.actionCy03;
    public static final int actionCy04 = com.briredex.lifesim.R.string.actionCy04;
    public static final int actionCy05 = com.briredex.lifesim.R.string.actionCy05;
    public static final int actionCy06 = com.briredex.lifesim.R.string.actionCy06;
    public static final int actionCy07 = com.briredex.lifesim.R.string.actionCy07;
    public static final int actionCy08 = com.briredex.lifesim.R.string.actionCy08;
    public static final int actionCy09 = com.briredex.lifesim.R.string.actionCy09;
    /**
     * action_001 to action_017 form a gapless sequence, separate from the ACTION_ fields above.
     * Java names are case-sensitive, so action_001 and ACTION_01 are unrelated fields.
     */
    public static final int action_001 = com.briredex.lifesim.R.string.action_001;
    public static final int action_002 = com.briredex.lifesim.R.string.action_002;
    public static final int action_003 = com.briredex.lifesim.R.string.action_003;
    public static final int action_004 = com.briredex.lifesim.R.string.action_004;
    public static final int action_005 = com.briredex.lifesim.R.string.action_005;
    public static final int action_006 = com.briredex.lifesim.R.string.action_006;
    public static final int action_007 = com.briredex.lifesim.R.string.action_007;
    public static final int action_008 = com.briredex.lifesim.R.string.action_008;
    public static final int action_009 = com.briredex.lifesim.R.string.action_009;
    public static final int action_010 = com.briredex.lifesim.R.string.action_010;
    public static final int action_011 = com.briredex.lifesim.R.string.action_011;
    public static final int action_012 = com.briredex.lifesim.R.string.action_012;
    public static final int action_013 = com.briredex.lifesim.R.string.action_013;
    public static final int action_014 = com.briredex.lifesim.R.string.action_014;
    public static final int action_015 = com.briredex.lifesim.R.string.action_015;
    public static final int action_016 = com.briredex.lifesim.R.string.action_016;
    public static final int action_017 = com.briredex.lifesim.R.string.action_017;
    public static final int action_button_active = com.briredex.lifesim.R.string.action_button_active;
    public static final int action_button_inactive = com.briredex.lifesim.R.string.action_button_inactive;
    public static final int action_value = com.briredex.lifesim.R.string.action_value;
    public static final int ad = com.briredex.lifesim.R.string.ad;
    public static final int adFailed = com.briredex.lifesim.R.string.adFailed;
    public static final int adFailedMessage = com.briredex.lifesim.R.string.adFailedMessage;
    public static final int ad_failed = com.briredex.lifesim.R.string.ad_failed;
    public static final int ad_load_fail = com.briredex.lifesim.R.string.ad_load_fail;
    public static final int adoptionFailedBody = com.briredex.lifesim.R.string.adoptionFailedBody;
    public static final int adoptionFailedTitle = com.briredex.lifesim.R.string.adoptionFailedTitle;
    public static final int adoptionScheduledTitle = com.briredex.lifesim.R.string.adoptionScheduledTitle;
    /**
     * Numbers inside names such as advertFollowers25Text or advertMoney100000Text are only part of
     * the identifier. This class stores no amount, just the resource id.
     */
    public static final int advertFollowers25Text = com.briredex.lifesim.R.string.advertFollowers25Text;
    public static final int advertFollowers50Text = com.briredex.lifesim.R.string.advertFollowers50Text;
    public static final int advertFollowersNow10000Text = com.briredex.lifesim.R.string.advertFollowersNow10000Text;
    public static final int advertFollowersNow1000Text = com.briredex.lifesim.R.string.advertFollowersNow1000Text;
    public static final int advertFollowersNow100Text = com.briredex.lifesim.R.string.advertFollowersNow100Text;
    public static final int advertFollowersTitle = com.briredex.lifesim.R.string.advertFollowersTitle;
    public static final int advertMoney100000Text = com.briredex.lifesim.R.string.advertMoney100000Text;
    public static final int advertMoney10000Text = com.briredex.lifesim.R.string.advertMoney10000Text;
    public static final int advertMoney1000Text = com.briredex.lifesim.R.string.advertMoney1000Text;
    public static final int advertMoney100Text = com.briredex.lifesim.R.string.advertMoney100Text;
    public static final int advertMoney250000Text = com.briredex.lifesim.R.string.advertMoney250000Text;
    public static final int advertMoney2500Text = com.briredex.lifesim.R.string.advertMoney2500Text;
    public static final int advertMoney5000Text = com.briredex.lifesim.R.string.advertMoney5000Text;
    public static final int advertMoney500Text = com.briredex.lifesim.R.string.advertMoney500Text;
    public static final int advertMoneyTitle = com.briredex.lifesim.R.string.advertMoneyTitle;
    public static final int advertise = com.briredex.lifesim.R.string.advertise;
    public static final int advertise_boosted = com.briredex.lifesim.R.string.advertise_boosted;
    public static final int ae = com.briredex.lifesim.R.string.ae;
    public static final int ag = com.briredex.lifesim.R.string.ag;
    public static final int age100Message = com.briredex.lifesim.R.string.age100Message;
    public static final int age18Message = com.briredex.lifesim.R.string.age18Message;
    public static final int age30Message = com.briredex.lifesim.R.string.age30Message;
    public static final int age_format = com.briredex.lifesim.R.string.age_format;
    public static final int ai = com.briredex.lifesim.R.string.ai;
    public static final int aj = com.briredex.lifesim.R.string.aj;
    public static final int al = com.briredex.lifesim.R.string.al;
    public static final int am = com.briredex.lifesim.R.string.am;
    public static final int anniversaryBody = com.briredex.lifesim.R.string.anniversaryBody;
    public static final int anniversaryEndBody = com.briredex.lifesim.R.string.anniversaryEndBody;
    public static final int anniversaryEndCashBody = com.briredex.lifesim.R.string.anniversaryEndCashBody;
    public static final int anniversaryEndTitle = com.briredex.lifesim.R.string.anniversaryEndTitle;
    public static final int anniversaryTitle = com.briredex.lifesim.R.string.anniversaryTitle;
    public static final int ao = com.briredex.lifesim.R.string.ao;
    /**
     * Like every alias, this holds the resource id, not the text. The string itself comes from
     * passing the id to the platform's lookup, such as Context.getString.
     */
    public static final int app_name = com.briredex.lifesim.R.string.app_name;
    public static final int av = com.briredex.lifesim.R.string.av;
    public static final int b3 = com.briredex.lifesim.R.string.b3;
    public static final int b9 = com.briredex.lifesim.R.string.b9;
    public static final int bA = com.briredex.lifesim.R.string.bA;
    public static final int bB = com.briredex.lifesim.R.string.bB;
    public static final int ba = com.briredex.lifesim.R.string.ba;
    public static final int bachelor = com.briredex.lifesim.R.string.bachelor;
    public static final int backTogetherMessage = com.briredex.lifesim.R.string.backTogetherMessage;
    public static final int balanceFormat = com.briredex.lifesim.R.string.balanceFormat;
    public static final int bankruptcy = com.briredex.lifesim.R.string.bankruptcy;
    public static final int bankruptcyMessage = com.briredex.lifesim.R.string.bankruptcyMessage;
    public static final int bankruptcyReject = com.briredex.lifesim.R.string.bankruptcyReject;
    public static final int basement = com.briredex.lifesim.R.string.basement;
    public static final int bathroom = com.briredex.lifesim.R.string.bathroom;
    public static final int be = com.briredex.lifesim.R.string.be;
    public static final int bedroom = com.briredex.lifesim.R.string.bedroom;
    public static final int bg = com.briredex.lifesim.R.string.bg;
    public static final int birth_detail = com.briredex.lifesim.R.string.birth_detail;
    public static final int birth_title = com.briredex.lifesim.R.string.birth_title;
    public static final int birthdayBody = com.briredex.lifesim.R.string.birthdayBody;
    public static final int birthdayGiftBody = com.briredex.lifesim.R.string.birthdayGiftBody;
    public static final int birthdayTitle = com.briredex.lifesim.R.string.birthdayTitle;
    public static final int birthday_detail = com.briredex.lifesim.R.string.birthday_detail;
    public static final int birthday_title = com.briredex.lifesim.R.string.birthday_title;
    public static final int bk = com.briredex.lifesim.R.string.bk;
    public static final int blockConfirmMessage = com.briredex.lifesim.R.string.blockConfirmMessage;
    public static final int bn = com.briredex.lifesim.R.string.bn;
    public static final int bo = com.briredex.lifesim.R.string.bo;
    public static final int boardingEndBody = com.briredex.lifesim.R.string.boardingEndBody;
    public static final int boardingEndTitle = com.briredex.lifesim.R.string.boardingEndTitle;
    public static final int boost_coin_earned = com.briredex.lifesim.R.string.boost_coin_earned;
    public static final int boost_coins_count = com.briredex.lifesim.R.string.boost_coins_count;
    public static final int boost_coins_purchased = com.briredex.lifesim.R.string.boost_coins_purchased;
    public static final int boost_count = com.briredex.lifesim.R.string.boost_count;
    public static final int boost_none = com.briredex.lifesim.R.string.boost_none;
    public static final int boost_required = com.briredex.lifesim.R.string.boost_required;
    public static final int br = com.briredex.lifesim.R.string.br;
    public static final int breakUpChildrenTakenBody = com.briredex.lifesim.R.string.breakUpChildrenTakenBody;
    public static final int breakUpConfirmMessage = com.briredex.lifesim.R.string.breakUpConfirmMessage;
    public static final int breakUpMessageDefault = com.briredex.lifesim.R.string.breakUpMessageDefault;
    public static final int breakUpMessageHigh = com.briredex.lifesim.R.string.breakUpMessageHigh;
    public static final int breakUpMessageLow = com.briredex.lifesim.R.string.breakUpMessageLow;
    public static final int breakUpMessageMid = com.briredex.lifesim.R.string.breakUpMessageMid;
    public static final int break_up_title = com.briredex.lifesim.R.string.break_up_title;
    public static final int breakupAccept = com.briredex.lifesim.R.string.breakupAccept;
    public static final int breakupMessage = com.briredex.lifesim.R.string.breakupMessage;
    public static final int breakupReject = com.briredex.lifesim.R.string.breakupReject;
    public static final int bs = com.briredex.lifesim.R.string.bs;
    public static final int business_founded_value = com.briredex.lifesim.R.string.business_founded_value;
    public static final int buy_100_coins = com.briredex.lifesim.R.string.buy_100_coins;
    public static final int buy_10_coins = com.briredex.lifesim.R.string.buy_10_coins;
    public static final int buy_25_coins = com.briredex.lifesim.R.string.buy_25_coins;
    public static final int buy_50_coins = com.briredex.lifesim.R.string.buy_50_coins;
    public static final int c = com.briredex.lifesim.R.string.c;
    public static final int c3 = com.briredex.lifesim.R.string.c3;
    public static final int c4 = com.briredex.lifesim.R.string.c4;
    public static final int c8 = com.briredex.lifesim.R.string.c8;
    public static final int c9 = com.briredex.lifesim.R.string.c9;
    public static final int cA = com.briredex.lifesim.R.string.cA;
    public static final int ca = com.briredex.lifesim.R.string.ca;
    public static final int cancel_subscription = com.briredex.lifesim.R.string.cancel_subscription;
    public static final int cancel_subscription_description = com.briredex.lifesim.R.string.cancel_subscription_description;
    public static final int cannot_afford_message = com.briredex.lifesim.R.string.cannot_afford_message;
    public static final int cannot_afford_title = com.briredex.lifesim.R.string.cannot_afford_title;
    public static final int captureFineBody = com.briredex.lifesim.R.string.captureFineBody;
    public static final int captureMessage = com.briredex.lifesim.R.string.captureMessage;
    public static final int captureTitle = com.briredex.lifesim.R.string.captureTitle;
    public static final int careerTopNotice = com.briredex.lifesim.R.string.careerTopNotice;
    public static final int careerTopNotice025 = com.briredex.lifesim.R.string.careerTopNotice025;
    public static final int careerTopNotice045 = com.briredex.lifesim.R.string.careerTopNotice045;
    public static final int careerTopNotice046 = com.briredex.lifesim.R.string.careerTopNotice046;
    public static final int cashAmount = com.briredex.lifesim.R.string.cashAmount;
    public static final int cashMilestoneText = com.briredex.lifesim.R.string.cashMilestoneText;
    public static final int cash_available = com.briredex.lifesim.R.string.cash_available;
    /**
     * categoryAct00 to categoryAct11 run without gaps, starting at 00 rather than 01.
     */
    public static final int categoryAct00 = com.briredex.lifesim.R.string.categoryAct00;
    public static final int categoryAct01 = com.briredex.lifesim.R.string.categoryAct01;
    public static final int categoryAct02 = com.briredex.lifesim.R.string.categoryAct02;
    public static final int categoryAct03 = com.briredex.lifesim.R.string.categoryAct03;
    public static final int categoryAct04 = com.briredex.lifesim.R.string.categoryAct04;
    public static final int categoryAct05 = com.briredex.lifesim.R.string.categoryAct05;
    public static final int categoryAct06 = com.briredex.lifesim.R.string.categoryAct06;
    public static final int categoryAct07 = com.briredex.lifesim.R.string.categoryAct07;
    public static final int categoryAct08 = com.briredex.lifesim.R.string.categoryAct08;
    public static final int categoryAct09 = com.briredex.lifesim.R.string.categoryAct09;
    public static final int categoryAct10 = com.briredex.lifesim.R.string.categoryAct10;
    public static final int categoryAct11 = com.briredex.lifesim.R.string.categoryAct11;
    public static final int categoryArt01 = com.briredex.lifesim.R.string.categoryArt01;
    public static final int categoryArt02 = com.briredex.lifesim.R.string.categoryArt02;
    public static final int categoryArt03 = com.briredex.lifesim.R.string.categoryArt03;
    public static final int categoryArt04 = com.briredex.lifesim.R.string.categoryArt04;
    public static final int categoryArt05 = com.briredex.lifesim.R.string.categoryArt05;
    public static final int categoryArt06 = com.briredex.lifesim.R.string.categoryArt06;
    public static final int categoryArt07 = com.briredex.lifesim.R.string.categoryArt07;
    public static final int categoryArt08 = com.briredex.lifesim.R.string.categoryArt08;
    public static final int categorySin02 = com.briredex.lifesim.R.string.categorySin02;
    public static final int categorySin03 = com.briredex.lifesim.R.string.categorySin03;
    public static final int categorySin04 = com.briredex.lifesim.R.string.categorySin04;
    public static final int categorySin05 = com.briredex.lifesim.R.string.categorySin05;
    public static final int categorySin06 = com.briredex.lifesim.R.string.categorySin06;
    public static final int categorySin07 = com.briredex.lifesim.R.string.categorySin07;
    public static final int categorySoc02 = com.briredex.lifesim.R.string.categorySoc02;
    public static final int categorySoc03 = com.briredex.lifesim.R.string.categorySoc03;
    public static final int categorySoc04 = com.briredex.lifesim.R.string.categorySoc04;
    public static final int categorySoc05 = com.briredex.lifesim.R.string.categorySoc05;
    public static final int categorySoc06 = com.briredex.lifesim.R.string.categorySoc06;
    public static final int categorySoc07 = com.briredex.lifesim.R.string.categorySoc07;
    public static final int categoryVlog01 = com.briredex.lifesim.R.string.categoryVlog01;
    public static final int categoryVlog03 = com.briredex.lifesim.R.string.categoryVlog03;
    public static final int categoryVlog04 = com.briredex.lifesim.R.string.categoryVlog04;
    public static final int categoryVlog05 = com.briredex.lifesim.R.string.categoryVlog05;
    public static final int categoryVlog06 = com.briredex.lifesim.R.string.categoryVlog06;
    public static final int categoryVlog07 = com.briredex.lifesim.R.string.categoryVlog07;
    public static final int categoryVlog08 = com.briredex.lifesim.R.string.categoryVlog08;
    public static final int categoryVlog09 = com.briredex.lifesim.R.string.categoryVlog09;
    public static final int categoryVlog10 = com.briredex.lifesim.R.string.categoryVlog10;
    public static final int cb = com.briredex.lifesim.R.string.cb;
    public static final int ce = com.briredex.lifesim.R.string.ce;
    public static final int cf = com.briredex.lifesim.R.string.cf;
    public static final int cg = com.briredex.lifesim.R.string.cg;
    public static final int chatDescription = com.briredex.lifesim.R.string.chatDescription;
    public static final int cheatAccept = com.briredex.lifesim.R.string.cheatAccept;
    public static final int cheatMessage = com.briredex.lifesim.R.string.cheatMessage;
    public static final int cheatReject = com.briredex.lifesim.R.string.cheatReject;
    public static final int cheatingDiscoveredTitle = com.briredex.lifesim.R.string.cheatingDiscoveredTitle;
    public static final int childBoy = com.briredex.lifesim.R.string.childBoy;
    public static final int childGirl = com.briredex.lifesim.R.string.childGirl;
    public static final int childNoteMessage = com.briredex.lifesim.R.string.childNoteMessage;
    public static final int childNoteTitle = com.briredex.lifesim.R.string.childNoteTitle;
    public static final int childTitle = com.briredex.lifesim.R.string.childTitle;
    public static final int child_detail = com.briredex.lifesim.R.string.child_detail;
    public static final int child_title = com.briredex.lifesim.R.string.child_title;
    public static final int childrenTakenTitle = com.briredex.lifesim.R.string.childrenTakenTitle;
    public static final int christmasRewardMessage = com.briredex.lifesim.R.string.christmasRewardMessage;
    public static final int cinema_room = com.briredex.lifesim.R.string.cinema_room;
    public static final int ck = com.briredex.lifesim.R.string.ck;
    public static final int close_business_message = com.briredex.lifesim.R.string.close_business_message;
    public static final int close_business_title = com.briredex.lifesim.R.string.close_business_title;
    public static final int cloud_save_description = com.briredex.lifesim.R.string.cloud_save_description;
    public static final int cn = com.briredex.lifesim.R.string.cn;
    public static final int co = com.briredex.lifesim.R.string.co;
    public static final int code_already_redeemed = com.briredex.lifesim.R.string.code_already_redeemed;
    public static final int code_invalid = com.briredex.lifesim.R.string.code_invalid;
    public static final int colleague_reaction_1 = com.briredex.lifesim.R.string.colleague_reaction_1;
    public static final int colleague_reaction_2 = com.briredex.lifesim.R.string.colleague_reaction_2;
    public static final int colleague_reaction_3 = com.briredex.lifesim.R.string.colleague_reaction_3;
    public static final int colleague_reaction_4 = com.briredex.lifesim.R.string.colleague_reaction_4;
    public static final int colleague_reaction_generic = com.briredex.lifesim.R.string.colleague_reaction_generic;
    public static final int compatibilityFormat = com.briredex.lifesim.R.string.compatibilityFormat;
    public static final int completed = com.briredex.lifesim.R.string.completed;
    public static final int confirmTitle = com.briredex.lifesim.R.string.confirmTitle;
    public static final int contract_duration_value = com.briredex.lifesim.R.string.contract_duration_value;
    public static final int contract_rating_value = com.briredex.lifesim.R.string.contract_rating_value;
    public static final int cost_per_month = com.briredex.lifesim.R.string.cost_per_month;
    public static final int count_value = com.briredex.lifesim.R.string.count_value;
    public static final int course = com.briredex.lifesim.R.string.course;
    public static final int courseCompleteBody = com.briredex.lifesim.R.string.courseCompleteBody;
    public static final int courseCompleteTitle = com.briredex.lifesim.R.string.courseCompleteTitle;
    public static final int course_length_format = com.briredex.lifesim.R.string.course_length_format;
    public static final int course_progress_format = com.briredex.lifesim.R.string.course_progress_format;
    public static final int cq = com.briredex.lifesim.R.string.cq;
    public static final int cr = com.briredex.lifesim.R.string.cr;
    public static final int crimeArtThief = com.briredex.lifesim.R.string.crimeArtThief;
    public static final int crimeCarThief = com.briredex.lifesim.R.string.crimeCarThief;
    public static final int crimeCommunity = com.briredex.lifesim.R.string.crimeCommunity;
    public static final int crimeCowTipping = com.briredex.lifesim.R.string.crimeCowTipping;
    public static final int crimeDonutTheft = com.briredex.lifesim.R.string.crimeDonutTheft;
    public static final int crimeDuckQuacking = com.briredex.lifesim.R.string.crimeDuckQuacking;
    public static final int crimeEmbezzle = com.briredex.lifesim.R.string.crimeEmbezzle;
    public static final int crimeFakeId = com.briredex.lifesim.R.string.crimeFakeId;
    public static final int crimeFakeMustache = com.briredex.lifesim.R.string.crimeFakeMustache;
    public static final int crimeFareDodge = com.briredex.lifesim.R.string.crimeFareDodge;
    public static final int crimeFrogJump = com.briredex.lifesim.R.string.crimeFrogJump;
    public static final int crimeGargoyleMocking = com.briredex.lifesim.R.string.crimeGargoyleMocking;
    public static final int crimeGraffiti = com.briredex.lifesim.R.string.crimeGraffiti;
    public static final int crimeHacking = com.briredex.lifesim.R.string.crimeHacking;
    public static final int crimeIceCreamCone = com.briredex.lifesim.R.string.crimeIceCreamCone;
    public static final int crimeIllegalFish = com.briredex.lifesim.R.string.crimeIllegalFish;
    public static final int crimeInsiderTrade = com.briredex.lifesim.R.string.crimeInsiderTrade;
    public static final int crimeJaywalk = com.briredex.lifesim.R.string.crimeJaywalk;
    public static final int crimeJewelHeist = com.briredex.lifesim.R.string.crimeJewelHeist;
    public static final int crimeLitter = com.briredex.lifesim.R.string.crimeLitter;
    public static final int crimeMoneyLaunder = com.briredex.lifesim.R.string.crimeMoneyLaunder;
    public static final int crimePenguinKidnap = com.briredex.lifesim.R.string.crimePenguinKidnap;
    public static final int crimePickpocket = com.briredex.lifesim.R.string.crimePickpocket;
    public static final int crimePigeonFeeding = com.briredex.lifesim.R.string.crimePigeonFeeding;
    public static final int crimeRigElection = com.briredex.lifesim.R.string.crimeRigElection;
    public static final int crimeShoplift = com.briredex.lifesim.R.string.crimeShoplift;
    public static final int crimeTaxFraud = com.briredex.lifesim.R.string.crimeTaxFraud;
    public static final int crimeTrespass = com.briredex.lifesim.R.string.crimeTrespass;
    public static final int crimeUnicornHunting = com.briredex.lifesim.R.string.crimeUnicornHunting;
    public static final int cs = com.briredex.lifesim.R.string.cs;
    public static final int cu = com.briredex.lifesim.R.string.cu;
    public static final int cv = com.briredex.lifesim.R.string.cv;
    public static final int d = com.briredex.lifesim.R.string.d;
    public static final int d2 = com.briredex.lifesim.R.string.d2;
    public static final int d3 = com.briredex.lifesim.R.string.d3;
    public static final int d6 = com.briredex.lifesim.R.string.d6;
    public static final int d9 = com.briredex.lifesim.R.string.d9;
    public static final int datingToggleOff = com.briredex.lifesim.R.string.datingToggleOff;
    public static final int datingToggleOn = com.briredex.lifesim.R.string.datingToggleOn;
    public static final int dating_title = com.briredex.lifesim.R.string.dating_title;
    public static final int days_ago = com.briredex.lifesim.R.string.days_ago;
    public static final int dd = com.briredex.lifesim.R.string.dd;
    public static final int de = com.briredex.lifesim.R.string.de;
    public static final int delete_save_message = com.briredex.lifesim.R.string.delete_save_message;
    public static final int delete_save_title = com.briredex.lifesim.R.string.delete_save_title;
    public static final int di = com.briredex.lifesim.R.string.di;
    public static final int dice_roll_message = com.briredex.lifesim.R.string.dice_roll_message;
    public static final int dilemmaBody = com.briredex.lifesim.R.string.dilemmaBody;
    public static final int dilemmaTitle = com.briredex.lifesim.R.string.dilemmaTitle;
    public static final int dilemma_aborted = com.briredex.lifesim.R.string.dilemma_aborted;
    public static final int diploma = com.briredex.lifesim.R.string.diploma;
    public static final int dismissButton = com.briredex.lifesim.R.string.dismissButton;
    public static final int divorceChildrenTakenBody = com.briredex.lifesim.R.string.divorceChildrenTakenBody;
    public static final int divorceMessage = com.briredex.lifesim.R.string.divorceMessage;
    public static final int divorceReject = com.briredex.lifesim.R.string.divorceReject;
    public static final int divorce_suggested_detail = com.briredex.lifesim.R.string.divorce_suggested_detail;
    public static final int divorce_suggested_title = com.briredex.lifesim.R.string.divorce_suggested_title;
    /**
     * Named do_ because do is a Java keyword and cannot be a field name; the matching R.string
     * field carries the same trailing underscore.
     */
    public static final int do_ = com.briredex.lifesim.R.string.do_;
    public static final int doctorate = com.briredex.lifesim.R.string.doctorate;
    public static final int dr = com.briredex.lifesim.R.string.dr;
    public static final int du = com.briredex.lifesim.R.string.du;
    public static final int dx = com.briredex.lifesim.R.string.dx;
    public static final int dy = com.briredex.lifesim.R.string.dy;
    public static final int e0 = com.briredex.lifesim.R.string.e0;
    public static final int e3 = com.briredex.lifesim.R.string.e3;
    public static final int e9 = com.briredex.lifesim.R.string.e9;
    public static final int eB = com.briredex.lifesim.R.string.eB;
    public static final int ec = com.briredex.lifesim.R.string.ec;
    public static final int ed = com.briredex.lifesim.R.string.ed;
    public static final int edu_000 = com.briredex.lifesim.R.string.edu_000;
    public static final int edu_001 = com.briredex.lifesim.R.string.edu_001;
    public static final int edu_avi_01 = com.briredex.lifesim.R.string.edu_avi_01;
    public static final int edu_avi_02 = com.briredex.lifesim.R.string.edu_avi_02;
    public static final int edu_avi_03 = com.briredex.lifesim.R.string.edu_avi_03;
    public static final int edu_ba_bio = com.briredex.lifesim.R.string.edu_ba_bio;
    public static final int edu_ba_bus = com.briredex.lifesim.R.string.edu_ba_bus;
    public static final int edu_ba_chem = com.briredex.lifesim.R.string.edu_ba_chem;
    public static final int edu_ba_con = com.briredex.lifesim.R.string.edu_ba_con;
    public static final int edu_ba_crime = com.briredex.lifesim.R.string.edu_ba_crime;
    public static final int edu_ba_cs = com.briredex.lifesim.R.string.edu_ba_cs;
    public static final int edu_ba_den = com.briredex.lifesim.R.string.edu_ba_den;
    public static final int edu_ba_doc = com.briredex.lifesim.R.string.edu_ba_doc;
    public static final int edu_ba_eng = com.briredex.lifesim.R.string.edu_ba_eng;
    public static final int edu_ba_int = com.briredex.lifesim.R.string.edu_ba_int;
    public static final int edu_ba_jour = com.briredex.lifesim.R.string.edu_ba_jour;
    public static final int edu_ba_law = com.briredex.lifesim.R.string.edu_ba_law;
    public static final int edu_ba_math = com.briredex.lifesim.R.string.edu_ba_math;
    public static final int edu_ba_media = com.briredex.lifesim.R.string.edu_ba_media;
    public static final int edu_ba_phys = com.briredex.lifesim.R.string.edu_ba_phys;
    public static final int edu_ba_psy = com.briredex.lifesim.R.string.edu_ba_psy;
    public static final int edu_beauty = com.briredex.lifesim.R.string.edu_beauty;
    public static final int edu_cook_01 = com.briredex.lifesim.R.string.edu_cook_01;
    public static final int edu_cook_02 = com.briredex.lifesim.R.string.edu_cook_02;
    public static final int edu_cook_03 = com.briredex.lifesim.R.string.edu_cook_03;
    public static final int edu_cust_01 = com.briredex.lifesim.R.string.edu_cust_01;
    public static final int edu_defence = com.briredex.lifesim.R.string.edu_defence;
    public static final int edu_design = com.briredex.lifesim.R.string.edu_design;
    public static final int edu_drive = com.briredex.lifesim.R.string.edu_drive;
    public static final int edu_elec = com.briredex.lifesim.R.string.edu_elec;
    public static final int edu_espionage_01 = com.briredex.lifesim.R.string.edu_espionage_01;
    public static final int edu_espionage_02 = com.briredex.lifesim.R.string.edu_espionage_02;
    public static final int edu_hair_01 = com.briredex.lifesim.R.string.edu_hair_01;
    public static final int edu_hair_02 = com.briredex.lifesim.R.string.edu_hair_02;
    public static final int edu_hair_03 = com.briredex.lifesim.R.string.edu_hair_03;
    public static final int edu_hr_01 = com.briredex.lifesim.R.string.edu_hr_01;
    public static final int edu_hr_02 = com.briredex.lifesim.R.string.edu_hr_02;
    public static final int edu_hr_03 = com.briredex.lifesim.R.string.edu_hr_03;
    public static final int edu_jewel = com.briredex.lifesim.R.string.edu_jewel;
    public static final int edu_ma_bio = com.briredex.lifesim.R.string.edu_ma_bio;
    public static final int edu_ma_bus = com.briredex.lifesim.R.string.edu_ma_bus;
    public static final int edu_ma_chem = com.briredex.lifesim.R.string.edu_ma_chem;
    public static final int edu_ma_con = com.briredex.lifesim.R.string.edu_ma_con;
    public static final int edu_ma_crime = com.briredex.lifesim.R.string.edu_ma_crime;
    public static final int edu_ma_cs = com.briredex.lifesim.R.string.edu_ma_cs;
    public static final int edu_ma_den = com.briredex.lifesim.R.string.edu_ma_den;
    public static final int edu_ma_doc = com.briredex.lifesim.R.string.edu_ma_doc;
    public static final int edu_ma_eng = com.briredex.lifesim.R.string.edu_ma_eng;
    public static final int edu_ma_game = com.briredex.lifesim.R.string.edu_ma_game;
    public static final int edu_ma_jour = com.briredex.lifesim.R.string.edu_ma_jour;
    public static final int edu_ma_law = com.briredex.lifesim.R.string.edu_ma_law;
    public static final int edu_ma_math = com.briredex.lifesim.R.string.edu_ma_math;
    public static final int edu_ma_phys = com.briredex.lifesim.R.string.edu_ma_phys;
    public static final int edu_ma_psy = com.briredex.lifesim.R.string.edu_ma_psy;
    public static final int edu_nail = com.briredex.lifesim.R.string.edu_nail;
    public static final int edu_npqel = com.briredex.lifesim.R.string.edu_npqel;
    public static final int edu_npqml = com.briredex.lifesim.R.string.edu_npqml;
    public static final int edu_npqsl = com.briredex.lifesim.R.string.edu_npqsl;
    public static final int edu_pgce = com.briredex.lifesim.R.string.edu_pgce;
    public static final int edu_phd_bio = com.briredex.lifesim.R.string.edu_phd_bio;
    public static final int edu_phd_bus = com.briredex.lifesim.R.string.edu_phd_bus;
    public static final int edu_phd_chem = com.briredex.lifesim.R.string.edu_phd_chem;
    public static final int edu_phd_crime = com.briredex.lifesim.R.string.edu_phd_crime;
    public static final int edu_phd_cs = com.briredex.lifesim.R.string.edu_phd_cs;
    public static final int edu_phd_doc = com.briredex.lifesim.R.string.edu_phd_doc;
    public static final int edu_phd_eng = com.briredex.lifesim.R.string.edu_phd_eng;
    public static final int edu_phd_law = com.briredex.lifesim.R.string.edu_phd_law;
    public static final int edu_phd_math = com.briredex.lifesim.R.string.edu_phd_math;
    public static final int edu_phd_nuc = com.briredex.lifesim.R.string.edu_phd_nuc;
    public static final int edu_phd_phys = com.briredex.lifesim.R.string.edu_phd_phys;
    public static final int edu_phd_rock = com.briredex.lifesim.R.string.edu_phd_rock;
    public static final int edu_phd_sur = com.briredex.lifesim.R.string.edu_phd_sur;
    public static final int edu_photography = com.briredex.lifesim.R.string.edu_photography;
    public static final int edu_plumb = com.briredex.lifesim.R.string.edu_plumb;
    public static final int edu_pt_001 = com.briredex.lifesim.R.string.edu_pt_001;
    public static final int edu_pt_002 = com.briredex.lifesim.R.string.edu_pt_002;
    public static final int edu_public_01 = com.briredex.lifesim.R.string.edu_public_01;
    public static final int edu_safe_01 = com.briredex.lifesim.R.string.edu_safe_01;
    public static final int edu_safe_02 = com.briredex.lifesim.R.string.edu_safe_02;
    public static final int edu_safe_03 = com.briredex.lifesim.R.string.edu_safe_03;
    public static final int edu_secure = com.briredex.lifesim.R.string.edu_secure;
    public static final int edu_web = com.briredex.lifesim.R.string.edu_web;
    public static final int education = com.briredex.lifesim.R.string.education;
    public static final int education_complete_detail = com.briredex.lifesim.R.string.education_complete_detail;
    public static final int education_complete_title = com.briredex.lifesim.R.string.education_complete_title;
    public static final int education_quit_detail = com.briredex.lifesim.R.string.education_quit_detail;
    public static final int education_quit_title = com.briredex.lifesim.R.string.education_quit_title;
    public static final int education_start_detail = com.briredex.lifesim.R.string.education_start_detail;
    public static final int education_start_title = com.briredex.lifesim.R.string.education_start_title;
    public static final int ee = com.briredex.lifesim.R.string.ee;
    public static final int effect_amount = com.briredex.lifesim.R.string.effect_amount;
    public static final int eg = com.briredex.lifesim.R.string.eg;
    public static final int eh = com.briredex.lifesim.R.string.eh;
    public static final int ej = com.briredex.lifesim.R.string.ej;
    public static final int ek = com.briredex.lifesim.R.string.ek;
    public static final int el = com.briredex.lifesim.R.string.el;
    public static final int en = com.briredex.lifesim.R.string.en;
    public static final int endGame = com.briredex.lifesim.R.string.endGame;
    public static final int endGameMessage = com.briredex.lifesim.R.string.endGameMessage;
    public static final int endGameReject = com.briredex.lifesim.R.string.endGameReject;
    public static final int end_friendship_title = com.briredex.lifesim.R.string.end_friendship_title;
    public static final int end_game_message = com.briredex.lifesim.R.string.end_game_message;
    public static final int end_game_title = com.briredex.lifesim.R.string.end_game_title;
    public static final int engagedMessage = com.briredex.lifesim.R.string.engagedMessage;
    public static final int engagementDescription = com.briredex.lifesim.R.string.engagementDescription;
    public static final int engagementName = com.briredex.lifesim.R.string.engagementName;
    public static final int engagementRefused = com.briredex.lifesim.R.string.engagementRefused;
    public static final int engagementUnavailable = com.briredex.lifesim.R.string.engagementUnavailable;
    public static final int engagementUnavailableButton = com.briredex.lifesim.R.string.engagementUnavailableButton;
    public static final int engagement_detail = com.briredex.lifesim.R.string.engagement_detail;
    public static final int engagement_title = com.briredex.lifesim.R.string.engagement_title;
    public static final int enrol = com.briredex.lifesim.R.string.enrol;
    public static final int enrol_button_description = com.briredex.lifesim.R.string.enrol_button_description;
    public static final int eo = com.briredex.lifesim.R.string.eo;
    public static final int er = com.briredex.lifesim.R.string.er;
    public static final int error_opening_filename = com.briredex.lifesim.R.string.error_opening_filename;
    public static final int error_opening_metadata = com.briredex.lifesim.R.string.error_opening_metadata;
    public static final int error_saving_snapshot = com.briredex.lifesim.R.string.error_saving_snapshot;
    public static final int es = com.briredex.lifesim.R.string.es;
    public static final int eventResultMessage1 = com.briredex.lifesim.R.string.eventResultMessage1;
    public static final int eventResultMessage2 = com.briredex.lifesim.R.string.eventResultMessage2;
    public static final int eventResultMessage3 = com.briredex.lifesim.R.string.eventResultMessage3;
    public static final int eventResultMessage4 = com.briredex.lifesim.R.string.eventResultMessage4;
    public static final int eventResultMessage5 = com.briredex.lifesim.R.string.eventResultMessage5;
    public static final int event_002 = com.briredex.lifesim.R.string.event_002;
    public static final int event_003 = com.briredex.lifesim.R.string.event_003;
    public static final int event_004 = com.briredex.lifesim.R.string.event_004;
    public static final int event_005 = com.briredex.lifesim.R.string.event_005;
    public static final int event_006 = com.briredex.lifesim.R.string.event_006;
    public static final int event_008 = com.briredex.lifesim.R.string.event_008;
    public static final int event_009 = com.briredex.lifesim.R.string.event_009;
    public static final int event_010 = com.briredex.lifesim.R.string.event_010;
    public static final int event_014 = com.briredex.lifesim.R.string.event_014;
    public static final int event_016 = com.briredex.lifesim.R.string.event_016;
    public static final int event_017 = com.briredex.lifesim.R.string.event_017;
    public static final int event_018 = com.briredex.lifesim.R.string.event_018;
    public static final int event_019 = com.briredex.lifesim.R.string.event_019;
    public static final int event_020 = com.briredex.lifesim.R.string.event_020;
    public static final int event_021 = com.briredex.lifesim.R.string.event_021;
    public static final int event_022 = com.briredex.lifesim.R.string.event_022;
    public static final int event_023 = com.briredex.lifesim.R.string.event_023;
    public static final int event_024 = com.briredex.lifesim.R.string.event_024;
    public static final int event_025 = com.briredex.lifesim.R.string.event_025;
    public static final int event_026 = com.briredex.lifesim.R.string.event_026;
    public static final int event_027 = com.briredex.lifesim.R.string.event_027;
    public static final int event_028 = com.briredex.lifesim.R.string.event_028;
    public static final int event_029 = com.briredex.lifesim.R.string.event_029;
    public static final int event_030 = com.briredex.lifesim.R.string.event_030;
    public static final int event_031 = com.briredex.lifesim.R.string.event_031;
    public static final int event_cash_changed = com.briredex.lifesim.R.string.event_cash_changed;
    public static final int event_declined = com.briredex.lifesim.R.string.event_declined;
    public static final int event_fitness_changed = com.briredex.lifesim.R.string.event_fitness_changed;
    public static final int event_friendship_changed = com.briredex.lifesim.R.string.event_friendship_changed;
    public static final int event_happiness_changed = com.briredex.lifesim.R.string.event_happiness_changed;
    public static final int event_health_changed = com.briredex.lifesim.R.string.event_health_changed;
    public static final int event_relationship_changed = com.briredex.lifesim.R.string.event_relationship_changed;
    public static final int event_work_changed = com.briredex.lifesim.R.string.event_work_changed;
    /**
     * Character order is why exFollowUp10 sits between exFollowUp1 and exFollowUp2. Position in
     * the list has no effect on any value.
     */
    public static final int exFollowUp1 = com.briredex.lifesim.R.string.exFollowUp1;
    public static final int exFollowUp10 = com.briredex.lifesim.R.string.exFollowUp10;
    public static final int exFollowUp2 = com.briredex.lifesim.R.string.exFollowUp2;
    public static final int exFollowUp3 = com.briredex.lifesim.R.string.exFollowUp3;
    public static final int exFollowUp4 = com.briredex.lifesim.R.string.exFollowUp4;
    public static final int exFollowUp5 = com.briredex.lifesim.R.string.exFollowUp5;
    public static final int exFollowUp6 = com.briredex.lifesim.R.string.exFollowUp6;
    public static final int exFollowUp7 = com.briredex.lifesim.R.string.exFollowUp7;
    public static final int exFollowUp8 = com.briredex.lifesim.R.string.exFollowUp8;
    public static final int exFollowUp9 = com.briredex.lifesim.R.string.exFollowUp9;
    public static final int exGaveUpMessage = com.briredex.lifesim.R.string.exGaveUpMessage;
    public static final int exInboxMessage1 = com.briredex.lifesim.R.string.exInboxMessage1;
    public static final int exInboxMessage2 = com.briredex.lifesim.R.string.exInboxMessage2;
    public static final int exInboxMessage3 = com.briredex.lifesim.R.string.exInboxMessage3;
    public static final int exInboxMessage4 = com.briredex.lifesim.R.string.exInboxMessage4;
    public static final int exInboxMessage5 = com.briredex.lifesim.R.string.exInboxMessage5;
    public static final int f0 = com.briredex.lifesim.R.string.f0;
    public static final int f2 = com.briredex.lifesim.R.string.f2;
    public static final int f3 = com.briredex.lifesim.R.string.f3;
    public static final int f5 = com.briredex.lifesim.R.string.f5;
    public static final int f9 = com.briredex.lifesim.R.string.f9;
    public static final int fA = com.briredex.lifesim.R.string.fA;
    public static final int face_message = com.briredex.lifesim.R.string.face_message;
    public static final int fd = com.briredex.lifesim.R.string.fd;
    public static final int fe = com.briredex.lifesim.R.string.fe;
    public static final int fidget_removed_message = com.briredex.lifesim.R.string.fidget_removed_message;
    public static final int fidget_toast = com.briredex.lifesim.R.string.fidget_toast;
    public static final int fire_staff = com.briredex.lifesim.R.string.fire_staff;
    public static final int firedAccept = com.briredex.lifesim.R.string.firedAccept;
    public static final int firedMessage = com.briredex.lifesim.R.string.firedMessage;
    public static final int firedReject = com.briredex.lifesim.R.string.firedReject;
    public static final int firedTitle = com.briredex.lifesim.R.string.firedTitle;
    public static final int firstChatMessage = com.briredex.lifesim.R.string.firstChatMessage;
    public static final int fitnessBelowAverage = com.briredex.lifesim.R.string.fitnessBelowAverage;
    public static final int fitnessHigh = com.briredex.lifesim.R.string.fitnessHigh;
    public static final int fitnessLow = com.briredex.lifesim.R.string.fitnessLow;
    public static final int fitnessLowMessage = com.briredex.lifesim.R.string.fitnessLowMessage;
    public static final int fitnessLowTitle = com.briredex.lifesim.R.string.fitnessLowTitle;
    public static final int fitnessVeryLow = com.briredex.lifesim.R.string.fitnessVeryLow;
    public static final int fj = com.briredex.lifesim.R.string.fj;
    public static final int fo = com.briredex.lifesim.R.string.fo;
    /**
     * food_000 to food_010 each have a _description and a _name field, eleven pairs in all,
     * starting from 000.
     */
    public static final int food_000_description = com.briredex.lifesim.R.string.food_000_description;
    public static final int food_000_name = com.briredex.lifesim.R.string.food_000_name;
    public static final int food_001_description = com.briredex.lifesim.R.string.food_001_description;
    public static final int food_001_name = com.briredex.lifesim.R.string.food_001_name;
    public static final int food_002_description = com.briredex.lifesim.R.string.food_002_description;
    public static final int food_002_name = com.briredex.lifesim.R.string.food_002_name;
    public static final int food_003_description = com.briredex.lifesim.R.string.food_003_description;
    public static final int food_003_name = com.briredex.lifesim.R.string.food_003_name;
    public static final int food_004_description = com.briredex.lifesim.R.string.food_004_description;
    public static final int food_004_name = com.briredex.lifesim.R.string.food_004_name;
    public static final int food_005_description = com.briredex.lifesim.R.string.food_005_description;
    public static final int food_005_name = com.briredex.lifesim.R.string.food_005_name;
    public static final int food_006_description = com.briredex.lifesim.R.string.food_006_description;
    public static final int food_006_name = com.briredex.lifesim.R.string.food_006_name;
    public static final int food_007_description = com.briredex.lifesim.R.string.food_007_description;
    public static final int food_007_name = com.briredex.lifesim.R.string.food_007_name;
    public static final int food_008_description = com.briredex.lifesim.R.string.food_008_description;
    public static final int food_008_name = com.briredex.lifesim.R.string.food_008_name;
    public static final int food_009_description = com.briredex.lifesim.R.string.food_009_description;
    public static final int food_009_name = com.briredex.lifesim.R.string.food_009_name;
    public static final int food_010_description = com.briredex.lifesim.R.string.food_010_description;
    public static final int food_010_name = com.briredex.lifesim.R.string.food_010_name;
    public static final int fr = com.briredex.lifesim.R.string.fr;
    public static final int friendMessage1 = com.briredex.lifesim.R.string.friendMessage1;
    public static final int friendMessage2 = com.briredex.lifesim.R.string.friendMessage2;
    public static final int friendMessage3 = com.briredex.lifesim.R.string.friendMessage3;
    public static final int friendMessage4 = com.briredex.lifesim.R.string.friendMessage4;
    public static final int friendMessage5 = com.briredex.lifesim.R.string.friendMessage5;
    public static final int friendMessageTitle = com.briredex.lifesim.R.string.friendMessageTitle;
    public static final int friendshipEndMessage = com.briredex.lifesim.R.string.friendshipEndMessage;
    public static final int friendshipEndReject = com.briredex.lifesim.R.string.friendshipEndReject;
    public static final int friendshipEndTitle = com.briredex.lifesim.R.string.friendshipEndTitle;
    public static final int friendshipFailedMessage = com.briredex.lifesim.R.string.friendshipFailedMessage;
    public static final int friendshipFailedTitle = com.briredex.lifesim.R.string.friendshipFailedTitle;
    public static final int friendshipLowMessage = com.briredex.lifesim.R.string.friendshipLowMessage;
    public static final int friendshipLowTitle = com.briredex.lifesim.R.string.friendshipLowTitle;
    public static final int fs = com.briredex.lifesim.R.string.fs;
    public static final int ft = com.briredex.lifesim.R.string.ft;
    public static final int futureBirthTitle = com.briredex.lifesim.R.string.futureBirthTitle;
    public static final int g0 = com.briredex.lifesim.R.string.g0;
    public static final int g4 = com.briredex.lifesim.R.string.g4;
    public static final int g5 = com.briredex.lifesim.R.string.g5;
    public static final int g6 = com.briredex.lifesim.R.string.g6;
    public static final int g9 = com.briredex.lifesim.R.string.g9;
    public static final int gameOverTitle = com.briredex.lifesim.R.string.gameOverTitle;
    public static final int game_paused = com.briredex.lifesim.R.string.game_paused;
    public static final int game_resumed = com.briredex.lifesim.R.string.game_resumed;
    public static final int game_room = com.briredex.lifesim.R.string.game_room;
    public static final int garage = com.briredex.lifesim.R.string.garage;
    public static final int garden = com.briredex.lifesim.R.string.garden;
    public static final int ge = com.briredex.lifesim.R.string.ge;
    public static final int genderAnyDescription = com.briredex.lifesim.R.string.genderAnyDescription;
    public static final int genderFemaleDescription = com.briredex.lifesim.R.string.genderFemaleDescription;
    public static final int genderMaleDescription = com.briredex.lifesim.R.string.genderMaleDescription;
    public static final int gender_female = com.briredex.lifesim.R.string.gender_female;
    public static final int gender_male = com.briredex.lifesim.R.string.gender_male;
    public static final int gender_other = com.briredex.lifesim.R.string.gender_other;
    public static final int gh = com.briredex.lifesim.R.string.gh;
    public static final int ghostedMessage1 = com.briredex.lifesim.R.string.ghostedMessage1;
    public static final int ghostedMessage2 = com.briredex.lifesim.R.string.ghostedMessage2;
    public static final int ghostedMessage3 = com.briredex.lifesim.R.string.ghostedMessage3;
    public static final int ghostedMessage4 = com.briredex.lifesim.R.string.ghostedMessage4;
    public static final int ghostedMessage5 = com.briredex.lifesim.R.string.ghostedMessage5;
    public static final int gig_detail = com.briredex.lifesim.R.string.gig_detail;
    public static final int gj = com.briredex.lifesim.R.string.gj;
    public static final int gl = com.briredex.lifesim.R.string.gl;
    public static final int gr = com.briredex.lifesim.R.string.gr;
    public static final int gs = com.briredex.lifesim.R.string.gs;
    public static final int gu = com.briredex.lifesim.R.string.gu;
    public static final int gv = com.briredex.lifesim.R.string.gv;
    public static final int gym = com.briredex.lifesim.R.string.gym;
    public static final int h0 = com.briredex.lifesim.R.string.h0;
    public static final int h1 = com.briredex.lifesim.R.string.h1;
    public static final int h9 = com.briredex.lifesim.R.string.h9;
    public static final int hall_of_fame_top = com.briredex.lifesim.R.string.hall_of_fame_top;
    public static final int halloweenRewardMessage = com.briredex.lifesim.R.string.halloweenRewardMessage;
    public static final int hc = com.briredex.lifesim.R.string.hc;
    public static final int healthBad = com.briredex.lifesim.R.string.healthBad;
    public static final int healthCritical = com.briredex.lifesim.R.string.healthCritical;
    public static final int healthFair = com.briredex.lifesim.R.string.healthFair;
    public static final int healthLowMessage = com.briredex.lifesim.R.string.healthLowMessage;
    public static final int healthLowTitle = com.briredex.lifesim.R.string.healthLowTitle;
    public static final int healthPoor = com.briredex.lifesim.R.string.healthPoor;
    public static final int healthVeryGood = com.briredex.lifesim.R.string.healthVeryGood;
    public static final int hiddenName = com.briredex.lifesim.R.string.hiddenName;
    public static final int highSchoolCompleteBody = com.briredex.lifesim.R.string.highSchoolCompleteBody;
    public static final int highSchoolCompleteTitle = com.briredex.lifesim.R.string.highSchoolCompleteTitle;
    public static final int hire_staff = com.briredex.lifesim.R.string.hire_staff;
    public static final int hj = com.briredex.lifesim.R.string.hj;
    public static final int hk = com.briredex.lifesim.R.string.hk;
    public static final int hl = com.briredex.lifesim.R.string.hl;
    public static final int holding_value_format = com.briredex.lifesim.R.string.holding_value_format;
    public static final int hot_tub = com.briredex.lifesim.R.string.hot_tub;
    public static final int hours_ago = com.briredex.lifesim.R.string.hours_ago;
    public static final int houseSoldMessage = com.briredex.lifesim.R.string.houseSoldMessage;
    public static final int houseSoldTitle = com.briredex.lifesim.R.string.houseSoldTitle;
    public static final int house_000 = com.briredex.lifesim.R.string.house_000;
    public static final int house_address_detail = com.briredex.lifesim.R.string.house_address_detail;
    public static final int house_assigned_title = com.briredex.lifesim.R.string.house_assigned_title;
    public static final int house_changed_title = com.briredex.lifesim.R.string.house_changed_title;
    public static final int house_cost_format = com.briredex.lifesim.R.string.house_cost_format;
    public static final int house_default_detail = com.briredex.lifesim.R.string.house_default_detail;
    public static final int house_default_title = com.briredex.lifesim.R.string.house_default_title;
    public static final int house_gained_title = com.briredex.lifesim.R.string.house_gained_title;
    public static final int house_garden_no = com.briredex.lifesim.R.string.house_garden_no;
    public static final int house_garden_yes = com.briredex.lifesim.R.string.house_garden_yes;
    public static final int house_lost_detail = com.briredex.lifesim.R.string.house_lost_detail;
    public static final int house_renovated_detail = com.briredex.lifesim.R.string.house_renovated_detail;
    public static final int house_rooms_format = com.briredex.lifesim.R.string.house_rooms_format;
    public static final int house_secondary_action = com.briredex.lifesim.R.string.house_secondary_action;
    public static final int house_upkeep_format = com.briredex.lifesim.R.string.house_upkeep_format;
    public static final int hp = com.briredex.lifesim.R.string.hp;
    public static final int hs = com.briredex.lifesim.R.string.hs;
    public static final int hu = com.briredex.lifesim.R.string.hu;
    public static final int i1 = com.briredex.lifesim.R.string.i1;
    public static final int i3 = com.briredex.lifesim.R.string.i3;
    public static final int i9 = com.briredex.lifesim.R.string.i9;
    public static final int ignoredExMessage = com.briredex.lifesim.R.string.ignoredExMessage;
    public static final int ih = com.briredex.lifesim.R.string.ih;
    public static final int ij = com.briredex.lifesim.R.string.ij;
    public static final int il = com.briredex.lifesim.R.string.il;
    public static final int inbox_ad_message = com.briredex.lifesim.R.string.inbox_ad_message;
    public static final int inbox_ad_no_label = com.briredex.lifesim.R.string.inbox_ad_no_label;
    public static final int inbox_ad_title = com.briredex.lifesim.R.string.inbox_ad_title;
    public static final int inbox_ad_yes_label = com.briredex.lifesim.R.string.inbox_ad_yes_label;
    public static final int inbox_business_complete_contract_body = com.briredex.lifesim.R.string.inbox_business_complete_contract_body;
    public static final int inbox_business_complete_contract_title = com.briredex.lifesim.R.string.inbox_business_complete_contract_title;
    public static final int inbox_business_failed_body = com.briredex.lifesim.R.string.inbox_business_failed_body;
    public static final int inbox_business_failed_title = com.briredex.lifesim.R.string.inbox_business_failed_title;
    public static final int inbox_business_failing_body = com.briredex.lifesim.R.string.inbox_business_failing_body;
    public static final int inbox_business_failing_title = com.briredex.lifesim.R.string.inbox_business_failing_title;
    public static final int influencer_detail = com.briredex.lifesim.R.string.influencer_detail;
    public static final int influencer_title = com.briredex.lifesim.R.string.influencer_title;
    public static final int insufficient_funds = com.briredex.lifesim.R.string.insufficient_funds;
    public static final int insufficient_funds_detail = com.briredex.lifesim.R.string.insufficient_funds_detail;
    public static final int interactionBad1 = com.briredex.lifesim.R.string.interactionBad1;
    public static final int interactionBad2 = com.briredex.lifesim.R.string.interactionBad2;
    public static final int interactionBad3 = com.briredex.lifesim.R.string.interactionBad3;
    public static final int interactionBad4 = com.briredex.lifesim.R.string.interactionBad4;
    public static final int interactionBad5 = com.briredex.lifesim.R.string.interactionBad5;
    public static final int interactionBad6 = com.briredex.lifesim.R.string.interactionBad6;
    public static final int interactionGood1 = com.briredex.lifesim.R.string.interactionGood1;
    public static final int interactionGood2 = com.briredex.lifesim.R.string.interactionGood2;
    public static final int interactionGood3 = com.briredex.lifesim.R.string.interactionGood3;
    public static final int interactionGood4 = com.briredex.lifesim.R.string.interactionGood4;
    public static final int interactionGood5 = com.briredex.lifesim.R.string.interactionGood5;
    public static final int interactionGreat1 = com.briredex.lifesim.R.string.interactionGreat1;
    public static final int interactionGreat2 = com.briredex.lifesim.R.string.interactionGreat2;
    public static final int interactionGreat3 = com.briredex.lifesim.R.string.interactionGreat3;
    public static final int interactionGreat4 = com.briredex.lifesim.R.string.interactionGreat4;
    public static final int interactionGreat5 = com.briredex.lifesim.R.string.interactionGreat5;
    public static final int interactionNeutral1 = com.briredex.lifesim.R.string.interactionNeutral1;
    public static final int interactionNeutral2 = com.briredex.lifesim.R.string.interactionNeutral2;
    public static final int interactionNeutral3 = com.briredex.lifesim.R.string.interactionNeutral3;
    public static final int introFirstBody = com.briredex.lifesim.R.string.introFirstBody;
    public static final int introFirstTitle = com.briredex.lifesim.R.string.introFirstTitle;
    public static final int introFourthBody = com.briredex.lifesim.R.string.introFourthBody;
    public static final int introFourthTitle = com.briredex.lifesim.R.string.introFourthTitle;
    public static final int introSecondBody = com.briredex.lifesim.R.string.introSecondBody;
    public static final int introSecondTitle = com.briredex.lifesim.R.string.introSecondTitle;
    public static final int introThirdBody = com.briredex.lifesim.R.string.introThirdBody;
    public static final int introThirdTitle = com.briredex.lifesim.R.string.introThirdTitle;
    public static final int invalidChildName = com.briredex.lifesim.R.string.invalidChildName;
    public static final int inventory_count_format = com.briredex.lifesim.R.string.inventory_count_format;
    public static final int inventory_savings_format = com.briredex.lifesim.R.string.inventory_savings_format;
    public static final int investAmountFormat = com.briredex.lifesim.R.string.investAmountFormat;
    public static final int investmentPayoutBody = com.briredex.lifesim.R.string.investmentPayoutBody;
    public static final int investmentPayoutTitle = com.briredex.lifesim.R.string.investmentPayoutTitle;
    public static final int item_value_format = com.briredex.lifesim.R.string.item_value_format;
    public static final int iu = com.briredex.lifesim.R.string.iu;
    public static final int iv = com.briredex.lifesim.R.string.iv;
    public static final int j = com.briredex.lifesim.R.string.j;
    public static final int j9 = com.briredex.lifesim.R.string.j9;
    public static final int jD = com.briredex.lifesim.R.string.jD;
    public static final int jh = com.briredex.lifesim.R.string.jh;
    public static final int ji = com.briredex.lifesim.R.string.ji;
    public static final int jm = com.briredex.lifesim.R.string.jm;
    public static final int job003Level4Notice = com.briredex.lifesim.R.string.job003Level4Notice;
    public static final int jobAct00J01 = com.briredex.lifesim.R.string.jobAct00J01;
    public static final int jobAct00J02 = com.briredex.lifesim.R.string.jobAct00J02;
    public static final int jobAct00J03 = com.briredex.lifesim.R.string.jobAct00J03;
    public static final int jobAct00J04 = com.briredex.lifesim.R.string.jobAct00J04;
    public static final int jobAct00J05 = com.briredex.lifesim.R.string.jobAct00J05;
    public static final int jobAct00J06 = com.briredex.lifesim.R.string.jobAct00J06;
    public static final int jobAct00J07 = com.briredex.lifesim.R.string.jobAct00J07;
    public static final int jobAct00J08 = com.briredex.lifesim.R.string.jobAct00J08;
    public static final int jobAct01J01 = com.briredex.lifesim.R.string.jobAct01J01;
    public static final int jobAct01J02 = com.briredex.lifesim.R.string.jobAct01J02;
    public static final int jobAct01J03 = com.briredex.lifesim.R.string.jobAct01J03;
    public static final int jobAct01J04 = com.briredex.lifesim.R.string.jobAct01J04;
    public static final int jobAct02J01 = com.briredex.lifesim.R.string.jobAct02J01;
    public static final int jobAct02J02 = com.briredex.lifesim.R.string.jobAct02J02;
    public static final int jobAct02J03 = com.briredex.lifesim.R.string.jobAct02J03;
    public static final int jobAct03J01 = com.briredex.lifesim.R.string.jobAct03J01;
    public static final int jobAct03J02 = com.briredex.lifesim.R.string.jobAct03J02;
    public static final int jobAct03J03 = com.briredex.lifesim.R.string.jobAct03J03;
    public static final int jobAct04J01 = com.briredex.lifesim.R.string.jobAct04J01;
    public static final int jobAct04J02 = com.briredex.lifesim.R.string.jobAct04J02;
    public static final int jobAct04J03 = com.briredex.lifesim.R.string.jobAct04J03;
    public static final int jobAct04J04 = com.briredex.lifesim.R.string.jobAct04J04;
    public static final int jobAct04J05 = com.briredex.lifesim.R.string.jobAct04J05;
    public static final int jobAct05J01 = com.briredex.lifesim.R.string.jobAct05J01;
    public static final int jobAct05J02 = com.briredex.lifesim.R.string.jobAct05J02;
    public static final int jobAct05J03 = com.briredex.lifesim.R.string.jobAct05J03;
    public static final int jobAct06J01 = com.briredex.lifesim.R.string.jobAct06J01;
    public static final int jobAct06J02 = com.briredex.lifesim.R.string.jobAct06J02;
    public static final int jobAct06J03 = com.briredex.lifesim.R.string.jobAct06J03;
    public static final int jobAct06J04 = com.briredex.lifesim.R.string.jobAct06J04;
    public static final int jobAct06J05 = com.briredex.lifesim.R.string.jobAct06J05;
    public static final int jobAct06J06 = com.briredex.lifesim.R.string.jobAct06J06;
    public static final int jobAct07J01 = com.briredex.lifesim.R.string.jobAct07J01;
    public static final int jobAct07J02 = com.briredex.lifesim.R.string.jobAct07J02;
    public static final int jobAct07J03 = com.briredex.lifesim.R.string.jobAct07J03;
    public static final int jobAct07J04 = com.briredex.lifesim.R.string.jobAct07J04;
    public static final int jobAct09J01 = com.briredex.lifesim.R.string.jobAct09J01;
    public static final int jobAct09J02 = com.briredex.lifesim.R.string.jobAct09J02;
    public static final int jobAct09J03 = com.briredex.lifesim.R.string.jobAct09J03;
    public static final int jobAct09J04 = com.briredex.lifesim.R.string.jobAct09J04;
    public static final int jobAct10J01 = com.briredex.lifesim.R.string.jobAct10J01;
    public static final int jobAct11J01 = com.briredex.lifesim.R.string.jobAct11J01;
    public static final int jobAct11J02 = com.briredex.lifesim.R.string.jobAct11J02;
    public static final int jobAct11J03 = com.briredex.lifesim.R.string.jobAct11J03;
    public static final int jobArt01J01 = com.briredex.lifesim.R.string.jobArt01J01;
    public static final int jobArt01J02 = com.briredex.lifesim.R.string.jobArt01J02;
    public static final int jobArt01J03 = com.briredex.lifesim.R.string.jobArt01J03;
    public static final int jobArt01J04 = com.briredex.lifesim.R.string.jobArt01J04;
    public static final int jobArt01J05 = com.briredex.lifesim.R.string.jobArt01J05;
    public static final int jobArt02J01 = com.briredex.lifesim.R.string.jobArt02J01;
    public static final int jobArt02J02 = com.briredex.lifesim.R.string.jobArt02J02;
    public static final int jobArt02J03 = com.briredex.lifesim.R.string.jobArt02J03;
    public static final int jobArt02J04 = com.briredex.lifesim.R.string.jobArt02J04;
    public static final int jobArt03J01 = com.briredex.lifesim.R.string.jobArt03J01;
    public static final int jobArt03J02 = com.briredex.lifesim.R.string.jobArt03J02;
    public static final int jobArt03J03 = com.briredex.lifesim.R.string.jobArt03J03;
    public static final int jobArt03J04 = com.briredex.lifesim.R.string.jobArt03J04;
    public static final int jobArt04J01 = com.briredex.lifesim.R.string.jobArt04J01;
    public static final int jobArt04J03 = com.briredex.lifesim.R.string.jobArt04J03;
    public static final int jobArt05J01 = com.briredex.lifesim.R.string.jobArt05J01;
    public static final int jobArt05J02 = com.briredex.lifesim.R.string.jobArt05J02;
    public static final int jobArt05J03 = com.briredex.lifesim.R.string.jobArt05J03;
    public static final int jobArt05J04 = com.briredex.lifesim.R.string.jobArt05J04;
    public static final int jobArt06J01 = com.briredex.lifesim.R.string.jobArt06J01;
    public static final int jobArt06J03 = com.briredex.lifesim.R.string.jobArt06J03;
    public static final int jobArt06J04 = com.briredex.lifesim.R.string.jobArt06J04;
    public static final int jobArt07J01 = com.briredex.lifesim.R.string.jobArt07J01;
    public static final int jobArt07J02 = com.briredex.lifesim.R.string.jobArt07J02;
    public static final int jobArt07J03 = com.briredex.lifesim.R.string.jobArt07J03;
    public static final int jobArt07J04 = com.briredex.lifesim.R.string.jobArt07J04;
    public static final int jobArt08J01 = com.briredex.lifesim.R.string.jobArt08J01;
    public static final int jobArt08J02 = com.briredex.lifesim.R.string.jobArt08J02;
    public static final int jobArt08J03 = com.briredex.lifesim.R.string.jobArt08J03;
    public static final int jobArt08J04 = com.briredex.lifesim.R.string.jobArt08J04;
    public static final int jobSin01J01 = com.briredex.lifesim.R.string.jobSin01J01;
    public static final int jobSin01J02 = com.briredex.lifesim.R.string.jobSin01J02;
    public static final int jobSin01J03 = com.briredex.lifesim.R.string.jobSin01J03;
    public static final int jobSin01J04 = com.briredex.lifesim.R.string.jobSin01J04;
    public static final int jobSin02J01 = com.briredex.lifesim.R.string.jobSin02J01;
    public static final int jobSin02J02 = com.briredex.lifesim.R.string.jobSin02J02;
    public static final int jobSin02J03 = com.briredex.lifesim.R.string.jobSin02J03;
    public static final int jobSin02J04 = com.briredex.lifesim.R.string.jobSin02J04;
    public static final int jobSin02J05 = com.briredex.lifesim.R.string.jobSin02J05;
    public static final int jobSin02J06 = com.briredex.lifesim.R.string.jobSin02J06;
    public static final int jobSin02J07 = com.briredex.lifesim.R.string.jobSin02J07;
    public static final int jobSin03J02 = com.briredex.lifesim.R.string.jobSin03J02;
    public static final int jobSin03J04 = com.briredex.lifesim.R.string.jobSin03J04;
    public static final int jobSin04J01 = com.briredex.lifesim.R.string.jobSin04J01;
    public static final int jobSin04J02 = com.briredex.lifesim.R.string.jobSin04J02;
    public static final int jobSin04J03 = com.briredex.lifesim.R.string.jobSin04J03;
    public static final int jobSin05J05 = com.briredex.lifesim.R.string.jobSin05J05;
    public static final int jobSin06J03 = com.briredex.lifesim.R.string.jobSin06J03;
    public static final int jobSin07J01 = com.briredex.lifesim.R.string.jobSin07J01;
    public static final int jobSin07J02 = com.briredex.lifesim.R.string.jobSin07J02;
    public static final int jobSin07J03 = com.briredex.lifesim.R.string.jobSin07J03;
    public static final int jobSin07J04 = com.briredex.lifesim.R.string.jobSin07J04;
    public static final int jobSoc01J01 = com.briredex.lifesim.R.string.jobSoc01J01;
    public static final int jobSoc01J02 = com.briredex.lifesim.R.string.jobSoc01J02;
    public static final int jobSoc01J03 = com.briredex.lifesim.R.string.jobSoc01J03;
    public static final int jobSoc01J04 = com.briredex.lifesim.R.string.jobSoc01J04;
    public static final int jobSoc02J01 = com.briredex.lifesim.R.string.jobSoc02J01;
    public static final int jobSoc02J02 = com.briredex.lifesim.R.string.jobSoc02J02;
    public static final int jobSoc02J03 = com.briredex.lifesim.R.string.jobSoc02J03;
    public static final int jobSoc02J04 = com.briredex.lifesim.R.string.jobSoc02J04;
    public static final int jobSoc07J01 = com.briredex.lifesim.R.string.jobSoc07J01;
    public static final int jobSoc07J02 = com.briredex.lifesim.R.string.jobSoc07J02;
    public static final int jobSoc07J03 = com.briredex.lifesim.R.string.jobSoc07J03;
    public static final int jobSoc07J04 = com.briredex.lifesim.R.string.jobSoc07J04;
    public static final int jobSoc07J05 = com.briredex.lifesim.R.string.jobSoc07J05;
    public static final int jobVlog01J01 = com.briredex.lifesim.R.string.jobVlog01J01;
    public static final int jobVlog01J02 = com.briredex.lifesim.R.string.jobVlog01J02;
    public static final int jobVlog01J03 = com.briredex.lifesim.R.string.jobVlog01J03;
    public static final int jobVlog01J04 = com.briredex.lifesim.R.string.jobVlog01J04;
    public static final int jobVlog01J05 = com.briredex.lifesim.R.string.jobVlog01J05;
    public static final int jobVlog03J01 = com.briredex.lifesim.R.string.jobVlog03J01;
    public static final int jobVlog03J04 = com.briredex.lifesim.R.string.jobVlog03J04;
    public static final int jobVlog04J04 = com.briredex.lifesim.R.string.jobVlog04J04;
    public static final int jobVlog04J05 = com.briredex.lifesim.R.string.jobVlog04J05;
    public static final int jobVlog05J05 = com.briredex.lifesim.R.string.jobVlog05J05;
    public static final int jobVlog10J05 = com.briredex.lifesim.R.string.jobVlog10J05;
    public static final int jobVlog10J06 = com.briredex.lifesim.R.string.jobVlog10J06;
    public static final int jobVlog10J07 = com.briredex.lifesim.R.string.jobVlog10J07;
    /**
     * jobWg01Name to jobWg16Name form a gapless run of sixteen fields.
     */
    public static final int jobWg01Name = com.briredex.lifesim.R.string.jobWg01Name;
    public static final int jobWg02Name = com.briredex.lifesim.R.string.jobWg02Name;
    public static final int jobWg03Name = com.briredex.lifesim.R.string.jobWg03Name;
    public static final int jobWg04Name = com.briredex.lifesim.R.string.jobWg04Name;
    public static final int jobWg05Name = com.briredex.lifesim.R.string.jobWg05Name;
    public static final int jobWg06Name = com.briredex.lifesim.R.string.jobWg06Name;
    public static final int jobWg07Name = com.briredex.lifesim.R.string.jobWg07Name;
    public static final int jobWg08Name = com.briredex.lifesim.R.string.jobWg08Name;
    public static final int jobWg09Name = com.briredex.lifesim.R.string.jobWg09Name;
    public static final int jobWg10Name = com.briredex.lifesim.R.string.jobWg10Name;
    public static final int jobWg11Name = com.briredex.lifesim.R.string.jobWg11Name;
    public static final int jobWg12Name = com.briredex.lifesim.R.string.jobWg12Name;
    public static final int jobWg13Name = com.briredex.lifesim.R.string.jobWg13Name;
    public static final int jobWg14Name = com.briredex.lifesim.R.string.jobWg14Name;
    public static final int jobWg15Name = com.briredex.lifesim.R.string.jobWg15Name;
    public static final int jobWg16Name = com.briredex.lifesim.R.string.jobWg16Name;
    public static final int job_001 = com.briredex.lifesim.R.string.job_001;
    public static final int job_002 = com.briredex.lifesim.R.string.job_002;
    public static final int job_003 = com.briredex.lifesim.R.string.job_003;
    public static final int job_004 = com.briredex.lifesim.R.string.job_004;
    public static final int job_005 = com.briredex.lifesim.R.string.job_005;
    public static final int job_006 = com.briredex.lifesim.R.string.job_006;
    public static final int job_007 = com.briredex.lifesim.R.string.job_007;
    public static final int job_info = com.briredex.lifesim.R.string.job_info;
    public static final int job_info_none = com.briredex.lifesim.R.string.job_info_none;
    public static final int job_joined_message = com.briredex.lifesim.R.string.job_joined_message;
    public static final int job_none = com.briredex.lifesim.R.string.job_none;
    public static final int job_quit_message = com.briredex.lifesim.R.string.job_quit_message;
    public static final int job_summary = com.briredex.lifesim.R.string.job_summary;
    public static final int job_summary_weekly = com.briredex.lifesim.R.string.job_summary_weekly;
    public static final int js = com.briredex.lifesim.R.string.js;
    public static final int just_now = com.briredex.lifesim.R.string.just_now;
    public static final int jy = com.briredex.lifesim.R.string.jy;
    public static final int k = com.briredex.lifesim.R.string.k;
    public static final int k2 = com.briredex.lifesim.R.string.k2;
    public static final int k5 = com.briredex.lifesim.R.string.k5;
    public static final int k8 = com.briredex.lifesim.R.string.k8;
    public static final int k9 = com.briredex.lifesim.R.string.k9;
    public static final int kC = com.briredex.lifesim.R.string.kC;
    public static final int kD = com.briredex.lifesim.R.string.kD;
    public static final int kh = com.briredex.lifesim.R.string.kh;
    public static final int ki = com.briredex.lifesim.R.string.ki;
    public static final int kitchen = com.briredex.lifesim.R.string.kitchen;
    public static final int kj = com.briredex.lifesim.R.string.kj;
    public static final int kk = com.briredex.lifesim.R.string.kk;
    public static final int kl = com.briredex.lifesim.R.string.kl;
    public static final int kr = com.briredex.lifesim.R.string.kr;
    public static final int ks = com.briredex.lifesim.R.string.ks;
    public static final int ku = com.briredex.lifesim.R.string.ku;
    public static final int l = com.briredex.lifesim.R.string.l;
    public static final int l0 = com.briredex.lifesim.R.string.l0;
    public static final int l2 = com.briredex.lifesim.R.string.l2;
    public static final int l8 = com.briredex.lifesim.R.string.l8;
    public static final int l9 = com.briredex.lifesim.R.string.l9;
    public static final int lA = com.briredex.lifesim.R.string.lA;
    public static final int lC = com.briredex.lifesim.R.string.lC;
    public static final int la = com.briredex.lifesim.R.string.la;
    public static final int laundry_room = com.briredex.lifesim.R.string.laundry_room;
    public static final int lc = com.briredex.lifesim.R.string.lc;
    /**
     * Despite the name, this field holds the int id of a string resource. Any identifier text it
     * names must be read through the platform's string lookup.
     */
    public static final int leaderboard_id = com.briredex.lifesim.R.string.leaderboard_id;
    public static final int level_format = com.briredex.lifesim.R.string.level_format;
    public static final int lh = com.briredex.lifesim.R.string.lh;
    public static final int library = com.briredex.lifesim.R.string.library;
    public static final int living_room = com.briredex.lifesim.R.string.living_room;
    public static final int lj = com.briredex.lifesim.R.string.lj;
    public static final int lk = com.briredex.lifesim.R.string.lk;
    public static final int ll = com.briredex.lifesim.R.string.ll;
    public static final int lm = com.briredex.lifesim.R.string.lm;
    public static final int ln = com.briredex.lifesim.R.string.ln;
    public static final int lo = com.briredex.lifesim.R.string.lo;
    public static final int loadGameLabel = com.briredex.lifesim.R.string.loadGameLabel;
    public static final int lowFatigueBody = com.briredex.lifesim.R.string.lowFatigueBody;
    public static final int lowFatigueTitle = com.briredex.lifesim.R.string.lowFatigueTitle;
    public static final int lowHealthBody = com.briredex.lifesim.R.string.lowHealthBody;
    public static final int lowHealthTitle = com.briredex.lifesim.R.string.lowHealthTitle;
    public static final int lowMotivationMessage = com.briredex.lifesim.R.string.lowMotivationMessage;
    public static final int lowMotivationTitle = com.briredex.lifesim.R.string.lowMotivationTitle;
    public static final int lt = com.briredex.lifesim.R.string.lt;
    public static final int lu = com.briredex.lifesim.R.string.lu;
    public static final int lv = com.briredex.lifesim.R.string.lv;
    public static final int lz = com.briredex.lifesim.R.string.lz;
    public static final int m0 = com.briredex.lifesim.R.string.m0;
    public static final int m3 = com.briredex.lifesim.R.string.m3;
    public static final int m8 = com.briredex.lifesim.R.string.m8;
    public static final int m9 = com.briredex.lifesim.R.string.m9;
    public static final int mA = com.briredex.lifesim.R.string.mA;
    public static final int mC = com.briredex.lifesim.R.string.mC;
    public static final int ma = com.briredex.lifesim.R.string.ma;
    public static final int marketCrashMessage = com.briredex.lifesim.R.string.marketCrashMessage;
    public static final int marketCrashTitle = com.briredex.lifesim.R.string.marketCrashTitle;
    public static final int marketSurgeMessage = com.briredex.lifesim.R.string.marketSurgeMessage;
    public static final int marketSurgeTitle = com.briredex.lifesim.R.string.marketSurgeTitle;
    public static final int marriageNotification = com.briredex.lifesim.R.string.marriageNotification;
    public static final int marriageRefused = com.briredex.lifesim.R.string.marriageRefused;
    public static final int marriage_detail = com.briredex.lifesim.R.string.marriage_detail;
    public static final int marriage_title = com.briredex.lifesim.R.string.marriage_title;
    public static final int marriedMessage = com.briredex.lifesim.R.string.marriedMessage;
    public static final int master = com.briredex.lifesim.R.string.master;
    public static final int me = com.briredex.lifesim.R.string.me;
    public static final int messageFromExTitle = com.briredex.lifesim.R.string.messageFromExTitle;
    public static final int messageFromTitle = com.briredex.lifesim.R.string.messageFromTitle;
    public static final int mg = com.briredex.lifesim.R.string.mg;
    public static final int minutes_ago = com.briredex.lifesim.R.string.minutes_ago;
    public static final int mj = com.briredex.lifesim.R.string.mj;
    public static final int mk = com.briredex.lifesim.R.string.mk;
    public static final int mn = com.briredex.lifesim.R.string.mn;
    public static final int mo = com.briredex.lifesim.R.string.mo;
    public static final int money_format = com.briredex.lifesim.R.string.money_format;
    public static final int money_value = com.briredex.lifesim.R.string.money_value;
    public static final int months_ago = com.briredex.lifesim.R.string.months_ago;
    public static final int mp = com.briredex.lifesim.R.string.mp;
    public static final int mt = com.briredex.lifesim.R.string.mt;
    public static final int mz = com.briredex.lifesim.R.string.mz;
    public static final int n0 = com.briredex.lifesim.R.string.n0;
    public static final int n1 = com.briredex.lifesim.R.string.n1;
    public static final int n3 = com.briredex.lifesim.R.string.n3;
    public static final int n4 = com.briredex.lifesim.R.string.n4;
    public static final int n8 = com.briredex.lifesim.R.string.n8;
    public static final int n9 = com.briredex.lifesim.R.string.n9;
    public static final int nA = com.briredex.lifesim.R.string.nA;
    public static final int nC = com.briredex.lifesim.R.string.nC;
    public static final int na = com.briredex.lifesim.R.string.na;
    public static final int nameMissingMessage = com.briredex.lifesim.R.string.nameMissingMessage;
    public static final int nameMissingTitle = com.briredex.lifesim.R.string.nameMissingTitle;
    public static final int ne = com.briredex.lifesim.R.string.ne;
    public static final int negativeBalanceBody = com.briredex.lifesim.R.string.negativeBalanceBody;
    public static final int negativeBalanceTitle = com.briredex.lifesim.R.string.negativeBalanceTitle;
    public static final int newFriendshipAccept = com.briredex.lifesim.R.string.newFriendshipAccept;
    public static final int newFriendshipTitle = com.briredex.lifesim.R.string.newFriendshipTitle;
    public static final int newGameLabel = com.briredex.lifesim.R.string.newGameLabel;
    public static final int newInPoolMessage = com.briredex.lifesim.R.string.newInPoolMessage;
    public static final int newInPoolTitle = com.briredex.lifesim.R.string.newInPoolTitle;
    public static final int newYearBody = com.briredex.lifesim.R.string.newYearBody;
    public static final int newYearTitle = com.briredex.lifesim.R.string.newYearTitle;
    public static final int new_friendship_title = com.briredex.lifesim.R.string.new_friendship_title;
    public static final int ni = com.briredex.lifesim.R.string.ni;
    public static final int nk = com.briredex.lifesim.R.string.nk;
    public static final int nl = com.briredex.lifesim.R.string.nl;
    public static final int nn = com.briredex.lifesim.R.string.nn;
    public static final int no_current_course = com.briredex.lifesim.R.string.no_current_course;
    public static final int no_owner = com.briredex.lifesim.R.string.no_owner;
    public static final int no_shares_to_sell = com.briredex.lifesim.R.string.no_shares_to_sell;
    public static final int nowFriendsMessage = com.briredex.lifesim.R.string.nowFriendsMessage;
    public static final int np = com.briredex.lifesim.R.string.np;
    public static final int nr = com.briredex.lifesim.R.string.nr;
    public static final int nt = com.briredex.lifesim.R.string.nt;
    public static final int o0 = com.briredex.lifesim.R.string.o0;
    public static final int o8 = com.briredex.lifesim.R.string.o8;
    public static final int o9 = com.briredex.lifesim.R.string.o9;
    public static final int oA = com.briredex.lifesim.R.string.oA;
    public static final int oe = com.briredex.lifesim.R.string.oe;
    public static final int offer_payout_format = com.briredex.lifesim.R.string.offer_payout_format;
    public static final int officialMessage = com.briredex.lifesim.R.string.officialMessage;
    public static final int officialRefused = com.briredex.lifesim.R.string.officialRefused;
    public static final int oi = com.briredex.lifesim.R.string.oi;
    public static final int oldSaveUpdateBody = com.briredex.lifesim.R.string.oldSaveUpdateBody;
    public static final int oldSaveUpdateTitle = com.briredex.lifesim.R.string.oldSaveUpdateTitle;
    public static final int oo = com.briredex.lifesim.R.string.oo;
    public static final int op = com.briredex.lifesim.R.string.op;
    public static final int open_message_description = com.briredex.lifesim.R.string.open_message_description;
    public static final int os = com.briredex.lifesim.R.string.os;
    public static final int ot = com.briredex.lifesim.R.string.ot;
    public static final int ownedItemsNotice = com.briredex.lifesim.R.string.ownedItemsNotice;
    public static final int oy = com.briredex.lifesim.R.string.oy;
    public static final int oz = com.briredex.lifesim.R.string.oz;
    public static final int p0 = com.briredex.lifesim.R.string.p0;
    public static final int p2 = com.briredex.lifesim.R.string.p2;
    public static final int p4 = com.briredex.lifesim.R.string.p4;
    public static final int p8 = com.briredex.lifesim.R.string.p8;
    public static final int p9 = com.briredex.lifesim.R.string.p9;
    public static final int pA = com.briredex.lifesim.R.string.pA;
    public static final int pa = com.briredex.lifesim.R.string.pa;
    public static final int partnerInboxMessage1 = com.briredex.lifesim.R.string.partnerInboxMessage1;
    public static final int partnerInboxMessage2 = com.briredex.lifesim.R.string.partnerInboxMessage2;
    public static final int partnerInboxMessage3 = com.briredex.lifesim.R.string.partnerInboxMessage3;
    public static final int partnerInboxMessage4 = com.briredex.lifesim.R.string.partnerInboxMessage4;
    public static final int partnerInboxMessage5 = com.briredex.lifesim.R.string.partnerInboxMessage5;
    public static final int partnerMessage1 = com.briredex.lifesim.R.string.partnerMessage1;
    public static final int partnerMessage2 = com.briredex.lifesim.R.string.partnerMessage2;
    public static final int partnerMessage3 = com.briredex.lifesim.R.string.partnerMessage3;
    public static final int partnerMessage4 = com.briredex.lifesim.R.string.partnerMessage4;
    public static final int partnerMessage5 = com.briredex.lifesim.R.string.partnerMessage5;
    public static final int partnerMessage6 = com.briredex.lifesim.R.string.partnerMessage6;
    public static final int partnerNewJobMessage = com.briredex.lifesim.R.string.partnerNewJobMessage;
    public static final int partnerNewJobTitle = com.briredex.lifesim.R.string.partnerNewJobTitle;
    public static final int partnerTitle = com.briredex.lifesim.R.string.partnerTitle;
    public static final int pe = com.briredex.lifesim.R.string.pe;
    public static final int percent_format = com.briredex.lifesim.R.string.percent_format;
    public static final int perk_007 = com.briredex.lifesim.R.string.perk_007;
    public static final int perk_008 = com.briredex.lifesim.R.string.perk_008;
    public static final int perk_009 = com.briredex.lifesim.R.string.perk_009;
    public static final int perk_010 = com.briredex.lifesim.R.string.perk_010;
    public static final int petDiedContentMessage = com.briredex.lifesim.R.string.petDiedContentMessage;
    public static final int petDiedHappyMessage = com.briredex.lifesim.R.string.petDiedHappyMessage;
    public static final int petDiedTitle = com.briredex.lifesim.R.string.petDiedTitle;
    public static final int petDiedUnhappyMessage = com.briredex.lifesim.R.string.petDiedUnhappyMessage;
    public static final int pet_detail = com.briredex.lifesim.R.string.pet_detail;
    public static final int pet_title = com.briredex.lifesim.R.string.pet_title;
    public static final int pi = com.briredex.lifesim.R.string.pi;
    public static final int pj = com.briredex.lifesim.R.string.pj;
    public static final int pp = com.briredex.lifesim.R.string.pp;
    public static final int pregnancyNoticeBody = com.briredex.lifesim.R.string.pregnancyNoticeBody;
    public static final int pregnancyNoticeTitle = com.briredex.lifesim.R.string.pregnancyNoticeTitle;
    public static final int prerequisite_format = com.briredex.lifesim.R.string.prerequisite_format;
    public static final int price_format = com.briredex.lifesim.R.string.price_format;
    /**
     * productBpp01Name to productBpp32Name and the following productBpr01Name to productBpr15Name
     * are two gapless runs with different prefixes.
     */
    public static final int productBpp01Name = com.briredex.lifesim.R.string.productBpp01Name;
    public static final int productBpp02Name = com.briredex.lifesim.R.string.productBpp02Name;
    public static final int productBpp03Name = com.briredex.lifesim.R.string.productBpp03Name;
    public static final int productBpp04Name = com.briredex.lifesim.R.string.productBpp04Name;
    public static final int productBpp05Name = com.briredex.lifesim.R.string.productBpp05Name;
    public static final int productBpp06Name = com.briredex.lifesim.R.string.productBpp06Name;
    public static final int productBpp07Name = com.briredex.lifesim.R.string.productBpp07Name;
    public static final int productBpp08Name = com.briredex.lifesim.R.string.productBpp08Name;
    public static final int productBpp09Name = com.briredex.lifesim.R.string.productBpp09Name;
    public static final int productBpp10Name = com.briredex.lifesim.R.string.productBpp10Name;
    public static final int productBpp11Name = com.briredex.lifesim.R.string.productBpp11Name;
    public static final int productBpp12Name = com.briredex.lifesim.R.string.productBpp12Name;
    public static final int productBpp13Name = com.briredex.lifesim.R.string.productBpp13Name;
    public static final int productBpp14Name = com.briredex.lifesim.R.string.productBpp14Name;
    public static final int productBpp15Name = com.briredex.lifesim.R.string.productBpp15Name;
    public static final int productBpp16Name = com.briredex.lifesim.R.string.productBpp16Name;
    public static final int productBpp17Name = com.briredex.lifesim.R.string.productBpp17Name;
    public static final int productBpp18Name = com.briredex.lifesim.R.string.productBpp18Name;
    public static final int productBpp19Name = com.briredex.lifesim.R.string.productBpp19Name;
    public static final int productBpp20Name = com.briredex.lifesim.R.string.productBpp20Name;
    public static final int productBpp21Name = com.briredex.lifesim.R.string.productBpp21Name;
    public static final int productBpp22Name = com.briredex.lifesim.R.string.productBpp22Name;
    public static final int productBpp23Name = com.briredex.lifesim.R.string.productBpp23Name;
    public static final int productBpp24Name = com.briredex.lifesim.R.string.productBpp24Name;
    public static final int productBpp25Name = com.briredex.lifesim.R.string.productBpp25Name;
    public static final int productBpp26Name = com.briredex.lifesim.R.string.productBpp26Name;
    public static final int productBpp27Name = com.briredex.lifesim.R.string.productBpp27Name;
    public static final int productBpp28Name = com.briredex.lifesim.R.string.productBpp28Name;
    public static final int productBpp29Name = com.briredex.lifesim.R.string.productBpp29Name;
    public static final int productBpp30Name = com.briredex.lifesim.R.string.productBpp30Name;
    public static final int productBpp31Name = com.briredex.lifesim.R.string.productBpp31Name;
    public static final int productBpp32Name = com.briredex.lifesim.R.string.productBpp32Name;
    public static final int productBpr01Name = com.briredex.lifesim.R.string.productBpr01Name;
    public static final int productBpr02Name = com.briredex.lifesim.R.string.productBpr02Name;
    public static final int productBpr03Name = com.briredex.lifesim.R.string.productBpr03Name;
    public static final int productBpr04Name = com.briredex.lifesim.R.string.productBpr04Name;
    public static final int productBpr05Name = com.briredex.lifesim.R.string.productBpr05Name;
    public static final int productBpr06Name = com.briredex.lifesim.R.string.productBpr06Name;
    public static final int productBpr07Name = com.briredex.lifesim.R.string.productBpr07Name;
    public static final int productBpr08Name = com.briredex.lifesim.R.string.productBpr08Name;
    public static final int productBpr09Name = com.briredex.lifesim.R.string.productBpr09Name;
    public static final int productBpr10Name = com.briredex.lifesim.R.string.productBpr10Name;
    public static final int productBpr11Name = com.briredex.lifesim.R.string.productBpr11Name;
    public static final int productBpr12Name = com.briredex.lifesim.R.string.productBpr12Name;
    public static final int productBpr13Name = com.briredex.lifesim.R.string.productBpr13Name;
    public static final int productBpr14Name = com.briredex.lifesim.R.string.productBpr14Name;
    public static final int productBpr15Name = com.briredex.lifesim.R.string.productBpr15Name;
    public static final int promotion_detail = com.briredex.lifesim.R.string.promotion_detail;
    public static final int promotion_title = com.briredex.lifesim.R.string.promotion_title;
    public static final int proposalAccepted = com.briredex.lifesim.R.string.proposalAccepted;
    public static final int proposalDeclined = com.briredex.lifesim.R.string.proposalDeclined;
    public static final int proposalHomeless = com.briredex.lifesim.R.string.proposalHomeless;
    public static final int proposalNotReady = com.briredex.lifesim.R.string.proposalNotReady;
    public static final int proposalTooSoon = com.briredex.lifesim.R.string.proposalTooSoon;
    public static final int ps = com.briredex.lifesim.R.string.ps;
    public static final int pt = com.briredex.lifesim.R.string.pt;
    public static final int purchase_failed = com.briredex.lifesim.R.string.purchase_failed;
    public static final int putForSaleMessage = com.briredex.lifesim.R.string.putForSaleMessage;
    public static final int py = com.briredex.lifesim.R.string.py;
    public static final int q3 = com.briredex.lifesim.R.string.q3;
    public static final int q4 = com.briredex.lifesim.R.string.q4;
    public static final int q8 = com.briredex.lifesim.R.string.q8;
    public static final int q9 = com.briredex.lifesim.R.string.q9;
    public static final int qA = com.briredex.lifesim.R.string.qA;
    public static final int qa = com.briredex.lifesim.R.string.qa;
    public static final int qe = com.briredex.lifesim.R.string.qe;
    public static final int qg = com.briredex.lifesim.R.string.qg;
    public static final int qi = com.briredex.lifesim.R.string.qi;
    public static final int qj = com.briredex.lifesim.R.string.qj;
    public static final int qn = com.briredex.lifesim.R.string.qn;
    public static final int qp = com.briredex.lifesim.R.string.qp;
    public static final int qs = com.briredex.lifesim.R.string.qs;
    public static final int quantity_format = com.briredex.lifesim.R.string.quantity_format;
    public static final int quit = com.briredex.lifesim.R.string.quit;
    public static final int quitJobMessage = com.briredex.lifesim.R.string.quitJobMessage;
    public static final int quitJobTitle = com.briredex.lifesim.R.string.quitJobTitle;
    public static final int quit_course_message = com.briredex.lifesim.R.string.quit_course_message;
    public static final int quit_course_title = com.briredex.lifesim.R.string.quit_course_title;
    public static final int quit_job_message = com.briredex.lifesim.R.string.quit_job_message;
    public static final int quit_job_title = com.briredex.lifesim.R.string.quit_job_title;
    public static final int qv = com.briredex.lifesim.R.string.qv;
    public static final int qy = com.briredex.lifesim.R.string.qy;
    public static final int r4 = com.briredex.lifesim.R.string.r4;
    public static final int r7 = com.briredex.lifesim.R.string.r7;
    public static final int r8 = com.briredex.lifesim.R.string.r8;
    public static final int r9 = com.briredex.lifesim.R.string.r9;
    public static final int rA = com.briredex.lifesim.R.string.rA;
    public static final int randomChildName = com.briredex.lifesim.R.string.randomChildName;
    public static final int re = com.briredex.lifesim.R.string.re;
    public static final int redeem_success = com.briredex.lifesim.R.string.redeem_success;
    public static final int rejectDescription = com.briredex.lifesim.R.string.rejectDescription;
    public static final int rejectMessageDefault = com.briredex.lifesim.R.string.rejectMessageDefault;
    public static final int rejectMessageHigh = com.briredex.lifesim.R.string.rejectMessageHigh;
    public static final int rejectMessageLow = com.briredex.lifesim.R.string.rejectMessageLow;
    public static final int rejectMessageMid = com.briredex.lifesim.R.string.rejectMessageMid;
    public static final int relationshipFifthButtonDescription = com.briredex.lifesim.R.string.relationshipFifthButtonDescription;
    public static final int relationshipFirstButtonDescription = com.briredex.lifesim.R.string.relationshipFirstButtonDescription;
    public static final int relationshipFourthButtonDescription = com.briredex.lifesim.R.string.relationshipFourthButtonDescription;
    public static final int relationshipHealthFormat = com.briredex.lifesim.R.string.relationshipHealthFormat;
    public static final int relationshipItemUsed1 = com.briredex.lifesim.R.string.relationshipItemUsed1;
    public static final int relationshipItemUsed2 = com.briredex.lifesim.R.string.relationshipItemUsed2;
    public static final int relationshipItemUsed3 = com.briredex.lifesim.R.string.relationshipItemUsed3;
    public static final int relationshipItemUsed4 = com.briredex.lifesim.R.string.relationshipItemUsed4;
    public static final int relationshipItemUsed5 = com.briredex.lifesim.R.string.relationshipItemUsed5;
    public static final int relationshipLowMessage = com.briredex.lifesim.R.string.relationshipLowMessage;
    public static final int relationshipLowTitle = com.briredex.lifesim.R.string.relationshipLowTitle;
    public static final int relationshipSixthButtonDescription = com.briredex.lifesim.R.string.relationshipSixthButtonDescription;
    public static final int relationshipThirdButtonDescription = com.briredex.lifesim.R.string.relationshipThirdButtonDescription;
    public static final int relationshipTroubleTitle = com.briredex.lifesim.R.string.relationshipTroubleTitle;
    public static final int relationship_length_detail = com.briredex.lifesim.R.string.relationship_length_detail;
    public static final int remove_item_description = com.briredex.lifesim.R.string.remove_item_description;
    public static final int removedFromSaleMessage = com.briredex.lifesim.R.string.removedFromSaleMessage;
    public static final int rentOutMessage = com.briredex.lifesim.R.string.rentOutMessage;
    public static final int rentOutStoppedMessage = com.briredex.lifesim.R.string.rentOutStoppedMessage;
    public static final int requirement_format = com.briredex.lifesim.R.string.requirement_format;
    public static final int requirement_none = com.briredex.lifesim.R.string.requirement_none;
    public static final int residentsEvictedMessage = com.briredex.lifesim.R.string.residentsEvictedMessage;
    public static final int reward_ad_failed = com.briredex.lifesim.R.string.reward_ad_failed;
    public static final int reward_claimed = com.briredex.lifesim.R.string.reward_claimed;
    public static final int reward_cost = com.briredex.lifesim.R.string.reward_cost;
    public static final int ri = com.briredex.lifesim.R.string.ri;
    public static final int rn = com.briredex.lifesim.R.string.rn;
    public static final int roleAct01 = com.briredex.lifesim.R.string.roleAct01;
    public static final int roleAct02 = com.briredex.lifesim.R.string.roleAct02;
    public static final int roleAct03 = com.briredex.lifesim.R.string.roleAct03;
    public static final int roleAct04 = com.briredex.lifesim.R.string.roleAct04;
    public static final int roleArt01 = com.briredex.lifesim.R.string.roleArt01;
    public static final int roleArt02 = com.briredex.lifesim.R.string.roleArt02;
    public static final int roleArt03 = com.briredex.lifesim.R.string.roleArt03;
    public static final int roleArt04 = com.briredex.lifesim.R.string.roleArt04;
    public static final int roleSin01 = com.briredex.lifesim.R.string.roleSin01;
    public static final int roleSin02 = com.briredex.lifesim.R.string.roleSin02;
    public static final int roleSin03 = com.briredex.lifesim.R.string.roleSin03;
    public static final int roleSoc01 = com.briredex.lifesim.R.string.roleSoc01;
    public static final int roleSoc02 = com.briredex.lifesim.R.string.roleSoc02;
    public static final int roleSoc03 = com.briredex.lifesim.R.string.roleSoc03;
    public static final int roleSoc04 = com.briredex.lifesim.R.string.roleSoc04;
    public static final int roleVlog01 = com.briredex.lifesim.R.string.roleVlog01;
    public static final int roleVlog02 = com.briredex.lifesim.R.string.roleVlog02;
    public static final int roleVlog03 = com.briredex.lifesim.R.string.roleVlog03;
    public static final int role_value = com.briredex.lifesim.R.string.role_value;
    public static final int rt = com.briredex.lifesim.R.string.rt;
    public static final int s0 = com.briredex.lifesim.R.string.s0;
    public static final int s4 = com.briredex.lifesim.R.string.s4;
    public static final int s5 = com.briredex.lifesim.R.string.s5;
    public static final int s8 = com.briredex.lifesim.R.string.s8;
    public static final int s9 = com.briredex.lifesim.R.string.s9;
    public static final int sauna = com.briredex.lifesim.R.string.sauna;
    public static final int save_deleted = com.briredex.lifesim.R.string.save_deleted;
    public static final int sc = com.briredex.lifesim.R.string.sc;
    /**
     * seed_000 to seed_018 run without gaps, nineteen fields starting from 000.
     */
    public static final int seed_000 = com.briredex.lifesim.R.string.seed_000;
    public static final int seed_001 = com.briredex.lifesim.R.string.seed_001;
    public static final int seed_002 = com.briredex.lifesim.R.string.seed_002;
    public static final int seed_003 = com.briredex.lifesim.R.string.seed_003;
    public static final int seed_004 = com.briredex.lifesim.R.string.seed_004;
    public static final int seed_005 = com.briredex.lifesim.R.string.seed_005;
    public static final int seed_006 = com.briredex.lifesim.R.string.seed_006;
    public static final int seed_007 = com.briredex.lifesim.R.string.seed_007;
    public static final int seed_008 = com.briredex.lifesim.R.string.seed_008;
    public static final int seed_009 = com.briredex.lifesim.R.string.seed_009;
    public static final int seed_010 = com.briredex.lifesim.R.string.seed_010;
    public static final int seed_011 = com.briredex.lifesim.R.string.seed_011;
    public static final int seed_012 = com.briredex.lifesim.R.string.seed_012;
    public static final int seed_013 = com.briredex.lifesim.R.string.seed_013;
    public static final int seed_014 = com.briredex.lifesim.R.string.seed_014;
    public static final int seed_015 = com.briredex.lifesim.R.string.seed_015;
    public static final int seed_016 = com.briredex.lifesim.R.string.seed_016;
    public static final int seed_017 = com.briredex.lifesim.R.string.seed_017;
    public static final int seed_018 = com.briredex.lifesim.R.string.seed_018;
    public static final int sell_item_description = com.briredex.lifesim.R.string.sell_item_description;
    public static final int sg = com.briredex.lifesim.R.string.sg;
    public static final int share_bought = com.briredex.lifesim.R.string.share_bought;
    public static final int shopAccordionName = com.briredex.lifesim.R.string.shopAccordionName;
    public static final int shopArcadeName = com.briredex.lifesim.R.string.shopArcadeName;
    public static final int shopBackpackName = com.briredex.lifesim.R.string.shopBackpackName;
    public static final int shopBasketballName = com.briredex.lifesim.R.string.shopBasketballName;
    public static final int shopBatName = com.briredex.lifesim.R.string.shopBatName;
    public static final int shopBbqName = com.briredex.lifesim.R.string.shopBbqName;
    public static final int shopBikeName = com.briredex.lifesim.R.string.shopBikeName;
    public static final int shopBitcoin1Name = com.briredex.lifesim.R.string.shopBitcoin1Name;
    public static final int shopBitcoin2Name = com.briredex.lifesim.R.string.shopBitcoin2Name;
    public static final int shopBmxName = com.briredex.lifesim.R.string.shopBmxName;
    public static final int shopBooksName = com.briredex.lifesim.R.string.shopBooksName;
    public static final int shopBrushName = com.briredex.lifesim.R.string.shopBrushName;
    public static final int shopCageName = com.briredex.lifesim.R.string.shopCageName;
    public static final int shopCalcDescription = com.briredex.lifesim.R.string.shopCalcDescription;
    public static final int shopCalcName = com.briredex.lifesim.R.string.shopCalcName;
    public static final int shopCamcorderDescription = com.briredex.lifesim.R.string.shopCamcorderDescription;
    public static final int shopCamcorderName = com.briredex.lifesim.R.string.shopCamcorderName;
    public static final int shopCamperDescription = com.briredex.lifesim.R.string.shopCamperDescription;
    public static final int shopCamperName = com.briredex.lifesim.R.string.shopCamperName;
    public static final int shopCarName = com.briredex.lifesim.R.string.shopCarName;
    public static final int shopChairName = com.briredex.lifesim.R.string.shopChairName;
    public static final int shopChestDescription = com.briredex.lifesim.R.string.shopChestDescription;
    public static final int shopChestName = com.briredex.lifesim.R.string.shopChestName;
    public static final int shopClubsName = com.briredex.lifesim.R.string.shopClubsName;
    public static final int shopComputerName = com.briredex.lifesim.R.string.shopComputerName;
    public static final int shopConsoleName = com.briredex.lifesim.R.string.shopConsoleName;
    public static final int shopConvertibleName = com.briredex.lifesim.R.string.shopConvertibleName;
    public static final int shopCookbookDescription = com.briredex.lifesim.R.string.shopCookbookDescription;
    public static final int shopCookbookName = com.briredex.lifesim.R.string.shopCookbookName;
    public static final int shopCookerName = com.briredex.lifesim.R.string.shopCookerName;
    public static final int shopDeskLampName = com.briredex.lifesim.R.string.shopDeskLampName;
    public static final int shopDiamondName = com.briredex.lifesim.R.string.shopDiamondName;
    public static final int shopDiceName = com.briredex.lifesim.R.string.shopDiceName;
    public static final int shopDroneName = com.briredex.lifesim.R.string.shopDroneName;
    public static final int shopDrumName = com.briredex.lifesim.R.string.shopDrumName;
    public static final int shopEarringsName = com.briredex.lifesim.R.string.shopEarringsName;
    public static final int shopFidgetName = com.briredex.lifesim.R.string.shopFidgetName;
    public static final int shopFlipFlopName = com.briredex.lifesim.R.string.shopFlipFlopName;
    public static final int shopFootballName = com.briredex.lifesim.R.string.shopFootballName;
    public static final int shopGavelDescription = com.briredex.lifesim.R.string.shopGavelDescription;
    public static final int shopGavelName = com.briredex.lifesim.R.string.shopGavelName;
    public static final int shopGokartName = com.briredex.lifesim.R.string.shopGokartName;
    public static final int shopGoldBarName = com.briredex.lifesim.R.string.shopGoldBarName;
    public static final int shopGoldCartName = com.briredex.lifesim.R.string.shopGoldCartName;
    public static final int shopHatDescription = com.briredex.lifesim.R.string.shopHatDescription;
    public static final int shopHatName = com.briredex.lifesim.R.string.shopHatName;
    public static final int shopHelmetName = com.briredex.lifesim.R.string.shopHelmetName;
    public static final int shopKettleDescription = com.briredex.lifesim.R.string.shopKettleDescription;
    public static final int shopKettleName = com.briredex.lifesim.R.string.shopKettleName;
    public static final int shopKeyDescription = com.briredex.lifesim.R.string.shopKeyDescription;
    public static final int shopKeyName = com.briredex.lifesim.R.string.shopKeyName;
    public static final int shopLampName = com.briredex.lifesim.R.string.shopLampName;
    public static final int shopLawnmowerName = com.briredex.lifesim.R.string.shopLawnmowerName;
    public static final int shopMacName = com.briredex.lifesim.R.string.shopMacName;
    public static final int shopMagnifyDescription = com.briredex.lifesim.R.string.shopMagnifyDescription;
    public static final int shopMagnifyName = com.briredex.lifesim.R.string.shopMagnifyName;
    public static final int shopMicrophoneName = com.briredex.lifesim.R.string.shopMicrophoneName;
    public static final int shopMirrorName = com.briredex.lifesim.R.string.shopMirrorName;
    public static final int shopNinjaMaskName = com.briredex.lifesim.R.string.shopNinjaMaskName;
    public static final int shopPassportName = com.briredex.lifesim.R.string.shopPassportName;
    public static final int shopPencilName = com.briredex.lifesim.R.string.shopPencilName;
    public static final int shopPhoneDescription = com.briredex.lifesim.R.string.shopPhoneDescription;
    public static final int shopPhoneName = com.briredex.lifesim.R.string.shopPhoneName;
    public static final int shopPicassoName = com.briredex.lifesim.R.string.shopPicassoName;
    public static final int shopPickaxeDescription = com.briredex.lifesim.R.string.shopPickaxeDescription;
    public static final int shopPickaxeName = com.briredex.lifesim.R.string.shopPickaxeName;
    public static final int shopPickupName = com.briredex.lifesim.R.string.shopPickupName;
    public static final int shopPictureName = com.briredex.lifesim.R.string.shopPictureName;
    public static final int shopPingPongDescription = com.briredex.lifesim.R.string.shopPingPongDescription;
    public static final int shopPingPongName = com.briredex.lifesim.R.string.shopPingPongName;
    public static final int shopPlantName = com.briredex.lifesim.R.string.shopPlantName;
    public static final int shopPumpkinName = com.briredex.lifesim.R.string.shopPumpkinName;
    public static final int shopRacingCarName = com.briredex.lifesim.R.string.shopRacingCarName;
    public static final int shopRadioName = com.briredex.lifesim.R.string.shopRadioName;
    public static final int shopRetroCarName = com.briredex.lifesim.R.string.shopRetroCarName;
    public static final int shopRoseDescription = com.briredex.lifesim.R.string.shopRoseDescription;
    public static final int shopRoseName = com.briredex.lifesim.R.string.shopRoseName;
    public static final int shopScooterName = com.briredex.lifesim.R.string.shopScooterName;
    public static final int shopStickName = com.briredex.lifesim.R.string.shopStickName;
    public static final int shopStockingDescription = com.briredex.lifesim.R.string.shopStockingDescription;
    public static final int shopStockingName = com.briredex.lifesim.R.string.shopStockingName;
    public static final int shopSuitcaseName = com.briredex.lifesim.R.string.shopSuitcaseName;
    public static final int shopTankDescription = com.briredex.lifesim.R.string.shopTankDescription;
    public static final int shopTankName = com.briredex.lifesim.R.string.shopTankName;
    public static final int shopTeddyDescription = com.briredex.lifesim.R.string.shopTeddyDescription;
    public static final int shopTeddyName = com.briredex.lifesim.R.string.shopTeddyName;
    public static final int shopTennisName = com.briredex.lifesim.R.string.shopTennisName;
    public static final int shopToasterDescription = com.briredex.lifesim.R.string.shopToasterDescription;
    public static final int shopToasterName = com.briredex.lifesim.R.string.shopToasterName;
    public static final int shopToolboxDescription = com.briredex.lifesim.R.string.shopToolboxDescription;
    public static final int shopToolboxName = com.briredex.lifesim.R.string.shopToolboxName;
    public static final int shopTreadmillName = com.briredex.lifesim.R.string.shopTreadmillName;
    public static final int shopTubeName = com.briredex.lifesim.R.string.shopTubeName;
    public static final int shopTvName = com.briredex.lifesim.R.string.shopTvName;
    public static final int shopVideocardName = com.briredex.lifesim.R.string.shopVideocardName;
    public static final int shopVrName = com.briredex.lifesim.R.string.shopVrName;
    public static final int shopWardrobeName = com.briredex.lifesim.R.string.shopWardrobeName;
    public static final int shopWitchHatName = com.briredex.lifesim.R.string.shopWitchHatName;
    public static final int shopWorkVanDescription = com.briredex.lifesim.R.string.shopWorkVanDescription;
    public static final int shopWorkVanName = com.briredex.lifesim.R.string.shopWorkVanName;
    /**
     * shop_item_001 to shop_item_012 run without gaps. They are distinct from the shop-prefixed
     * camelCase names above, which name items individually.
     */
    public static final int shop_item_001 = com.briredex.lifesim.R.string.shop_item_001;
    public static final int shop_item_002 = com.briredex.lifesim.R.string.shop_item_002;
    public static final int shop_item_003 = com.briredex.lifesim.R.string.shop_item_003;
    public static final int shop_item_004 = com.briredex.lifesim.R.string.shop_item_004;
    public static final int shop_item_005 = com.briredex.lifesim.R.string.shop_item_005;
    public static final int shop_item_006 = com.briredex.lifesim.R.string.shop_item_006;
    public static final int shop_item_007 = com.briredex.lifesim.R.string.shop_item_007;
    public static final int shop_item_008 = com.briredex.lifesim.R.string.shop_item_008;
    public static final int shop_item_009 = com.briredex.lifesim.R.string.shop_item_009;
    public static final int shop_item_010 = com.briredex.lifesim.R.string.shop_item_010;
    public static final int shop_item_011 = com.briredex.lifesim.R.string.shop_item_011;
    public static final int shop_item_012 = com.briredex.lifesim.R.string.shop_item_012;
    public static final int si = com.briredex.lifesim.R.string.si;
    public static final int sick_face_message = com.briredex.lifesim.R.string.sick_face_message;
    public static final int simpleAction001 = com.briredex.lifesim.R.string.simpleAction001;
    public static final int simpleAction002 = com.briredex.lifesim.R.string.simpleAction002;
    public static final int simpleAction004 = com.briredex.lifesim.R.string.simpleAction004;
    public static final int simpleAction005 = com.briredex.lifesim.R.string.simpleAction005;
    public static final int simpleAction007 = com.briredex.lifesim.R.string.simpleAction007;
    public static final int simpleAction008 = com.briredex.lifesim.R.string.simpleAction008;
    public static final int simpleAction009 = com.briredex.lifesim.R.string.simpleAction009;
    public static final int simpleAction010 = com.briredex.lifesim.R.string.simpleAction010;
    public static final int sixFriendsText = com.briredex.lifesim.R.string.sixFriendsText;
    public static final int skillImprovedBody = com.briredex.lifesim.R.string.skillImprovedBody;
    public static final int skillImprovedTitle = com.briredex.lifesim.R.string.skillImprovedTitle;
    /**
     * social001 to social015 each have a Text and a Title field. Pairs sort by number first, so
     * each Text field sits just above its Title.
     */
    public static final int social001Text = com.briredex.lifesim.R.string.social001Text;
    public static final int social001Title = com.briredex.lifesim.R.string.social001Title;
    public static final int social002Text = com.briredex.lifesim.R.string.social002Text;
    public static final int social002Title = com.briredex.lifesim.R.string.social002Title;
    public static final int social003Text = com.briredex.lifesim.R.string.social003Text;
    public static final int social003Title = com.briredex.lifesim.R.string.social003Title;
    public static final int social004Text = com.briredex.lifesim.R.string.social004Text;
    public static final int social004Title = com.briredex.lifesim.R.string.social004Title;
    public static final int social005Text = com.briredex.lifesim.R.string.social005Text;
    public static final int social005Title = com.briredex.lifesim.R.string.social005Title;
    public static final int social006Text = com.briredex.lifesim.R.string.social006Text;
    public static final int social006Title = com.briredex.lifesim.R.string.social006Title;
    public static final int social007Text = com.briredex.lifesim.R.string.social007Text;
    public static final int social007Title = com.briredex.lifesim.R.string.social007Title;
    public static final int social008Text = com.briredex.lifesim.R.string.social008Text;
    public static final int social008Title = com.briredex.lifesim.R.string.social008Title;
    public static final int social009Text = com.briredex.lifesim.R.string.social009Text;
    public static final int social009Title = com.briredex.lifesim.R.string.social009Title;
    public static final int social010Text = com.briredex.lifesim.R.string.social010Text;
    public static final int social010Title = com.briredex.lifesim.R.string.social010Title;
    public static final int social011Text = com.briredex.lifesim.R.string.social011Text;
    public static final int social011Title = com.briredex.lifesim.R.string.social011Title;
    public static final int social012Text = com.briredex.lifesim.R.string.social012Text;
    public static final int social012Title = com.briredex.lifesim.R.string.social012Title;
    public static final int social013Text = com.briredex.lifesim.R.string.social013Text;
    public static final int social013Title = com.briredex.lifesim.R.string.social013Title;
    public static final int social014Text = com.briredex.lifesim.R.string.social014Text;
    public static final int social014Title = com.briredex.lifesim.R.string.social014Title;
    public static final int social015Text = com.briredex.lifesim.R.string.social015Text;
    public static final int social015Title = com.briredex.lifesim.R.string.social015Title;
    public static final int socialLevelMessage = com.briredex.lifesim.R.string.socialLevelMessage;
    public static final int socialLevelTitle = com.briredex.lifesim.R.string.socialLevelTitle;
    public static final int socialPromptMessage = com.briredex.lifesim.R.string.socialPromptMessage;
    public static final int socialPromptTitle = com.briredex.lifesim.R.string.socialPromptTitle;
    public static final int societyCancelledMessage = com.briredex.lifesim.R.string.societyCancelledMessage;
    public static final int societyCancelledTitle = com.briredex.lifesim.R.string.societyCancelledTitle;
    public static final int sold_all_shares = com.briredex.lifesim.R.string.sold_all_shares;
    /**
     * specialService01Name to specialService10Name form a gapless run of ten fields.
     */
    public static final int specialService01Name = com.briredex.lifesim.R.string.specialService01Name;
    public static final int specialService02Name = com.briredex.lifesim.R.string.specialService02Name;
    public static final int specialService03Name = com.briredex.lifesim.R.string.specialService03Name;
    public static final int specialService04Name = com.briredex.lifesim.R.string.specialService04Name;
    public static final int specialService05Name = com.briredex.lifesim.R.string.specialService05Name;
    public static final int specialService06Name = com.briredex.lifesim.R.string.specialService06Name;
    public static final int specialService07Name = com.briredex.lifesim.R.string.specialService07Name;
    public static final int specialService08Name = com.briredex.lifesim.R.string.specialService08Name;
    public static final int specialService09Name = com.briredex.lifesim.R.string.specialService09Name;
    public static final int specialService10Name = com.briredex.lifesim.R.string.specialService10Name;
    public static final int special_event_declined = com.briredex.lifesim.R.string.special_event_declined;
    public static final int sq = com.briredex.lifesim.R.string.sq;
    public static final int st = com.briredex.lifesim.R.string.st;
    public static final int staffFiredMessage = com.briredex.lifesim.R.string.staffFiredMessage;
    public static final int staff_boost_format = com.briredex.lifesim.R.string.staff_boost_format;
    public static final int startCashBody = com.briredex.lifesim.R.string.startCashBody;
    public static final int startCashTitle = com.briredex.lifesim.R.string.startCashTitle;
    public static final int startDatingDescription = com.briredex.lifesim.R.string.startDatingDescription;
    public static final int startedDatingMessage = com.briredex.lifesim.R.string.startedDatingMessage;
    public static final int statGood = com.briredex.lifesim.R.string.statGood;
    public static final int statPerfect = com.briredex.lifesim.R.string.statPerfect;
    public static final int statusDating = com.briredex.lifesim.R.string.statusDating;
    public static final int statusEngaged = com.briredex.lifesim.R.string.statusEngaged;
    public static final int statusMarried = com.briredex.lifesim.R.string.statusMarried;
    public static final int statusPartner = com.briredex.lifesim.R.string.statusPartner;
    public static final int steam_room = com.briredex.lifesim.R.string.steam_room;
    public static final int stockMarketCrashText = com.briredex.lifesim.R.string.stockMarketCrashText;
    public static final int stockMarketCrashTitle = com.briredex.lifesim.R.string.stockMarketCrashTitle;
    public static final int stockMarketSurgeText = com.briredex.lifesim.R.string.stockMarketSurgeText;
    public static final int stockMarketSurgeTitle = com.briredex.lifesim.R.string.stockMarketSurgeTitle;
    public static final int stock_tip = com.briredex.lifesim.R.string.stock_tip;
    public static final int study = com.briredex.lifesim.R.string.study;
    /**
     * sub001 to sub012 follow the same Text and Title pairing as the social fields, twelve pairs
     * in all.
     */
    public static final int sub001Text = com.briredex.lifesim.R.string.sub001Text;
    public static final int sub001Title = com.briredex.lifesim.R.string.sub001Title;
    public static final int sub002Text = com.briredex.lifesim.R.string.sub002Text;
    public static final int sub002Title = com.briredex.lifesim.R.string.sub002Title;
    public static final int sub003Text = com.briredex.lifesim.R.string.sub003Text;
    public static final int sub003Title = com.briredex.lifesim.R.string.sub003Title;
    public static final int sub004Text = com.briredex.lifesim.R.string.sub004Text;
    public static final int sub004Title = com.briredex.lifesim.R.string.sub004Title;
    public static final int sub005Text = com.briredex.lifesim.R.string.sub005Text;
    public static final int sub005Title = com.briredex.lifesim.R.string.sub005Title;
    public static final int sub006Text = com.briredex.lifesim.R.string.sub006Text;
    public static final int sub006Title = com.briredex.lifesim.R.string.sub006Title;
    public static final int sub007Text = com.briredex.lifesim.R.string.sub007Text;
    public static final int sub007Title = com.briredex.lifesim.R.string.sub007Title;
    public static final int sub008Text = com.briredex.lifesim.R.string.sub008Text;
    public static final int sub008Title = com.briredex.lifesim.R.string.sub008Title;
    public static final int sub009Text = com.briredex.lifesim.R.string.sub009Text;
    public static final int sub009Title = com.briredex.lifesim.R.string.sub009Title;
    public static final int sub010Text = com.briredex.lifesim.R.string.sub010Text;
    public static final int sub010Title = com.briredex.lifesim.R.string.sub010Title;
    public static final int sub011Text = com.briredex.lifesim.R.string.sub011Text;
    public static final int sub011Title = com.briredex.lifesim.R.string.sub011Title;
    public static final int sub012Text = com.briredex.lifesim.R.string.sub012Text;
    public static final int sub012Title = com.briredex.lifesim.R.string.sub012Title;
    public static final int subscribe = com.briredex.lifesim.R.string.subscribe;
    public static final int subscribe_description = com.briredex.lifesim.R.string.subscribe_description;
    public static final int subscriptionCancelledMessage = com.briredex.lifesim.R.string.subscriptionCancelledMessage;
    public static final int subscriptionCancelledTitle = com.briredex.lifesim.R.string.subscriptionCancelledTitle;
    public static final int subscription_cancelled = com.briredex.lifesim.R.string.subscription_cancelled;
    public static final int swimming_pool = com.briredex.lifesim.R.string.swimming_pool;
    public static final int t0 = com.briredex.lifesim.R.string.t0;
    public static final int t7 = com.briredex.lifesim.R.string.t7;
    public static final int t8 = com.briredex.lifesim.R.string.t8;
    public static final int t9 = com.briredex.lifesim.R.string.t9;
    public static final int tA = com.briredex.lifesim.R.string.tA;
    public static final int talentAct = com.briredex.lifesim.R.string.talentAct;
    public static final int talentArt = com.briredex.lifesim.R.string.talentArt;
    public static final int talentBoostedMessage = com.briredex.lifesim.R.string.talentBoostedMessage;
    public static final int talentBusyText = com.briredex.lifesim.R.string.talentBusyText;
    public static final int talentIdleText = com.briredex.lifesim.R.string.talentIdleText;
    public static final int talentNotStartedText = com.briredex.lifesim.R.string.talentNotStartedText;
    public static final int talentSin = com.briredex.lifesim.R.string.talentSin;
    public static final int talentSoc = com.briredex.lifesim.R.string.talentSoc;
    public static final int talentVlog = com.briredex.lifesim.R.string.talentVlog;
    public static final int talent_cost = com.briredex.lifesim.R.string.talent_cost;
    public static final int talent_detail = com.briredex.lifesim.R.string.talent_detail;
    public static final int talent_effect = com.briredex.lifesim.R.string.talent_effect;
    public static final int talent_requirement = com.briredex.lifesim.R.string.talent_requirement;
    public static final int talent_skill_requirement = com.briredex.lifesim.R.string.talent_skill_requirement;
    public static final int talent_title = com.briredex.lifesim.R.string.talent_title;
    public static final int talent_value_detail = com.briredex.lifesim.R.string.talent_value_detail;
    public static final int talent_value_title = com.briredex.lifesim.R.string.talent_value_title;
    public static final int te = com.briredex.lifesim.R.string.te;
    public static final int tenantFoundMessage = com.briredex.lifesim.R.string.tenantFoundMessage;
    public static final int tenantFoundTitle = com.briredex.lifesim.R.string.tenantFoundTitle;
    public static final int tenantLeftMessage = com.briredex.lifesim.R.string.tenantLeftMessage;
    public static final int tenantLeftTitle = com.briredex.lifesim.R.string.tenantLeftTitle;
    public static final int tf = com.briredex.lifesim.R.string.tf;
    public static final int thirdChildMessage = com.briredex.lifesim.R.string.thirdChildMessage;
    public static final int ti = com.briredex.lifesim.R.string.ti;
    public static final int timeline_dot_description = com.briredex.lifesim.R.string.timeline_dot_description;
    public static final int tripletsBirthTitle = com.briredex.lifesim.R.string.tripletsBirthTitle;
    public static final int tryForBabyFailedBody = com.briredex.lifesim.R.string.tryForBabyFailedBody;
    public static final int tryForBabyFailedTitle = com.briredex.lifesim.R.string.tryForBabyFailedTitle;
    public static final int tt = com.briredex.lifesim.R.string.tt;
    public static final int tw = com.briredex.lifesim.R.string.tw;
    public static final int twinsBirthTitle = com.briredex.lifesim.R.string.twinsBirthTitle;
    public static final int u0 = com.briredex.lifesim.R.string.u0;
    public static final int u2 = com.briredex.lifesim.R.string.u2;
    public static final int u8 = com.briredex.lifesim.R.string.u8;
    public static final int u9 = com.briredex.lifesim.R.string.u9;
    public static final int uA = com.briredex.lifesim.R.string.uA;
    public static final int uB = com.briredex.lifesim.R.string.uB;
    public static final int uC = com.briredex.lifesim.R.string.uC;
    public static final int ug = com.briredex.lifesim.R.string.ug;
    public static final int ui = com.briredex.lifesim.R.string.ui;
    public static final int unit_price_format = com.briredex.lifesim.R.string.unit_price_format;
    public static final int unknownParentName = com.briredex.lifesim.R.string.unknownParentName;
    public static final int unknown_date = com.briredex.lifesim.R.string.unknown_date;
    public static final int unread_message_description = com.briredex.lifesim.R.string.unread_message_description;
    public static final int uq = com.briredex.lifesim.R.string.uq;
    public static final int ut = com.briredex.lifesim.R.string.ut;
    public static final int uv = com.briredex.lifesim.R.string.uv;
    public static final int uw = com.briredex.lifesim.R.string.uw;
    public static final int v5 = com.briredex.lifesim.R.string.v5;
    public static final int v7 = com.briredex.lifesim.R.string.v7;
    public static final int v8 = com.briredex.lifesim.R.string.v8;
    public static final int v9 = com.briredex.lifesim.R.string.v9;
    public static final int vA = com.briredex.lifesim.R.string.vA;
    public static final int vB = com.briredex.lifesim.R.string.vB;
    public static final int vC = com.briredex.lifesim.R.string.vC;
    public static final int va = com.briredex.lifesim.R.string.va;
    public static final int ve = com.briredex.lifesim.R.string.ve;
    public static final int vi = com.briredex.lifesim.R.string.vi;
    public static final int vm = com.briredex.lifesim.R.string.vm;
    public static final int vq = com.briredex.lifesim.R.string.vq;
    public static final int vt = com.briredex.lifesim.R.string.vt;
    public static final int vw = com.briredex.lifesim.R.string.vw;
    public static final int vz = com.briredex.lifesim.R.string.vz;
    public static final int w4 = com.briredex.lifesim.R.string.w4;
    public static final int w7 = com.briredex.lifesim.R.string.w7;
    public static final int w8 = com.briredex.lifesim.R.string.w8;
    public static final int w9 = com.briredex.lifesim.R.string.w9;
    public static final int wC = com.briredex.lifesim.R.string.wC;
    public static final int wc = com.briredex.lifesim.R.string.wc;
    public static final int wi = com.briredex.lifesim.R.string.wi;
    public static final int wine_cellar = com.briredex.lifesim.R.string.wine_cellar;
    public static final int withdrawAmountFormat = com.briredex.lifesim.R.string.withdrawAmountFormat;
    public static final int work_detail = com.briredex.lifesim.R.string.work_detail;
    public static final int work_quit_detail = com.briredex.lifesim.R.string.work_quit_detail;
    public static final int work_quit_reason_detail = com.briredex.lifesim.R.string.work_quit_reason_detail;
    public static final int work_quit_reason_title = com.briredex.lifesim.R.string.work_quit_reason_title;
    public static final int work_quit_title = com.briredex.lifesim.R.string.work_quit_title;
    public static final int work_title = com.briredex.lifesim.R.string.work_title;
    public static final int wq = com.briredex.lifesim.R.string.wq;
    public static final int wt = com.briredex.lifesim.R.string.wt;
    public static final int wy = com.briredex.lifesim.R.string.wy;
    public static final int wz = com.briredex.lifesim.R.string.wz;
    public static final int x0 = com.briredex.lifesim.R.string.x0;
    public static final int x4 = com.briredex.lifesim.R.string.x4;
    public static final int x7 = com.briredex.lifesim.R.string.x7;
    public static final int x8 = com.briredex.lifesim.R.string.x8;
    public static final int x9 = com.briredex.lifesim.R.string.x9;
    public static final int xC = com.briredex.lifesim.R.string.xC;
    public static final int xm = com.briredex.lifesim.R.string.xm;
    public static final int xp = com.briredex.lifesim.R.string.xp;
    public static final int xz = com.briredex.lifesim.R.string.xz;
    public static final int y1 = com.briredex.lifesim.R.string.y1;
    public static final int y3 = com.briredex.lifesim.R.string.y3;
    public static final int y4 = com.briredex.lifesim.R.string.y4;
    public static final int y5 = com.briredex.lifesim.R.string.y5;
    public static final int y8 = com.briredex.lifesim.R.string.y8;
    public static final int y9 = com.briredex.lifesim.R.string.y9;
    public static final int yC = com.briredex.lifesim.R.string.yC;
    public static final int ya = com.briredex.lifesim.R.string.ya;
    public static final int yc = com.briredex.lifesim.R.string.yc;
    public static final int yd = com.briredex.lifesim.R.string.yd;
    public static final int years_ago = com.briredex.lifesim.R.string.years_ago;
    public static final int yesButton = com.briredex.lifesim.R.string.yesButton;
    public static final int yi = com.briredex.lifesim.R.string.yi;
    public static final int yj = com.briredex.lifesim.R.string.yj;
    public static final int ym = com.briredex.lifesim.R.string.ym;
    public static final int yp = com.briredex.lifesim.R.string.yp;
    public static final int yr = com.briredex.lifesim.R.string.yr;
    public static final int yt = com.briredex.lifesim.R.string.yt;
    public static final int yw = com.briredex.lifesim.R.string.yw;
    public static final int z1 = com.briredex.lifesim.R.string.z1;
    public static final int z4 = com.briredex.lifesim.R.string.z4;
    public static final int z5 = com.briredex.lifesim.R.string.z5;
    public static final int z7 = com.briredex.lifesim.R.string.z7;
    public static final int z8 = com.briredex.lifesim.R.string.z8;
    public static final int z9 = com.briredex.lifesim.R.string.z9;
    public static final int zA = com.briredex.lifesim.R.string.zA;
    public static final int zd = com.briredex.lifesim.R.string.zd;
    public static final int zi = com.briredex.lifesim.R.string.zi;
    public static final int zk = com.briredex.lifesim.R.string.zk;
    public static final int zl = com.briredex.lifesim.R.string.zl;
    public static final int zp = com.briredex.lifesim.R.string.zp;
    public static final int zq = com.briredex.lifesim.R.string.zq;
    public static final int zr = com.briredex.lifesim.R.string.zr;
    public static final int zt = com.briredex.lifesim.R.string.zt;
    public static final int zu = com.briredex.lifesim.R.string.zu;
    public static final int zv = com.briredex.lifesim.R.string.zv;
    /**
     * Last alias in character order. A new name belongs at its place in that order so it stays
     * easy to find, and it needs a matching R.string field to compile.
     */
    public static final int zw = com.briredex.lifesim.R.string.zw;
}
