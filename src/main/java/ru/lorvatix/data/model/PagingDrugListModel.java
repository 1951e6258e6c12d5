/*
 * Holds one page of drug search results with the total result count and the page count; every
 * field is mutable, and the no-argument constructor yields zero counts and an empty list.
 */
package ru.lorvatix.data.model;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Модель списка лекарств с пейджингом
 *
 */
public final class PagingDrugListModel {

    public int totalCount;
    public int pageCount;
    public List<DrugShortModel> drugs;

    public PagingDrugListModel(
            int totalCount,
            int pageCount,
            List<DrugShortModel> drugs
    ) {
        if (drugs == null) {
            Intrinsics.checkParameterIsNotNull(drugs, "drugs");
            throw null;
        }
        this.totalCount = totalCount;
        this.pageCount = pageCount;
        this.drugs = drugs;
    }

    /**
     * Each bit of i3 replaces one argument with a default: 1 gives totalCount 0, 2 gives pageCount
     * 0, 4 gives drugs as an empty list.
     */
    public /* synthetic */ PagingDrugListModel(int i, int i2, List list, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (i3 & 4) != 0 ? EmptyList.INSTANCE : list);
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setTotalCount(int i) {
        this.totalCount = i;
    }

    public final int getPageCount() {
        return pageCount;
    }

    public final void setPageCount(int i) {
        this.pageCount = i;
    }

    public final List<DrugShortModel> getDrugs() {
        return drugs;
    }

    public final void setDrugs(List<DrugShortModel> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "<set-?>");
            throw null;
        }
        this.drugs = list;
    }

    public PagingDrugListModel() {
        // Mask 7 sets all three bits, so the null list passed here is replaced by the empty list
        // before the null check runs.
        this(0, 0, null, 7, null);
    }
}
