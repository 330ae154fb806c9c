/*
 * Maps fuel types to numeric ids and back, with Unknown as the fallback for unmatched ids. A
 * separate check tests whether a textual id is the plain Electro id.
 */
package ch.welnezo.welnezo.domain.vehicles

enum class FuelType constructor(val id: Int) {
    Unknown(0),
    Petrol(14),
    Diesel(15),
    Electro(16),
    GasAll(17),
    Bioethanol(18),
    TwoStroke(19),
    Hybrid(51),
    ElectroPlugin(99),
    CngAndPetrol(211),
    LpgAndPetrol(212),
    PetrolAndElectro(213),
    DieselAndElectro(214),
    H2(223),
    FullHybridPetrolElectro(240),
    FullHybridDieselElectro(243),
    MildHybridPetrolElectro(245),
    MildHybridDieselElectro(246),
    PlugInHybridPetrolElectro(247),
    PlugInHybridDieselElectro(248);

    companion object {
        @JvmStatic
        fun isElectro(fuelType: String): Boolean {
            // Compares text, so "16" matches but "016" or " 16" do not, and plug-in or hybrid
            // types never match.
            return Electro.id.toString() == fuelType
        }

        @JvmStatic
        fun getFuelType(id: Int): FuelType {
            for (t in FuelType.values()) {
                if (id == t.id) return t
            }
            // Ids with no entry fall back to Unknown, the same result as id 0.
            return Unknown
        }
    }
}
