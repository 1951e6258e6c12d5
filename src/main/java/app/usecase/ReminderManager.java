/*
 * Creates and deletes reminders on the server through the reminder repository's remote API. Each
 * call returns a cold Single that maps the raw response into a model or a Boolean. The mapper is
 * bound to the same repository.
 */
package app.usecase;

import app.data.remote.mapper.CompletionResponseMapper;
import app.data.remote.mapper.ReminderRepository;
import app.data.remote.mapper.ReminderResponseMapper;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import ru.lorvatix.data.model.ReminderModel;

public final class ReminderManager implements ReminderContract {
    public ReminderModel reminder = new ReminderModel();
    public final ReminderRepository reminderRepository;

    public ReminderManager(ReminderRepository reminderRepository2) {
        Intrinsics.checkParameterIsNotNull(reminderRepository2, "reminderRepository");
        this.reminderRepository = reminderRepository2;
    }

    public Single<ReminderModel> createReminder(ReminderModel reminderModel) {
        Intrinsics.checkParameterIsNotNull(reminderModel, "reminderModel");
        ReminderRepository reminderRepository2 = this.reminderRepository;
        // The model is first turned into request parameters by reminderToParams. The response is
        // then converted back into a ReminderModel by a mapper that holds the repository.
        Single<ReminderModel> single = reminderRepository2.remoteApi.createReminder(reminderRepository2.reminderToParams(reminderModel)).map(new ReminderResponseMapper<>(reminderRepository2));
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.createReminder…          }\n            }");
        return single;
    }

    public Single<Boolean> deleteReminder(long j) {
        ReminderRepository reminderRepository2 = this.reminderRepository;
        // Deletes the reminder with the given id. The completion response is mapped to a Boolean,
        // and no request is made until something subscribes.
        Single<Boolean> single = reminderRepository2.remoteApi.deleteReminder(j).map(new CompletionResponseMapper<>(reminderRepository2));
        Intrinsics.checkExpressionValueIsNotNull(single, "remoteApi.deleteReminder…rn@map true\n            }");
        return single;
    }
}
