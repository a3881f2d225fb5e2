/*
 * Holds integer resource identifiers in two forms so other code can reach them through one class.
 * The first part is a run of static ints whose names spell out their own value in hexadecimal. The
 * last part is a set of final ints, each copying an entry from the generated R class's layout
 * table. Nothing here computes anything: every value is fixed when the class is initialized. The
 * class is abstract and has no members to override, so callers reach its static fields through the
 * class name rather than through an instance.
 */
package app.ids;

//
// resource id constants, named after their hexadecimal values
//

public abstract class ResourceIdsSecondary
{
    /**
     * Each value is the decimal form of the hexadecimal suffix in its name. For example,
     * 0x7f0c001c is 0x7f0c0000 (2131492864) plus 0x1c (28), which gives 2131492892. In Android's
     * resource id layout, the top byte 0x7f marks the app's own package and the next byte a
     * resource type, so every numbered constant here shares type byte 0x0c. These fields are not
     * final, so Java reads them at run time instead of inlining them, and they cannot serve as
     * switch case labels.
     */
    public static int id_7f0c001c = 2131492892;
    public static int id_7f0c001d = 2131492893;
    public static int id_7f0c001e = 2131492894;
    public static int id_7f0c001f = 2131492895;
    public static int id_7f0c0020 = 2131492896;
    public static int id_7f0c0021 = 2131492897;
    public static int id_7f0c0022 = 2131492898;
    public static int id_7f0c0023 = 2131492899;
    public static int id_7f0c0024 = 2131492900;
    public static int id_7f0c0025 = 2131492901;
    public static int id_7f0c0026 = 2131492902;
    public static int id_7f0c0027 = 2131492903;
    public static int id_7f0c0028 = 2131492904;
    public static int id_7f0c0029 = 2131492905;
    public static int id_7f0c002a = 2131492906;
    /**
     * The suffix jumps from 0x2a to 0x2e, and neither group declares a constant for 0x2b through
     * 0x2d. Look up an id by its suffix instead of assuming the run is contiguous.
     */
    public static int id_7f0c002e = 2131492910;
    public static int id_7f0c002f = 2131492911;
    public static int id_7f0c0030 = 2131492912;
    public static int id_7f0c0031 = 2131492913;
    public static int id_7f0c0032 = 2131492914;
    public static int id_7f0c0033 = 2131492915;
    public static int id_7f0c0034 = 2131492916;
    public static int id_7f0c0035 = 2131492917;
    public static int id_7f0c0036 = 2131492918;
    public static int id_7f0c0037 = 2131492919;
    public static int id_7f0c0038 = 2131492920;
    /**
     * This run skips 0x39 through 0x62. Of those, 0x3a and 0x4a through 0x62 are declared in the
     * second group, while 0x39 and 0x3b through 0x49 have no constant in either group.
     */
    public static int id_7f0c0063 = 2131492963;
    public static int id_7f0c0064 = 2131492964;
    public static int id_7f0c0065 = 2131492965;
    public static int id_7f0c0066 = 2131492966;
    public static int id_7f0c0067 = 2131492967;
    public static int id_7f0c0068 = 2131492968;
    public static int id_7f0c0069 = 2131492969;
    public static int id_7f0c006a = 2131492970;
    public static int id_7f0c006b = 2131492971;
    public static int id_7f0c006c = 2131492972;
    public static int id_7f0c006d = 2131492973;
    public static int id_7f0c006e = 2131492974;
    public static int id_7f0c006f = 2131492975;
    public static int id_7f0c0070 = 2131492976;
    public static int id_7f0c0071 = 2131492977;
    public static int id_7f0c0072 = 2131492978;
    public static int id_7f0c0073 = 2131492979;
    public static int id_7f0c0074 = 2131492980;
    public static int id_7f0c0075 = 2131492981;
    public static int id_7f0c0076 = 2131492982;
    public static int id_7f0c0077 = 2131492983;
    public static int id_7f0c0078 = 2131492984;
    public static int id_7f0c0079 = 2131492985;
    public static int id_7f0c007a = 2131492986;
    public static int id_7f0c007b = 2131492987;
    public static int id_7f0c007c = 2131492988;
    /**
     * 0x98 is 152, so the value is 2131492864 + 152 = 2131493016. Suffixes 0x9a, 0x9b, 0x9f and
     * 0xa0 are left out of this stretch.
     */
    public static int id_7f0c0098 = 2131493016;
    public static int id_7f0c0099 = 2131493017;
    public static int id_7f0c009c = 2131493020;
    public static int id_7f0c009d = 2131493021;
    public static int id_7f0c009e = 2131493022;
    public static int id_7f0c00a1 = 2131493025;
    public static int id_7f0c00a2 = 2131493026;
    /**
     * This block covers 0xb6 through 0xb8 only. Suffixes 0xa3 through 0xb5 and 0xb9 through 0xdf
     * appear in neither group.
     */
    public static int id_7f0c00b6 = 2131493046;
    public static int id_7f0c00b7 = 2131493047;
    public static int id_7f0c00b8 = 2131493048;
    /**
     * 0xe0 through 0xe6 follow, then 0xe7 through 0xe9 are skipped before the run resumes at 0xea.
     */
    public static int id_7f0c00e0 = 2131493088;
    public static int id_7f0c00e1 = 2131493089;
    public static int id_7f0c00e2 = 2131493090;
    public static int id_7f0c00e3 = 2131493091;
    public static int id_7f0c00e4 = 2131493092;
    public static int id_7f0c00e5 = 2131493093;
    public static int id_7f0c00e6 = 2131493094;
    public static int id_7f0c00ea = 2131493098;
    public static int id_7f0c00eb = 2131493099;
    public static int id_7f0c00ec = 2131493100;
    public static int id_7f0c00ed = 2131493101;
    public static int id_7f0c00ee = 2131493102;
    public static int id_7f0c00ef = 2131493103;
    public static int id_7f0c00f0 = 2131493104;
    public static int id_7f0c00f1 = 2131493105;
    /**
     * This is the highest suffix in the first group: 0xf2 is 242, giving 2131493106.
     */
    public static int id_7f0c00f2 = 2131493106;

    /**
     * The second group uses the same scheme for suffixes the first group leaves out, so the two
     * groups together, not either one alone, show which ids exist. For example, 0x3a is 58 and
     * gives 2131492922. Before adding a constant, check both groups so the same suffix is not
     * given a second name.
     */
    public static int id_7f0c003a = 2131492922;
    /**
     * 0x4a through 0x62 run without gaps and fill the hole the first group leaves between 0x38 and
     * 0x63.
     */
    public static int id_7f0c004a = 2131492938;
    public static int id_7f0c004b = 2131492939;
    public static int id_7f0c004c = 2131492940;
    public static int id_7f0c004d = 2131492941;
    public static int id_7f0c004e = 2131492942;
    public static int id_7f0c004f = 2131492943;
    public static int id_7f0c0050 = 2131492944;
    public static int id_7f0c0051 = 2131492945;
    public static int id_7f0c0052 = 2131492946;
    public static int id_7f0c0053 = 2131492947;
    public static int id_7f0c0054 = 2131492948;
    public static int id_7f0c0055 = 2131492949;
    public static int id_7f0c0056 = 2131492950;
    public static int id_7f0c0057 = 2131492951;
    public static int id_7f0c0058 = 2131492952;
    public static int id_7f0c0059 = 2131492953;
    public static int id_7f0c005a = 2131492954;
    public static int id_7f0c005b = 2131492955;
    public static int id_7f0c005c = 2131492956;
    public static int id_7f0c005d = 2131492957;
    public static int id_7f0c005e = 2131492958;
    public static int id_7f0c005f = 2131492959;
    public static int id_7f0c0060 = 2131492960;
    public static int id_7f0c0061 = 2131492961;
    public static int id_7f0c0062 = 2131492962;
    /**
     * 0x7d is declared, then 0x7e is skipped before 0x7f. The run from 0x7f to 0x97 ends just
     * below the first group's 0x98.
     */
    public static int id_7f0c007d = 2131492989;
    public static int id_7f0c007f = 2131492991;
    public static int id_7f0c0080 = 2131492992;
    public static int id_7f0c0081 = 2131492993;
    public static int id_7f0c0082 = 2131492994;
    public static int id_7f0c0083 = 2131492995;
    public static int id_7f0c0084 = 2131492996;
    public static int id_7f0c0085 = 2131492997;
    public static int id_7f0c0086 = 2131492998;
    public static int id_7f0c0087 = 2131492999;
    public static int id_7f0c0088 = 2131493000;
    public static int id_7f0c0089 = 2131493001;
    public static int id_7f0c008a = 2131493002;
    public static int id_7f0c008b = 2131493003;
    public static int id_7f0c008c = 2131493004;
    public static int id_7f0c008d = 2131493005;
    public static int id_7f0c008e = 2131493006;
    public static int id_7f0c008f = 2131493007;
    public static int id_7f0c0090 = 2131493008;
    public static int id_7f0c0091 = 2131493009;
    public static int id_7f0c0092 = 2131493010;
    public static int id_7f0c0093 = 2131493011;
    public static int id_7f0c0094 = 2131493012;
    public static int id_7f0c0095 = 2131493013;
    public static int id_7f0c0096 = 2131493014;
    public static int id_7f0c0097 = 2131493015;
    /**
     * The suffixes 0xf4 through 0xfc continue past the first group's last entry, 0xf2, with 0xf3
     * absent. The final one, 0xfc (252), gives 2131493116, the largest value in this class.
     */
    public static int id_7f0c00f4 = 2131493108;
    public static int id_7f0c00f5 = 2131493109;
    public static int id_7f0c00f6 = 2131493110;
    public static int id_7f0c00f7 = 2131493111;
    public static int id_7f0c00f8 = 2131493112;
    public static int id_7f0c00f9 = 2131493113;
    public static int id_7f0c00fa = 2131493114;
    public static int id_7f0c00fb = 2131493115;
    public static int id_7f0c00fc = 2131493116;

    // Names the code uses, pointing at the generated R.
    public static final int E = com.briredex.lifesim.R.layout.E;
    /**
     * Unlike the numbered ids above, these are final and take whatever the generated R class holds
     * for each layout. They follow the resource build, not a hand-written number. The one- and
     * two-letter names are copied exactly as they appear in R.layout.
     */
    public static final int F = com.briredex.lifesim.R.layout.F;
    public static final int G = com.briredex.lifesim.R.layout.G;
    /**
     * Inside this class, the simple name R now means this int field. Any reference to the
     * generated class must therefore use its fully qualified name, as every initializer in this
     * group does.
     */
    public static final int R = com.briredex.lifesim.R.layout.R;
    public static final int X = com.briredex.lifesim.R.layout.X;
    public static final int action_item = com.briredex.lifesim.R.layout.action_item;
    /**
     * Each name must match its R.layout field exactly, including its mixed camelCase or snake_case
     * spelling; otherwise the initializer will not compile.
     */
    public static final int activityNewUser = com.briredex.lifesim.R.layout.activityNewUser;
    public static final int activity_game = com.briredex.lifesim.R.layout.activity_game;
    public static final int activity_hall_of_fame = com.briredex.lifesim.R.layout.activity_hall_of_fame;
    public static final int activity_load = com.briredex.lifesim.R.layout.activity_load;
    public static final int activity_memorial = com.briredex.lifesim.R.layout.activity_memorial;
    public static final int dialogInvest = com.briredex.lifesim.R.layout.dialogInvest;
    public static final int dialogWithdraw = com.briredex.lifesim.R.layout.dialogWithdraw;
    public static final int fragmentDating = com.briredex.lifesim.R.layout.fragmentDating;
    public static final int fragmentEx = com.briredex.lifesim.R.layout.fragmentEx;
    public static final int fragmentNewUserBirthdate = com.briredex.lifesim.R.layout.fragmentNewUserBirthdate;
    public static final int fragmentNewUserFace = com.briredex.lifesim.R.layout.fragmentNewUserFace;
    public static final int fragmentNewUserGender = com.briredex.lifesim.R.layout.fragmentNewUserGender;
    public static final int fragmentNewUserName = com.briredex.lifesim.R.layout.fragmentNewUserName;
    /**
     * Every initializer in this group reads only R.layout. A resource of another kind would need a
     * reference to that kind's table instead.
     */
    public static final int fragment_ad_reward = com.briredex.lifesim.R.layout.fragment_ad_reward;
    public static final int fragment_business_manage = com.briredex.lifesim.R.layout.fragment_business_manage;
    public static final int fragment_business_market = com.briredex.lifesim.R.layout.fragment_business_market;
    public static final int fragment_business_products = com.briredex.lifesim.R.layout.fragment_business_products;
    public static final int fragment_business_staff = com.briredex.lifesim.R.layout.fragment_business_staff;
    public static final int fragment_business_staff_hire = com.briredex.lifesim.R.layout.fragment_business_staff_hire;
    public static final int fragment_debug = com.briredex.lifesim.R.layout.fragment_debug;
    public static final int fragment_education = com.briredex.lifesim.R.layout.fragment_education;
    public static final int fragment_events = com.briredex.lifesim.R.layout.fragment_events;
    public static final int fragment_gig = com.briredex.lifesim.R.layout.fragment_gig;
    public static final int fragment_inbox = com.briredex.lifesim.R.layout.fragment_inbox;
    public static final int fragment_inventory = com.briredex.lifesim.R.layout.fragment_inventory;
    public static final int fragment_preferences = com.briredex.lifesim.R.layout.fragment_preferences;
    public static final int fragment_social_manage = com.briredex.lifesim.R.layout.fragment_social_manage;
    public static final int fragment_stocks = com.briredex.lifesim.R.layout.fragment_stocks;
    public static final int fragment_subscriptions = com.briredex.lifesim.R.layout.fragment_subscriptions;
    public static final int fragment_talent_item = com.briredex.lifesim.R.layout.fragment_talent_item;
    public static final int fragment_talent_jobs = com.briredex.lifesim.R.layout.fragment_talent_jobs;
    public static final int fragment_talent_list = com.briredex.lifesim.R.layout.fragment_talent_list;
    public static final int fragment_work = com.briredex.lifesim.R.layout.fragment_work;
    public static final int fragment_work_friends = com.briredex.lifesim.R.layout.fragment_work_friends;
    /**
     * Entries keep the alphabetical order of their names. Keeping to that order makes a new layout
     * easy to place and a duplicate easy to spot.
     */
    public static final int house_item = com.briredex.lifesim.R.layout.house_item;
    public static final int inbox_item = com.briredex.lifesim.R.layout.inbox_item;
    public static final int inventory_item = com.briredex.lifesim.R.layout.inventory_item;
    public static final int itemDatingCandidate = com.briredex.lifesim.R.layout.itemDatingCandidate;
    public static final int item_business = com.briredex.lifesim.R.layout.item_business;
    public static final int item_business_market = com.briredex.lifesim.R.layout.item_business_market;
    public static final int item_business_products = com.briredex.lifesim.R.layout.item_business_products;
    public static final int item_category = com.briredex.lifesim.R.layout.item_category;
    public static final int item_contract = com.briredex.lifesim.R.layout.item_contract;
    public static final int item_course = com.briredex.lifesim.R.layout.item_course;
    public static final int item_event = com.briredex.lifesim.R.layout.item_event;
    public static final int item_gig = com.briredex.lifesim.R.layout.item_gig;
    public static final int item_product_list = com.briredex.lifesim.R.layout.item_product_list;
    public static final int item_reward = com.briredex.lifesim.R.layout.item_reward;
    public static final int item_stock = com.briredex.lifesim.R.layout.item_stock;
    public static final int item_subscription = com.briredex.lifesim.R.layout.item_subscription;
    /**
     * Lowercase short names such as this one sit in alphabetical order among the longer names.
     * Their meaning comes only from the layout they point at.
     */
    public static final int l0 = com.briredex.lifesim.R.layout.l0;
    public static final int memorial_child = com.briredex.lifesim.R.layout.memorial_child;
    public static final int memorial_item = com.briredex.lifesim.R.layout.memorial_item;
    public static final int memorial_no_children = com.briredex.lifesim.R.layout.memorial_no_children;
    public static final int n0 = com.briredex.lifesim.R.layout.n0;
    public static final int p0 = com.briredex.lifesim.R.layout.p0;
    public static final int q = com.briredex.lifesim.R.layout.q;
    public static final int r = com.briredex.lifesim.R.layout.r;
    /**
     * A layout renamed or removed in the resources makes this initializer fail at build time
     * rather than at run time.
     */
    public static final int relationshipItem = com.briredex.lifesim.R.layout.relationshipItem;
    public static final int row_social_contact = com.briredex.lifesim.R.layout.row_social_contact;
    public static final int row_social_offer = com.briredex.lifesim.R.layout.row_social_offer;
    public static final int row_social_staff = com.briredex.lifesim.R.layout.row_social_staff;
    public static final int s = com.briredex.lifesim.R.layout.s;
    public static final int s0 = com.briredex.lifesim.R.layout.s0;
    public static final int suitorItem = com.briredex.lifesim.R.layout.suitorItem;
    public static final int talent_item = com.briredex.lifesim.R.layout.talent_item;
    public static final int value_item = com.briredex.lifesim.R.layout.value_item;
    public static final int widget_continue = com.briredex.lifesim.R.layout.widget_continue;
    public static final int widget_load = com.briredex.lifesim.R.layout.widget_load;
    /**
     * This is the last entry. Adding a layout here means adding the matching R.layout reference in
     * the same form; a name with no R.layout entry stops the build.
     */
    public static final int widget_new = com.briredex.lifesim.R.layout.widget_new;
}
