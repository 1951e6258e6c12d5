/*
 * Checks a Retrofit response and converts its body, a list of DrugDto, into models through
 * AppExtensionsKt.toModel. Responses accepted by checkBasicResponse, or that have a body, skip the
 * error checks. Otherwise HTTP 404 and 422 throw MessageException or FieldException with a message
 * taken from the error body, 401 throws DataException and 413 InvalidStateException. Any case that
 * does not throw goes on to the conversion, which returns null when the body is null.
 */
package app.content.repository;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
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

public final class DrugDtoListMapper<T, R> implements Function<T, R> {
    public static final DrugDtoListMapper INSTANCE = new DrugDtoListMapper();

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
                    // A 404 goes to the else branch below and a 422 parses the error body. Other
                    // codes check 401 and 413; any remaining code falls through to the body
                    // conversion with a null body.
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
                            // The error body is read in full and parsed as a FieldValidationDto
                            // array; only the first entry's message is used, so an empty array
                            // makes first() throw NoSuchElementException.
                            String string = responseBody.string();
                            fromJson = (Object[]) new Gson().fromJson(new StringReader(string != null ? string : ""), FieldValidationDto[].class);
                            errorMessage2 = ((FieldValidationDto) CollectionsKt.first(ArraysKt.toList(fromJson))).getMessage();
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
                        // For 404 the message comes from parseErrorMessage, not the validation
                        // array; a null message ends in the Kotlin null-check exception.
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
                // collectionSizeOrDefault sizes the result to the body's size, or to 10 if the
                // body is not a Collection. Items keep their order, one model per DrugDto.
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(AppExtensionsKt.toModel((DrugDto) it.next()));
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        } else {
            // A null input fails the Kotlin non-null check, which throws and names the response
            // parameter.
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }
    }
}
