/*
 * Checks a Retrofit response in an RxJava chain before it reaches the paging mapper. A response
 * passes unchanged when AppExtensionsKt.checkBasicResponse accepts it or it has a body. Otherwise
 * the error body decides: HTTP 404 and 422 read a message from it and throw MessageException or
 * FieldException, 401 throws DataException and 413 InvalidStateException. The shared INSTANCE
 * holds no state, so it can serve any number of streams.
 */
package app.content.repository;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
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

public final class AnalogsResponseMapper<T, R> implements Function<T, R> {
    public static final AnalogsResponseMapper INSTANCE = new AnalogsResponseMapper();

    @Override
    public Object apply(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response != null) {
            if (AppExtensionsKt.checkBasicResponse(response) || response.body() != null) {
                return response;
            }
            ResponseBody responseBody = response.errorBody();
            if (responseBody != null) {
                int code = response.code();
                String toList;
                // Error bodies with a status other than 404, 422, 401 or 413 are returned as is,
                // so the failed response moves on downstream.
                if (code != 404) {
                    if (code != 422) {
                        if (code == 401) {
                            throw new DataException();
                        }
                        if (code == 413) {
                            throw new InvalidStateException();
                        }
                        return response;
                    }
                    String errorMessage;
                    code = response.code();
                    // string() reads the whole error body, which Gson parses as a
                    // FieldValidationDto array; only the first entry's message is used, and an
                    // empty array makes first() throw NoSuchElementException.
                    toList = responseBody.string();
                    Object[] fieldValidationDtoArr = (Object[]) new Gson().fromJson(new StringReader(toList != null ? toList : ""), FieldValidationDto[].class);
                    errorMessage = ((FieldValidationDto) CollectionsKt.first(ArraysKt.toList(fieldValidationDtoArr))).getMessage();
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
                } else {
                    // A 404 takes its message from AppExtensionsKt.parseErrorMessage instead of
                    // the validation array; a null result ends in the Kotlin null-check exception.
                    toList = AppExtensionsKt.parseErrorMessage(responseBody);
                    if (toList == null) {
                        Intrinsics.checkParameterIsNotNull(toList, "errorMessage");
                        throw null;
                    } else if (code == 404) {
                        throw new MessageException(toList);
                    } else {
                        if (code == 422) {
                            throw new FieldException(toList);
                        }
                    }
                }
            } else if (response.code() != 204) {
                throw new RuntimeException("Response body and error are null");
            }
            return response;
        } else {
            // A null input is rejected by the Kotlin non-null check, which throws and names the
            // response parameter.
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
