/*
 * Orders option lists for pick lists and builds options that are not in the master data.
 * sortOptions uses numeric order for quantity parameters whose values all parse as numbers.
 * Otherwise it falls back to sortOptionsByTitle, a locale collator over the label in one of three
 * languages. sortSortOptions groups sort criteria by field. Every sort changes the list it is
 * given, so that list must be mutable; null lists and lists with fewer than two entries are left
 * untouched.
 */
package ch.welnezo.welnezo.shared.masterdata.services;

import ch.welnezo.welnezo.domain.masterdata.OptionExtKt;
import ch.welnezo.core.masterdata.entities.Filter;
import ch.welnezo.core.masterdata.entities.Label;
import ch.welnezo.core.masterdata.entities.Option;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Ordering and creation of master data options for pick lists.
 */
public final class MasterDataUtil {

    /**
     * Indexed by the language number; localeOf falls back to German for any number outside 0 to 2.
     */
    private static final String[] LANGUAGES = {"de", "fr", "it"};

    /**
     * Parameters besides the range bounds whose values are amounts: radius in km, age in days.
     */
    private static final List<String> QUANTITIES = java.util.Arrays.asList("rad", "age");

    private MasterDataUtil() {
    }

    /**
     * Orders the options in place. Quantities (the bounds of a range such as "pricefrom" or
     * "kmto", the radius and the listing age) go by number; everything else, whose values are
     * only ids (makes, models, colours...), goes by label in the given language (0 German, 1
     * French, 2 Italian), ignoring case and accents.
     */
    public static void sortOptions(String parameterName, List<Option> options, int language) {
        if (options == null || options.size() < 2) {
            return;
        }
        // Both tests are needed: a quantity parameter with a non-numeric value would make
        // parseDouble throw inside the comparator, so such lists go by label instead.
        if (isQuantity(parameterName) && allNumeric(options)) {
            // Example: values "500", "1000", "50" become 50, 500, 1000, where string order would
            // give 1000, 50, 500.
            Collections.sort(options, (a, b) -> Double.compare(Double.parseDouble(a.getValue()), Double.parseDouble(b.getValue())));
        } else {
            sortOptionsByTitle(options, language);
        }
    }

    /**
     * Orders the options in place by label in the given language, ignoring case and accents.
     */
    public static void sortOptionsByTitle(List<Option> options, int language) {
        if (options == null || options.size() < 2) {
            return;
        }
        // PRIMARY strength ignores case and accents, so "Genève" and "geneve" compare equal;
        // Collections.sort is stable, so such ties keep their earlier order.
        final Collator collator = Collator.getInstance(localeOf(language));
        collator.setStrength(Collator.PRIMARY);
        // labelOf turns a null label into an empty string, which the collator places before any
        // text.
        Collections.sort(options, (a, b) -> collator.compare(labelOf(a, language), labelOf(b, language)));
    }

    /**
     * Orders the sort criteria in place: the options of one field stay together, in the order the
     * fields first appear, with ascending before descending ("price_asc", "price_desc").
     */
    public static void sortSortOptions(List<Option> options) {
        if (options == null || options.size() < 2) {
            return;
        }
        // LinkedHashMap keeps the fields in the order they first appear in the input.
        Map<String, List<Option>> byField = new LinkedHashMap<>();
        for (Option option : options) {
            String field = fieldOf(option.getValue());
            List<Option> group = byField.get(field);
            if (group == null) {
                group = new ArrayList<>();
                byField.put(field, group);
            }
            group.add(option);
        }
        Comparator<Option> direction = (a, b) -> Integer.compare(directionOf(a.getValue()), directionOf(b.getValue()));
        List<Option> sorted = new ArrayList<>(options.size());
        for (List<Option> group : byField.values()) {
            // A stable sort on direction alone: ascending options keep their input order among
            // themselves, followed by the descending ones.
            Collections.sort(group, direction);
            sorted.addAll(group);
        }
        // Written back into the same list so that callers holding it see the new order. Example:
        // price_desc, year_asc, price_asc becomes price_asc, price_desc, year_asc.
        options.clear();
        options.addAll(sorted);
    }

    /**
     * An option that is not in the master data, e.g. "all" with an empty value; the label is
     * already localized and used for every language.
     */
    public static Option createOption(final String parameterName, final String value, final String label) {
        // Returns a new anonymous Option on each call; getLabels also builds a new Label on every
        // call, with the same text for de, fr and it.
        return new Option() {
            @Override
            public List<Filter> getFilters() {
                return Collections.emptyList();
            }

            @Override
            public String getGroupId() {
                return null;
            }

            @Override
            public String getId() {
                // Example: parameter "make" with value "all" gives the id "make.all".
                return parameterName + "." + value;
            }

            @Override
            public Label getLabels() {
                return new Label() {
                    @Override
                    public String getDe() {
                        return label;
                    }

                    @Override
                    public String getFr() {
                        return label;
                    }

                    @Override
                    public String getIt() {
                        return label;
                    }
                };
            }

            @Override
            public String getParameterName() {
                return parameterName;
            }

            @Override
            public String getValue() {
                return value;
            }

            @Override
            public boolean isDeleted() {
                return false;
            }
        };
    }

    private static boolean isQuantity(String parameterName) {
        // Example: "pricefrom" and "kmto" match by suffix, "rad" and "age" match by the list, and
        // "make" matches neither.
        return parameterName != null && (parameterName.endsWith("from") || parameterName.endsWith("to")
                || QUANTITIES.contains(parameterName));
    }

    private static boolean allNumeric(List<Option> options) {
        for (Option option : options) {
            String value = option.getValue();
            // A null or empty value cannot be parsed, so a single such option sends the whole list
            // to label order.
            if (value == null || value.isEmpty()) {
                return false;
            }
            try {
                Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    private static String labelOf(Option option, int language) {
        String label = OptionExtKt.getLabel(option, language);
        return label != null ? label : "";
    }

    private static Locale localeOf(int language) {
        // Example: 1 gives fr_CH, while -1 or 3 fall back to de_CH.
        return new Locale(language >= 0 && language < LANGUAGES.length ? LANGUAGES[language] : LANGUAGES[0], "CH");
    }

    private static String fieldOf(String value) {
        if (value == null) {
            return "";
        }
        // The last underscore splits the field from the direction, so "price_asc" gives "price". A
        // value with no underscore, or with one only at position 0 such as "_desc", is its own
        // field; null values all share the empty field.
        int index = value.lastIndexOf('_');
        return index > 0 ? value.substring(0, index) : value;
    }

    /**
     * 0 ascending (or no direction), 1 descending.
     */
    private static int directionOf(String value) {
        // Anything that does not end in "_desc", including null, counts as ascending and comes
        // first within its field.
        return value != null && value.endsWith("_desc") ? 1 : 0;
    }
}
