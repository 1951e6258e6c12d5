/*
 * Describes one scheduled intake: a time string, a dose count in a fixed drug unit and a canSwipe
 * flag. Time and count stay editable through setters, unit and canSwipe are fixed, and a null time
 * or unit is rejected.
 */
package ru.lorvatix.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Модель времени приема лекарства
 *
 */
public final class IntakeTimeModel {
    public String timeString;
    public float count;
    public final DrugUnit unit;
    public final boolean canSwipe;

    public IntakeTimeModel(String timeString, float count, DrugUnit unit, boolean canSwipe) {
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
        this.canSwipe = canSwipe;
    }

    /**
     * Mask bits pick defaults: bit 2 gives count 1.0f and bit 8 gives canSwipe true; for example i
     * = 10 sets both, so only time and unit come from the caller.
     */
    public /* synthetic */ IntakeTimeModel(String str, float f, DrugUnit drugUnit, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? 1.0f : f, drugUnit, (i & 8) != 0 ? true : z);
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

    public final boolean getCanSwipe() {
        return canSwipe;
    }
}
