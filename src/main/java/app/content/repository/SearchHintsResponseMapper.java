/*
 * Checks a Retrofit search-hints response and emits its body as a list of strings. If
 * checkBasicResponse rejects the response and there is no body, the error body is examined. HTTP
 * 404 and 422 throw MessageException or FieldException with a message, 401 throws DataException
 * and 413 InvalidStateException. Other outcomes emit the body as is, which is null when there is
 * none.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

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

public final class SearchHintsResponseMapper<T, R> implements Function<T, R> {
    public static final SearchHintsResponseMapper INSTANCE = new SearchHintsResponseMapper();

    @Override
    public Object apply(Object obj) throws Exception {
        Response response = (Response) obj;
        if (response != null) {
            String str;
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody responseBody = response.errorBody();
                int code;
                if (responseBody != null) {
                    code = response.code();
                    if (code != 404) {
                        // 422 is tested here before 401 and 413, unlike the sibling mappers, but
                        // each code still leads to the same exception.
                        if (code == 422) {
                            int code2 = response.code();
                            String string = responseBody.string();
                            // Gson parses the whole error body as a FieldValidationDto array and
                            // only the first message is used; an empty array makes first() throw
                            // NoSuchElementException.
                            Object[] fromJson = (Object[]) new Gson().fromJson(new StringReader(string != null ? string : ""), FieldValidationDto[].class);
                            String message = ((FieldValidationDto) CollectionsKt.first(ArraysKt.toList(fromJson))).getMessage();
                            if (message == null) {
                                Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                                throw null;
                            } else if (code2 == 404) {
                                throw new MessageException(message);
                            } else {
                                if (code2 == 422) {
                                    throw new FieldException(message);
                                }
                            }
                        } else if (code == 401) {
                            throw new DataException();
                        } else {
                            if (code == 413) {
                                throw new InvalidStateException();
                            }
                        }
                    } else {
                        code = response.code();
                        // The 404 message comes from parseErrorMessage; a null result makes the
                        // Kotlin null check throw.
                        str = AppExtensionsKt.parseErrorMessage(responseBody);
                        if (str == null) {
                            Intrinsics.checkParameterIsNotNull(str, "errorMessage");
                            throw null;
                        } else if (code == 404) {
                            throw new MessageException(str);
                        } else {
                            if (code == 422) {
                                throw new FieldException(str);
                            }
                        }
                    }
                } else if (response.code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            }
            // The body is cast to List without checking its elements, so entries that are not
            // strings surface only when they are read.
            return (List) response.body();
        } else {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
