/*
 * Checks a Retrofit response and converts its body, a list of DrugDto, into short models through
 * AppExtensionsKt.toShortModel. The error handling is keyed on HTTP status. 404 and 422 throw
 * MessageException or FieldException with a message from the error body, 401 throws DataException
 * and 413 InvalidStateException. A response accepted by checkBasicResponse, or one that has a
 * body, skips these checks. A null body yields a null list, not an empty one.
 */
package app.content.repository;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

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

public final class DrugListMapper<T, R> implements Function<T, R> {
    public static final DrugListMapper INSTANCE = new DrugListMapper();

    @Override
    public Object apply(Object obj) throws Exception {
        String errorMessage;
        Response response = (Response) obj;
        if (response != null) {
            Iterable list;
            ArrayList arrayList;
            Iterator it;
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody responseBody = response.errorBody();
                int code;
                if (responseBody != null) {
                    code = response.code();
                    // A 404 takes the else branch below and a 422 parses a validation array. 401
                    // and 413 throw without a message, and any other code falls through to the
                    // conversion.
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
                            // The full error body is parsed by Gson into FieldValidationDto
                            // entries, and the first entry's message is thrown. An empty array
                            // makes first() throw NoSuchElementException before any app exception.
                            String string = responseBody.string();
                            fromJson = (Object[]) new com.google.gson.Gson().fromJson(new StringReader(string != null ? string : ""), FieldValidationDto[].class);
                            errorMessage2 = ((FieldValidationDto) kotlin.collections.CollectionsKt.first(kotlin.collections.ArraysKt.toList(fromJson))).getMessage();
                            if (errorMessage2 == null) {
                                Intrinsics.checkParameterIsNotNull(errorMessage2, "errorMessage");
                                throw null;
                            } else if (code == 404) {
                                throw new MessageException(errorMessage2);
                            } else {
                                if (code == 422) {
                                    throw new FieldException(errorMessage2);
                                }
                            }
                        }
                    } else {
                        code = response.code();
                        // The 404 message comes from parseErrorMessage; a null result ends in the
                        // Kotlin null-check exception.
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
            list = (List) response.body();
            if (list != null) {
                // The result is sized to the body's element count, or to 10 for a non-Collection
                // body. toShortModel is applied in order, one short model per DrugDto.
                arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(AppExtensionsKt.toShortModel((DrugDto) it.next()));
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        } else {
            // A null input makes the Kotlin non-null check throw and name the response parameter.
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
