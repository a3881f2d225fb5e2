package app.ids;

public abstract class ResourceIds {

/**
 * Declaration order is not numeric order: this first field is not the smallest value. Nothing in
 * the class depends on the order, so fields can be moved or added anywhere without changing any
 * value.
 */
public static int res_2131951670 = 2131951670;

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
 * This field and the next two jump to the 2131954xxx range and then fall back to 2131952462.
 * Values are not ascending through the file. Code that needs them sorted has to sort them itself
 * rather than rely on declaration order.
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
 * This is the smallest value in the class, 2131951616. The largest, 2131954518, is declared much
 * further down. The values span 2131954518 − 2131951616 = 2902. Values inside that span that have
 * no field are simply absent.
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
 * This is the largest value in the class, 2131954518. It sits 2147483647 − 2131954518 = 15529129
 * below Integer.MAX_VALUE. Adding an offset larger than that to any field value overflows to a
 * negative int.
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

public static int res_2131954217 = 2131954217;
}
