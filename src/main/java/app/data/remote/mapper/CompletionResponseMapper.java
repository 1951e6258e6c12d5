/*
 * Turns a Retrofit response into a boolean completion result for an RxJava chain, and maps failed
 * responses to the app's exception types. apply inspects the error body by HTTP status only when
 * checkBasicResponseHttpCode fails and there is no body. Otherwise, and for a bodiless 204, it
 * sets the shared session storage's reminder sync flag and returns true. Any throwable, checked or
 * not, leaves through sneakyThrow.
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

public final class CompletionResponseMapper<T, R> implements Function<T, R> {
    /**
     * Supplies the session storage whose reminder sync flag is set once the response is accepted.
     */
    public final ReminderRepository repository;

    public CompletionResponseMapper(ReminderRepository reminderRepository) {
        this.repository = reminderRepository;
    }

    @Override
    public Object apply(Object obj) {
        try {
            Response response = (Response) obj;
            // On a null response the Kotlin null check throws first, so the bare throw after it is
            // not reached.
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }

            if (!AppExtensionsKt.checkBasicResponseHttpCode(response) && response.body() == null) {
                ResponseBody errorBody = response.errorBody();
                if (errorBody == null) {
                    // When there is neither a body nor an error body, only status 204 is accepted
                    // and falls through to return true; any other code throws here.
                    if (response.code() != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {
                    int code = response.code();
                    if (code == 404) {
                        // For 404, the message parsed from the error body becomes a
                        // MessageException; a null message fails the Kotlin check instead.
                        String parseErrorMessage = AppExtensionsKt.getErrorMessage(errorBody);
                        if (parseErrorMessage != null) {
                            throw new MessageException(parseErrorMessage);
                        }
                        Intrinsics.checkParameterIsNotNull(parseErrorMessage, "errorMessage");
                        throw null;
                    } else if (code == 422) {
                        // A 422 body is read as a JSON array of field errors and only the first
                        // entry's message is used; an empty array makes first throw
                        // NoSuchElementException.
                        String str = errorBody.string();
                        if (str == null) {
                            str = "";
                        }
                        List fieldErrors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(str), FieldValidationDto[].class));
                        // The code is read again and is still 422 at this point, so a non-null
                        // message ends in FieldException.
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
                    } else {
                        // Any error code other than 404, 422, 401 or 413 is reported with the code
                        // in the message.
                        throw new RuntimeException("Unexpected response code " + code);
                    }
                }
            }

            // This line is reached only after every error branch has been passed without throwing.
            this.repository.sessionStorage.setShouldSyncReminders(true);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
