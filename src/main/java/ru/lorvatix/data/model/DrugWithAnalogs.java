/*
 * Holds one drug together with its list of analog drugs, both required to be non-null at
 * construction.
 */
package ru.lorvatix.data.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Лекарство со списком аналогов
 *
 */
public final class DrugWithAnalogs {

    public final DrugShortModel drug;
    public final List<DrugShortModel> analogs;

    public DrugWithAnalogs(
            DrugShortModel drug,
            List<DrugShortModel> analogs
    ) {
        // checkParameterIsNotNull throws, naming the null parameter, so the following throw null
        // is not reached.
        if (drug == null) {
            Intrinsics.checkParameterIsNotNull(drug, "drug");
            throw null;
        }
        if (analogs == null) {
            Intrinsics.checkParameterIsNotNull(analogs, "analogs");
            throw null;
        }
        this.drug = drug;
        this.analogs = analogs;
    }

    /**
     * When bit 2 of i is set, an empty list replaces the analogs argument; drug is always passed
     * through and still null-checked.
     */
    public /* synthetic */ DrugWithAnalogs(DrugShortModel drugShortModel, List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(drugShortModel, (i & 2) != 0 ? EmptyList.INSTANCE : list);
    }

    public final DrugShortModel getDrug() {
        return drug;
    }

    public final List<DrugShortModel> getAnalogs() {
        return analogs;
    }
}
