/*
 * Holds two yes/no checks on an IntakeModel, chosen by the id and shared as the two static
 * instances. TAKEN_OR_UNSAVED (id 0) returns true when the status is TAKEN or the id is -1.
 * PENDING_WITHOUT_TASK (id 1) returns true only when taskId is null and the status is not
 * IN_FUTURE. A null model throws through the Kotlin parameter check, and any other id throws a
 * NullPointerException.
 */
package unnamed;

import app.intake.IntakeModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.lorvatix.data.model.IntakeStatus;

public final class IntakeStatusPredicate extends Lambda implements Function1 {
    // Selects which of the merged intake checks runs.
    public final int id;
    public static final IntakeStatusPredicate TAKEN_OR_UNSAVED = new IntakeStatusPredicate(0);
    public static final IntakeStatusPredicate PENDING_WITHOUT_TASK = new IntakeStatusPredicate(1);

    public IntakeStatusPredicate(int i) {
        super(1);
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        boolean z2 = true;
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                IntakeModel intakeModel2 = (IntakeModel) obj;
                if (intakeModel2 != null) {
                    // For example, a null taskId with status TAKEN gives true, while any non-null
                    // taskId gives false whatever the status.
                    if (intakeModel2.taskId != null || intakeModel2.status == IntakeStatus.IN_FUTURE) {
                        z2 = false;
                    }
                    return Boolean.valueOf(z2);
                }
                Intrinsics.checkParameterIsNotNull(intakeModel2, "it");
                throw null;
            }
            throw null;
        }
        IntakeModel intakeModel3 = (IntakeModel) obj;
        if (intakeModel3 != null) {
            // For example, status TAKEN with id 42 gives true, and a non-TAKEN intake with id -1
            // also gives true.
            if (intakeModel3.status == IntakeStatus.TAKEN || intakeModel3.id == -1L) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        Intrinsics.checkParameterIsNotNull(intakeModel3, "it");
        throw null;
    }
}
