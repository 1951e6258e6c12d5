/*
 * Converts a Retrofit response carrying upcoming reminders into a list of ReminderModel objects,
 * for use as an RxJava mapping function. When checkBasicResponse rejects the response and it has
 * no body, the HTTP status picks an app exception: 401, 404, 413 and 422 each throw their own
 * type. A 204, or another status that throws nothing, falls through to the mapping step. A missing
 * body there gives a null result, not an empty list.
 */
package app.data.remote.mapper;

import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.intake.IntakeModel;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.errors.DataException;
import app.util.DatePattern;

import app.util.AppExtensionsKt;

import io.reactivex.functions.Function;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

import ru.lorvatix.data.model.DrugApplicationMode;
import ru.lorvatix.data.model.DrugUnit;
import ru.lorvatix.data.model.RecipeType;
import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.model.Schedule;
import ru.lorvatix.data.remote.dto.BuyLimitDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.UpcomingReminderDto;

public final class RemindersResponseMapper<T, R> implements Function<T, R> {
    /**
     * Shared instance; the class has no fields, so one object can serve every stream.
     */
    public static final RemindersResponseMapper INSTANCE = new RemindersResponseMapper<>();

    @Override
    public R apply(T t) throws Exception {
        Response response = (Response) t;
        Collection collection = null;
        // Error handling runs only when both conditions hold; a response that passes
        // checkBasicResponse but has a null body skips it and returns null.
        if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody == null) {
                // A 204 with neither body nor error body counts as an empty success and yields
                // null; any other code in that state throws.
                if (response.code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            } else {
                int code = response.code();
                if (code != 404) {
                    if (code != 422) {
                        if (code == 401) {
                            throw new DataException();
                        }
                        if (code == 413) {
                            // request entity too large
                            throw new InvalidStateException();
                        }
                    } else {
                        // validation: the message of the first field error is reported
                        String json = errorBody.string();
                        String errorJson = json == null ? "" : json;
                        // The 422 error body is read as a JSON array of field-error objects.
                        List errors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(errorJson),
                                FieldValidationDto[].class
                                ));
                        int validationCode = response.code();
                        // Only the first field error's message is kept; an empty array makes first
                        // throw NoSuchElementException before any app exception is built.
                        String message = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                        if (validationCode == 404) {
                            throw new MessageException(message);
                        }
                        if (validationCode == 422) {
                            throw new FieldException(message);
                        }
                    }
                } else {
                    // For 404 the message comes from readErrorMessage instead of the field-error
                    // array.
                    String message = AppExtensionsKt.readErrorMessage(errorBody);
                    if (code == 404) {
                        throw new MessageException(message);
                    }
                    if (code == 422) {
                        throw new FieldException(message);
                    }
                }
            }
        }
        // Reached on success and on every error path that did not throw. For example, a 500 with
        // an error body has a null body() here, so the result is null.
        List<UpcomingReminderDto> reminders = (List<UpcomingReminderDto>) response.body();
        if (reminders != null) {
            // collectionSizeOrDefault returns the size of a collection, so for this list the
            // default of 10 is not used and the array starts at the exact size.
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reminders, 10));
            for (UpcomingReminderDto reminder : reminders) {
                ReminderModel model = new ReminderModel();
                model.setId(reminder.getId());
                model.setName(reminder.getName());
                model.setType_of_recipe(RecipeType.Companion.getById(reminder.getType_of_recipe()));
                model.setSchedule(Schedule.Companion.getById(reminder.getSchedule()));
                model.setPeriod(reminder.getPeriod());
                model.setUnit(DrugUnit.Companion.getById(reminder.getUnit()));
                model.setMode_of_application(DrugApplicationMode.Companion.getById(reminder.getMode_of_application()));
                model.setInterval_hours(reminder.getInterval_hours());
                model.setInterval_days(reminder.getInterval_days());
                model.setDays_of_week(reminder.getDays_of_week());
                // Each upcoming reminder gets exactly one intake, built from its single task time
                // and date rather than from a task list.
                model.setIntakes(CollectionsKt.listOf(new IntakeModel(reminder.getId(), reminder.getName(),
                        DrugUnit.Companion.getById(reminder.getUnit()),
                        DrugApplicationMode.Companion.getById(reminder.getMode_of_application()),
                        AppExtensionsKt.createTaskModel(reminder.getTimeTask(), reminder.getDate()))));
                BuyLimitDto whenToBuy = reminder.getWhen_to_buy();
                model.setWhen_to_buy(whenToBuy != null ? AppExtensionsKt.toModel(whenToBuy) : null);
                // The same date string that fed createTaskModel above is parsed here with the
                // year-month-day pattern.
                model.setUpcomingDate(AppExtensionsKt.parseDate(reminder.getDate(), DatePattern.YYYY_MM_DD));
                collection.add(model);
            }
        }
        return (R) collection;
    }
}
