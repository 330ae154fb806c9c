/*
 * Fuel kinds, each with a fixed numeric id that has gaps and differs from the ordinal; for
 * example, Hybrid is ordinal 7 but id 51.
 */
package ch.welnezo.core.entities.vehicle

enum class FuelType(val id: Int) {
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
    PlugInHybridDieselElectro(248)
}
