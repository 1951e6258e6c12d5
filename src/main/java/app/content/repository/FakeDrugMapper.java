/*
 * Turns a Retrofit Response whose body is a FakeDrugDto into a FakeDrugModel, or into a typed
 * exception when the call failed. Error handling runs only when checkBasicResponse fails and
 * body() is null. Codes 401 and 413 throw DataException and InvalidStateException, 404 throws
 * MessageException with the parsed message, and 422 throws FieldException with the first
 * validation message. A null errorBody() throws RuntimeException unless the code is 204. When
 * nothing throws, id, name and series are copied from the body into a new model.
 */
package app.content.repository;

import kotlin.collections.ArraysKt;
import java.io.StringReader;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.errors.DataException;
import app.errors.FieldException;
import app.errors.InvalidStateException;
import app.errors.MessageException;
import app.util.AppExtensionsKt;
import okhttp3.ResponseBody;
import retrofit2.Response;
import ru.lorvatix.data.model.FakeDrugModel;
import ru.lorvatix.data.remote.dto.FakeDrugDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Function;

public final class FakeDrugMapper<T, R> implements Function<T, R> {

    public static final FakeDrugMapper INSTANCE = new FakeDrugMapper();

    @Override
    public Object apply(Object o) throws Exception {
        final Response response = (Response) o;
        if (response == null) {
            Intrinsics.checkParameterIsNotNull(response, "response");
            throw null;
        }

        // Stays null unless a body is present. So 204 without a body, or a failing code outside
        // the four handled ones (e.g. 500), maps to null.
        FakeDrugModel model = null;

        // A response that passes checkBasicResponse, or already has a body, goes straight to the
        // body mapping below.
        if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {

            ResponseBody answer = response.errorBody();
            if (answer != null) {
                switch (response.code()) {
                    case 404:
                        // The inner switch reuses response.code(), which is 404 here, so a
                        // non-null message always ends in MessageException.
                        final String errorMsg = AppExtensionsKt.parseErrorMessage(answer);
                        if (errorMsg == null) {
                            Intrinsics.checkParameterIsNotNull(errorMsg, "errorMessage");
                            throw null;
                        }
                        switch (response.code()) {
                            case 404:
                                throw new MessageException(errorMsg);
                            case 422:
                                throw new FieldException(errorMsg);
                        }
                        break;
                    case 401:
                        throw new DataException();
                    case 413:
                        throw new InvalidStateException();
                    case 422:
                        // OkHttp's string() consumes the error body, so it can be read only once
                        // in this branch. A null text is replaced with empty text before Gson
                        // parses the JSON array.
                        final String errorField = answer.string();
                        final FieldValidationDto[] fields =
                                (FieldValidationDto[]) new Gson().fromJson(new StringReader(errorField != null ? errorField : ""), FieldValidationDto[].class);
                        // Only the first validation entry's message is reported.
                        // CollectionsKt.first throws NoSuchElementException when the array is
                        // empty.
                        final List errors = ArraysKt.toList(fields);
                        final int errorCode = response.code();
                        final String message = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();

                        if (message == null) {
                            Intrinsics.checkParameterIsNotNull(message, "errorMessage");
                            throw null;
                        }

                        // errorCode is 422 in this branch, so a non-null message ends in
                        // FieldException.
                        switch (errorCode) {
                            case 404:
                                throw new MessageException(message);
                            case 422:
                                throw new FieldException(message);
                        }
                        break;
                }
            } else {
                // a missing error body is only accepted for 204 No Content
                if (response.code() != 204) {
                    throw new RuntimeException("Response body and error are null");
                }
            }
        }

        // The body is read only after every error branch has had a chance to throw. A null body
        // leaves model null.
        final FakeDrugDto fakeDrug = (FakeDrugDto) response.body();
        if (fakeDrug != null)
            model = new FakeDrugModel(fakeDrug.getId(), fakeDrug.getName(), fakeDrug.getSeries());

        return model;
    }
}
