/*
 * Converts a Retrofit response about app updates into an AppUpdatePriorityModel for an RxJava
 * stream. When the server reports a failure, it throws one of the app's error types instead. The
 * error body is examined only when AppExtensionsKt.checkBasicResponse fails and there is no body;
 * otherwise the body's type field decides the priority. Checked exceptions thrown while reading
 * the error body pass on unchanged through sneakyThrow.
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
import ru.lorvatix.data.model.AppUpdatePriorityModel;
import ru.lorvatix.data.remote.dto.AppUpdatePriorityDto;
import ru.lorvatix.data.remote.dto.FieldValidationDto;
import app.util.AppExtensionsKt;

/**
 * Transform response to an application update model.
 */
public final class AppUpdatePriorityMapper<T, R> implements Function<T, R> {

    public static final AppUpdatePriorityMapper INSTANCE = new AppUpdatePriorityMapper<>();

    @Override
    public Object apply(Object o) {
        try {
            Response response = (Response) o;
            Integer type = null;
            if (response == null) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                throw null;
            }
            // A failed check with a body present is not treated as an error; the body is mapped as
            // usual.
            if (!AppExtensionsKt.checkBasicResponse(response) && response.body() == null) {
                ResponseBody errEntity = response.errorBody();
                if (errEntity == null) {
                    // With neither body nor error body, 204 is allowed and ends as NOT_CRITICAL;
                    // any other code throws.
                    if (response.code() != 204) throw new RuntimeException("Response body and error are null");
                } else {
                    int code = response.code();
                    if (code != 404) {
                        if (code != 422) {
                            if (code == 401) throw new DataException();
                            if (code == 413) throw new InvalidStateException();
                        } else {
                            // ResponseBody.string() consumes the stream, so the error body can be
                            // read only once; null text becomes an empty string.
                            String body = errEntity.string();
                            String json = body == null ? "" : body;
                            // The message of the first failed field is reported
                            List errors = ArraysKt.toList((Object[]) new Gson().fromJson(new StringReader(json),
                                    FieldValidationDto[].class
                                    ));
                            int errorCode = response.code();
                            // An empty array makes CollectionsKt.first throw
                            // NoSuchElementException, which is passed on as is.
                            String errorMes = ((FieldValidationDto) CollectionsKt.first(errors)).getMessage();
                            if (errorMes == null) {
                                Intrinsics.checkParameterIsNotNull(errorMes, "errorMessage");
                                throw null;
                            }
                            if (errorCode == 404) throw new MessageException(errorMes);
                            if (errorCode == 422) throw new FieldException(errorMes);
                        }
                    } else {
                        // Here code is 404, so the text from AppExtensionsKt.parseErrorMessage
                        // surfaces as MessageException.
                        String errorMes = AppExtensionsKt.parseErrorMessage(errEntity);
                        if (errorMes == null) {
                            Intrinsics.checkParameterIsNotNull(errorMes, "errorMessage");
                            throw null;
                        }
                        if (code == 404) throw new MessageException(errorMes);
                        if (code == 422) throw new FieldException(errorMes);
                    }
                }
            }

            AppUpdatePriorityDto data = (AppUpdatePriorityDto) response.body();
            if (data != null) {
                type = data.getType();
            }
            // Only type 1 gives CRITICAL. Type 2, any other value, a missing type or a missing
            // body all give NOT_CRITICAL, and so does an unhandled code such as 500. Example: a
            // body with type 2 returns NOT_CRITICAL.
            return type == null || type.intValue() != 1
                    ? type == null || type.intValue() != 2 ? AppUpdatePriorityModel.NOT_CRITICAL
                    : AppUpdatePriorityModel.NOT_CRITICAL : AppUpdatePriorityModel.CRITICAL;
        } catch (Throwable e) {
            // Rethrows the original throwable, including the app exceptions thrown above, without
            // wrapping.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable escapes unchecked; the return type only
     * allows throw sneakyThrow(e) at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
