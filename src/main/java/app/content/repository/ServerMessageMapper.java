/*
 * Converts a Retrofit response into the server's message string for an RxJava stream. When the
 * response reports a failure, it throws one of the app's error types instead.
 * AppExtensionsKt.checkBasicResponse decides first, and the error body is examined only when that
 * check fails and there is no body. Checked exceptions, such as an IOException from reading the
 * error body, reach the stream through sneakyThrow.
 */
package app.content.repository;

import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import retrofit2.Response;
import okhttp3.ResponseBody;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import java.io.StringReader;
import java.util.List;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import ru.lorvatix.data.remote.dto.ServerMessageDto;
import app.util.AppExtensionsKt;

/**
 * Transform response to the server message.
 */
public final class ServerMessageMapper<T, R> implements Function<T, R> {
    public final static ServerMessageMapper INSTANCE = new ServerMessageMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            Response response = (Response) o;
            String message = null;
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }

            boolean isOk = AppExtensionsKt.checkBasicResponse(response);
            // A failed check with a body present still returns that body's message.
            if (!isOk && response.body() == null) {
                ResponseBody errEntity = response.errorBody();
                if (errEntity == null) {
                    // With neither body nor error body only 204 passes, and the method then
                    // returns null.
                    if (response.code() != 204) {
                        throw new RuntimeException("Response body and error are null");
                    }
                } else {
                    int code = response.code();
                    if (code != 404) {
                        if (code != 422) {
                            // 401 and 413 raise their exceptions without reading the error body.
                            if (code == 401) throw new DataException();
                            if (code == 413) throw new InvalidStateException();
                        } else {
                            String body = errEntity.string();
                            String json = body == null ? "" : body;
                            // The message of the first failed field is reported
                            List errors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(json),
                                    FieldValidationDto[].class
                                    ));
                            int errorCode = response.code();
                            String errorMessage = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                            if (errorMessage == null) {
                                Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                                throw null;
                            }
                            if (errorCode == 404) throw new MessageException(errorMessage);
                            if (errorCode == 422) throw new FieldException(errorMessage);
                        }
                    } else {
                        // Here code is 404, so AppExtensionsKt.parseErrorMessage extracts the text
                        // for MessageException.
                        String errorMessage = AppExtensionsKt.parseErrorMessage(errEntity);
                        if (errorMessage == null) {
                            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                            throw null;
                        }
                        if (code == 404) throw new MessageException(errorMessage);
                        if (code == 422) throw new FieldException(errorMessage);
                    }
                }
            }

            ServerMessageDto data = (ServerMessageDto) response.body();
            // Null either after a 204 or for an unhandled code, e.g. 500, whose error body was
            // present but not read.
            return data != null ? data.getMessage() : message;
        } catch (Throwable e) {
            // The catch only rethrows, so the app exceptions above leave apply as they were
            // thrown.
            throw sneakyThrow(e);
        }
    }

    /**
     * Generic erasure makes the cast to T a no-op, so any throwable is thrown undeclared; the
     * return type exists only for the throw sneakyThrow(e) form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
