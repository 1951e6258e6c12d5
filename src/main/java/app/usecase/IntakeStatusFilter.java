/*
 * Rx mapping step over a list of intakes that keeps only today's intakes, then drops future ones
 * whose time differs from the given time. The reminder use case's IntakeTimes converter decides
 * what counts as today. The result is a new list in input order, and the input list is left
 * untouched.
 */
package app.usecase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.intake.IntakeModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.IntakeStatus;

public final class IntakeStatusFilter<T, R> implements Function<T, R> {
    public final ReminderUseCaseImpl reminderUseCase;
    public final String time;

    public IntakeStatusFilter(ReminderUseCaseImpl reminderUseCase, String time) {
        this.reminderUseCase = reminderUseCase;
        this.time = time;
    }

    @Override
    public Object apply(Object obj) {
        Iterable<IntakeModel> iterable = (List) obj;
        if (iterable == null) {
            Intrinsics.checkParameterIsNotNull(iterable, "intakes");
            throw null;
        }
        // First pass keeps the intakes that intakeTimeConverter.isToday accepts.
        ArrayList todayIntakes = new ArrayList();
        for (Object next : iterable) {
            if (this.reminderUseCase.intakeTimeConverter.isToday((IntakeModel) next)) {
                todayIntakes.add(next);
            }
        }
        // Second pass: areEqual treats two null values as equal, so a future intake with no time
        // passes when time is also null.
        Collection result = new ArrayList();
        for (Object next : todayIntakes) {
            IntakeModel intakeModel = (IntakeModel) next;
            // future intakes must match the given time, all others pass
            if (intakeModel.status == IntakeStatus.IN_FUTURE ? Intrinsics.areEqual((Object) intakeModel.time, (Object) this.time) : true) {
                result.add(intakeModel);
            }
        }
        return result;
    }
}
