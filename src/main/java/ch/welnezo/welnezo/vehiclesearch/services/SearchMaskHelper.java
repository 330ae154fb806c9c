/*
 * Describes the vehicle search mask as data: which request parameters appear as rows and in what
 * order, which are mandatory, which take typed or multiple-choice input, and which localization
 * keys title them. parameters() picks one of two fixed row tables depending on
 * BuildConfigUtil.isAS24(), and each row holds one or two parameter names, such as a from/to pair.
 * Callers classify each name with the is… predicates and turn it into a label with
 * getTitleOnSearchMask, which gets its key from getTextKeyForTitle and resolves it through the
 * given localization service. All state is constant, so the methods can be called in any order.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public final class SearchMaskHelper {

    /**
     * Marker name that takes a row of its own in both layouts and is also counted among the
     * mandatory parameters.
     */
    public static final String VEHICLE_SLOTS = "vehSlots";
    /**
     * Marker row placed sixth in both layouts, after the type or segment, slots, year, price and
     * km rows; it moves to seventh when the testable vehids row is put in front.
     */
    public static final String MORE_OPTION_TITLE = "moreOptionTitle";

    /**
     * Names accepted by isMultiSelectParameter; matching is exact and case-sensitive, so a dotted
     * value such as "fuel.10.240" does not count as multi-select.
     */
    private static final List<String> MULTIPLE_SELECT_PARAMETERS = Arrays.asList(
            "cond", "body", "bodycol", "trans", "fuel", "br",
            "polnorm", "drive", "equip", "extras", "prop"
    );

    /**
     * Exact dotted values for which hasAdditionalInformation returns true; Arrays.asList makes the
     * list fixed-size, so entries cannot be added or removed.
     */
    public static final List<String> ADDITIONAL_INFO_PARAMETERS_PREREGISTERED_CAR = Arrays.asList("cond.10.250", "cond.20.250", "cond.60.250", "cond.70.250");
    /**
     * Thirty entries of the same kind for the "fuel." family: each of six trailing groups is
     * paired with the same five middle values.
     */
    public static final List<String> ADDITIONAL_INFO_PARAMETERS_FUEL_TYPE = Arrays.asList("fuel.10.240", "fuel.20.240", "fuel.30.240", "fuel.60.240", "fuel.70.240",
            "fuel.10.245", "fuel.20.245", "fuel.30.245", "fuel.60.245", "fuel.70.245", "fuel.10.247", "fuel.20.247", "fuel.30.247", "fuel.60.247", "fuel.70.247",
            "fuel.10.243", "fuel.20.243", "fuel.30.243", "fuel.60.243", "fuel.70.243", "fuel.10.246", "fuel.20.246", "fuel.30.246", "fuel.60.246", "fuel.70.246",
            "fuel.10.248", "fuel.20.248", "fuel.30.248", "fuel.60.248", "fuel.70.248");

    /**
     * Builds a new table on every call, so a caller may change the result without affecting later
     * calls.
     */
    public static String[][] parameters() {
        if (BuildConfigUtil.isAS24()) {
            return as24Parameters();
        }
        return ms24Parameters();
    }

    /**
     * Returns a new mutable list on every call; its second entry is "vehtyp" when isAS24() is true
     * and "seg" otherwise.
     */
    public static List<String> mandatoryParameters(boolean allowVehicleIds) {
        List<String> mandatoryParameters = new ArrayList<>(Arrays.asList(
                "vehids",
                BuildConfigUtil.isAS24() ? "vehtyp" : "seg",
                VEHICLE_SLOTS,
                "yearfrom", "yearto",
                "pricefrom", "priceto",
                "kmfrom", "kmto"));

        // Removing index 0 works only because "vehids" is listed first; e.g. a live build with
        // allowVehicleIds true still drops it, leaving eight names that start with the type or
        // segment key.
        if (BuildConfigUtil.isLive() || !allowVehicleIds) {
            mandatoryParameters.remove(0);
        }

        return mandatoryParameters;
    }

    /**
     * Unlike mandatoryParameters(), this ignores the build and always names "vehtyp"; the
     * singleton list is immutable.
     */
    public static List<String> requiredParameters() {
        return Collections.singletonList("vehtyp");
    }

    /**
     * Names the user types in directly; "loc" counts as input in isInputParameter but not as
     * direct input here.
     */
    public static boolean isDirectInputParameter(final String parameter) {
        switch (parameter) {
            case "vehids":
            case "typename":
                return true;
            default:
                return false;
        }
    }

    /**
     * Same as isDirectInputParameter plus "loc"; a null argument throws NullPointerException from
     * the string switch.
     */
    public static boolean isInputParameter(final String parameter) {
        switch (parameter) {
            case "vehids":
            case "loc":
            case "typename":
                return true;
            default:
                return false;
        }
    }

    /**
     * Exact lookup in MULTIPLE_SELECT_PARAMETERS; a null argument simply returns false.
     */
    public static boolean isMultiSelectParameter(final String parameter) {
        return MULTIPLE_SELECT_PARAMETERS.contains(parameter);
    }

    /**
     * True only for exact entries of the two dotted lists, e.g. "fuel.20.245" matches while "fuel"
     * or "fuel.20" do not.
     */
    public static boolean hasAdditionalInformation(final String parameter) {
        return ADDITIONAL_INFO_PARAMETERS_PREREGISTERED_CAR.contains(parameter) || ADDITIONAL_INFO_PARAMETERS_FUEL_TYPE.contains(parameter);
    }

    /**
     * Maps a parameter to a localization key; both ends of a pair share one key, e.g. "kmfrom" and
     * "kmto" both give "search.rowtitle.km", and "drive" and "tshaft" share the drive-type key.
     */
    public static String getTextKeyForTitle(final String parameter) {
        switch (parameter) {
            case "mc":
                return "search.rowtitle.mc";
            case "liccat":
                return "search.rowtitle.licensecategory";
            case "model":
                return "search.criteria.model";
            case "yearfrom":
            case "yearto":
                return "search.rowtitle.year";
            case "pricefrom":
            case "priceto":
                return "search.rowtitle.price";
            case "cond":
                return "search.rowtitle.condition";
            case "bodycol":
                return "search.rowtitle.bodycolor";
            case "drive":
            case "tshaft":
                return "search.rowtitle.drivetype";
            case "fuel":
                return "search.rowtitle.fueltype";
            case "make":
                return "search.criteria.make";
            case "typename":
                return "search.makes.version";
            case "logo":
                return "search.rowtitle.qualilogo";
            case "doorsfrom":
            case "doorsto":
                return "search.rowtitle.doors";
            case "seatsfrom":
            case "seatsto":
                return "search.rowtitle.seats";
            case "consrat":
                return "search.rowtitle.consumptionrating";
            // Returns display text rather than a key; getTitleOnSearchMask still passes it through
            // localize.
            case "vehids":
                return "Vehicle IDs";
            case "vehtyp":
                return "search.rowtitle.vehicletype";
            case "ccmfrom":
            case "ccmto":
                return "search.rowtitle.ccm";
            case "kmfrom":
            case "kmto":
                return "search.rowtitle.km";
            case "trans":
                return "search.rowtitle.transmission";
            case "body":
                return "search.rowtitle.bodytype";
            case "seg":
                return "search.rowtitle.category";
            case "kwfrom":
            case "kwto":
                return "search.rowtitle.kw";
            case "tlbfrom":
            case "tlbto":
                return "search.rowtitle.trailerLoadBreaked";
            case "consto":
                return "search.rowtitle.consumption";
            case "totwgtto":
                return "search.rowtitle.totalweight";
            case "payloadfrom":
            case "payloadto":
                return "search.rowtitle.payload";
            case "loc":
                return "search.rowtitle.location";
            case "rad":
                return "search.rowtitle.radius";
            case "equip":
                return "search.rowtitle.equipment";
            case "extras":
                return "search.rowtitle.extras";
            case "prop":
                return "search.rowtitle.properties";
            case "hpfrom":
            case "hpto":
                return "search.rowtitle.hp";
            case "polnorm":
                return "search.rowtitle.pollutionnorm";
            case "lengthfrom":
            case "lengthto":
                return "search.rowtitle.length";
            case "sberthsfrom":
            case "sberthsto":
                return "search.rowtitle.sleepingberths";
            case "intcol":
                return "search.rowtitle.interiorcolor";
            case "br":
                return "searchjobs.label.battery";
            case "hw":
                return "search.rowtitle.WithWarranty";
            case "age":
                return "search.rowtitle.ageofad";
            case "co2emito":
                return "search.rowtitle.co2emission";
            case "sort":
                return "search.rowtitle.sorting";
            default:
                // An unknown name is logged through Timber together with the exception but not
                // thrown, and the raw name is returned as the key, so the mask keeps working.
                RuntimeException exception = new RuntimeException(parameter + " hasn't been initialized!");
                Timber.e(exception, exception.getLocalizedMessage());
                return parameter;
        }
    }

    /**
     * Builds the label for one mask row, e.g. "yearfrom" gives localize("search.rowtitle.year") +
     * " " + localize("search.rowtitle.from"), and "yearto" gives only
     * localize("search.rowtitle.to"), so a from/to pair reads as one title followed by "from" and
     * then "to".
     */
    public static String getTitleOnSearchMask(final String parameter, final ILocalizationService localizationService) {
        switch (parameter) {
            // Explicit cases are checked before the suffix rules, so "pricefrom" and "ccmfrom" use
            // keys of their own instead of title plus "from".
            case "pricefrom":
                return localizationService.localize("search.criteria.chfrom");
            // Upper bounds without a from partner get the full "<title> <to>" form; the generic
            // "to" branch below would leave them with the bare word.
            case "consto":
            case "co2emito":
            case "totwgtto":
                return String.format(Locale.getDefault(), "%s %s", localizationService.localize(getTextKeyForTitle(parameter)), localizationService.localize("search.rowtitle.to"));
            case "ccmfrom":
                return localizationService.localize("search.criteria.ccmfrom");
            default:
                String title = localizationService.localize(getTextKeyForTitle(parameter));
                // Suffixes are tested on the raw name with "from" first; names such as "loc" or
                // "sort" match neither suffix and return the plain title.
                if (parameter.endsWith("from")) {
                    return String.format(Locale.getDefault(), "%s %s", title, localizationService.localize("search.rowtitle.from"));
                } else if (parameter.endsWith("to")) {
                    // Any other name ending in "to", e.g. "priceto" or "kmto", gets only the
                    // localized "to" word; the title itself comes from the matching "from" name.
                    return localizationService.localize("search.rowtitle.to");
                }
                return title;
        }
    }

    /**
     * 34 rows in mask order; in testable builds a "vehids" row is put in front of them.
     */
    private static String[][] as24Parameters() {
        String[][] params = new String[][]{
                {"vehtyp"}, {VEHICLE_SLOTS}, {"yearfrom", "yearto"}, {"pricefrom", "priceto"}, {"kmfrom", "kmto"}, {MORE_OPTION_TITLE},
                {"cond"}, {"body"}, {"bodycol"}, {"intcol"}, {"hpfrom", "hpto"}, {"ccmfrom", "ccmto"}, {"trans"}, {BuildConfigUtil.isAS24() ? "drive" : "tshaft"}, {"fuel"}, {"liccat"},
                {"doorsfrom", "doorsto"}, {"seatsfrom", "seatsto"}, {"sberthsfrom", "sberthsto"}, {"lengthfrom", "lengthto"}, {"payloadfrom", "payloadto"}, {"tlbfrom", "tlbto"},
                {"consto"}, {"co2emito"}, {"consrat"}, {"totwgtto"}, {"polnorm"}, {"age"}, {"loc", "rad"}, {"equip"}, {"extras"}, {"prop"}, {"mc"}, {"logo"}
        };

        if (BuildConfigUtil.isTestable()) {
            // 35 is the 34 rows plus the vehids row, and arraycopy shifts every row down by one,
            // so adding or removing a row above means changing this size, or arraycopy throws or a
            // null row is left at the end.
            String[][] paramsWithVehIds = new String[35][];
            paramsWithVehIds[0] = new String[]{"vehids"};
            System.arraycopy(params, 0, paramsWithVehIds, 1, params.length);
            return paramsWithVehIds;
        }

        return params;
    }

    /**
     * 25 rows that open with "seg" instead of "vehtyp", use kw instead of hp for power and
     * "tshaft" for the drive row.
     */
    private static String[][] ms24Parameters() {
        return new String[][]{
                {"seg"}, {VEHICLE_SLOTS}, {"yearfrom", "yearto"}, {"pricefrom", "priceto"}, {"kmfrom", "kmto"}, {MORE_OPTION_TITLE},
                {"cond"}, {"bodycol"}, {"kwfrom", "kwto"}, {"ccmfrom", "ccmto"}, {"trans"}, {"tshaft"}, {"fuel"}, {"liccat"}, {"seatsfrom", "seatsto"},
                {"consto"}, {"co2emito"}, {"consrat"}, {"polnorm"}, {"age"}, {"loc", "rad"}, {"equip"}, {"extras"}, {"prop"}, {"logo"}
        };
    }
}
