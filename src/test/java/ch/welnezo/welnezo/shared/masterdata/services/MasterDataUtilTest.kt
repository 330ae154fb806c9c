/*
 * Checks how MasterDataUtil orders pick-list options and builds new ones, using in-memory Option
 * objects made by a local helper. sortOptions takes a parameter name, a mutable list and a
 * language index. sortOptionsByTitle and sortSortOptions also take mutable lists. All three must
 * reorder the list in place, because each check reads the same list afterwards. createOption
 * builds a single option from a parameter, a value and one label.
 */
package ch.welnezo.welnezo.shared.masterdata.services

import ch.welnezo.core.masterdata.entities.Filter
import ch.welnezo.core.masterdata.entities.Label
import ch.welnezo.core.masterdata.entities.Option
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The order of the options in the pick lists.
 */
class MasterDataUtilTest {

    /**
     * Builds an Option whose id joins parameter and value with a dot. The Italian label reuses the
     * German one, and French falls back to German when not given. So only the language index
     * passed to a sort decides which label text is compared.
     */
    private fun option(parameter: String, optionValue: String, german: String, french: String = german): Option =
        object : Option {
            override val filters: List<Filter> = emptyList()
            override val groupId: String? = null
            override val id = "$parameter.$optionValue"
            override val labels = object : Label {
                override val de = german
                override val fr = french
                override val it = german
            }
            override val parameterName = parameter
            override val value = optionValue
            override val isDeleted = false
        }

    @Test
    fun `amounts sort by number, ids by the label of the language`() {
        // Compared as text, "100" would come before "25" and "5". The expected order 5, 25, 100
        // shows that radius values are compared as numbers.
        val radius = mutableListOf(option("rad", "100", "100 km"), option("rad", "25", "25 km"), option("rad", "5", "5 km"))
        MasterDataUtil.sortOptions("rad", radius, 0)
        assertEquals(listOf("5", "25", "100"), radius.map { it.value })

        val prices = mutableListOf(option("priceto", "10000", "CHF 10000"), option("priceto", "2000", "CHF 2000"))
        MasterDataUtil.sortOptions("priceto", prices, 0)
        assertEquals(listOf("2000", "10000"), prices.map { it.value })

        // The ids run against the labels, so the expected order can only come from the German
        // labels at index 0. Lowercase audi comes first and Škoda lands between Citroën and Volvo,
        // which plain character codes would not give.
        val makes = mutableListOf(
            option("make", "9", "Volvo"),
            option("make", "1", "Škoda", "Skoda"),
            option("make", "3", "audi"),
            option("make", "2", "Citroën")
        )
        MasterDataUtil.sortOptions("make", makes, 0)
        assertEquals(listOf("audi", "Citroën", "Škoda", "Volvo"), makes.map { it.labels.de })

        // Index 1 selects French, giving Blanc before Noir; the German labels Weiss and Schwarz
        // would give the reverse order.
        val colours = mutableListOf(option("bodycol", "1", "Weiss", "Blanc"), option("bodycol", "2", "Schwarz", "Noir"))
        MasterDataUtil.sortOptionsByTitle(colours, 1)
        assertEquals(listOf("Blanc", "Noir"), colours.map { it.labels.fr })
    }

    @Test
    fun `sort criteria keep their field together, ascending first`() {
        val sort = mutableListOf(
            option("sort", "standard", "Standard"),
            option("sort", "price_desc", "Preis absteigend"),
            option("sort", "year_desc", "Neueste zuerst"),
            option("sort", "price_asc", "Preis aufsteigend"),
            option("sort", "year_asc", "Älteste zuerst")
        )
        MasterDataUtil.sortSortOptions(sort)
        assertEquals(listOf("standard", "price_asc", "price_desc", "year_asc", "year_desc"), sort.map { it.value })
    }

    @Test
    fun `an added option has the localized label in every language`() {
        // An empty value still gets the dot, so the id is the parameter name followed by a single
        // dot.
        val all = MasterDataUtil.createOption("sort", "", "Alle")
        assertEquals("sort.", all.id)
        assertEquals(listOf("Alle", "Alle", "Alle"), listOf(all.labels.de, all.labels.fr, all.labels.it))
        assertEquals(emptyList<Filter>(), all.filters)
    }
}
