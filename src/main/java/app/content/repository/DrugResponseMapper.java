/*
 * Checks a Retrofit response and converts its single DrugDto body into a model with
 * AppExtensionsKt.toModel. When checkBasicResponse rejects the response and it has no body, the
 * error body is examined. HTTP 404 and 422 throw MessageException or FieldException with a
 * message, 401 throws DataException and 413 InvalidStateException. Other outcomes reach the
 * conversion, which returns null for a null body.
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
import ru.lorvatix.data.remote.dto.DrugDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import app.util.AppExtensionsKt;

public final class DrugResponseMapper<T, R> implements Function<T, R> {
    public static final DrugResponseMapper INSTANCE = new DrugResponseMapper();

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
                    // A 404 goes to the else branch and a 422 parses a validation array. 401 and
                    // 413 throw directly, and any other code falls through with a null body.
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
                            String errorMessage;
                            // Gson parses the whole error body as a FieldValidationDto array and
                            // the first entry's message is used; an empty array makes first()
                            // throw NoSuchElementException.
                            String string = responseBody.string();
                            fromJson = (Object[]) new Gson().fromJson(new StringReader(string != null ? string : ""), FieldValidationDto[].class);
                            errorMessage = ((FieldValidationDto) CollectionsKt.first(ArraysKt.toList(fromJson))).getMessage();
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
            // The body is cast to DrugDto, so any other body type fails here with
            // ClassCastException.
            DrugDto drugDto = (DrugDto) response.body();
            return drugDto != null ? AppExtensionsKt.toModel(drugDto) : null;
        } else {
            // A null input fails the Kotlin non-null check, which throws and names the response
            // parameter.
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
