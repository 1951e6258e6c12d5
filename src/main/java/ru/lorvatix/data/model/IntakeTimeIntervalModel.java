/*
 * Mutable holder for an intake time string with a dose count in a fixed drug unit; time and count
 * can change after construction while the unit cannot, and a null time or unit is rejected in the
 * constructor and the time setter.
 */
package ru.lorvatix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Варианты периода времени для лекарства
 *
 */
public final class IntakeTimeIntervalModel {
    public String timeString;
    public float count;
    public final DrugUnit unit;

    public IntakeTimeIntervalModel(String timeString, float count, DrugUnit unit) {
        if (timeString == null) {
            Intrinsics.checkParameterIsNotNull(timeString, "timeString");
            throw null;
        }
        if (unit == null) {
            Intrinsics.checkParameterIsNotNull(unit, "unit");
            throw null;
        }
        this.timeString = timeString;
        this.count = count;
        this.unit = unit;
    }

    /**
     * If bit 2 of i is set, a count of 1.0f replaces f, so a caller omitting the count gets one
     * unit; time and unit are still passed on and checked.
     */
    public /* synthetic */ IntakeTimeIntervalModel(String str, float f, DrugUnit drugUnit, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? 1.0f : f, drugUnit);
    }

    public final String getTimeString() {
        return timeString;
    }

    public final void setTimeString(String str) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(str, "<set-?>");
            throw null;
        }
        this.timeString = str;
    }

    public final float getCount() {
        return count;
    }

    public final void setCount(float f) {
        this.count = f;
    }

    public final DrugUnit getUnit() {
        return unit;
    }
}
