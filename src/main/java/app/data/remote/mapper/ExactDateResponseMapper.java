package app.data.remote.mapper;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import ru.lorvatix.data.model.ReminderModel;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

/**
 * Maps one exact-date reminder response to a model. It uses the repository's mapper and throws the
 * typed exception for each failure status.
 */
public final class ExactDateResponseMapper<T, R> implements Function<T, R> {
    public final ReminderRepository repository;

    @Override
    public final Object apply(Object obj) throws Exception {
        ReminderModel reminderModel = null;

        g0.n response = (g0.n) obj;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
        // Error mapping runs only when the call failed and no body was parsed. A successful
        // response skips straight to conversion.
        if (!b0.a.a.a.c.a(response)
                && response.b == null) {
            ResponseBody responseBody = response.c;
            if (responseBody != null) {
                String message;
                int n = response.a.c;
                List errorList;
                switch (n) {

                case 401:
                    throw new DataException();
                case 404:
                    message = b0.a.a.a.c.a(responseBody);
                    if (message == null) {
                        Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                        throw null;
                    }

                    throw new MessageException(message);
                case 413:
                    throw new InvalidStateException();
                case 422:
                    // The 422 body is read once as a JSON array of field errors. Only the first
                    // entry's message is used, and the status re-check then always throws
                    // FieldException.
                    message = responseBody.string();
                    if (message == null) {
                        message = "";
                    }
                    errorList = v.g.a.a.d.n.s.c.b((Object[]) v.a.a.a.a_2.a(new StringReader(message), FieldValidationDto[].class, "Gson().fromJson(stringRe…lidationDto>::class.java)"));
                    n = response.a.c;
                    message = ((FieldValidationDto) v.g.a.a.d.n.s.c.a((List) errorList)).getMessage();
                    if (message == null) {
                        Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                        throw null;
                    }

                    if (n != 404) {
                        if (n != 422) {
                        } else {
                            throw new FieldException(message);
                        }
                    } else {
                        throw new MessageException(message);
                    }
                }
            } else if (response.a.c != 204) {
                throw new RuntimeException("Response body and error are null");
            }
        }

        // A missing body is returned as null, not as an error, so subscribers must handle a null
        // result.
        ReminderForExactDateDto response2 = (ReminderForExactDateDto) response.b;
        if (response2 != null) {
            reminderModel = repository.reminderExactDateDtoMapper.toModel(response2);
        }

        return reminderModel;
    }

    public ExactDateResponseMapper(ReminderRepository repository) {
        this.repository = repository;
    }
}
