/*
 * Maps a Retrofit response carrying a ReminderForExactDateDto to a reminder model for an RxJava
 * chain, and raises the app's exceptions for failed responses. Error handling runs only when
 * checkBasicResponseHttpCode fails and there is no body, and it switches on the HTTP status. After
 * that, the session storage is flagged for reminder sync and the body, if present, is converted by
 * the repository's exact-date mapper. A missing body yields null.
 */
package app.data.remote.mapper;

import app.util.AppExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import io.reactivex.functions.Function;
import com.google.gson.Gson;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

import java.io.StringReader;
import java.util.List;

import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ReminderForExactDateDto;

public final class ReminderResponseMapper<T, R> implements Function<T, R> {
    /**
     * Provides the session storage and the exact-date DTO mapper used on the success path.
     */
    public final ReminderRepository repository;

    public ReminderResponseMapper(ReminderRepository reminderRepository) {
        this.repository = reminderRepository;
    }

    @Override
    public Object apply(Object obj) {
        try {
            Response response = (Response) obj;
            // On a null response the Kotlin null check throws, so the bare throw is not reached.
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }

            if (!AppExtensionsKt.checkBasicResponseHttpCode(response) && response.body() == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody == null) {
                    // With no body and no error body, a 204 falls through to the success path and,
                    // having no body, returns null.
                    if (response.code() != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {
                    int code = response.code();
                    String str;
                    if (code == 404) {
                        // For 404, the parsed server message becomes a MessageException; a null
                        // message fails the Kotlin check.
                        String parseErrorMessage = AppExtensionsKt.getErrorMessage(errorBody);
                        if (parseErrorMessage != null) {
                            throw new MessageException(parseErrorMessage);
                        }
                        Intrinsics.checkParameterIsNotNull(parseErrorMessage, "errorMessage");
                        throw null;
                    } else if (code == 422) {
                        // A 422 body is parsed as an array of field errors and only the first
                        // message is used; an empty array makes first throw.
                        str = errorBody.string();
                        if (str == null) {
                            str = "";
                        }
                        List fieldErrors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(str), FieldValidationDto[].class));
                        // Re-reading the code still gives 422 here, so a non-null message becomes
                        // a FieldException.
                        code = response.code();
                        String message = ((FieldValidationDto) CollectionsKt.first(fieldErrors)).getMessage();
                        if (message == null) {
                            Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                            throw null;
                        } else if (code == 404) {
                            throw new MessageException(message);
                        } else if (code == 422) {
                            throw new FieldException(message);
                        }
                    } else if (code == 401) {
                        throw new DataException();
                    } else if (code == 413) {
                        throw new InvalidStateException();
                    }
                }
            }
            // Error codes outside 404, 422, 401 and 413 throw nothing in this method, so they also
            // reach this point, set the sync flag and, with their null body, return null.
            this.repository.sessionStorage.setShouldSyncReminders(true);
            // The unchecked cast relies on the call having been declared with a
            // ReminderForExactDateDto body.
            ReminderForExactDateDto reminderForExactDateDto = (ReminderForExactDateDto) response.body();
            if (reminderForExactDateDto != null) {
                return this.repository.reminderExactDateDtoMapper.toModel(reminderForExactDateDto);
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // Because the cast to E is erased, any throwable is rethrown as is; the return type only
        // lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
