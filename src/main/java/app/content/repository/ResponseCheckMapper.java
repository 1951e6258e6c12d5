/*
 * Checks a Retrofit response and emits Boolean true when it passes, discarding the body, for calls
 * where only success matters. If checkBasicResponse rejects the response and there is no body, the
 * error body is examined. HTTP 404 and 422 throw MessageException or FieldException with a
 * message, 401 throws DataException and 413 InvalidStateException. Error bodies with any other
 * status, and a 204 with nothing at all, still produce true.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.StringReader;

import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import app.util.AppExtensionsKt;

public final class ResponseCheckMapper<T, R> implements Function<T, R> {
    public static final ResponseCheckMapper INSTANCE = new ResponseCheckMapper();

    @Override
    public Object apply(Object obj) throws Exception {
        String errorMessage;
        Response response = (Response) obj;
        if (response != null) {
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody responseBody = response.errorBody();
                int code;
                if (responseBody != null) {
                    code = response.code();
                    // A 404 goes to the else branch and a 422 parses a validation array. 401 and
                    // 413 throw, and any other code reaches the true result.
                    if (code != 404) {
                        if (code != 422) {
                            if (code == 401) {
                                throw new DataException();
                            }
                            if (code == 413) {
                                throw new InvalidStateException();
                            }
                        } else {
                            code = response.code();
                            Object[] fromJson;
                            String errorMessage2;
                            String string = responseBody.string();
                            // The entire error body is parsed as a FieldValidationDto array and
                            // the first message is taken; an empty array makes first() throw
                            // NoSuchElementException.
                            fromJson = (Object[]) new Gson().fromJson(new StringReader(string != null ? string : ""), FieldValidationDto[].class);
                            errorMessage2 = ((FieldValidationDto) CollectionsKt.first(ArraysKt.toList(fromJson))).getMessage();
                            if (errorMessage2 == null) {
                                Intrinsics.checkParameterIsNotNull(errorMessage2, "errorMessage");
                                throw null;
                            } else if (code == 404) {
                                // code was re-read as 422 on this path, so FieldException is
                                // thrown.
                                throw new MessageException(errorMessage2);
                            } else {
                                if (code == 422) {
                                    throw new FieldException(errorMessage2);
                                }
                            }
                        }
                    } else {
                        // code still holds the 404 read above and is not re-read, so a non-null
                        // message becomes MessageException.
                        errorMessage = AppExtensionsKt.parseErrorMessage(responseBody);
                        if (errorMessage == null) {
                            Intrinsics.checkParameterIsNotNull(errorMessage, "errorMessage");
                            throw null;
                        } else if (code == 404) {
                            throw new MessageException(errorMessage);
                        } else {
                            if (code == 422) {
                                throw new FieldException(errorMessage);
                            }
                        }
                    }
                } else if (response.code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            }
            // Every response that reaches this point produces the same true value, whatever its
            // body holds.
            return Boolean.valueOf(true);
        } else {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
