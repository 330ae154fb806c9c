// Part of the stand-in for the app's backend API (see ApiServer): the leasing calculation. The
// rate is an annuity with a residual value: the residual share falls with the contract length
// and the yearly mileage, the down payment lowers the financed amount, and the nominal rate comes
// from data/leasing.json.
package ch.welnezo.stub.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class Leasing {

    final double price;
    final double deposit;
    final double depositMin;
    final double depositMax;
    final int contractLength;
    final int mileage;
    final double nominalRate;
    final double effectiveRate;
    final double residualValue;
    final double monthlyPayment;
    final double totalAmount;

    private Leasing(JsonObject config, double price, double deposit, int contractLength, int mileage) {
        this.price = price;
        this.deposit = deposit;
        this.depositMin = 0;
        this.depositMax = round(price * Json.dbl(config, "depositShareMax"), 100);
        this.contractLength = contractLength;
        this.mileage = mileage;
        this.nominalRate = Json.dbl(config, "nominalInterestRate");
        JsonObject residual = Json.obj(config, "residual");
        double share = Json.dbl(residual, "base")
                - Json.dbl(residual, "perMonthAfter12") * Math.max(0, contractLength - 12)
                - Json.dbl(residual, "per5000kmAbove10000") * Math.max(0, (mileage - 10000) / 5000.0);
        share = Math.max(Json.dbl(residual, "minimum"), share);
        this.residualValue = round(price * share, 10);
        double i = nominalRate / 100.0 / 12.0;
        double financed = price - deposit;
        double discount = Math.pow(1 + i, -contractLength);
        double monthly = i == 0 ? (financed - residualValue) / contractLength
                : (financed - residualValue * discount) * i / (1 - discount);
        this.monthlyPayment = Math.max(0, Math.round(monthly * 100) / 100.0);
        this.totalAmount = Math.round((deposit + monthlyPayment * contractLength) * 100) / 100.0;
        this.effectiveRate = Math.round((Math.pow(1 + i, 12) - 1) * 10000) / 100.0;
    }

    /** The offer with the data file's default term, mileage and down payment share. */
    static Leasing defaults(JsonObject config, double price) {
        double deposit = round(price * Json.dbl(config, "depositShareDefault"), 100);
        return new Leasing(config, price, deposit, Json.integer(config, "defaultContractLength"),
                Json.integer(config, "defaultMileage"));
    }

    /** Recalculates for the given values; fails with 400 when one is outside the offered choices. */
    static Leasing of(JsonObject config, double price, double deposit, int contractLength, int mileage, String key) {
        Leasing limits = defaults(config, price);
        Http.Validation validation = new Http.Validation(key);
        validation.require(deposit >= limits.depositMin && deposit <= limits.depositMax,
                "The down payment must lie between " + (int) limits.depositMin + " and " + (int) limits.depositMax);
        validation.require(contains(config, "contractLengths", contractLength),
                "The contract length must be one of " + Json.arr(config, "contractLengths"));
        validation.require(contains(config, "mileages", mileage),
                "The mileage must be one of " + Json.arr(config, "mileages"));
        validation.check();
        return new Leasing(config, price, deposit, contractLength, mileage);
    }

    static List<Integer> choices(JsonObject config, String key) {
        List<Integer> values = new ArrayList<>();
        for (JsonElement element : Json.arr(config, key)) {
            values.add(element.getAsInt());
        }
        return values;
    }

    private static boolean contains(JsonObject config, String key, int value) {
        return choices(config, key).contains(value);
    }

    private static double round(double value, int step) {
        return Math.round(value / step) * (double) step;
    }
}
